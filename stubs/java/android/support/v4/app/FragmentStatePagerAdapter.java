// Stand-in for the support library's FragmentStatePagerAdapter: a list of pages, each a fragment.
package android.support.v4.app;

public abstract class FragmentStatePagerAdapter {

    public FragmentStatePagerAdapter(FragmentManager fm) {
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();
}
