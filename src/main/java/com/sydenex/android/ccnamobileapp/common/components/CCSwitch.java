package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Switch;

import com.sydenex.android.ccnamobileapp.common.FontLoader;

/**
 * A switch that applies the custom font declared in its layout attributes
 * and adds 4dp of extra line spacing.
 */
public class CCSwitch extends Switch {

    /**
     * The font comes from attrs, so no Context-only constructor is provided.
     */
    public CCSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontLoader.applyFont(context, this, attrs);
        applyLineSpacing();
    }

    public CCSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        FontLoader.applyFont(context, this, attrs);
        applyLineSpacing();
    }

    void applyLineSpacing() {
        // 4dp converted to pixels for the current density, e.g. 8px at density 2.0, with the
        // normal line height multiplier.
        float lineSpacingExtra = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        setLineSpacing(lineSpacingExtra, 1.0f);
    }
}
