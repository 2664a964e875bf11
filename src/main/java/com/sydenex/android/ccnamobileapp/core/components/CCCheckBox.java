/*
 * Checkbox built from XML that applies the custom font named by its attributes and then a fixed
 * extra line spacing.
 */
package com.sydenex.android.ccnamobileapp.core.components;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.ui.FontUtils;

public class CCCheckBox extends AppCompatCheckBox {

    public CCCheckBox(Context context, AttributeSet attrs) {

        super(context, attrs);
        FontUtils.applyCustomFont(context, this, attrs);
        applyLineSpacing();
    }

    public void applyLineSpacing() {
        setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        // 4dp is converted with the display density (8px at density 2) and added between lines
        // with multiplier 1.
        float add = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        setLineSpacing(add, 1f);
    }
}
