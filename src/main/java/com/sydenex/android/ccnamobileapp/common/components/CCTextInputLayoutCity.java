/*
 * City input field: the constructor sets a validator from ValidatorFactory code 1008 and the city
 * error message, which the base layout shows when focus-loss validation fails.
 */
package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.util.AttributeSet;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.util.form.validation.ValidatorFactory;

public class CCTextInputLayoutCity extends CCTextInputLayoutBase {

  public CCTextInputLayoutCity(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupCityValidator();
  }

  public void setupCityValidator() {
    validator = ValidatorFactory.create(1008);
    errorMessage = getContext().getString(R.string.account_city_not_valid);
  }
}
