// Stand-in for Firebase auth's token response: the refresh and access tokens.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zzdwg implements Parcelable {

    public static final Parcelable.Creator<zzdwg> CREATOR = new Parcelable.Creator<zzdwg>() {
        @Override
        public zzdwg createFromParcel(Parcel in) {
            return new zzdwg(in.readString(), in.readString());
        }

        @Override
        public zzdwg[] newArray(int size) {
            return new zzdwg[size];
        }
    };

    private String refreshToken;
    private final String accessToken;

    public zzdwg(String refreshToken, String accessToken) {
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
    }

    /** Keeps the refresh token that was used. */
    public void zzoj(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(refreshToken);
        out.writeString(accessToken);
    }
}
