// Stand-in for Firebase auth's conversion of a failure status into an exception.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Status;

final class zzdvg {

    /** The failure, with the phone credential the service handed back. */
    static Exception zzb(Status status, com.google.firebase.auth.PhoneAuthCredential credential) {
        return new AuthException(status, credential);
    }

    static Exception zzao(Status status) {
        return new AuthException(status, null);
    }

    static final class AuthException extends Exception {

        final Status status;
        final com.google.firebase.auth.PhoneAuthCredential credential;

        AuthException(Status status, com.google.firebase.auth.PhoneAuthCredential credential) {
            super(status.toString());
            this.status = status;
            this.credential = credential;
        }
    }
}
