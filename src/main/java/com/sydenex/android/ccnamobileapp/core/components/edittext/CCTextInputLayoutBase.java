/*
 * Text input layout that checks its child edit text with an optional Validator and shows or clears
 * an error message and an error end icon. The child field reports focus changes here: gaining
 * focus clears the error and moves the caret to the end, losing it validates and shows the error
 * if the text fails. endIconResId mirrors whichever error icon this class set, and is 0 once
 * cleared.
 */
package com.sydenex.android.ccnamobileapp.core.components.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import app.ui.FontUtils;

import com.google.android.material.textfield.TextInputLayout;

import app.ui2.ValidationCallback;

import app.di3.StyleableIds;
import app.di3.ViewIds;
import app.validation2.Validator;

public class CCTextInputLayoutBase extends TextInputLayout {
    public String errorMessage;
    public boolean whiteTheme;
    /**
     * Resource id of the error icon set by showValidationError, or 0 after clearError.
     */
    public int endIconResId = 0;
    public Validator validator;
    public EditText editText;

    public CCTextInputLayoutBase(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.MenuAttrs);
        String fontAttr = a.getString(StyleableIds.FontAttr);
        if (!TextUtils.isEmpty(fontAttr) && (fontAttr.equalsIgnoreCase("gotham-book.ttf") || fontAttr.equalsIgnoreCase("gotham-bold.ttf"))) {
            setTypeface(FontUtils.createTypeface(context, fontAttr));
        } else {
            setTypeface(FontUtils.createTypeface(context, "gotham-book.ttf"));
        }

        a.recycle();
        // When inflated from XML the child is attached after this constructor runs, so this is
        // usually null here; the text accessors look it up again when needed.
        editText = getEditText();
    }

    public void setWhiteTheme(final boolean whiteTheme) {
        this.whiteTheme = whiteTheme;
    }

    public boolean hasCustomError() {
        return false;
    }

    /**
     * For text "hello", regaining focus places the caret at 5, after the last character.
     */
    public void handleFocusChange(boolean hasFocus) {
        if (!hasFocus) {
            validateOnFocusLost();
            return;
        }
        
        clearError();
        if (editText != null) {
            int length = editText.getText().toString().length();
            editText.setSelection(length);
        }
    }

    public void validateOnFocusLost() {
        if (!validateInput()) {
            showValidationError();
        }
    }

    /**
     * hasCustomError returns false here, so the stored message is shown unless a subclass
     * overrides it; whiteTheme picks the white icon variant.
     */
    public void showValidationError() {
        if (!hasCustomError()) {
            setError(errorMessage);
            if (whiteTheme) {
                setEndIconDrawable(ViewIds.errorIconWhite);
                endIconResId = ViewIds.errorIconWhite;
            } else {
                setEndIconDrawable(ViewIds.errorIcon);
                endIconResId = ViewIds.errorIcon;
            }
        }
    }

    public void clearError() {
        setError(null);
        setEndIconDrawable(null);
        endIconResId = 0;
    }

    public void setValidationListener(ValidationCallback validationCallback) {
    }

    public String getText() {
        if (editText == null) {
            editText = getEditText();
        }
        return editText != null ? editText.getText().toString() : "";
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

    public void setPlaceHolderText(String placeholderText) {
        if (!TextUtils.isEmpty(placeholderText)) {
            if (editText == null) {
                editText = getEditText();
            }
            if (editText != null) {
                editText.setHint(placeholderText);
            }
        }
    }
    
    /**
     * Returns true when there is no validator, no child field or empty text, so an empty field
     * never fails; otherwise the validator decides, e.g. one rejecting "ab" makes the text "ab"
     * invalid.
     */
    public boolean validateInput() {
        if (validator != null) {
            EditText input = getEditText();
            if (input != null && !TextUtils.isEmpty(input.getText().toString())) {
                return validator.isValid(input.getText().toString());
            }
        }
        return true;
    }
}
