/*
 * Finds the permission settings rows, each made of a label, an explanation and a switch. It keeps
 * the root itself as rootLayout and sets the biometric row's starting visibility. It holds no
 * variables, so all switch state is read and set directly on these views.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.sydenex.android.ccnamobileapp.R;

/**
 * Binding of activity_permission_settings (the notification, location and biometric switches) for the earlier Kotlin
 * screen, which shows or hides the biometric row as a whole (it starts hidden).
 */
public class ActivityPermissionSettingsBinding extends PlainViewDataBinding {
    public final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView enableNotificationLabel;
    public final TextView enableNotificationText;
    public final CompoundButton enableNotificationSwitch;
    public final TextView locationLabel;
    public final TextView locationText;
    public final CompoundButton locationSwitch;
    public final View faceIdGroup;
    public final CompoundButton faceIdSwitch;

    public ActivityPermissionSettingsBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The cast requires the layout's root to be a LinearLayout. Any other root type throws
        // ClassCastException when the binding is built.
        rootLayout = (LinearLayout) root;
        toolbar = root.findViewById(R.id.toolbar);
        enableNotificationLabel = root.findViewById(R.id.enable_notification_label);
        enableNotificationText = root.findViewById(R.id.enable_notification_text);
        enableNotificationSwitch = root.findViewById(R.id.switch_enable_notification);
        locationLabel = root.findViewById(R.id.location_label);
        locationText = root.findViewById(R.id.location_text);
        locationSwitch = root.findViewById(R.id.switch_enable_location);
        faceIdGroup = root.findViewById(R.id.face_id_group);
        // faceIdSwitch is the view with id switch_touch_id.
        faceIdSwitch = root.findViewById(R.id.switch_touch_id);
        // The group starts hidden while its label and switch are made visible inside it. Showing
        // the group later therefore reveals the whole row at once, without touching its children.
        faceIdGroup.setVisibility(View.GONE);
        root.findViewById(R.id.touch_id_label).setVisibility(View.VISIBLE);
        faceIdSwitch.setVisibility(View.VISIBLE);
    }

    public static ActivityPermissionSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_permission_settings, root, attachToRoot);
    }

    public static ActivityPermissionSettingsBinding bind(View view) {
        // Casts the binding DataBindingUtil finds for an already inflated permission settings
        // view.
        return (ActivityPermissionSettingsBinding) DataBindingUtil.bind(view);
    }
}
