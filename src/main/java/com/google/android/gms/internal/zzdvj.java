/*
 * Declares the calls a client can make on a Binder interface, each ending with a zzdvh callbacks
 * object; zzdvi subclasses implement zzdvh and receive outcomes through the transaction codes that
 * zzdvi decodes. Every method returns void and declares RemoteException, so no result comes back
 * as a return value.
 */
package com.google.android.gms.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzdvj extends IInterface {
    /**
     * This is the only method whose sole argument is the callbacks object.
     */
    void zza(zzdvh callbacks) throws RemoteException;

    void zza(zzdwo request, zzdvh callbacks) throws RemoteException;

    void zza(zzdws request, zzdvh callbacks) throws RemoteException;

    void zza(com.google.firebase.auth.PhoneAuthCredential credential, zzdvh callbacks) throws RemoteException;

    void zza(String value, zzdvh callbacks) throws RemoteException;

    /**
     * Callers pick an overload by argument types, so passing a null literal as the middle argument
     * would be ambiguous among the zzdws, ActionCodeSettings, PhoneAuthCredential,
     * UserProfileChangeRequest and String forms of zza.
     */
    void zza(String value, zzdws request, zzdvh callbacks) throws RemoteException;

    void zza(String value, com.google.firebase.auth.ActionCodeSettings options, zzdvh callbacks) throws RemoteException;

    void zza(String value, com.google.firebase.auth.PhoneAuthCredential credential, zzdvh callbacks) throws RemoteException;

    void zza(String value, com.google.firebase.auth.UserProfileChangeRequest request, zzdvh callbacks) throws RemoteException;

    void zza(String first, String second, zzdvh callbacks) throws RemoteException;

    void zza(String first, String second, String third, zzdvh callbacks) throws RemoteException;

    void zzb(String value, zzdvh callbacks) throws RemoteException;

    void zzb(String value, com.google.firebase.auth.ActionCodeSettings options, zzdvh callbacks) throws RemoteException;

    void zzb(String first, String second, zzdvh callbacks) throws RemoteException;

    void zzc(String value, zzdvh callbacks) throws RemoteException;

    void zzc(String first, String second, zzdvh callbacks) throws RemoteException;

    void zzd(String value, zzdvh callbacks) throws RemoteException;

    void zzd(String first, String second, zzdvh callbacks) throws RemoteException;

    void zze(String value, zzdvh callbacks) throws RemoteException;

    void zze(String first, String second, zzdvh callbacks) throws RemoteException;

    void zzf(String value, zzdvh callbacks) throws RemoteException;

    void zzf(String first, String second, zzdvh callbacks) throws RemoteException;

    void zzg(String value, zzdvh callbacks) throws RemoteException;

    void zzh(String value, zzdvh callbacks) throws RemoteException;

    /**
     * zzg, zzh and zzi exist only in the single-String form.
     */
    void zzi(String value, zzdvh callbacks) throws RemoteException;
}
