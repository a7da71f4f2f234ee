// Stand-in for Play services' parcel helper: reads a value written with its presence flag.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zzef {

    public static <T extends Parcelable> T zza(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
