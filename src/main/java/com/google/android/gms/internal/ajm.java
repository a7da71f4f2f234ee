/*
 * Operation for a PhoneAuthCredential that also implements ako, so besides the usual flow it can
 * receive a status paired with a replacement credential. a() sends d.zzbpo() and the credential
 * with b to e.zza; b() builds the user from c and m, hands it with l to f.zza and completes with a
 * zzdwy.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zzbq;

final class ajm extends akm<Object, zzdwu> implements ako {
    private final com.google.firebase.auth.PhoneAuthCredential t;

    public ajm(com.google.firebase.auth.PhoneAuthCredential credential) {
        super(2);
        this.t = zzbq.checkNotNull(credential, "credential cannot be null");
        this.k = this;
    }

    @Override
    public final void a() throws RemoteException {
        this.e.zza(this.d.zzbpo(), this.t, this.b);
    }

    @Override
    public final void a(Status status, com.google.firebase.auth.PhoneAuthCredential credential) throws RemoteException {
        // The message names the actual value, so a value of 8 yields "Unexpected response type 8".
        boolean validType = this.a == 2;
        int i = this.a;
        StringBuilder stringBuilder = new StringBuilder(36);
        stringBuilder.append("Unexpected response type ");
        stringBuilder.append(i);
        zzbq.zza(validType, stringBuilder.toString());
        this.s = false;
        // ajn.a(ResultT, Status) reads r: with a non-null status it puts a clone of r into the
        // exception and then clears r.
        this.r = credential;
        // g may be null, so onError is only reported when it is set, while a(status) runs in both
        // cases.
        if (this.g != null) {
            this.g.onError(status);
        }
        a(status);
    }

    @Override
    public final void b() {
        zzdxb user = zzdtw.b(this.c, this.m);
        this.f.zza(this.l, user);
        b(new zzdwy(user));
    }
}
