package com.google.android.material.q;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Material's TextInputEditText under the shrunk name the oldest generation's forms use
 * (com.google.android.material.q.i); their layouts declare their text fields with it.
 */
public class i extends TextInputEditText {
    public i(Context context) {
        super(context);
    }

    public i(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public i(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
