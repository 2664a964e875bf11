/*
 * Second street-line field: it uses the same ValidatorFactory code 1007 as the first street line
 * but its own error message, shown by the base layout when focus-loss validation fails.
 */
package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.util.AttributeSet;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.util.form.validation.ValidatorFactory;

public class CCTextInputLayoutStreetAddress2 extends CCTextInputLayoutBase {

  public CCTextInputLayoutStreetAddress2(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupStreetAddress2Validator();
  }

  public void setupStreetAddress2Validator() {
    validator = ValidatorFactory.create(1007);
    errorMessage = getContext().getString(R.string.account_street_name_2_not_valid);
  }
}
