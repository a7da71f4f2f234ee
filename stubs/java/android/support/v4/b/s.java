// Stand-in for the support library's Fragment: the framework's android.app.Fragment.
package android.support.v4.b;

import android.app.Fragment;

public class s extends Fragment {

    // the child fragment manager's slot, which BaseFragment clears by reflection
    private Object B;
}
