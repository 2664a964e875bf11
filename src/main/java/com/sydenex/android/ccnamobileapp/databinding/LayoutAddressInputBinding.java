/*
 * Exposes the street address field of an address input layout, whose root view is that field
 * itself.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutStreetAddress;

/** Binding of layout_address_input (a form's street address field, included by the prize address form). */
public class LayoutAddressInputBinding extends PlainViewDataBinding {
    public final CCTextInputLayoutStreetAddress addressInput;

    public LayoutAddressInputBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The cast requires the layout's root to be a CCTextInputLayoutStreetAddress; no child
        // lookup is done, so addressInput and root are the same view.
        addressInput = (CCTextInputLayoutStreetAddress) root;
    }

    public static LayoutAddressInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_address_input, root, attachToRoot);
    }

    public static LayoutAddressInputBinding bind(View view) {
        return (LayoutAddressInputBinding) DataBindingUtil.bind(view);
    }
}
