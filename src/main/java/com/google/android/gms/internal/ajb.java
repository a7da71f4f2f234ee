/*
 * Keeps the context, API and zzdb given at construction and builds a new ajc GoogleApi from them
 * for each options object passed to a(); the zzdtp argument is not stored.
 */
package com.google.android.gms.internal;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.zzdb;

final class ajb {
    private Context a;
    private Api b;
    private zzdb c;

    ajb(zzdtp builder, Context context, Api api, zzdb observer) {
        this.a = context;
        this.b = api;
        this.c = observer;
    }

    final GoogleApi a(zzdtq options) {
        return new ajc<>(this.a, this.b, options, this.c);
    }
}
