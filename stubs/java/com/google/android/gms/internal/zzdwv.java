// Stand-in for Firebase auth's converter of a credential into a verify request.
package com.google.android.gms.internal;

final class zzdwv {

    static zzdws zza(com.google.firebase.auth.AuthCredential credential) {
        return new zzdws(credential);
    }
}
