package util;

import android.content.Context;
import android.util.TypedValue;

/** dp to pixels for the mix pie chart. */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
