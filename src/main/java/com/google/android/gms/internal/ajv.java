/*
 * Operation sending a validated email and an ActionCodeSettings with b through e.zza; the settings
 * are not checked, so null passes through as is, and b() completes with null.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.zzbq;

final class ajv extends akm<Void, zzdwu> {
    private com.google.firebase.auth.ActionCodeSettings u;
    private String t;

    public ajv(String email, com.google.firebase.auth.ActionCodeSettings settings) {
        super(4);
        this.t = zzbq.zzh(email, "email cannot be null or empty");
        this.u = settings;
    }

    @Override
    public final void a() throws RemoteException {
        this.e.zza(this.t, this.u, this.b);
    }

    @Override
    public final void b() {
        b(null);
    }
}
