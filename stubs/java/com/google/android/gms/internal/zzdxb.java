// Stand-in for Firebase auth's signed-in user, built from the account info.
package com.google.android.gms.internal;

public class zzdxb extends com.google.firebase.auth.FirebaseUser {

    private final String uid;
    private final boolean anonymous;

    zzdxb(String uid, boolean anonymous) {
        this.uid = uid;
        this.anonymous = anonymous;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public boolean isAnonymous() {
        return anonymous;
    }

    /** The service knows this user by its id. */
    @Override
    public String zzbpo() {
        return uid;
    }
}
