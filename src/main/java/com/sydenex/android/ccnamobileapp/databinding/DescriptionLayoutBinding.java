/*
 * Wraps one description line whose root is itself the container, with the number and content views
 * found under it.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.sydenex.android.ccnamobileapp.R;

/** Binding of description_layout (one numbered or bulleted line of a list). */
public class DescriptionLayoutBinding extends PlainViewDataBinding {
    public final LinearLayout descriptionContainer;
    public final TextView serialNumber;
    public final TextView content;

    public DescriptionLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException while the binding is built.
        descriptionContainer = (LinearLayout) root;
        serialNumber = root.findViewById(R.id.serial_number);
        content = root.findViewById(R.id.content);
    }

    public static DescriptionLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the inflater ignores the root's
        // layout_ attributes and the view takes its layout params from whatever parent it is later
        // added to.
        return inflate(inflater, null, false);
    }

    public static DescriptionLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.description_layout, root, attachToRoot);
    }

    public static DescriptionLayoutBinding bind(View view) {
        return (DescriptionLayoutBinding) DataBindingUtil.bind(view);
    }
}
