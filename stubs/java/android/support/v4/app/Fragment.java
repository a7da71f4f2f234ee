// Stand-in for the support library's Fragment: the framework's android.app.Fragment.
package android.support.v4.app;

public class Fragment extends android.app.Fragment {

    // the child fragment manager's slot, which BaseFragment clears by reflection
    private Object mChildFragmentManager;
}
