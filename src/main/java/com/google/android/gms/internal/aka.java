/*
 * Operation sending a validated email and password with b through e.zzd, the same call as ajr but
 * without its uid comparison: b() hands any returned user with l to f.zza and completes with a
 * zzdwy.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.zzbq;

final class aka extends akm<Object, zzdwu> {
    private String t;
    private String u;

    public aka(String email, String password) {
        super(2);
        this.t = zzbq.zzh(email, "email cannot be null or empty");
        this.u = zzbq.zzh(password, "password cannot be null or empty");
    }

    @Override
    public final void a() throws RemoteException {
        this.e.zzd(this.t, this.u, this.b);
    }

    @Override
    public final void b() {
        zzdxb user = zzdtw.b(this.c, this.m);
        this.f.zza(this.l, user);
        b(new zzdwy(user));
    }
}
