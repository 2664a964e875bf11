package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.util.AttributeSet;

public class CCTextInputLayoutState extends CCTextInputLayoutBase {

  public CCTextInputLayoutState(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupStateValidator();
  }

  /**
   * No validator is set, so validateInput always returns true for this field.
   */
  public void setupStateValidator() {
  }
}
