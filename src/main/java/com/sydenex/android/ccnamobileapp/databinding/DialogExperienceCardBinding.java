/*
 * Looks up once the views of the experience card dialog (title, image, description, offer time,
 * feed text, close icon and two buttons), so a dialog can fill and wire them through these fields.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.core.components.CCTextView;

/** Binding of dialog_experience_card (a locked experience card's sign-in dialog). */
public class DialogExperienceCardBinding extends PlainViewDataBinding {
    /**
     * The secondary button is typed as the kit's CCTextView while the primary one is a plain
     * TextView, so code using these fields sees different types for the two buttons.
     */
    public final CCTextView dialogExperienceTxtSecondaryBtn;
    public final TextView dialogTxtExperienceTitle;
    public final ImageView experienceImage;
    public final ImageView experiencePopupClose;
    public final TextView experiencePopupDescriptionText;
    public final TextView experiencePopupEpicOfferTime;
    public final TextView experiencePopupPrimaryBtn;
    public final TextView experiencePopupTxtNewFeed;

    /**
     * Each lookup returns null when its id is missing from the inflated layout; the fields are
     * final, so a missing view stays null for the binding's whole life.
     */
    public DialogExperienceCardBinding(DataBindingComponent component, View root) {
        super(component, root);
        dialogExperienceTxtSecondaryBtn = root.findViewById(R.id.dialog_experience_txt_secondary_btn);
        dialogTxtExperienceTitle = root.findViewById(R.id.dialog_txt_experience_title);
        experienceImage = root.findViewById(R.id.experience_image);
        experiencePopupClose = root.findViewById(R.id.experience_popup_close);
        experiencePopupDescriptionText = root.findViewById(R.id.experience_popup_description_text);
        experiencePopupEpicOfferTime = root.findViewById(R.id.experience_popup_epic_offer_time);
        experiencePopupPrimaryBtn = root.findViewById(R.id.experience_popup_primary_btn);
        experiencePopupTxtNewFeed = root.findViewById(R.id.experience_popup_txt_new_feed);
    }

    public static DialogExperienceCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_experience_card, root, attachToRoot);
    }
}
