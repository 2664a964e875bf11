/*
 * Exposes the camera permission prompt's allow and decline buttons, found once at construction,
 * for the screen to attach its click handlers to.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.core.components.CCButton;

/** Binding of activity_camera_permission (the scanners' camera permission prompt). */
public class CameraPermissionBinding extends PlainViewDataBinding {
    /**
     * The two buttons have different types: allowButton is the CCButton from common.components,
     * while declineButton is the core.components one imported above. Each is therefore used
     * through its own class's methods.
     */
    public final com.sydenex.android.ccnamobileapp.common.components.CCButton allowButton;
    public final CCButton declineButton;

    public CameraPermissionBinding(DataBindingComponent component, View root) {
        super(component, root);
        allowButton = root.findViewById(R.id.yes_action_cta);
        // The decline button is the view with id no_permission_text_layout.
        declineButton = root.findViewById(R.id.no_permission_text_layout);
    }

    public static CameraPermissionBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching. The caller takes the root from the
        // binding.
        return inflate(inflater, null, false);
    }

    public static CameraPermissionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_camera_permission, root, attachToRoot);
    }

    public static CameraPermissionBinding bind(View view) {
        return (CameraPermissionBinding) DataBindingUtil.bind(view);
    }
}
