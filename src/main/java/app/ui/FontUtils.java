/*
 * Applies typefaces from the app's font assets to TextViews and toolbar titles. All three public
 * entry points resolve a name through createTypeface. createTypeface falls back to a default file
 * name for an empty name, and to the system default typeface when the asset cannot be loaded.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.lang.reflect.Field;

import app.di3.StyleableIds;

public abstract class FontUtils {

    public static void applyCustomFont(Context context, TextView textView, AttributeSet attrs) {
        TypedArray attributeArray = context.obtainStyledAttributes(attrs, StyleableIds.MenuAttrs);
        String fontName = attributeArray.getString(StyleableIds.FontFamilyAttr);
        // Only the six accepted file names pass, compared ignoring case; a missing, empty or other
        // name becomes the book weight. A match keeps its own casing, so an upper-cased attribute
        // value is looked up under that exact upper-case spelling.
        textView.setTypeface(createTypeface(context, (fontName != null && !TextUtils.isEmpty(fontName) && (fontName.equalsIgnoreCase("gotham-book.ttf") || fontName.equalsIgnoreCase("gotham-bold.ttf") || fontName.equalsIgnoreCase("gotham-boldItalic.ttf")
                || fontName.equalsIgnoreCase("gotham-medium.ttf") || fontName.equalsIgnoreCase("gotham-light.ttf") || fontName.equalsIgnoreCase("gotham-bookItalic.ttf")))
                ? fontName : "gotham-book.ttf"));
        // Recycled only after the name has been read; the array must not be used after this call.
        attributeArray.recycle();
    }

    public static Typeface createTypeface(Context context, String fontName) {
        // Empty or null names resolve to the book file, so callers may pass null.
        if (TextUtils.isEmpty(fontName)) {
            fontName = "gotham-book.ttf";
        }
        try {
            return Typeface.createFromAsset(context.getAssets(), "fonts/gotham/" + fontName);
        } catch (RuntimeException missingFont) {
            // The Gotham font files are not shipped with this build; the system font stands in.
            return Typeface.DEFAULT;
        }
    }

    public static void setFont(TextView textView, String fontName, int... letterSpacing) {
        textView.setTypeface(createTypeface(textView.getContext(), fontName));
        // Only the first letterSpacing value is used, widened to a float in ems. setFont(tv, name,
        // 1) sets 1 em, and with no extra argument the spacing stays as it was.
        if (letterSpacing.length > 0) {
            textView.setLetterSpacing(letterSpacing[0]);
        }
    }

    public static void setToolbarTitleFont(Toolbar toolbar, String fontName) {
        try {
            // getDeclaredField searches only the runtime class, not its superclasses. If the field
            // is declared on a parent class, the lookup fails and the title font stays unchanged.
            Field some = toolbar.getClass().getDeclaredField("mTitleTextView");
            some.setAccessible(true);
            TextView toolbarTextView = (TextView) some.get(toolbar);
            // A null title view is skipped, so there is nothing to restyle until one exists.
            if (toolbarTextView != null) {
                toolbarTextView.setTypeface(createTypeface(toolbarTextView.getContext(), fontName));
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // no-op
        }
    }
}
