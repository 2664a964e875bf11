/*
 * Zip code field: the constructor sets a validator from ValidatorFactory code 1005 and the zip
 * code error message, which the base layout shows when focus-loss validation fails.
 */
package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.util.AttributeSet;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.util.form.validation.ValidatorFactory;

public class CCTextInputLayoutZipCode extends CCTextInputLayoutBase {

  public CCTextInputLayoutZipCode(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupZipCodeValidator();
  }

  public void setupZipCodeValidator() {
    validator = ValidatorFactory.create(1005);
    errorMessage = getContext().getString(R.string.zipcode_text_input_error);
  }
}
