/*
 * GoogleApi subclass that forwards its context, API, options and zzdb unchanged to the GoogleApi
 * constructor and adds no behaviour of its own; ajb creates it.
 */
package com.google.android.gms.internal;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.zzdb;

final class ajc<O extends Api.ApiOptions> extends GoogleApi<O> {
    public ajc(Context context, Api<O> api, O options, zzdb observer) {
        super(context, api, options, observer);
    }
}
