/*
 * Text input field that applies the app's custom font from its XML attributes when created and
 * excludes itself and its child views from autofill.
 */
package com.sydenex.android.ccnamobileapp.core.components.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.ui.FontUtils;

import com.google.android.material.textfield.TextInputEditText;

public class CCTextInputEditText extends TextInputEditText {

    public CCTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontUtils.applyCustomFont(context, this, attrs);
        setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }
}
