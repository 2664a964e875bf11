package com.sydenex.android.ccnamobileapp.freestyle.ui.util;

import android.content.Context;
import android.util.TypedValue;

/** Screen size and dp conversions for the staggered beverage grid, and a mix slot's drink image. */
public final class DimenUtils {
    private DimenUtils() {
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dpToPxInt(Context context, float dp) {
        return Math.round(dpToPx(context, dp));
    }

    /** A drink's image into a mix's slot (freestyle.ui.image.BeverageImageLoader). */
    public static void bindBeverage(android.content.Context context, android.widget.ImageView slot,
            com.sydenex.android.ccnamobileapp.freestyle.model.Beverage beverage) {
        com.sydenex.android.ccnamobileapp.freestyle.ui.image.BeverageImageLoader.load(context, slot, beverage);
    }
}
