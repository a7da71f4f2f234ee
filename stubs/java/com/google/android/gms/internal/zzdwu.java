// Stand-in for Firebase auth's listener that keeps a user's new tokens.
package com.google.android.gms.internal;

public interface zzdwu {

    void zza(zzdwg tokens, com.google.firebase.auth.FirebaseUser user);
}
