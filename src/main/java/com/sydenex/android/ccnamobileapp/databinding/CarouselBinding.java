/*
 * Holds the views of one carousel card, looked up once when the binding is built: the included
 * card and placeholder layouts each get their own binding over the same component, and the shimmer
 * container is kept as a plain view.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.sydenex.android.ccnamobileapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/** Binding of fragment_carousel_view (one carousel card: the card, its placeholder and the loading shimmer). */
public class CarouselBinding extends PlainViewDataBinding {
    public final LayoutCarouselItemBinding actualCarouselView;
    public final LayoutCarouselPlaceholderBinding placeholderCarouselView;
    public final ShimmerFrameLayout shimmerViewContainer;

    public CarouselBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Each included layout is found by its include id and wrapped in its own binding, so
        // callers reach the card's views through actualCarouselView rather than through this root.
        actualCarouselView = new LayoutCarouselItemBinding(component, root.findViewById(R.id.actual_carousel_view));
        placeholderCarouselView = new LayoutCarouselPlaceholderBinding(component, root.findViewById(R.id.placeholder_carousel_view));
        shimmerViewContainer = root.findViewById(R.id.shimmer_view_container);
    }

    public static CarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_carousel_view, root, attachToRoot);
    }

    public static CarouselBinding bind(View view) {
        return (CarouselBinding) DataBindingUtil.bind(view);
    }
}
