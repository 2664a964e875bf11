/*
 * Wraps the kill-switch layout without exposing any view. The constructor only hands the root to
 * the base binding, so what appears comes entirely from the layout itself.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.sydenex.android.ccnamobileapp.R;

/** Binding of activity_kill_switch (the app is switched off): its texts only. */
public class ActivityKillSwitchBinding extends PlainViewDataBinding {

    public ActivityKillSwitchBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    public static ActivityKillSwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_kill_switch, root, attachToRoot);
    }

    public static ActivityKillSwitchBinding bind(View view) {
        // Casts the binding DataBindingUtil finds for a view already inflated from
        // activity_kill_switch.
        return (ActivityKillSwitchBinding) DataBindingUtil.bind(view);
    }
}
