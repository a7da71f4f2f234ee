// Stand-in for the support library's FragmentActivity, which the image loader's signatures name;
// no screen of this app is one, so the loader takes the framework's fragments.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
