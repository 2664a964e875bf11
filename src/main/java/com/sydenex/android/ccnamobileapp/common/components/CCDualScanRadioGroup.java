package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.sydenex.android.ccnamobileapp.R;

/**
 * Holds exactly two radio buttons as direct children, so RadioGroup unchecks one when the other is
 * checked.
 */
public class CCDualScanRadioGroup extends RadioGroup {

  private RadioButton firstButton;
  private RadioButton secondButton;

  private final Context context;

  /**
   * Helper class that make two radio buttons from a radio group behave as toggle button.
   *
   * @param context the current context
   * @param attrs the attribute set for this view
   */
  public CCDualScanRadioGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    setupButtons();
  }

  /**
   * Simply add buttons to this group.
   */
  private void addButtons() {
    LinearLayout.LayoutParams rbLP = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    // Fixed indexes keep the first button first in the horizontal row.
    addView(firstButton, 0, rbLP);
    addView(secondButton, 1, rbLP);
  }

  /**
   * Bootstrap the layout, create buttons and add them to this screen, sets colors.
   */
  private void setupButtons() {
    // Drops any children declared in XML so the group holds only these two buttons.
    this.removeAllViews();
    this.firstButton = new RadioButton(context);
    firstButton.setButtonDrawable(R.drawable.selector_sipnscan_toggle);
    this.secondButton = new RadioButton(context);
    secondButton.setButtonDrawable(R.drawable.selector_pincode_toggle);
    this.setOrientation(HORIZONTAL);
    this.setBackgroundResource(R.drawable.rounded_white_border);
    addButtons();
    // The group always starts with the first button checked.
    selectFirst();
  }

  /**
   * Select the first button.
   */
  public void selectFirst() {
    firstButton.setChecked(true);
  }

  /**
   * Select the second button.
   */
  public void selectSecond() {
    // Checking this button unchecks the first one through the group.
    secondButton.setChecked(true);
  }

  /**
   * Disable/Enable the first button.
   */
  public void setFirstEnabled(boolean enabled) {
    firstButton.setEnabled(enabled);
  }

  /**
   * Disable/Enable the second button.
   */
  public void setSecondEnabled(boolean enabled) {
    secondButton.setEnabled(enabled);
  }

  public void setFirstButtonSelectorDrawable(int id) {
    firstButton.setButtonDrawable(id);
  }

  public void setSecondButtonSelectorDrawable(int id) {
    secondButton.setButtonDrawable(id);
  }
}
