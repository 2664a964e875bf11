/*
 * Gives the address dialog's message text and its two buttons as final fields, each found by id
 * once when the binding is constructed over the dialog's root view. Both the inflate and bind
 * factories rely on DataBindingUtil, with the return type fixing this binding class.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.sydenex.android.ccnamobileapp.R;

/** Binding of dialog_update_address (confirm or update the address before a free entry). */
public class UpdateAddressDialogBinding extends PlainViewDataBinding {
    public final TextView updateAddressMessage;
    public final Button updateAddressButton;
    public final Button confirmAddressButton;

    public UpdateAddressDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Each lookup yields null if the inflated layout lacks that id, and callers then see a
        // null field.
        updateAddressMessage = root.findViewById(R.id.update_address_message);
        updateAddressButton = root.findViewById(R.id.update_address_button);
        confirmAddressButton = root.findViewById(R.id.confirm_address_button);
    }

    public static UpdateAddressDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The caller chooses whether the dialog view joins root; passing false only uses root for
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_update_address, root, attachToRoot);
    }

    public static UpdateAddressDialogBinding bind(View view) {
        // The cast assumes the view came from this binding's layout; a null result is returned as
        // is.
        return (UpdateAddressDialogBinding) DataBindingUtil.bind(view);
    }
}
