/*
 * Input field that formats typed text with the mask "##/##/####" by installing a FormatTextWatcher
 * at construction.
 */
package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.util.AttributeSet;

public class CCTextInputEditTextBirthday extends CCTextInputEditTextBase  {
  public CCTextInputEditTextBirthday(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyBirthdayMask();
  }

  private void applyBirthdayMask() {
    // A later setTextWatcher call replaces this mask.
    setTextWatcher(new FormatTextWatcher("##/##/####"));
  }

}
