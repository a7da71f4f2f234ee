// Stand-in for Firebase auth's callbacks of the auth service (IFirebaseAuthCallbacks).
package com.google.android.gms.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface zzdvh extends IInterface {

    void zzb(zzdwg tokens) throws RemoteException;

    void zza(zzdwg tokens, zzdwe user) throws RemoteException;

    void zza(zzdwc providers) throws RemoteException;

    void zza(zzdwm codeInfo) throws RemoteException;

    void onFailure(Status status) throws RemoteException;

    void zzbpv() throws RemoteException;

    void zzbpw() throws RemoteException;

    void zzog(String value) throws RemoteException;

    void zzoh(String verificationId) throws RemoteException;

    void onVerificationCompleted(com.google.firebase.auth.PhoneAuthCredential credential) throws RemoteException;

    void zzoi(String verificationId) throws RemoteException;

    void zza(Status status, com.google.firebase.auth.PhoneAuthCredential credential) throws RemoteException;

    void zzbpx() throws RemoteException;
}
