// Stand-in for the support library's FragmentStatePagerAdapter: a list of pages, each a fragment.
package android.support.v4.b;

public abstract class ad {

    public ad(x fm) {
    }

    /** The fragment of the page. */
    public abstract s a(int position);

    /** The number of pages. */
    public abstract int b();
}
