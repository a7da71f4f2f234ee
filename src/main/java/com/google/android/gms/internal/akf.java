/*
 * Operation sending d.zzbpo(), a validated password and b through e.zzb; b() hands the user built
 * from c and m with l to f.zza and completes with null.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.zzbq;

final class akf extends akm<Void, zzdwu> {
    private final String t;

    public akf(String password) {
        super(2);
        this.t = zzbq.zzh(password, "password cannot be null or empty");
    }

    @Override
    public final void a() throws RemoteException {
        this.e.zzb(this.d.zzbpo(), this.t, this.b);
    }

    @Override
    public final void b() {
        this.f.zza(this.l, zzdtw.b(this.c, this.m));
        b(null);
    }
}
