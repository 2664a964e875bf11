package com.sydenex.android.ccnamobileapp.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sydenex.android.ccnamobileapp.AppResources;

import app.ui.FontUtils;

/**
 * The kit's fonts: a view's font file name comes from its layout attribute (fontName), and the
 * typeface from the app's font loader (app.ui.FontUtils, Gotham Book when none is named).
 */
public class FontLoader {
    protected FontLoader() {
    }

    public static Typeface getTypeface(Context context, String fontName) {
        return FontUtils.createTypeface(context, fontName);
    }

    public static Typeface load(Context context, String fontName) {
        return getTypeface(context, fontName);
    }

    /** Sets the font the layout names for this view (Gotham Book when it names none). */
    public static void applyFont(Context context, TextView view, AttributeSet attrs) {
        String fontName = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, AppResources.SlideViewStyleable.CCTextView);
            fontName = a.getString(0);
            a.recycle();
        }
        view.setTypeface(getTypeface(context, fontName));
    }

    public static void applyCustomAttributes(Context context, TextView view, AttributeSet attrs) {
        applyFont(context, view, attrs);
    }

    public static void applyAttributes(Context context, TextView view, AttributeSet attrs) {
        applyFont(context, view, attrs);
    }

    public static void setFont(TextView view, String fontName) {
        view.setTypeface(getTypeface(view.getContext(), fontName));
    }
}
