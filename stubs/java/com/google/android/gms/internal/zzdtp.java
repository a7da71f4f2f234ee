// Stand-in for Firebase auth's builder that ajb belongs to.
package com.google.android.gms.internal;

class zzdtp {
}
