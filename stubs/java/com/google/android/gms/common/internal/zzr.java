// Stand-in for Play services' client settings handed to a client builder.
package com.google.android.gms.common.internal;

public class zzr {
}
