// Stand-in for the support library's FragmentPagerAdapter: a list of pages, each a fragment.
package android.support.v4.b;

public abstract class ab {

    public ab(x fm) {
    }

    /** The fragment of the page. */
    public abstract s a(int position);

    /** The number of pages. */
    public abstract int b();

    /** The title of the page. */
    public CharSequence c(int position) {
        return null;
    }
}
