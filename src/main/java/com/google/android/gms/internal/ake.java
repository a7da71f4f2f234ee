/*
 * Operation sending d.zzbpo(), a validated email and b through e.zza; b() hands the user built
 * from c and m with l to f.zza and completes with null.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.zzbq;

final class ake extends akm<Void, zzdwu> {
    private final String t;

    public ake(String email) {
        super(2);
        this.t = zzbq.zzh(email, "email cannot be null or empty");
    }

    @Override
    public final void a() throws RemoteException {
        this.e.zza(this.d.zzbpo(), this.t, this.b);
    }

    @Override
    public final void b() {
        this.f.zza(this.l, zzdtw.b(this.c, this.m));
        b(null);
    }
}
