/*
 * Operation sending a validated token with b through e.zzb; b() builds a zzdxb from c and m, hands
 * it with l to f.zza and completes with a zzdwy of it.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.zzbq;

final class ajz extends akm<Object, zzdwu> {
    private final String t;

    public ajz(String token) {
        super(2);
        this.t = zzbq.zzh(token, "token cannot be null or empty");
    }

    @Override
    public final void a() throws RemoteException {
        this.e.zzb(this.t, this.b);
    }

    @Override
    public final void b() {
        zzdxb user = zzdtw.b(this.c, this.m);
        this.f.zza(this.l, user);
        b(new zzdwy(user));
    }
}
