/*
 * Finds the contact screen's header, its three topic rows and the support-call row once, at
 * construction, and exposes them for the screen to set texts and click handlers on. It keeps no
 * variables.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.sydenex.android.ccnamobileapp.R;

/** Binding of activity_contact_us (the three topics and the support line). */
public class ActivityContactUsBinding extends PlainViewDataBinding {
    public final TextView header;
    /**
     * The rows are typed as plain views, so any clickable layout in the file can serve. Only the
     * header needs a cast-free setText.
     */
    public final View feedback;
    public final View program;
    public final View somethingWrong;
    public final View callSupport;

    public ActivityContactUsBinding(DataBindingComponent component, View root) {
        super(component, root);
        header = root.findViewById(R.id.header);
        feedback = root.findViewById(R.id.feedback);
        program = root.findViewById(R.id.program);
        somethingWrong = root.findViewById(R.id.something_wrong);
        // The support row is found by call_support.
        callSupport = root.findViewById(R.id.call_support);
    }

    public static ActivityContactUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_contact_us, root, attachToRoot);
    }

    public static ActivityContactUsBinding bind(View view) {
        // Casts the binding DataBindingUtil finds for a view already inflated from
        // activity_contact_us.
        return (ActivityContactUsBinding) DataBindingUtil.bind(view);
    }
}
