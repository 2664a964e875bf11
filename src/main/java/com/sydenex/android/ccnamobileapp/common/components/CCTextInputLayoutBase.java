package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.sydenex.android.ccnamobileapp.ComponentStyleable;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.util.FontHelper;
import com.sydenex.android.ccnamobileapp.util.form.validation.Validator;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base text field for the app. It sets the font, validates with the validator a subclass assigns,
 * and on failure shows errorMessage with a theme-dependent error end icon.
 */
public class CCTextInputLayoutBase extends TextInputLayout {

  private EditText editText;

  protected int endIconResId = 0;
  protected boolean whiteTheme;

  protected String errorMessage;

  private ValidationListener validationListener;

  protected Validator validator;

  public CCTextInputLayoutBase(Context context, AttributeSet attrs) {
    super(context, attrs);

    final TypedArray a = context.obtainStyledAttributes(
            attrs, ComponentStyleable.CCTextInputLayout);
    // Reads index 0 of the styleable as a font file name. Only the two named files are accepted;
    // anything else falls back to the book weight.
    final String fontType = a.getString(0);
    Typeface typeface;
    if (!TextUtils.isEmpty(fontType) && (fontType.equalsIgnoreCase("gotham-book.ttf") || fontType.equalsIgnoreCase("gotham-bold.ttf"))) {
      typeface = FontHelper.getTypeface(context, fontType);
    } else {
      typeface = FontHelper.getTypeface(context, "gotham-book.ttf");
    }
    setTypeface(typeface);
    a.recycle();
    // The edit text can still be null at this point, which is why every accessor below fetches it
    // again lazily.
    this.editText = getEditText();
  }

  public void addTextWatcher(TextWatcher textWatcher) {
    if (editText == null) {
      editText = getEditText();
    }
    if (editText != null) {
      editText.addTextChangedListener(textWatcher);
    }
  }

  /**
   * Losing focus validates and may show the error. Gaining focus clears it and puts the cursor at
   * the end of the text.
   */
  public void handleFocusChange(boolean hasFocus) {
    if (!hasFocus) {
      validateAndShowError();
    } else {
      reset();
      if (editText != null) {
        editText.setSelection(editText.getText().toString().length());
      }
    }
  }

  /**
   * Zeroing endIconResId keeps it in step with the icon that is actually shown.
   */
  public void reset() {
    setError(null);
    setEndIconDrawable(null);
    endIconResId = 0;
  }

  /**
   * Lets a subclass show its own error; returns true when it has done so
   */
  public boolean checkValidity() {
    return false;
  }

  /**
   * Returns true when there is no validator, no edit text, or the text is empty, so an empty field
   * never fails here. The listener still hears false with "" on empty text.
   */
  protected boolean validateInput() {
    if (validator != null) {
      EditText inputField = getEditText();
      if (inputField != null) {
        String text = inputField.getText().toString();
        if (!TextUtils.isEmpty(text)) {
          boolean validity = validator.validate(text);
          if(validationListener != null ) {
            validationListener.onValidation(validity, text);
          }
          return validity;
        } else if(validationListener != null){
          validationListener.onValidation(false, "");
        }
      }
    }
    return true;
  }

  public void validateAndShowError() {
    if (!validateInput()) {
      showError();
    }
  }

  /**
   * A subclass whose checkValidity returns true has already set its own error, so the default
   * message and icon are skipped.
   */
  public void showError() {
    if (!checkValidity()) {
      setError(errorMessage);
      if (whiteTheme) {
        setEndIconDrawable(R.drawable.ic_textfield_error_white);
        endIconResId = R.drawable.ic_textfield_error_white;
      } else {
        setEndIconDrawable(R.drawable.ic_textfield_error);
        endIconResId = R.drawable.ic_textfield_error;
      }
    }
  }

  /**
   * Returns "" rather than null when there is no edit text.
   */
  public String getText() {
    if (editText == null) {
      editText = getEditText();
    }
    if (editText != null) {
      return editText.getText().toString();
    }
    return "";
  }

  public void setPlaceHolderText(String hint) {
    if (!TextUtils.isEmpty(hint)) {
      if (editText == null) {
        editText = getEditText();
      }
      if (editText != null) {
        editText.setHint(hint);
      }
    }
  }

  /**
   * Null or empty text is ignored, so this cannot clear the field.
   */
  public void setText(String text) {
    if (!TextUtils.isEmpty(text)) {
      if (editText == null) {
        editText = getEditText();
      }
      if (editText != null) {
        editText.setText(text);
      }
    }
  }

  public void setValidationListener(ValidationListener validationListener) {
    this.validationListener = validationListener;
  }

  /**
   * Checks the text now and tells the validation listener, without showing an error (a form's
   * field as its text changes); true when it is valid or empty.
   */
  public boolean validate() {
    return validateInput();
  }

  /**
   * A field that shows a value but takes no typing (the account form's e-mail, birthday and
   * state): its text is greyed.
   */
  public void setIsReadOnly(boolean readOnly) {
    if (editText == null) {
      editText = getEditText();
    }
    if (editText != null) {
      editText.setFocusable(!readOnly);
      editText.setCursorVisible(!readOnly);
      editText.setLongClickable(!readOnly);
      editText.setTextColor(getContext().getColor(readOnly ? R.color.completed_gray : R.color.kit_dark_background));
    }
  }

  /**
   * This will disable(false)/enable(true) the text field and set the drawable "disableIconResId"
   * @param enable if enable = false, then text-field will be disabled
   * @param disableIconResId if enable = false and disableIconResId is a valid drawable then
   *                        text-field will be disabled and the drawable will be displayed instead
   */
  public void setInputEnabled(boolean enable, int disableIconResId) {
    // Disabling also blocks long-press and focus. The icon is set only for an id above 0, and
    // enabling does not remove it.
    if (editText == null) {
      editText = getEditText();
    }
    if (editText != null) {
      if (!enable) {
        editText.setEnabled(false);
        editText.setLongClickable(false);
        editText.setFocusable(false);
        editText.setTextColor(getContext().getColor(R.color.coke_white_50_opaque));
        if (disableIconResId > 0) {
          setEndIconDrawable(disableIconResId);
        }
      } else {
        editText.setEnabled(true);
        editText.setLongClickable(true);
        editText.setFocusable(true);
        editText.setTextColor(getContext().getColor(R.color.coke_white));
      }
    }
  }

  /**
   * This will disable(false)/enable(true) the text field and set the drawable "disableIconResId"
   * It'll also change the textColor of the input-text to the color `disableTextColorRes`
   * @param enable if enable = false, then text-field will be disabled
   * @param disableIconResId if enable = false and disableIconResId is a valid drawable then
   *                        text-field will be disabled and the drawable will be displayed instead
   */
  public void setInputEnabledWithColor(boolean enable, int disableIconResId, int disableTextColorRes) {
    // Unlike setInputEnabled, this leaves long-press unchanged. The enabled colour is always
    // white, whatever colour was passed for disabling.
    if (editText == null) {
      editText = getEditText();
    }
    if (editText != null) {
      if (!enable) {
        editText.setEnabled(false);
        editText.setFocusable(false);
        editText.setTextColor(getResources().getColor(disableTextColorRes, null));
        if (disableIconResId > 0) {
          setEndIconDrawable(disableIconResId);
        }
      } else {
        editText.setEnabled(true);
        editText.setFocusable(true);
        editText.setTextColor(getContext().getColor(R.color.coke_white));
      }
    }
  }

  /** Disabled (false): its icon shown and its text in the given colour ({@link #setInputEnabledWithColor}). */
  public void setInputEnabled(boolean enable, int disableIconResId, int disableTextColorRes) {
    setInputEnabledWithColor(enable, disableIconResId, disableTextColorRes);
  }

  public void setWhiteTheme(boolean isWhiteTheme) {
    whiteTheme = isWhiteTheme;
  }
}
