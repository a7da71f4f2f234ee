/*
 * Operation taking no input: a() passes d.zzbpo() with b to e.zzf, and b() calls f.zzbpl() before
 * completing with null.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

final class ajh extends akm<Void, zzdxf> {
    public ajh() {
        super(5);
    }

    @Override
    public final void a() throws RemoteException {
        this.e.zzf(this.d.zzbpo(), this.b);
    }

    @Override
    public final void b() {
        this.f.zzbpl();
        b(null);
    }
}
