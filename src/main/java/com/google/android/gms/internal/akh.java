/*
 * Operation sending d.zzbpo(), a UserProfileChangeRequest checked non-null at construction, and b
 * through e.zza; b() hands the user built from c and m with l to f.zza and completes with null.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.zzbq;

final class akh extends akm<Void, zzdwu> {
    private final com.google.firebase.auth.UserProfileChangeRequest t;

    public akh(com.google.firebase.auth.UserProfileChangeRequest request) {
        super(2);
        this.t = zzbq.checkNotNull(request, "request cannot be null");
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
