/*
 * Adapts an akm operation to the zzdtu model and settles a TaskCompletionSource with its outcome.
 * The constructor links the operation back to this object through its h field and keeps a name
 * that a() returns, which aja uses as its map key. a(client, source) stores the source, sets the
 * operation's e from the service's zzbpu() and then runs the operation's a().
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zzbq;
import com.google.android.gms.tasks.TaskCompletionSource;

final class ajn<ResultT, CallbackT> extends zzdtu implements akl<ResultT> {
    private akm<ResultT, CallbackT> b;
    private final String a;
    private TaskCompletionSource<ResultT> c;

    public ajn(akm<ResultT, CallbackT> operation, String name) {
        this.b = operation;
        this.b.h = this;
        this.a = name;
    }

    @Override
    final String a() {
        return this.a;
    }

    @Override
    protected final void a(Api.zzb client, TaskCompletionSource source) throws RemoteException {
        zzdve service = (zzdve) client;
        this.c = source;
        akm<ResultT, CallbackT> operation = this.b;
        operation.e = service.zzbpu();
        operation.a();
    }

    @Override
    public final void a(ResultT result, Status status) {
        // Reaching this before a(client, source) leaves c null, which checkNotNull rejects.
        zzbq.checkNotNull(this.c, "doExecute must be called before onComplete");
        if (status != null) {
            // A stored phone credential is cloned into the exception and r is cleared, so a later
            // failure does not carry it again.
            if (this.b.r != null) {
                this.c.setException(zzdvg.zzb(status, (com.google.firebase.auth.PhoneAuthCredential) this.b.r.clone()));
                this.b.r = null;
            } else {
                this.c.setException(zzdvg.zzao(status));
            }
        } else {
            this.c.setResult(result);
        }
    }
}
