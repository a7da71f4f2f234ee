// Stand-in for Firebase auth's listener of a signed-out (deleted) user.
package com.google.android.gms.internal;

public interface zzdxf {

    void zzbpl();
}
