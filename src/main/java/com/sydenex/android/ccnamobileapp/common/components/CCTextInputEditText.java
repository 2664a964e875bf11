/*
 * A Material text field that applies the font from its layout attributes and, on API 26 and above,
 * keeps autofill away from itself and its children. The one-argument constructor has no
 * attributes, so it sets only the autofill flag.
 */
package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.sydenex.android.ccnamobileapp.common.FontLoader;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Custom implementation of {@link com.google.android.material.textfield.TextInputEditText} with custom font support
 */
public class CCTextInputEditText extends TextInputEditText {


    public CCTextInputEditText(Context context) {
        super(context);
        // setImportantForAutofill exists only from API 26, so each constructor checks the version
        // first.
        if (Build.VERSION.SDK_INT >= 26) {
            setImportantForAutofill(IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }

    }

    public CCTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontLoader.applyFont(context, this, attrs);
        if (Build.VERSION.SDK_INT >= 26) {
            setImportantForAutofill(IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
    }

    public CCTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FontLoader.applyFont(context, this, attrs);
        if (Build.VERSION.SDK_INT >= 26) {
            setImportantForAutofill(IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
    }
}
