// Stand-in for Firebase auth's result of checking an action code.
package com.google.android.gms.internal;

public class zzdww {

    private final zzdwm codeInfo;

    public zzdww(zzdwm codeInfo) {
        this.codeInfo = codeInfo;
    }

    public int getOperation() {
        return codeInfo.operation;
    }
}
