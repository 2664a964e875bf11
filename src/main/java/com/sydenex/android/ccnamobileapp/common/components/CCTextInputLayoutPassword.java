/*
 * Password field with no focus-driven validation or reset; each end icon set by resource id is
 * also recorded in endIconResId.
 */
package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.util.AttributeSet;

public class CCTextInputLayoutPassword extends CCTextInputLayoutBase{

  public CCTextInputLayoutPassword(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void setEndIconDrawable(int endIconDrawableResId) {
    super.setEndIconDrawable(endIconDrawableResId);
    endIconResId = endIconDrawableResId;
  }

  @Override
  public void handleFocusChange(boolean hasFocus) {

  }
}
