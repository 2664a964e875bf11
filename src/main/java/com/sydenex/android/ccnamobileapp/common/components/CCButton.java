/*
 * A button that applies the custom font named in its layout attributes as it is built. Both
 * constructors take attributes and there is no context-only constructor, so a button made from
 * code must be given attributes.
 */
package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.sydenex.android.ccnamobileapp.common.FontLoader;

/**
 * A button that applies the custom font declared in its layout attributes.
 */
public class CCButton extends AppCompatButton {

    public CCButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontLoader.applyFont(context, this, attrs);
    }

    public CCButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        FontLoader.applyFont(context, this, attrs);
    }
}
