// Stand-in for Firebase auth's user.
package com.google.firebase.auth;

public abstract class FirebaseUser {

    public abstract String getUid();

    public abstract boolean isAnonymous();

    /** The token the auth service knows the user by. */
    public abstract String zzbpo();
}
