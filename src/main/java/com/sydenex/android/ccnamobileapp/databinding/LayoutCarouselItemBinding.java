/*
 * Looks up once the views of one carousel card: the card image container, the image view, the
 * title and the text; no data or clicks are set here.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.sydenex.android.ccnamobileapp.R;

/** Binding of layout_carousel_item (a carousel card: image, title and text; a tap opens its action). */
public class LayoutCarouselItemBinding extends PlainViewDataBinding {
    /**
     * cardImage is kept as a plain View, apart from carouselItemImageView, which is the one typed
     * as ImageView.
     */
    public final View cardImage;
    public final ImageView carouselItemImageView;
    public final TextView carouselItemTitleText;
    public final TextView homeTxtCarouselItemText;

    public LayoutCarouselItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        cardImage = root.findViewById(R.id.card_image);
        carouselItemImageView = root.findViewById(R.id.carousel_item_image_view);
        carouselItemTitleText = root.findViewById(R.id.carousel_item_title_text);
        homeTxtCarouselItemText = root.findViewById(R.id.home_txt_carousel_item_text);
    }

    public static LayoutCarouselItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_carousel_item, root, attachToRoot);
    }

    public static LayoutCarouselItemBinding bind(View view) {
        // The cast assumes the view is the root of layout_carousel_item.
        return (LayoutCarouselItemBinding) DataBindingUtil.bind(view);
    }
}
