/*
 * First street-line field: the constructor sets a validator from ValidatorFactory code 1007 and
 * the first street-line error message, which the base layout shows when focus-loss validation
 * fails.
 */
package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.util.AttributeSet;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.util.form.validation.ValidatorFactory;

public class CCTextInputLayoutStreetAddress extends CCTextInputLayoutBase {

  public CCTextInputLayoutStreetAddress(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupStreetAddressValidator();
  }

  public void setupStreetAddressValidator() {
    validator = ValidatorFactory.create(1007);
    errorMessage = getContext().getString(R.string.account_street_name_1_not_valid);
  }
}
