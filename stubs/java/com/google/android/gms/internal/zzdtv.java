// Stand-in for Firebase auth's filter deciding whether an operation may run.
package com.google.android.gms.internal;

interface zzdtv {

    boolean zzd(zzdtu operation);
}
