package com.sydenex.android.ccnamobileapp.common.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.sydenex.android.ccnamobileapp.feature.carousel.common.CarouselConstants;
import com.google.android.material.tabs.TabLayout;

/**
 * Touches are ignored unless swipeable is true, and it starts false. Page padding is derived from
 * pageMargin.
 */
public class CCCarouselViewPager extends ViewPager
    implements ViewPager.PageTransformer {

  private ViewPager.OnPageChangeListener pageChangeListener;
  private int initialPosition;
  private int pageMargin;
  private TabLayout indicator;
  private int pendingPosition = -1;
  /**
   * 16dp is converted once in init and becomes both the padding and the base for page padding.
   */
  private int pageMarginDp = 16;
  private boolean swipeable = false;
  private int itemCount = 0;

  public CCCarouselViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private int dpToPx(int dp) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
  }

  private void disableTabClicks(TabLayout tabLayout) {
    LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
    tabLayout.clearOnTabSelectedListeners();
    if (null != tabStrip) {
      tabStrip.setEnabled(false);
      for (int i = 0; i < tabStrip.getChildCount(); i++) {
        View tabView = tabStrip.getChildAt(i);
        tabView.setClickable(false);
      }
    }
  }

  private void init() {
    setClipChildren(true);
    setClipToPadding(false);
    setOverScrollMode(OVER_SCROLL_NEVER);
    setPageTransformer(false, this);
    setOffscreenPageLimit(1);
    int margin = dpToPx(pageMarginDp);
    pageMargin = margin;
    // The same margin is used on all four sides. setPageMargin later replaces both pageMargin and
    // this padding.
    setPadding(margin, margin, margin, margin);
  }

  private void setCurrentIndicator(int position) {
    if (indicator != null) {
      indicator.selectTab(indicator.getTabAt(position));
    }
  }

  @Override
  public void transformPage(View page, float position) {
    // Every page gets a third of the margin whatever its position. For example, a 48px margin
    // gives 16px padding on each side.
    int width = pageMargin / 3;
    page.setPadding(width, width, width, width);
  }

  /**
   * Inits the tabs layout which act as indicator dots.
   *
   * @param indicator used to initialize TabLayout
   */
  public void attachIndicator(TabLayout indicator) {
    this.indicator = indicator;
    if (null != indicator) {
      // Dots are added only if setItemCount was called with a count above 0 before this. The dot
      // whose index equals initialPosition is added selected.
      if (itemCount > 0) {
        for (int i = 0; i < itemCount; i++) {
          indicator.addTab(indicator.newTab(), i, (i == initialPosition));
        }
        // The dots cannot be clicked, so they only follow paging.
        disableTabClicks(indicator);
      }
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Both touch methods return false while not swipeable, so dragging never changes pages.
    return swipeable && super.onInterceptTouchEvent(ev);
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return swipeable && super.onTouchEvent(ev);
  }

  /**
   * Used to set the items count.
   */
  public void setItemCount(int itemCount) {
    this.itemCount = itemCount;
  }

  @Override
  public void setPageMargin(int marginPixels) {
    pageMargin = marginPixels;
    setPadding(pageMargin, pageMargin, pageMargin, pageMargin);
  }

  /**
   * Used to register the onPageChangeListener.
   *
   * @param listener used to get the current scroll position.
   */
  public void setPageChangeListener(ViewPager.OnPageChangeListener listener) {
    addOnPageChangeListener(internalPageListener);
    // Scroll and state events are forwarded as they come. Page selection is forwarded only when
    // swipeable and itemCount > 0, and as the wrapped position.
    pageChangeListener = listener;
  }

  // Custom page listener
  private final ViewPager.OnPageChangeListener internalPageListener = new ViewPager.OnPageChangeListener() {
    @Override
    public void onPageScrolled(int position, float movedBy, int offsetPixel) {
      // forward to the external listener
      if (pageChangeListener != null) {
        pageChangeListener.onPageScrolled(position, movedBy, offsetPixel);
      }
    }

    @Override
    public void onPageScrollStateChanged(int newState) {
      if (pageChangeListener != null) {
        pageChangeListener.onPageScrollStateChanged(newState);
      }
    }

    @Override
    public void onPageSelected(int position) {
      if (swipeable && itemCount > 0) {
        // Maps the position onto 0..itemCount-1. With itemCount 3 and a position minus
        // CarouselConstants.indexOffset of -1, -1 % 3 gives -1, corrected below to 2.
        int indicatorPosition = (position - CarouselConstants.indexOffset) % itemCount;
        if (indicatorPosition < 0) {
          indicatorPosition += itemCount;
        }
        setCurrentIndicator(indicatorPosition);

        //triggering on page selected listener
        if (pageChangeListener != null) {
          pageChangeListener.onPageSelected(indicatorPosition);
        }
      }
    }
  };

  /**
   * Used to set the swipeability which allows the user to swipe to right/left.
   *
   * @param swipeable used to enable or disable the swipe functionality
   */
  public void setSwipeable(boolean swipeable) {
    this.swipeable = swipeable;
    // This clears itemCount, so setItemCount must follow setSwipeable, and attachIndicator must
    // follow both.
    itemCount = 0;
  }

  /**
   * Used to do the animation to right/left.
   */
  public void setAnimationEnabled(boolean enable) {
    // Intentionally empty.
  }

  /**
   * Used to disable the fade in carousel.
   */
  public void setFadeEnabled(boolean enable) {
    // Intentionally empty.
  }

  /**
   * Used to disable the fade factor for carousel.
   */
  public void setFadeFactor(float factor) {
    // Intentionally empty.
  }
}
