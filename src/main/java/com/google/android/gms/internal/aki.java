/*
 * Operation producing a String from a code validated at construction: a() sends it with b through
 * e.zzg, and b() wraps the inherited o in a zzdww to inspect its operation value.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zzbq;

final class aki extends akm<String, zzdwu> {
    private final String t;

    public aki(String code) {
        super(4);
        this.t = zzbq.zzh(code, "code cannot be null or empty");
    }

    @Override
    public final void a() throws RemoteException {
        this.e.zzg(this.t, this.b);
    }

    @Override
    public final void b() {
        zzdww codeInfo = new zzdww(this.o);
        // Only an operation value of 0 yields o's email as the result; any other value, such as 1,
        // fails with a Status of code 17499.
        if (codeInfo.getOperation() != 0) {
            a(new Status(17499));
        } else {
            b(this.o.getEmail());
        }
    }
}
