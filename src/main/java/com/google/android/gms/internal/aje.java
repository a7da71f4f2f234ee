/*
 * Operation holding one code string validated at construction: a() sends it with b through e.zzg,
 * and b() completes with a zzdww built from the inherited o field.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.zzbq;

final class aje extends akm<Object, zzdwu> {
    private final String t;

    public aje(String code) {
        super(4);
        this.t = zzbq.zzh(code, "code cannot be null or empty");
    }

    @Override
    public final void a() throws RemoteException {
        this.e.zzg(this.t, this.b);
    }

    @Override
    public final void b() {
        b(new zzdww(this.o));
    }
}
