// Stand-in for Firebase auth's handler of a failure that hands back a phone credential.
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

interface ako {

    void a(Status status, com.google.firebase.auth.PhoneAuthCredential credential) throws RemoteException;
}
