/*
 * Holds the experience detail screen's two views: the frame a fragment is placed into and the
 * coordinator layout that snackbars attach to. Both are found once at construction.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.sydenex.android.ccnamobileapp.R;

/** Binding of activity_experience_detail (the experience detail screen): its fragment's container. */
public class ActivityExperienceDetailBinding extends PlainViewDataBinding {
    public final FrameLayout experienceFragmentContainer;
    public final CoordinatorLayout snackbarContainer;

    public ActivityExperienceDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
        experienceFragmentContainer = root.findViewById(R.id.experience_fragment_container);
        snackbarContainer = root.findViewById(R.id.snackbar_container);
    }

    public static ActivityExperienceDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding that DataBindingUtil creates for activity_experience_detail. With
        // attachToRoot false, the view comes back unattached.
        return DataBindingUtil.inflate(inflater, R.layout.activity_experience_detail, root, attachToRoot);
    }
}
