/*
 * Operation pairing a code with a new password, both validated by zzbq.zzh before any call; a()
 * passes them in that order with b to e.zzf, and b() completes with null since nothing is
 * returned.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.zzbq;

final class ajf extends akm<Void, zzdwu> {
    private final String t;
    private final String u;

    public ajf(String code, String newPassword) {
        super(4);
        this.t = zzbq.zzh(code, "code cannot be null or empty");
        this.u = zzbq.zzh(newPassword, "new password cannot be null or empty");
    }

    @Override
    public final void a() throws RemoteException {
        this.e.zzf(this.t, this.u, this.b);
    }

    @Override
    public final void b() {
        b(null);
    }
}
