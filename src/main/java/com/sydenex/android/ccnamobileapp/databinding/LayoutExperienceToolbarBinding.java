package com.sydenex.android.ccnamobileapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.sydenex.android.ccnamobileapp.R;

/** Binding of layout_experience_toolbar (the experience detail's header while it loads or fails): its back button. */
public class LayoutExperienceToolbarBinding extends PlainViewDataBinding {
    public final ImageView backButton;

    public LayoutExperienceToolbarBinding(DataBindingComponent component, View root) {
        super(component, root);
        backButton = root.findViewById(R.id.back_button);
    }
}
