/*
 * Operation storing credential.a(false) from a non-null PhoneAuthCredential and sending it with b
 * through e.zza; b() accepts only a returned user whose uid equals d's ignoring case, handing it
 * to f.zza and completing with null, otherwise failing with zzdxe.zzbqj().
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.zzbq;

final class ajs extends akm<Void, zzdwu> {
    private final com.google.firebase.auth.PhoneAuthCredential t;

    public ajs(com.google.firebase.auth.PhoneAuthCredential credential) {
        super(2);
        zzbq.checkNotNull(credential, "credential cannot be null");
        this.t = credential.a(false);
    }

    @Override
    public final void a() throws RemoteException {
        this.e.zza(this.t, this.b);
    }

    @Override
    public final void b() {
        com.google.firebase.auth.FirebaseUser user = zzdtw.b(this.c, this.m);
        if (this.d.getUid().equalsIgnoreCase(user.getUid())) {
            this.f.zza(this.l, user);
            b(null);
            return;
        }
        a(zzdxe.zzbqj());
    }
}
