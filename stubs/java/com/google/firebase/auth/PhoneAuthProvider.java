// Stand-in for Firebase auth's phone provider; only the type of its verification callbacks is used.
package com.google.firebase.auth;

public class PhoneAuthProvider {

    public abstract static class OnVerificationStateChangedCallbacks {
    }
}
