/*
 * Loads a beverage's image URL with Glide. A missing or empty image gets the placeholder drawable,
 * which also shows while loading and on error.
 */
package image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.di3.ViewIds;
import app.mix.Beverage;

/** Loads a beverage's image into a drink slot of the mix builder. */
public final class BeverageImageLoader {
    /**
     * Static helper only; it is never instantiated.
     */
    private BeverageImageLoader() {
    }

    public static void load(Context context, ImageView view, Beverage beverage) {
        // A null context or view makes the call a no-op.
        if (context == null || view == null) {
            return;
        }
        // A null beverage, a null image or an empty string shows the placeholder without starting
        // Glide. The content description is left unchanged.
        if (beverage == null || beverage.getImage() == null || beverage.getImage().isEmpty()) {
            view.setImageResource(ViewIds.flavorPlaceholder);
            return;
        }
        view.setContentDescription(beverage.getKitName());
        Glide.with(context).load(beverage.getImage()).placeholder(ViewIds.flavorPlaceholder)
                .error(ViewIds.flavorPlaceholder).into(view);
    }
}
