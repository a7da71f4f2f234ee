/*
 * Receives Binder transactions for the callback interface named in the descriptor and turns each
 * transaction code into a call on the matching abstract callback method, decoding any arguments
 * from the parcel first. Subclasses supply the callback bodies, and onTransact gives the inherited
 * zza the first chance at every transaction.
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class zzdvi extends zzee implements zzdvh {
    public zzdvi() {
        // Registers this object under the descriptor, so a lookup with that same descriptor in the
        // same process returns it directly instead of a proxy.
        attachInterface(this, "com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
    }

    @Override
    public boolean onTransact(int id, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Transactions handled by the base class take precedence
        if (zza(id, parcel, reply, flags)) {
            return true;
        }
        switch (id) {
            case 1:
                zzb(zzef.zza(parcel, zzdwg.CREATOR));
                break;
            case 2:
                // Two parcelables are read back to back, so the sender must write them in this
                // same order or the second read will misparse.
                zza(zzef.zza(parcel, zzdwg.CREATOR), zzef.zza(parcel, zzdwe.CREATOR));
                break;
            case 3:
                zza(zzef.zza(parcel, zzdwc.CREATOR));
                break;
            case 4:
                zza(zzef.zza(parcel, zzdwm.CREATOR));
                break;
            case 5:
                onFailure(zzef.zza(parcel, Status.CREATOR));
                break;
            case 6:
                zzbpv();
                break;
            case 7:
                zzbpw();
                break;
            case 8:
                zzog(parcel.readString());
                break;
            case 9:
                zzoh(parcel.readString());
                break;
            case 10:
                onVerificationCompleted(zzef.zza(parcel, com.google.firebase.auth.PhoneAuthCredential.CREATOR));
                break;
            case 11:
                zzoi(parcel.readString());
                break;
            case 12:
                zza(zzef.zza(parcel, Status.CREATOR), zzef.zza(parcel, com.google.firebase.auth.PhoneAuthCredential.CREATOR));
                break;
            case 13:
                zzbpx();
                break;
            default:
                // Unknown codes return false so the Binder layer treats the transaction as not
                // handled.
                return false;
        }
        return true;
    }
}
