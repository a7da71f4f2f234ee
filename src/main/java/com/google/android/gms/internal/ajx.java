/*
 * Operation taking no input: a() calls e.zza with only b, and b() builds the user with the extra
 * argument true, hands it to f.zza and returns it as a zzdwy.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

final class ajx extends akm<Object, zzdwu> {
    public ajx() {
        super(2);
    }

    @Override
    public final void a() throws RemoteException {
        this.e.zza(this.b);
    }

    @Override
    public final void b() {
        zzdxb user = zzdtw.b(this.c, this.m, true);
        this.f.zza(this.l, user);
        b(new zzdwy(user));
    }
}
