// Stand-in for Firebase auth's credential of a sign-in provider.
package com.google.firebase.auth;

public class c_2 {

    private final String provider;

    public c_2(String provider) {
        this.provider = provider;
    }
}
