/*
 * Looks up the number and text views of one description line once, when the binding is built.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.sydenex.android.ccnamobileapp.R;

/** Binding of description_item (one line of a list of descriptions: its number or bullet, and its text). */
public class DescriptionItemBinding extends PlainViewDataBinding {
    public final TextView serialNumber;
    public final TextView description;
    public final TextView content;

    public DescriptionItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        serialNumber = root.findViewById(R.id.serial_number);
        description = root.findViewById(R.id.description);
        // content is given the same TextView as description, so both names reach one view and
        // writing through either changes the text shown; no separate content view is looked up.
        content = description;
    }

    public static DescriptionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.description_item, root, attachToRoot);
    }
}
