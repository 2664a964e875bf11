package androidx.fragment.app;

/**
 * The fragment library's pager adapter under the shrunk name the oldest generation's pagers extend
 * (androidx.fragment.app.m): a FragmentPagerAdapter over the given fragment manager. A pager gives its
 * pages under their real names (getItem, getCount, getPageTitle) or their shrunk ones (a, b, c).
 */
public abstract class m extends FragmentPagerAdapter {
    @SuppressWarnings("deprecation")
    public m(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return a(position);
    }

    @Override
    public int getCount() {
        return b();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return c(position);
    }

    /** getItem, getCount and getPageTitle under their shrunk names: no page, no pages and no title unless a pager says. */
    public Fragment a(int position) {
        return null;
    }

    public int b() {
        return 0;
    }

    public CharSequence c(int position) {
        return null;
    }
}
