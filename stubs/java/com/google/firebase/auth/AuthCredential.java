// Stand-in for Firebase auth's credential of a sign-in provider.
package com.google.firebase.auth;

public class AuthCredential {

    private final String provider;

    public AuthCredential(String provider) {
        this.provider = provider;
    }
}
