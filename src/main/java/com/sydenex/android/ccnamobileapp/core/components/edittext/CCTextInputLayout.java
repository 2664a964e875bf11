/*
 * Material text input layout that sets its label typeface from a font attribute read from the XML.
 */
package com.sydenex.android.ccnamobileapp.core.components.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import app.ui.FontUtils;

import com.google.android.material.textfield.TextInputLayout;

import app.di3.StyleableIds;

public class CCTextInputLayout extends TextInputLayout {

    public CCTextInputLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        
        // Only the two accepted font file names, matched ignoring case, are used as given; a
        // missing, empty or other value falls back to the book-weight file.
        final TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.MenuAttrs);
        String fontAttr = a.getString(StyleableIds.FontAttr);
        
        if (!TextUtils.isEmpty(fontAttr) && (fontAttr.equalsIgnoreCase("gotham-book.ttf") || fontAttr.equalsIgnoreCase("gotham-bold.ttf"))) {
            setTypeface(FontUtils.createTypeface(context, fontAttr));
        } else {
            setTypeface(FontUtils.createTypeface(context, "gotham-book.ttf"));
        }
        
        a.recycle();
    }
}
