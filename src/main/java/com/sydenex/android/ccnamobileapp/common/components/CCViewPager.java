package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CCViewPager extends ViewPager {

	public CCViewPager(Context context) {
		super(context);
	}

	public CCViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Registers a forwarder with the pager once, which raises the user swipe event, and
	 * registers the given listener with the pager as well.
	 */
	@Override
	public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		// The forwarder is registered only once; each caller's listener is registered directly.
		if (!forwarderAdded) {
			super.addOnPageChangeListener(new PageChangeForwarder());
			forwarderAdded = true;
		}
		super.addOnPageChangeListener(listener);
	}

	//whether the forwarder has been registered with the pager
	private boolean forwarderAdded;

	//the listener to be notified on actual page change
	private ViewPager.OnPageChangeListener pageChangeListener;

	//the listener to be notified on user swipe, not programmatic page change
	private UserSwipeListener swipeListener;

	/**
	 * To listen on user swipe actions set the listener
	 */
	public void setUserSwipeListener(UserSwipeListener listener) {
		swipeListener = listener;
	}

	//the start page that's the page that user attempts to swipe from
	private int swipeStartPage = -1;

	//finger start X position
	private float touchStartX;

	public static interface UserSwipeListener {
		/**
		 * 
		 * @param endPage user's final page as a result of swipe, this should be different from
		 * start swipe page on the actual page change event, otherwise this listener won't be notified.
		 */
		public void onUserSwipe(int endPage);
	}

	/**
	 * This internal class forward the page change event to the real listener.
	 * It also raises the onUserSwipe event if necessary.
	 */
	private class PageChangeForwarder implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {

			if (pageChangeListener != null)
				pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}

		@Override
		public void onPageSelected(int position) {
			if (pageChangeListener != null)
				pageChangeListener.onPageSelected(position);

			// The swipe listener fires only after a drag on page 1 has set swipeStartPage to a
			// non-negative value, and only when the selected page differs from it.
			if (swipeListener != null && swipeStartPage >= 0)
				//notify only if the user swiped from some valid start page
				if (swipeStartPage != position)
					//only notify the listener if both start and end page are different
					swipeListener.onUserSwipe(getCurrentItem());
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			if (pageChangeListener != null) 
				pageChangeListener.onPageScrollStateChanged(state);

			if (state == ViewPager.SCROLL_STATE_IDLE)
				swipeStartPage = -1;
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		float x = ev.getX();

		int action = ev.getAction(); 
		switch (action) { 
		case MotionEvent.ACTION_DOWN: 
			// Only page 1 records a start X. On other pages touchStartX keeps its previous value
			// and swipeStartPage is not updated.
			if (getCurrentItem() == 1) {
				//set the starting X only if swipe action on the second tab
				//not every swipe action is required to be notified
				touchStartX = ev.getX();
			}
			break; 

		case MotionEvent.ACTION_MOVE:
			if (getCurrentItem() == 1) {
				float dx = touchStartX - x;
				// The threshold is 50 raw pixels, not dp, in either direction: dx of 51 or -51
				// counts, 50 does not.
				if (dx > 50||dx < -50) {
					//only use the start page, if finger actually has moved, avoiding fake moves, or a tap
					swipeStartPage = getCurrentItem();
				}
				else {
					swipeStartPage = -1;
				}
			}
			break;
		}

		// The tracking above only observes the event; interception is still decided by ViewPager.
		return super.onInterceptTouchEvent(ev);
	}
}
