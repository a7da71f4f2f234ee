// Stand-in for the crash reporting kit's entry point: keeps the kits it is set up with and reports nothing.
package a.a.a.a;

import android.content.Context;

public class c_2 {

    private static Object[] kits;

    public static void a(Context context, Object... kits) {
        c_2.kits = kits;
    }
}
