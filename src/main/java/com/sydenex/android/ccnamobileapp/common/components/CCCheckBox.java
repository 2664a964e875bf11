/*
 * A check box that picks up the custom font from its layout attributes and adds 4 dp of line
 * spacing. When created from code with only a context, it gets the spacing but no font.
 */
package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.sydenex.android.ccnamobileapp.common.FontLoader;

/**
 * A check box that applies the custom font declared in its layout attributes
 * and adds 4dp of extra line spacing.
 */
public class CCCheckBox extends AppCompatCheckBox {

    public CCCheckBox(Context context) {
        super(context);
        applyLineSpacing();
    }

    public CCCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontLoader.applyFont(context, this, attrs);
        applyLineSpacing();
    }

    public CCCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        FontLoader.applyFont(context, this, attrs);
        applyLineSpacing();
    }

    void applyLineSpacing() {
        // The 4 dp is converted with the screen density, e.g. 8 px at density 2.0, and the 1.0
        // multiplier leaves normal line height otherwise.
        float lineSpacingExtra = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        setLineSpacing(lineSpacingExtra, 1.0f);
    }
}
