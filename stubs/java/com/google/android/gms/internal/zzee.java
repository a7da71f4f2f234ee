// Stand-in for Play services' Binder base of the callback stubs: a system transaction goes to the
// Binder; the stub's own codes are left to the subclass.
package com.google.android.gms.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zzee extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }

    protected boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return code > IBinder.LAST_CALL_TRANSACTION && super.onTransact(code, data, reply, flags);
    }
}
