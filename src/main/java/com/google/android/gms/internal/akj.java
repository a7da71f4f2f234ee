/*
 * Operation typed on OnVerificationStateChangedCallbacks: a() forwards a zzdwo checked non-null
 * with b through e.zza, and b() is empty, so this class sets no result on completion.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.zzbq;

final class akj extends akm<Void, com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks> {
    private final zzdwo t;

    public akj(zzdwo request) {
        super(8);
        this.t = zzbq.checkNotNull(request);
    }

    @Override
    public final void a() throws RemoteException {
        this.e.zza(this.t, this.b);
    }

    @Override
    public final void b() {
    }
}
