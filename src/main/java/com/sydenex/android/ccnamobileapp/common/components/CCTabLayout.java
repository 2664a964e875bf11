/*
 * A TabLayout that restyles each tab's text as the tab is added, using the gotham-medium font,
 * mixed case and a fixed size. reset clears every tab so they can be added again.
 */
package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.common.FontLoader;
import com.google.android.material.tabs.TabLayout;

public class CCTabLayout extends TabLayout {

    public CCTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CCTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Removes every tab (the carousel's indicator dots), to be built again. */
    public void reset() {
        removeAllTabs();
    }

    @Override
    public void addTab(TabLayout.Tab tab) {
        super.addTab(tab);

        // The first child is the strip of tab views, and the new tab's view sits at its position;
        // only its AppCompatTextView children are styled.
        ViewGroup vg = (ViewGroup) getChildAt(0);
        ViewGroup tabsContainer = (ViewGroup) vg.getChildAt(tab.getPosition());
        int tabChildCount = tabsContainer.getChildCount();
        for (int i = 0; i < tabChildCount; i++) {
            View tabViewChild = tabsContainer.getChildAt(i);
            if (tabViewChild instanceof AppCompatTextView) {
                AppCompatTextView textView = (AppCompatTextView) tabViewChild;
                textView.setTypeface(FontLoader.getTypeface(getContext(), "gotham-medium.ttf"));
                textView.setAllCaps(false);
                // getDimensionPixelSize already returns pixels, so the size is set in PX units to
                // avoid scaling it a second time.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_size_12sp));
            }
        }
    }
}
