// Stand-in for Firebase auth's phone credential: a verification id and code that travel in parcels.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class s implements Parcelable, Cloneable {

    public static final Parcelable.Creator<s> CREATOR = new Parcelable.Creator<s>() {
        @Override
        public s createFromParcel(Parcel in) {
            return new s(in.readString(), in.readString(), in.readInt() == 1);
        }

        @Override
        public s[] newArray(int size) {
            return new s[size];
        }
    };

    private final String verificationId;
    private final String code;
    private final boolean autoCreate;

    public s(String verificationId, String code, boolean autoCreate) {
        this.verificationId = verificationId;
        this.code = code;
        this.autoCreate = autoCreate;
    }

    /** The same credential with account creation on or off. */
    public s a(boolean autoCreate) {
        return new s(verificationId, code, autoCreate);
    }

    @Override
    public Object clone() {
        return new s(verificationId, code, autoCreate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(verificationId);
        out.writeString(code);
        out.writeInt(autoCreate ? 1 : 0);
    }
}
