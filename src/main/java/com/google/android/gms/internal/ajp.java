/*
 * Like ajo, but the result is the user: the converted credential goes with b through e.zza, and
 * b() accepts only a returned user whose uid equals d's ignoring case, completing with a zzdwy of
 * it, otherwise failing with zzdxe.zzbqj().
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.zzbq;

final class ajp extends akm<Object, zzdwu> {
    private final zzdws t;

    public ajp(com.google.firebase.auth.AuthCredential credential) {
        super(2);
        zzbq.checkNotNull(credential, "credential cannot be null");
        this.t = zzdwv.zza(credential).zzce(false);
    }

    @Override
    public final void a() throws RemoteException {
        this.e.zza(this.t, this.b);
    }

    @Override
    public final void b() {
        zzdxb user = zzdtw.b(this.c, this.m);
        if (this.d.getUid().equalsIgnoreCase(user.getUid())) {
            this.f.zza(this.l, user);
            b(new zzdwy(user));
            return;
        }
        a(zzdxe.zzbqj());
    }
}
