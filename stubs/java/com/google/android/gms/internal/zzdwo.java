// Stand-in for Firebase auth's request to send a phone verification code.
package com.google.android.gms.internal;

public class zzdwo {

    private final String phoneNumber;

    public zzdwo(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
