/*
 * A ViewPager whose swipe paging can be switched off at run time; it starts enabled.
 */
package com.sydenex.android.ccnamobileapp.common.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CCNonSwipeableViewPager extends ViewPager {

    private boolean canScroll = true;

    public CCNonSwipeableViewPager(Context context) {
        super(context);
    }

    public CCNonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With canScroll false the pager neither handles nor intercepts touches, so drags stop
        // changing pages while the page views still get events; && skips the superclass call
        // entirely.
        return canScroll && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return canScroll && super.onInterceptTouchEvent(event);
    }

}
