/*
 * Operation sending a validated token and an ActionCodeSettings with b through e.zzb; the settings
 * are stored as given, so a null value reaches the call unchanged, and b() completes with null.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.zzbq;

final class aju extends akm<Void, zzdwu> {
    private com.google.firebase.auth.ActionCodeSettings u;
    private String t;

    public aju(String token, com.google.firebase.auth.ActionCodeSettings settings) {
        super(6);
        this.t = zzbq.zzh(token, "token cannot be null or empty");
        this.u = settings;
    }

    @Override
    public final void a() throws RemoteException {
        this.e.zzb(this.t, this.u, this.b);
    }

    @Override
    public final void b() {
        b(null);
    }
}
