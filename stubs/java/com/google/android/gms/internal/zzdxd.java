// Stand-in for Firebase auth's result listing the sign-in providers of an email.
package com.google.android.gms.internal;

import java.util.List;

public class zzdxd {

    private final List<String> providers;

    public zzdxd(zzdwc response) {
        this.providers = response.providers;
    }
}
