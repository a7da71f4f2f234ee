// Stand-in for Firebase auth's client options.
package com.google.android.gms.internal;

class zzdvn {
}
