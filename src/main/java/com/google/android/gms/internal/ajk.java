/*
 * Operation built from a non-null EmailAuthCredential: a() sends the credential's b() and c()
 * values together with d.zzbpo() and b to e.zza; b() derives a zzdxb from c and m, hands it with l
 * to f.zza, and completes with a zzdwy of that user.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.zzbq;

final class ajk extends akm<Object, zzdwu> {
    private final com.google.firebase.auth.EmailAuthCredential t;

    public ajk(com.google.firebase.auth.EmailAuthCredential credential) {
        super(2);
        this.t = zzbq.checkNotNull(credential, "credential cannot be null");
    }

    @Override
    public final void a() throws RemoteException {
        this.e.zza(this.t.b(), this.t.c(), this.d.zzbpo(), this.b);
    }

    @Override
    public final void b() {
        zzdxb user = zzdtw.b(this.c, this.m);
        this.f.zza(this.l, user);
        b(new zzdwy(user));
    }
}
