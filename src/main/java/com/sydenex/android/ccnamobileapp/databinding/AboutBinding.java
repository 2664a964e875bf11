/*
 * Looks up the about screen's views once, when the binding is built, and exposes them as public
 * fields for the screen to fill in and attach click handlers to. It holds no variables and applies
 * nothing itself.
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

/** Binding of activity_about (the version, the key notes and the legal links). */
public class AboutBinding extends PlainViewDataBinding {
    public final TextView appVersionTextview;
    public final LinearLayout descriptionLayout;
    public final View termsOfUseView;
    public final View privacyPolicyView;
    public final View licensesView;

    public AboutBinding(DataBindingComponent component, View root) {
        super(component, root);
        appVersionTextview = root.findViewById(R.id.app_version_textview);
        // The field name differs from the view's id, about_description.
        descriptionLayout = root.findViewById(R.id.about_description);
        termsOfUseView = root.findViewById(R.id.terms_of_use_button);
        privacyPolicyView = root.findViewById(R.id.privacy_policy_button);
        licensesView = root.findViewById(R.id.view_licenses_button);
    }

    /**
     * Returns the binding that DataBindingUtil creates for activity_about. Passing attachToRoot as
     * false leaves the view unattached.
     */
    public static AboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_about, root, attachToRoot);
    }

    public static AboutBinding bind(View view) {
        // Casts the binding DataBindingUtil finds for a view already inflated from this layout.
        return (AboutBinding) DataBindingUtil.bind(view);
    }
}
