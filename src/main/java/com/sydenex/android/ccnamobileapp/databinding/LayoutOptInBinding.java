/*
 * Gathers the opt-in section's five views by id: the rounded button, the question and success
 * texts, and a progress background and image. It is built straight from an already inflated root
 * that is passed to the constructor.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.core.components.CCRoundedButtonWithLabel;

/** Binding of layout_opt_in (the thank-you's opt-in, included in activity_thanks): its question, button, progress and answer. */
public class LayoutOptInBinding extends PlainViewDataBinding {
    public final CCRoundedButtonWithLabel optIn;
    public final TextView optInDescription;
    public final TextView optInDescriptionSuccess;
    public final View optinProgressBackground;
    public final ImageView optinProgressImage;

    /**
     * Ids are searched from this root and its descendants only, so a view with the same id
     * elsewhere in the host layout is not picked up.
     */
    public LayoutOptInBinding(DataBindingComponent component, View root) {
        super(component, root);
        optIn = root.findViewById(R.id.opt_in);
        optInDescription = root.findViewById(R.id.opt_in_description);
        optInDescriptionSuccess = root.findViewById(R.id.opt_in_description_success);
        optinProgressBackground = root.findViewById(R.id.optin_progress_background);
        optinProgressImage = root.findViewById(R.id.optin_progress_image);
    }
}
