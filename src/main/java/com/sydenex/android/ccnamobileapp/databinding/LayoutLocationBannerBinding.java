/*
 * Looks up the location banner's close icon and its enable-location text by id once, at
 * construction, for callers to use directly.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.sydenex.android.ccnamobileapp.R;

/** Binding of layout_location_banner (the experiences list's "enable location" banner, included there). */
public class LayoutLocationBannerBinding extends PlainViewDataBinding {
    public final ImageView closeLocationBannerView;
    public final TextView enableLocationTxtView;

    public LayoutLocationBannerBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById returns null for an id absent under root, so a field is null, not an error,
        // if the layout lacks that view.
        closeLocationBannerView = root.findViewById(R.id.close_location_banner_view);
        enableLocationTxtView = root.findViewById(R.id.enable_location_txt_view);
    }
}
