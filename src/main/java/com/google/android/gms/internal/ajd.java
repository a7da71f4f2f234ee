/*
 * Operation holding one code string, validated by zzbq.zzh at construction: a() forwards it with
 * the inherited b to zzh on the inherited e, and b() completes with a null result.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.zzbq;

final class ajd extends akm<Void, zzdwu> {
    private final String t;

    public ajd(String code) {
        super(7);
        this.t = zzbq.zzh(code, "code cannot be null or empty");
    }

    @Override
    public final void a() throws RemoteException {
        this.e.zzh(this.t, this.b);
    }

    @Override
    public final void b() {
        b(null);
    }
}
