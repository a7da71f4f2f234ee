/*
 * Produces a GetTokenResult from a refresh token: a() sends the token with b through e.zza, and
 * b() first stores the token on l via zzoj, hands l and d to f.zza, then wraps l's access token as
 * the result.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.zzbq;
import com.google.firebase.auth.GetTokenResult;

final class ajj extends akm<GetTokenResult, zzdwu> {
    private final String t;

    public ajj(String refreshToken) {
        super(1);
        this.t = zzbq.zzh(refreshToken, "refresh token cannot be null");
    }

    @Override
    public final void a() throws RemoteException {
        this.e.zza(this.t, this.b);
    }

    @Override
    public final void b() {
        this.l.zzoj(this.t);
        this.f.zza(this.l, this.d);
        b(new GetTokenResult(this.l.getAccessToken()));
    }
}
