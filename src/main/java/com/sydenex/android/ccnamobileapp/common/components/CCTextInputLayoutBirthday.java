/*
 * Birthday field whose error message depends on why the date failed: focus-loss validation in the
 * base layout calls showError, which calls checkValidity here, and this override always sets the
 * message and error icon itself and returns true.
 */
package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.util.AttributeSet;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.util.form.validation.BirthdayValidator;
import com.sydenex.android.ccnamobileapp.util.form.validation.ValidatorFactory;

public class CCTextInputLayoutBirthday extends CCTextInputLayoutBase {

  public CCTextInputLayoutBirthday(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupBirthdayValidator();
  }

  @Override
  public boolean checkValidity() {
    String text = getText().trim();
    // Casts the validator, so it relies on the BirthdayValidator set by the constructor; both
    // checks run on the trimmed text even when it is too short.
    boolean isYearValid = ((BirthdayValidator)validator).isYearValid(text);
    boolean isAgeValid = ((BirthdayValidator)validator).isAgeValid(text);

    // Under ten characters reports the general input error; a bad year or a bad age both report
    // the invalid-year message.
    if(text.length() < 10){
      errorMessage = getContext().getString(R.string.birthday_text_input_error);
    } else if(!isYearValid){
      errorMessage = getContext().getString(R.string.birthday_text_invalid_year);
    } else if(!isAgeValid){
      errorMessage = getContext().getString(R.string.birthday_text_invalid_year);
    } else {
      errorMessage = getContext().getString(R.string.birthday_text_input_error);
    }

    setError(errorMessage);
    if (whiteTheme) {
      setEndIconDrawable(R.drawable.ic_textfield_error_white);
      endIconResId = R.drawable.ic_textfield_error_white;
    } else {
      setEndIconDrawable(R.drawable.ic_textfield_error);
      endIconResId = R.drawable.ic_textfield_error;
    }
    return true;
  }

  public void setupBirthdayValidator() {
    validator = ValidatorFactory.create(1004);
    errorMessage = getContext().getString(R.string.birthday_text_input_error);
  }
}
