/*
 * A TabLayout in fixed mode whose tabs each carry an inflated custom view with a label, a top icon
 * and a badge. It listens to its own tab selection. A selected tab gets red text and icon and the
 * bold font, and an unselected one gets gray and the book font. The new position is then stored in
 * currentItem and passed to the registered listener. setSwipeable(false) makes the tab items
 * swallow touches.
 */
package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.utils.FontHelper;
import com.google.android.material.tabs.TabLayout;

/**
 * Contains the different tab items.
 */
public class CCBottomNavigationView extends TabLayout
    implements TabLayout.OnTabSelectedListener, View.OnTouchListener {

  /**
   * Called after the tab style and currentItem are updated; may be null, in which case selection
   * is only styled.
   */
  private OnItemSelectionListener itemSelectionListener;
  /**
   * Position of the last selected tab; it stays 0 until some tab is selected.
   */
  private int currentItem;
  /**
   * Read by onTouch on every touch, so a change takes effect on the next touch.
   */
  private boolean swipeable = true;

  public CCBottomNavigationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The listener is registered here, before any tab exists, so addTab with selected true already
    // reaches onTabSelected.
    setupTabs();
  }

  private void tintTextViewIcon(TextView v, int color) {
    if (v != null) {
      // Index 1 is the top compound drawable, the slot where addTab places the icon.
      final Drawable icon = v.getCompoundDrawables()[1];
      tintDrawable(icon, color);
    }
  }

  private void setupTabs() {
    setTabIndicatorFullWidth(false);
    setSelectedTabIndicatorGravity(2);
    setTabMode(MODE_FIXED);
    addOnTabSelectedListener(this);
  }

  private void tintDrawable(Drawable d, int color) {
    if (d != null) {
      DrawableCompat.setTint(d, color);
    }
  }

  private void setBadgeVisible(boolean visible, int index) {
    // Indexes at or past the tab count are ignored, as are tabs without a custom view. The custom
    // view must contain the badge id.
    if (index < getTabCount()) {
      View itemLayout = getTabAt(index).getCustomView();
      if (itemLayout != null) {
        if (visible) {
          itemLayout.findViewById(R.id.bottom_navigation_badge).setVisibility(VISIBLE);
        } else {
          itemLayout.findViewById(R.id.bottom_navigation_badge).setVisibility(GONE);
        }
      }
    }
  }

  private void updateTabStyle(TabLayout.Tab tab, boolean selected) {
    if (null != tab) {
      View v = tab.getCustomView();
      if (v != null) {
        CCTextView txtItemTitle = v.findViewById(R.id.txt_item_title);
        if (selected) {
          // Text and icon get the same color so they switch together.
          txtItemTitle.setTextColor(getResources().getColor(R.color.coke_red, null));
          tintTextViewIcon(txtItemTitle, getResources().getColor(R.color.coke_red, null));
          FontHelper.setFont(txtItemTitle, "gotham-bold.ttf");
        } else {
          txtItemTitle.setTextColor(getResources().getColor(R.color.completed_gray, null));
          tintTextViewIcon(txtItemTitle, getResources().getColor(R.color.completed_gray, null));
          FontHelper.setFont(txtItemTitle, "gotham-book.ttf");
        }
      }
    }
  }

  /**
   * Used to add the menu items with icon and label.
   *
   * @param label text to be shown as label for menu option
   * @param iconResourceId image with respect to menu option
   * @param selected used to state whether the tab is selected or not
   */
  public void addTab(String label, int iconResourceId, boolean selected) {
    Tab newTab = newTab();
    LayoutInflater li = LayoutInflater.from(getContext());
    // Inflated without a parent; the TabLayout hosts it once it is set as the tab's custom view.
    View customView = li.inflate(R.layout.layout_item_bottom_navigation, null, false);

    CCTextView labelView = customView.findViewById(R.id.txt_item_title);
    if (!TextUtils.isEmpty(label)) {
      labelView.setText(label);
    }

    Drawable drawable = ResourcesCompat.getDrawable(getResources(), iconResourceId, null);
    int colorId = (selected)
        ? R.color.coke_red
        : R.color.completed_gray;

    int color = getResources().getColor(colorId, null);
    // Without a drawable, the label keeps its layout color and no icon is placed, though the text
    // was still set.
    if (drawable != null) {
      tintDrawable(drawable, color);
      labelView.setTextColor(color);
      labelView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
    }

    newTab.setCustomView(customView);
    // With selected true, TabLayout selects the new tab, which calls onTabSelected and so the
    // listener.
    addTab(newTab, selected);

    // Route touches on every tab item through onTouch
    LinearLayout tabLayout = ((LinearLayout) getChildAt(0));
    // Child 0 is taken as the strip holding the tab views. Each call walks every tab view, so
    // earlier tabs simply get the same listener again.
    for (int i = 0; i < tabLayout.getChildCount(); i++) {
      View tabItem = tabLayout.getChildAt(i);
      tabItem.setOnTouchListener(this);
    }
  }

  /** Adds a menu item (the earlier home screen's name for {@link #addTab(String, int, boolean)}). */
  public void addItem(String label, int iconResourceId, boolean selected) {
    addTab(label, iconResourceId, selected);
  }

  /**
   * Used to hide the badge.
   *
   * @param index to be set for badge
   */
  public void hideBadge(int index) {
    setBadgeVisible(false, index);
  }

  /**
   * Used to show the badge.
   *
   * @param index to be set for badge
   */
  public void showBadge(int index) {
    setBadgeVisible(true, index);
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    updateTabStyle(tab, true);
    int newPosition = tab.getPosition();
    View v = tab.getCustomView();
    // currentItem is set before the listener runs, so getCurrentItem inside the callback already
    // returns the new position.
    currentItem = newPosition;
    if (itemSelectionListener != null) {
      itemSelectionListener.onItemSelected(newPosition, v);
    }
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    updateTabStyle(tab, false);
  }

  public int getCurrentItem() {
    return this.currentItem;
  }

  public int getTotalItemCount() {
    return getTabCount();
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // Consume the touch when swiping is disabled
    return !swipeable;
  }

  public void setCurrentItemSelected(int itemIndex) {
    // Out-of-range indexes are ignored. Selecting the tab that is already current goes to
    // onTabReselected, which does nothing.
    if (itemIndex >= 0 && itemIndex < getTabCount()) {
      TabLayout.Tab tab = getTabAt(itemIndex);
      if (tab != null) {
        tab.select();
      }
    }
  }

  public void setOnItemSelectionListener(OnItemSelectionListener onItemSelectionListener) {
    this.itemSelectionListener = onItemSelectionListener;
  }

  /**
   * Used to make it clickable or not.
   */
  public void setSwipeable(boolean swipeable) {
    this.swipeable = swipeable;
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
    // Do Nothing
  }

  public interface OnItemSelectionListener {

    void onItemSelected(int position, View itemView);
  }
}
