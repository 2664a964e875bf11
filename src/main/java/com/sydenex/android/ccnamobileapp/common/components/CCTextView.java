package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.sydenex.android.ccnamobileapp.common.FontLoader;

/**
 * Text view that applies the custom attributes from the xml layout
 * and adds extra line spacing.
 */
public class CCTextView extends AppCompatTextView {

    /**
     * There is no attribute set here, so no custom font is applied, only the spacing.
     */
    public CCTextView(Context context) {
        super(context);

        applyLineSpacing();
    }

    public CCTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontLoader.applyCustomAttributes(context, this, attrs);
        applyLineSpacing();
    }

    public CCTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        FontLoader.applyCustomAttributes(context, this, attrs);
        applyLineSpacing();
    }

    //Adds 4dp of extra spacing between lines, keeping the default multiplier.
    void applyLineSpacing() {
        // Converts 4dp to pixels for the current density, e.g. 8px at density 2.0 and 12px at 3.0.
        float spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        // The spacing is additive with multiplier 1.0, so each line grows by exactly that pixel
        // amount.
        setLineSpacing(spacing, 1.0f);
    }

    /** Underlines the text in its own colour (true), or takes the underline away. */
    public void setUnderlined(boolean underlined) {
        setPaintFlags(underlined ? getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG : getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
    }

    /** A link's look: underlined, or plain. */
    public void setLinkStyle(boolean linkStyle) {
        setUnderlined(linkStyle);
    }

    /** A link's look: the text in this colour, underlined when asked. */
    public void setLinkColor(int color, boolean underlined) {
        setTextColor(color);
        setUnderlined(underlined);
    }
}
