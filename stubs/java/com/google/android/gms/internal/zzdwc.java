// Stand-in for Firebase auth's response listing the sign-in providers of an email.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class zzdwc implements Parcelable {

    public static final Parcelable.Creator<zzdwc> CREATOR = new Parcelable.Creator<zzdwc>() {
        @Override
        public zzdwc createFromParcel(Parcel in) {
            return new zzdwc(in.createStringArrayList());
        }

        @Override
        public zzdwc[] newArray(int size) {
            return new zzdwc[size];
        }
    };

    final List<String> providers;

    public zzdwc(List<String> providers) {
        this.providers = new ArrayList<>(providers);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringList(providers);
    }
}
