/*
 * Finds the permission dialog's allow and deny buttons and its don't-ask-again checkbox by id.
 * There are three ways to get the binding: a parentless inflate, the general inflate, and bind on
 * an existing view.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.sydenex.android.ccnamobileapp.R;

/** Binding of dialog_location_permission (the home screen's location confirmation). */
public class LocationPermissionDialogBinding extends PlainViewDataBinding {
    public final Button allowButton;
    public final Button denyButton;
    public final CheckBox dontAskAgainCheckbox;

    public LocationPermissionDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
        allowButton = root.findViewById(R.id.allow_button);
        denyButton = root.findViewById(R.id.deny_button);
        dontAskAgainCheckbox = root.findViewById(R.id.dont_ask_again_checkbox);
    }

    /**
     * Inflates with no parent and attachToRoot false, giving a detached view. With a null parent
     * the root's layout_ attributes get no layout parameters, so the caller decides its size, for
     * example as a dialog's content.
     */
    public static LocationPermissionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LocationPermissionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_location_permission, root, attachToRoot);
    }

    public static LocationPermissionDialogBinding bind(View view) {
        // DataBindingUtil.bind returns the binding already tied to this root if one exists, and
        // otherwise creates one.
        return (LocationPermissionDialogBinding) DataBindingUtil.bind(view);
    }
}
