// Stand-in for Firebase auth's result of a sign-in: the user.
package com.google.android.gms.internal;

public class zzdwy {

    private final zzdxb user;

    public zzdwy(zzdxb user) {
        this.user = user;
    }
}
