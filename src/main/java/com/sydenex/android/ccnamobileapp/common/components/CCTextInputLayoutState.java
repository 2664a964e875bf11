package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.sydenex.android.ccnamobileapp.R;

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

  /** The field enabled (the prize address form's state) or not. */
  public void setEnabledState(boolean enabled) {
    setEnabled(enabled);
    EditText field = getEditText();
    if (field != null) {
      field.setEnabled(enabled);
    }
  }

  /**
   * A state that is picked rather than typed (the zip code's lookup fills it): the field takes no
   * typing and shows a dropdown arrow.
   */
  public void setIsDropdown(boolean isDropdown) {
    EditText field = getEditText();
    if (field != null) {
      field.setFocusable(!isDropdown);
      field.setFocusableInTouchMode(!isDropdown);
      field.setCursorVisible(!isDropdown);
      field.setLongClickable(!isDropdown);
    }
    setEndIconMode(isDropdown ? END_ICON_CUSTOM : END_ICON_NONE);
    if (isDropdown) {
      setEndIconDrawable(R.drawable.ic_dropdown_arrow);
    }
  }
}
