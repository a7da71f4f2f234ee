/*
 * Operation holding a PhoneAuthCredential checked non-null at construction and sending it with b
 * through e.zza; b() builds the user from c and m, hands it to f.zza and completes with a zzdwy.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.zzbq;

final class akb extends akm<Object, zzdwu> {
    private com.google.firebase.auth.PhoneAuthCredential t;

    public akb(com.google.firebase.auth.PhoneAuthCredential credential) {
        super(2);
        this.t = zzbq.checkNotNull(credential);
    }

    @Override
    public final void a() throws RemoteException {
        this.e.zza(this.t, this.b);
    }

    @Override
    public final void b() {
        zzdxb user = zzdtw.b(this.c, this.m);
        this.f.zza(this.l, user);
        b(new zzdwy(user));
    }
}
