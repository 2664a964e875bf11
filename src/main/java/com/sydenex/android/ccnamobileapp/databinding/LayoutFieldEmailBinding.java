/*
 * Holds the e-mail input that forms the root of layout_field_email, with inflate and bind entry
 * points that go through DataBindingUtil and return this binding.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutEmail;

/** Binding of layout_field_email (a form's e-mail field, included by the contact capture). */
public class LayoutFieldEmailBinding extends PlainViewDataBinding {
    public final CCTextInputLayoutEmail field;

    public LayoutFieldEmailBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The root is cast rather than searched, so the layout's outermost view must be a
        // CCTextInputLayoutEmail or construction fails with ClassCastException.
        field = (CCTextInputLayoutEmail) root;
    }

    public static LayoutFieldEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_field_email, root, attachToRoot);
    }

    /**
     * DataBindingUtil.bind returns the binding already tied to this root if there is one, and
     * otherwise creates one.
     */
    public static LayoutFieldEmailBinding bind(View view) {
        return (LayoutFieldEmailBinding) DataBindingUtil.bind(view);
    }
}
