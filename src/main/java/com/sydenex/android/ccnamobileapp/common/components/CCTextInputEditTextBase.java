/*
 * An input field that takes the focus, editor action and text change callbacks for itself and
 * forwards each to at most one external listener. The public setters are overridden to store those
 * listeners, so its own handling is never replaced. Text changes trigger validation and focus
 * changes trigger focus handling on the nearest CCTextInputLayoutBase ancestor. Editor action 6
 * and key code 4 close the soft keyboard and clear focus.
 */
package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.sydenex.android.ccnamobileapp.utils.FontHelper;
import com.google.android.material.textfield.TextInputEditText;

public class CCTextInputEditTextBase extends TextInputEditText implements
    View.OnFocusChangeListener, TextView.OnEditorActionListener, TextWatcher {

  private View.OnFocusChangeListener focusChangeListener;
  private TextView.OnEditorActionListener editorActionListener;
  private TextWatcher textWatcher;

  public CCTextInputEditTextBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    FontHelper.applyAttributes(context, this, attrs);
    // Autofill settings exist only from API 26; on those versions this excludes the field and its
    // descendants.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      setImportantForAutofill(IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    // These go to super because this class's own setters only store external listeners.
    super.setOnFocusChangeListener(this);
    super.setOnEditorActionListener(this);
    super.addTextChangedListener(this);
  }

  @Override
  public void afterTextChanged(Editable s) {
    if (textWatcher != null) {
      textWatcher.afterTextChanged(s);
    }

    CCTextInputLayoutBase layout = getTextInputLayout();
    if (layout != null) {
      // Runs after the external watcher on every change, so validation sees the final text of that
      // change.
      layout.validateInput();
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    if (textWatcher != null) {
      textWatcher.beforeTextChanged(s, start, count, after);
    }
  }

  protected CCTextInputLayoutBase getTextInputLayout() {
    ViewParent parent = getParent();
    // The walk stops at the first non-View parent, such as the window root, and returns null when
    // no matching ancestor was found.
    while (parent instanceof View) {
      if (parent instanceof CCTextInputLayoutBase) {
        return (CCTextInputLayoutBase) parent;
      }
      parent = parent.getParent();
    }
    return null;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (editorActionListener != null) {
      // An external listener replaces the default handling entirely, including the keyboard hiding
      // below.
      return editorActionListener.onEditorAction(v, actionId, event);
    }

    // Action 6 hides the keyboard, clears focus and reports the action as handled. Other actions
    // return false, so the default behavior continues.
    if (actionId == 6) {
      InputMethodManager imm = (InputMethodManager) getContext()
          .getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
      }
      clearFocus();
      return true;
    }
    return false;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    CCTextInputLayoutBase layout = getTextInputLayout();
    if (layout != null) {
      // The layout is told before the external listener is called.
      layout.handleFocusChange(hasFocus);
    }

    if (focusChangeListener != null) {
      focusChangeListener.onFocusChange(v, hasFocus);
    }
  }

  @Override
  public boolean onKeyPreIme(int keyCode, KeyEvent event) {
    // Runs before the input method sees the key. Both the down and the up event for key code 4
    // hide the keyboard, clear focus and are consumed.
    if (keyCode == 4) {
      InputMethodManager imm = (InputMethodManager) getContext()
          .getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
      }
      clearFocus();
      return true;
    }
    return false;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (textWatcher != null) {
      textWatcher.onTextChanged(s, start, before, count);
    }
  }

  @Override
  public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
    this.editorActionListener = listener;
  }

  @Override
  public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
    this.focusChangeListener = l;
  }

  public void setTextWatcher(TextWatcher textWatcher) {
    // Only one external watcher is kept; setting a new one replaces the last.
    this.textWatcher = textWatcher;
  }
}
