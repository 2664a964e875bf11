/*
 * Email field that adds an optional fingerprint end icon to the base focus handling: the base
 * first resets or validates, then this class picks the end icon, and a focus listener hears only
 * about gains.
 */
package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.util.form.validation.ValidatorFactory;

public class CCTextInputLayoutEmail extends CCTextInputLayoutBase {

  private boolean fingerprintEnabled;
  private FocusableViewListener focusableViewListener;

  public CCTextInputLayoutEmail(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupEmailValidator();
  }

  @Override
  public void handleFocusChange(boolean hasFocus) {
    super.handleFocusChange(hasFocus);
    if (hasFocus) {
      if (fingerprintEnabled) {
        setEndIconDrawable(R.drawable.ic_fingerprint);
      } else {
        setEndIconDrawable(null);
      }
    } else {
      // On focus loss the base has already validated and shown any error; validateInput runs a
      // second time, notifying a validation listener again, and the fingerprint icon returns only
      // when the text is valid.
      if (fingerprintEnabled) {
        if (validateInput()) {
          setEndIconDrawable(R.drawable.ic_fingerprint);
        }
      }
    }

    if(focusableViewListener != null && hasFocus) {
      focusableViewListener.onFocusChanged(hasFocus);
    }
  }

  public void setupEmailValidator() {
    validator = ValidatorFactory.create(1002);
    errorMessage = getContext().getString(R.string.email_text_input_error);
  }

  public void setFingerprintListener(View.OnClickListener listener) {
    setEndIconOnClickListener(listener);
  }

  public void setFocusableViewListener(FocusableViewListener focusableViewListener) {
    this.focusableViewListener = focusableViewListener;
  }
}
