// Stand-in for Play services' GoogleApi: an API bound to a context and its options.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.api.internal.zzdb;

public class GoogleApi<O extends Api.ApiOptions> {

    private final Context context;
    private final Api<O> api;
    private final O options;
    private final zzdb observer;

    protected GoogleApi(Context context, Api<O> api, O options, zzdb observer) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.observer = observer;
    }
}
