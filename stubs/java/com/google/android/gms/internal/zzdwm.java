// Stand-in for Firebase auth's response about an action code: its email and operation.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zzdwm implements Parcelable {

    public static final Parcelable.Creator<zzdwm> CREATOR = new Parcelable.Creator<zzdwm>() {
        @Override
        public zzdwm createFromParcel(Parcel in) {
            return new zzdwm(in.readString(), in.readInt());
        }

        @Override
        public zzdwm[] newArray(int size) {
            return new zzdwm[size];
        }
    };

    private final String email;
    final int operation;

    public zzdwm(String email, int operation) {
        this.email = email;
        this.operation = operation;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(email);
        out.writeInt(operation);
    }
}
