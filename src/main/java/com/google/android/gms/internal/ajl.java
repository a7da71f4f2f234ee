/*
 * Converts a non-null AuthCredential once, at construction, into a zzdws via zzdwv.zza, so a()
 * only forwards d.zzbpo() and that converted value with b to e.zza; b() hands the zzdxb built from
 * c and m to f.zza and completes with a zzdwy.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.zzbq;

final class ajl extends akm<Object, zzdwu> {
    private final zzdws t;

    public ajl(com.google.firebase.auth.AuthCredential credential) {
        super(2);
        zzbq.checkNotNull(credential, "credential cannot be null");
        this.t = zzdwv.zza(credential);
    }

    @Override
    public final void a() throws RemoteException {
        this.e.zza(this.d.zzbpo(), this.t, this.b);
    }

    @Override
    public final void b() {
        zzdxb user = zzdtw.b(this.c, this.m);
        this.f.zza(this.l, user);
        b(new zzdwy(user));
    }
}
