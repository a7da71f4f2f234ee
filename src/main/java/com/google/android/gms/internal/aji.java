/*
 * Operation sending a validated email through the two-argument e.zzc with b; b() completes with a
 * zzdxd built from the inherited n field.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.zzbq;

final class aji extends akm<Object, zzdwu> {
    private final String t;

    public aji(String email) {
        super(3);
        this.t = zzbq.zzh(email, "email cannot be null or empty");
    }

    @Override
    public final void a() throws RemoteException {
        this.e.zzc(this.t, this.b);
    }

    @Override
    public final void b() {
        b(new zzdxd(this.n));
    }
}
