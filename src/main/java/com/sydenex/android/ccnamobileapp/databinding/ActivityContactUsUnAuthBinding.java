/*
 * Binds the signed-out contact form. The name widget and the next button are found directly. The
 * e-mail and birthday entries are included layouts, each wrapped in a binding built over the
 * included view, so their inner inputs are reached through those nested bindings.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputNameWhite;

/** Binding of activity_contact_us_un_auth (a signed-out sender's name, e-mail address and birthday). */
public class ActivityContactUsUnAuthBinding extends PlainViewDataBinding {
    public final CCTextInputNameWhite name;
    public final LayoutFieldEmailBinding unauthEdtEmail;
    public final LayoutFieldBirthdayBinding unauthEdtBirthday;
    public final Button contactNextBtn;

    public ActivityContactUsUnAuthBinding(DataBindingComponent component, View root) {
        super(component, root);
        name = root.findViewById(R.id.name);
        // Both nested bindings are given this binding's component unchanged.
        unauthEdtEmail = new LayoutFieldEmailBinding(component, root.findViewById(R.id.unauth_edt_email));
        unauthEdtBirthday = new LayoutFieldBirthdayBinding(component, root.findViewById(R.id.unauth_edt_birthday));
        contactNextBtn = root.findViewById(R.id.contact_next_btn);
    }

    public static ActivityContactUsUnAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding that DataBindingUtil creates for activity_contact_us_un_auth.
        return DataBindingUtil.inflate(inflater, R.layout.activity_contact_us_un_auth, root, attachToRoot);
    }

    public static ActivityContactUsUnAuthBinding bind(View view) {
        // Casts the binding DataBindingUtil finds for an already inflated view of this layout.
        return (ActivityContactUsUnAuthBinding) DataBindingUtil.bind(view);
    }
}
