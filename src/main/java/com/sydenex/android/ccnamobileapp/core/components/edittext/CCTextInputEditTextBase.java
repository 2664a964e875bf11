/*
 * Text input field that registers itself as its own focus, editor-action and text-change listener
 * and forwards each event to one optional external listener of each kind. Focus changes and
 * finished edits are also reported to the nearest CCTextInputLayoutBase ancestor, which clears or
 * validates the field. When no editor listener is set, the Done action hides the soft keyboard and
 * drops focus, and the back key does the same.
 */
package com.sydenex.android.ccnamobileapp.core.components.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.ui.FontUtils;

import com.google.android.material.textfield.TextInputEditText;

public class CCTextInputEditTextBase extends TextInputEditText implements View.OnFocusChangeListener, TextView.OnEditorActionListener, TextWatcher {
    public TextView.OnEditorActionListener editorActionListener;
    public View.OnFocusChangeListener focusChangeListener;
    public TextWatcher textWatcher;

    public CCTextInputEditTextBase(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        FontUtils.applyCustomFont(context, this, attrs);
        this.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);

        // Registering through super bypasses the overrides below, so this view stays the
        // platform-level listener and outside callers are chained in rather than replacing it.
        super.setOnFocusChangeListener(this);
        super.setOnEditorActionListener(this);
        super.addTextChangedListener(this);
    }

    /**
     * Stores the caller's listener so onFocusChange can call it after the layout has handled the
     * change; only one is kept, and a later call replaces it.
     */
    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
        this.focusChangeListener = l;
    }

    @Override
    public void setOnEditorActionListener(TextView.OnEditorActionListener l) {
        this.editorActionListener = l;
    }

    public void setTextWatcher(TextWatcher watcher) {
        this.textWatcher = watcher;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        final CCTextInputLayoutBase textInputLayout = getTextInputLayout();
        if (textInputLayout != null) {
            textInputLayout.handleFocusChange(hasFocus);
        }
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    /**
     * An external listener fully takes over: its return value is used and the default Done
     * handling is skipped.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (editorActionListener != null) {
            return editorActionListener.onEditorAction(v, actionId, event);
        }
        
        // Handle keyboard's "done" button
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
            clearFocus();
            return true;
        }
        return false;
    }

    /**
     * Runs before the keyboard sees the key; returning true consumes back, so it closes the
     * keyboard and clears focus instead of being dispatched further.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Handle back button press
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
            clearFocus();
            return true;
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Delegate to custom textWatcher
        if (textWatcher != null) {
            textWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Delegate to custom textWatcher
        if (textWatcher != null) {
            textWatcher.onTextChanged(s, start, before, count);
        }
    }

    /**
     * After the external watcher runs, the layout re-validates the new text; the result is not
     * used here, so showing an error is left to focus changes.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Delegate to custom textWatcher
        if (textWatcher != null) {
            textWatcher.afterTextChanged(s);
        }
        
        // Validate input on text change
        final CCTextInputLayoutBase textInputLayout = getTextInputLayout();
        if (textInputLayout != null) {
            textInputLayout.validateInput();
        }
    }

    /**
     * Walks up the parent chain because TextInputLayout places its edit text inside an inner
     * frame, so the direct parent is usually not the layout; returns null when no ancestor
     * matches.
     */
    public CCTextInputLayoutBase getTextInputLayout() {
        ViewParent parent = getParent();
        while (parent instanceof View) {
            if (parent instanceof CCTextInputLayoutBase) {
                return (CCTextInputLayoutBase) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }
}
