// Stand-in for Play services' Api: a named API with the builder of its client.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

public final class Api<O extends Api.ApiOptions> {

    private final String name;
    private final zza<?, O> clientBuilder;

    public Api(String name, zza<?, O> clientBuilder) {
        this.name = name;
        this.clientBuilder = clientBuilder;
    }

    /** The options an API is used with. */
    public interface ApiOptions {
    }

    /** A client of an API. */
    public interface zzb {
    }

    /** A client that connects. */
    public interface zze extends zzb {
    }

    /** Builds an API's client. */
    public abstract static class zza<T extends zze, O> {
        public abstract T zza(Context context, Looper looper, com.google.android.gms.common.internal.zzr clientSettings,
                O options, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener);
    }
}
