// Stand-in for Firebase auth's client: gives the auth service.
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;

interface zzdve extends Api.zze {

    zzdvj zzbpu() throws RemoteException;
}
