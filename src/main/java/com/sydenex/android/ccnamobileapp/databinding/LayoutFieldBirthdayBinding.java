/*
 * Exposes the birthday input that is itself the root of layout_field_birthday, so the one field is
 * that root view cast to its type rather than a view found by id. The static inflate and bind both
 * go through DataBindingUtil, which returns an instance of this class for this layout.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutBirthday;

/** Binding of layout_field_birthday (a form's birthday field, included by the contact capture). */
public class LayoutFieldBirthdayBinding extends PlainViewDataBinding {
    public final CCTextInputLayoutBirthday field;

    public LayoutFieldBirthdayBinding(DataBindingComponent component, View root) {
        super(component, root);
        // No lookup by id is needed because the root is the field; a root of any other type throws
        // ClassCastException here.
        field = (CCTextInputLayoutBirthday) root;
    }

    public static LayoutFieldBirthdayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_field_birthday, root, attachToRoot);
    }

    public static LayoutFieldBirthdayBinding bind(View view) {
        return (LayoutFieldBirthdayBinding) DataBindingUtil.bind(view);
    }
}
