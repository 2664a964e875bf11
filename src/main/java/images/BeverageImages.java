package images;

import android.content.Context;
import android.widget.ImageView;

import app.mix.Beverage;
import image.BeverageImageLoader;

/** The mix editor's name for the beverage image loader (image.BeverageImageLoader). */
public final class BeverageImages {
    private BeverageImages() {
    }

    public static void load(Context context, ImageView view, Beverage beverage) {
        BeverageImageLoader.load(context, view, beverage);
    }
}
