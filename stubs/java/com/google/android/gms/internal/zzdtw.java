// Stand-in for Firebase auth's builder of the signed-in user from the account info.
package com.google.android.gms.internal;

import android.content.Context;

final class zzdtw {

    static zzdxb b(Context app, zzdwe info) {
        return b(app, info, false);
    }

    static zzdxb b(Context app, zzdwe info, boolean anonymous) {
        return new zzdxb(info.uid, anonymous);
    }
}
