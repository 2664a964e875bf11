package com.google.android.material.q;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Material's TextInputLayout under the shrunk name the oldest generation's forms and its
 * CCTextInputLayout use (com.google.android.material.q.j); their layouts declare it.
 */
public class j extends TextInputLayout {
    public j(Context context) {
        super(context);
    }

    public j(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public j(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
