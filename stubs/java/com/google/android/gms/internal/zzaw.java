// Stand-in for the ads library's signal record that a task fills.
package com.google.android.gms.internal;

final class zzaw {

    String zzed;
    int zzel;
}
