/*
 * Static helpers for the mix form that pass straight through to DialogUtils to hide the keyboard
 * and to BeverageImageLoader for beverage images.
 */
package utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.mix.Beverage;
import app.ui.DialogUtils;
import image.BeverageImageLoader;

/** The mix form's view helpers: the keyboard and beverage images. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void hideKeyboard(Context context, View view) {
        // A null context skips hiding the keyboard entirely.
        if (context != null) {
            DialogUtils.hideKeyboard(context, view);
        }
    }

    public static void loadBeverageImage(Context context, ImageView view, Beverage beverage) {
        BeverageImageLoader.load(context, view, beverage);
    }
}
