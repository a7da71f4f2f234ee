// Stand-in for Firebase auth's phone credential: a verification id and code that travel in parcels.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class PhoneAuthCredential implements Parcelable, Cloneable {

    public static final Parcelable.Creator<PhoneAuthCredential> CREATOR = new Parcelable.Creator<PhoneAuthCredential>() {
        @Override
        public PhoneAuthCredential createFromParcel(Parcel in) {
            return new PhoneAuthCredential(in.readString(), in.readString(), in.readInt() == 1);
        }

        @Override
        public PhoneAuthCredential[] newArray(int size) {
            return new PhoneAuthCredential[size];
        }
    };

    private final String verificationId;
    private final String code;
    private final boolean autoCreate;

    public PhoneAuthCredential(String verificationId, String code, boolean autoCreate) {
        this.verificationId = verificationId;
        this.code = code;
        this.autoCreate = autoCreate;
    }

    /** The same credential with account creation on or off. */
    public PhoneAuthCredential a(boolean autoCreate) {
        return new PhoneAuthCredential(verificationId, code, autoCreate);
    }

    @Override
    public Object clone() {
        return new PhoneAuthCredential(verificationId, code, autoCreate);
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
