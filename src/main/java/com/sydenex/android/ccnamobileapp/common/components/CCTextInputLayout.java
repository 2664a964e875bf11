/*
 * Text input layout whose typeface is chosen from a font-name attribute in the CCTextView
 * styleable and loaded through FontLoader. Both constructors that take attributes run the same
 * selection after the superclass is built; the context-only constructor applies no custom
 * typeface.
 */
package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.sydenex.android.ccnamobileapp.AppResources;
import com.sydenex.android.ccnamobileapp.common.FontLoader;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Custom text input layout to enforce using of custom fonts from the point of view
 * of xml layout.
 * <p>
 * Use Gotham-Book.ttf or Gotham-Bold.ttf in the xml style attribute to be applied;
 * any other value falls back to Gotham-Book.ttf.
 */
public class CCTextInputLayout extends TextInputLayout {
    public CCTextInputLayout(Context context) {
        super(context);
    }

    public CCTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 0 of the styleable is read as the font name; a missing attribute gives null, which
        // the empty check treats like any unknown name.
        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.SlideViewStyleable.CCTextView);
        String fontAttribute = ta.getString(0);
        Typeface typeface;
        // The match ignores case but the attribute string is passed on as written, so
        // "GOTHAM-BOLD.TTF" reaches FontLoader unchanged.
        if (!TextUtils.isEmpty(fontAttribute) && (
                fontAttribute.equalsIgnoreCase("gotham-book.ttf") ||
                        fontAttribute.equalsIgnoreCase("gotham-bold.ttf"))) {
            typeface = FontLoader.getTypeface(context, fontAttribute);
        } else {
            typeface = FontLoader.getTypeface(context, "gotham-book.ttf");
        }
        setTypeface(typeface);
        // Recycled only after the string has been read.
        ta.recycle();
    }

    /**
     * defStyle goes only to the superclass; the font lookup reads attrs alone.
     */
    public CCTextInputLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.SlideViewStyleable.CCTextView);
        String fontAttribute = ta.getString(0);
        Typeface typeface;
        if (!TextUtils.isEmpty(fontAttribute) && (
                fontAttribute.equalsIgnoreCase("gotham-book.ttf") ||
                        fontAttribute.equalsIgnoreCase("gotham-bold.ttf"))) {
            typeface = FontLoader.getTypeface(context, fontAttribute);
        } else {
            typeface = FontLoader.getTypeface(context, "gotham-book.ttf");
        }
        setTypeface(typeface);
        ta.recycle();
    }
}
