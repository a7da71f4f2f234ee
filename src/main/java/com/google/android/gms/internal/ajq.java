/*
 * Operation sending a validated email and password with b through e.zzd that completes with null
 * only when the returned user's uid equals d's uid ignoring case; in that case the user is handed
 * with l to f.zza first, otherwise it fails with zzdxe.zzbqj().
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.zzbq;

final class ajq extends akm<Void, zzdwu> {
    private final String t;
    private final String u;

    public ajq(String email, String password) {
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
        com.google.firebase.auth.FirebaseUser user = zzdtw.b(this.c, this.m);
        if (this.d.getUid().equalsIgnoreCase(user.getUid())) {
            this.f.zza(this.l, user);
            b(null);
            return;
        }
        a(zzdxe.zzbqj());
    }
}
