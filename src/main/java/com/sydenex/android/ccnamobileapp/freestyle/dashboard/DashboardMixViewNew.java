/*
 * Shows the beverages of a drink mix as two or three images, using a two-item layout for two-item
 * mixes and a three-item layout otherwise. setMix drives the flow: it re-inflates the layout,
 * refreshes the image fields from it, and then loads each beverage image through Glide. Given no
 * mix, it hides the view instead. The image fields are replaced on every inflation, so they only
 * point at views of the current layout.
 */
package com.sydenex.android.ccnamobileapp.freestyle.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.List;

import imageloading.ImageOptions;
import app.mix.Mix;
import app.mix.MixItem;
import app.di3.MenuIds;
import app.di3.StringIds;
import app.di3.ViewIds;

public class DashboardMixViewNew extends LinearLayout {

    public View mixLayout;
    public ImageView firstImage, secondImage, thirdImage;

    public DashboardMixViewNew(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public DashboardMixViewNew(Context context, AttributeSet attr, int style) {
        super(context, attr, style);
        // With no mix yet, the three-item layout is inflated, so the image fields exist before the
        // first setMix call.
        inflateLayout(null);
    }

    private void setupBeverageImage(Mix mix) {

        int totalBeverages = mix.getItems().size();
        List<MixItem> mixItems = mix.getItems();

        // Needs at least two items; a mix with four or more shows only the first two and hides the
        // third slot.
        loadBeverageImage(firstImage, mixItems.get(0));
        loadBeverageImage(secondImage, mixItems.get(1));

        if(totalBeverages == 3) {
            loadBeverageImage(thirdImage, mixItems.get(2));
            secondImage.setVisibility(View.VISIBLE);
        } else {
            // The null check covers a layout that has no third image view.
            if (thirdImage != null) {
                thirdImage.setVisibility(View.INVISIBLE);
            }
        }
    }

    public final void inflateLayout(Mix mix) {
        // Clears the previous layout first, so repeated setMix calls replace the children instead
        // of stacking them.
        removeAllViews();
        // Two-item mixes use their own layout
        if (mix != null && mix.getItems().size() == 2) {
            // Because a root is passed, inflate attaches the layout and returns that root, so
            // mixLayout refers to this LinearLayout itself.
            mixLayout = View.inflate(getContext(), MenuIds.dashboardMixTwo, this);
        } else {
            mixLayout = View.inflate(getContext(), MenuIds.dashboardMixThree, this);
        }

        firstImage = findViewById(StringIds.mixFirstImage);
        secondImage = findViewById(StringIds.mixSecondImage);
        thirdImage = findViewById(StringIds.mixThirdImage);

    }
    public final void loadBeverageImage(ImageView image, MixItem mixItem){
        // An item without a beverage leaves the image unchanged; a null URL shows the fallback,
        // otherwise Glide shows the placeholder until the download finishes.
        if (mixItem == null || mixItem.getBeverage() == null ) return;
        String url = mixItem.getBeverage().getImageUrl();
        if(url!=null){
            Glide.with(getContext())
                    .load(url)
                    .apply(new ImageOptions().placeholder(ViewIds.beveragePlaceholder))
                    .into(image);
        }else{
            image.setImageResource(ViewIds.beverageFallback);
        }
    }


    public void setMix(Mix mix) {
        if (mix != null) {
            inflateLayout(mix);
            mixLayout.setVisibility(View.VISIBLE);
            setupBeverageImage(mix);
        } else {
            // A null mix keeps the last inflated layout but hides it.
            mixLayout.setVisibility(View.GONE);
        }
    }

}
