/*
 * Holds only the root of a placeholder card; no child views are looked up, so the binding adds
 * nothing beyond the base class and its inflate and bind factories.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.sydenex.android.ccnamobileapp.R;

/** Binding of layout_carousel_placeholder (a card-sized placeholder). */
public class LayoutCarouselPlaceholderBinding extends PlainViewDataBinding {

    public LayoutCarouselPlaceholderBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    public static LayoutCarouselPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_carousel_placeholder, root, attachToRoot);
    }

    public static LayoutCarouselPlaceholderBinding bind(View view) {
        // The cast assumes the view is the root of layout_carousel_placeholder.
        return (LayoutCarouselPlaceholderBinding) DataBindingUtil.bind(view);
    }
}
