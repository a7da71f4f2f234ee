/*
 * Operation sending d.zzbpo() with b through e.zze; b() builds the user with d.isAnonymous() as
 * the extra argument, hands it with l to f.zza and completes with null.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

final class ajt extends akm<Void, zzdwu> {
    public ajt() {
        super(2);
    }

    @Override
    public final void a() throws RemoteException {
        this.e.zze(this.d.zzbpo(), this.b);
    }

    @Override
    public final void b() {
        zzdxb user = zzdtw.b(this.c, this.m, this.d.isAnonymous());
        this.f.zza(this.l, user);
        b(null);
    }
}
