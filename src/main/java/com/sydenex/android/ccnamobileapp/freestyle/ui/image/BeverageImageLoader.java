package com.sydenex.android.ccnamobileapp.freestyle.ui.image;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.freestyle.model.Beverage;

/**
 * A drink's image into a mix's slot: its picture while it loads over the circle placeholder, the
 * not-available picture for a drink without one.
 */
public final class BeverageImageLoader {
    private BeverageImageLoader() {
    }

    public static void load(Context context, ImageView slot, Beverage beverage) {
        String url = beverage != null ? beverage.getImageUrl() : null;
        if (TextUtils.isEmpty(url)) {
            slot.setImageResource(R.drawable.not_available);
        } else {
            Glide.with(context).load(url).apply(new RequestOptions().placeholder(R.drawable.circle_placeholder)
                    .error(R.drawable.not_available)).into(slot);
        }
    }
}
