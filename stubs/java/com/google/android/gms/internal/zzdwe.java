// Stand-in for Firebase auth's account info response: the user's id.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zzdwe implements Parcelable {

    public static final Parcelable.Creator<zzdwe> CREATOR = new Parcelable.Creator<zzdwe>() {
        @Override
        public zzdwe createFromParcel(Parcel in) {
            return new zzdwe(in.readString());
        }

        @Override
        public zzdwe[] newArray(int size) {
            return new zzdwe[size];
        }
    };

    final String uid;

    public zzdwe(String uid) {
        this.uid = uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(uid);
    }
}
