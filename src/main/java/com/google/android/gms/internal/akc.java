/*
 * Operation sending d.zzbpo() with b through e.zzd; b() builds the user from c and m, hands it
 * with l to f.zza and completes with a zzdwy.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

final class akc extends akm<Object, zzdwu> {
    public akc() {
        super(2);
    }

    @Override
    public final void a() throws RemoteException {
        this.e.zzd(this.d.zzbpo(), this.b);
    }

    @Override
    public final void b() {
        zzdxb user = zzdtw.b(this.c, this.m);
        this.f.zza(this.l, user);
        b(new zzdwy(user));
    }
}
