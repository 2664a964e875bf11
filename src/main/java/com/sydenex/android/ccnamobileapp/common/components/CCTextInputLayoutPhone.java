/*
 * Phone input field: the constructor sets a validator from ValidatorFactory code 1006 and the
 * phone error message, which the base layout shows when focus-loss validation fails.
 */
package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.util.AttributeSet;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.util.form.validation.ValidatorFactory;

public class CCTextInputLayoutPhone extends CCTextInputLayoutBase {

  public CCTextInputLayoutPhone(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupPhoneValidator();
  }

  public void setupPhoneValidator() {
    validator = ValidatorFactory.create(1006);
    errorMessage = getContext().getString(R.string.phone_text_input_error);
  }
}
