package androidx.fragment.app;

/**
 * The fragment library's pager adapter under the shrunk name the oldest generation's pagers extend
 * (androidx.fragment.app.m): a FragmentPagerAdapter over the given fragment manager.
 */
public abstract class m extends FragmentPagerAdapter {
    @SuppressWarnings("deprecation")
    public m(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
