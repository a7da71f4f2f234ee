// Stand-in for the ads library's parsed answer of an invoked method: "value" or "value,flag".
package com.google.android.gms.internal;

final class zzcy {

    final String zzaia;
    final boolean zzaib;
    final Boolean zzaic;

    zzcy(String answer) {
        int comma = answer == null ? -1 : answer.lastIndexOf(',');
        zzaia = comma < 0 ? answer : answer.substring(0, comma);
        zzaib = comma >= 0;
        zzaic = comma < 0 ? null : Boolean.valueOf(answer.substring(comma + 1));
    }
}
