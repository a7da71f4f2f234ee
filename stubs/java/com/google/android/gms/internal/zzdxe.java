// Stand-in for Firebase auth's statuses: the signed-in user is not the one expected.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Status;

final class zzdxe {

    static Status zzbqj() {
        return new Status(17024);
    }
}
