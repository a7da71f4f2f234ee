/*
 * Client builder: zza constructs a zzdvf from the supplied context, looper, settings and
 * callbacks, casting the untyped options to zzdvn, so a non-null options object of another type
 * raises ClassCastException.
 */
package com.google.android.gms.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

final class akk extends Api.zza {
    @Override
    public final Api.zze zza(Context context, Looper looper, com.google.android.gms.common.internal.zzr clientSettings,
            Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        return new zzdvf(context, looper, clientSettings, (zzdvn) options, connectionCallbacks, onConnectionFailedListener);
    }
}
