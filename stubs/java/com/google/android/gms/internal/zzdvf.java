// Stand-in for Firebase auth's client of the auth service in Play services. Sign-in services are
// not rebuilt here: the client keeps what it is built with and has no service to give.
package com.google.android.gms.internal;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;

class zzdvf implements zzdve {

    private final Context context;
    private final Looper looper;
    private final zzdvn options;

    zzdvf(Context context, Looper looper, com.google.android.gms.common.internal.zzr clientSettings, zzdvn options,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.options = options;
    }

    @Override
    public zzdvj zzbpu() throws RemoteException {
        throw new DeadObjectException("No auth service on this machine");
    }
}
