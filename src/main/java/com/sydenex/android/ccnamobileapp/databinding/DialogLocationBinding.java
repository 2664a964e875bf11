/*
 * Looks up once the views of the location choice dialog: a close button, a home row and a nearby
 * row, each with its description and mark image, plus the enable text.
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

/** Binding of dialog_location (the experiences list's location choice: Home or Nearby). */
public class DialogLocationBinding extends PlainViewDataBinding {
    public final ImageView dialogCloseButton;
    public final TextView enableTxtView;
    public final TextView homeDescTxtView;
    /**
     * The two rows are kept as plain View, so callers can attach clicks or change visibility on
     * them without depending on their container type.
     */
    public final View homeLayout;
    public final ImageView markHome;
    public final ImageView markNearby;
    public final TextView nearbyDescription;
    public final ImageView nearbyIcon;
    public final View nearbyLayout;
    public final TextView nearbyTitle;

    /**
     * All ten fields are set by findViewById on the root, so any of them is null when the layout
     * lacks its id, and none is reassigned afterwards.
     */
    public DialogLocationBinding(DataBindingComponent component, View root) {
        super(component, root);
        dialogCloseButton = root.findViewById(R.id.dialogCloseButton);
        enableTxtView = root.findViewById(R.id.enableTxtView);
        homeDescTxtView = root.findViewById(R.id.homeDescTxtView);
        homeLayout = root.findViewById(R.id.homeLayout);
        markHome = root.findViewById(R.id.markHome);
        markNearby = root.findViewById(R.id.markNearby);
        nearbyDescription = root.findViewById(R.id.nearbyDescription);
        nearbyIcon = root.findViewById(R.id.nearbyIcon);
        nearbyLayout = root.findViewById(R.id.nearbyLayout);
        nearbyTitle = root.findViewById(R.id.nearbyTitle);
    }

    public static DialogLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_location, root, attachToRoot);
    }
}
