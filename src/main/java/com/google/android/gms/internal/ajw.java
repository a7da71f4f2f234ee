/*
 * Operation sending a token with b through e.zzi and completing with null; unlike its siblings the
 * token is stored without any validation.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

final class ajw extends akm<Void, zzdwu> {
    private String t;

    public ajw(String token) {
        super(9);
        this.t = token;
    }

    @Override
    public final void a() throws RemoteException {
        this.e.zzi(this.t, this.b);
    }

    @Override
    public final void b() {
        b(null);
    }
}
