/*
 * Operation sending a validated provider string, then d.zzbpo() and b, through e.zze; b() builds
 * the user from c and m, hands it with l to f.zza and completes with a zzdwy.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.zzbq;

final class akd extends akm<Object, zzdwu> {
    private String t;

    public akd(String provider) {
        super(2);
        this.t = zzbq.zzh(provider, "provider cannot be null or empty");
    }

    @Override
    public final void a() throws RemoteException {
        this.e.zze(this.t, this.d.zzbpo(), this.b);
    }

    @Override
    public final void b() {
        zzdxb user = zzdtw.b(this.c, this.m);
        this.f.zza(this.l, user);
        b(new zzdwy(user));
    }
}
