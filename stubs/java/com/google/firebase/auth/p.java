// Stand-in for Firebase auth's token result.
package com.google.firebase.auth;

public class p {

    private final String token;

    public p(String token) {
        this.token = token;
    }
}
