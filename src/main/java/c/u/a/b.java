package c.u.a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager (androidx.viewpager) under the shrunk names the earlier carousel calls: its page
 * transformer {@link k} (a = transformPage), page listener {@link j} (a = onPageScrolled,
 * b = onPageScrollStateChanged, c = onPageSelected), R = setPageTransformer and
 * d = addOnPageChangeListener.
 */
public class b extends ViewPager {
    public b(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface k extends PageTransformer {
        void a(View page, float position);

        @Override
        default void transformPage(View page, float position) {
            a(page, position);
        }
    }

    public interface j extends OnPageChangeListener {
        void a(int position, float positionOffset, int positionOffsetPixels);

        void b(int state);

        void c(int position);

        @Override
        default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            a(position, positionOffset, positionOffsetPixels);
        }

        @Override
        default void onPageScrollStateChanged(int state) {
            b(state);
        }

        @Override
        default void onPageSelected(int position) {
            c(position);
        }
    }

    public void R(boolean reverseDrawingOrder, k transformer) {
        setPageTransformer(reverseDrawingOrder, transformer);
    }

    public void d(j listener) {
        addOnPageChangeListener(listener);
    }
}
