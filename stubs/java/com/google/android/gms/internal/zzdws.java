// Stand-in for Firebase auth's request to verify a provider's credential.
package com.google.android.gms.internal;

public class zzdws {

    private final com.google.firebase.auth.AuthCredential credential;
    private boolean returnSecureToken = true;

    zzdws(com.google.firebase.auth.AuthCredential credential) {
        this.credential = credential;
    }

    /** Whether the answer carries the tokens. */
    public zzdws zzce(boolean returnSecureToken) {
        this.returnSecureToken = returnSecureToken;
        return this;
    }
}
