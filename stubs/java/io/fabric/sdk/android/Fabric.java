// Stand-in for the crash reporting kit's entry point: keeps the kits it is set up with and reports nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static Object[] kits;

    public static void with(Context context, Object... kits) {
        Fabric.kits = kits;
    }
}
