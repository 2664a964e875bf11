/*
 * Holds the zip code input that is the root of layout_field_zip_code, exposed as inputField, plus
 * static inflate and bind methods that go through DataBindingUtil.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutZipCode;

/** Binding of layout_field_zip_code (a form's zip code field, included by the account form). */
public class LayoutFieldZipCodeBinding extends PlainViewDataBinding {
    public final CCTextInputLayoutZipCode inputField;

    public LayoutFieldZipCodeBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The layout's outermost view must be the zip code input, since it is cast here and not
        // looked up.
        inputField = (CCTextInputLayoutZipCode) root;
    }

    public static LayoutFieldZipCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root at once; with false, root, if
        // given, only supplies the layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.layout_field_zip_code, root, attachToRoot);
    }

    public static LayoutFieldZipCodeBinding bind(View view) {
        return (LayoutFieldZipCodeBinding) DataBindingUtil.bind(view);
    }
}
