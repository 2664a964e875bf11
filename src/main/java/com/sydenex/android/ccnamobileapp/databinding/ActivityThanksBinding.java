/*
 * Shows the thank-you part of a redemption response. Once both a view model and a lifecycle owner
 * are set, the binding observes the view model's redemption response, and showThankYou writes the
 * title, the HTML description and the two button labels. Either setter may come first, because
 * each registers the observer when the other is already present. The animation, close button,
 * program image and nested opt-in binding are only exposed for the screen to drive.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.core.components.CCRoundedButtonWithLabel;
import com.sydenex.android.ccnamobileapp.thankyou.viewmodel.ThankYouViewModel;
import com.sydenex.android.ms.model.ActionButton;
import com.sydenex.android.ms.model.RedemptionResponse;
import com.sydenex.android.ms.model.ThankYou;

/**
 * Binding of activity_thanks (the thank-you after a redemption): its view model's thank-you (title,
 * description and the labels of its two buttons) is shown as the view model gives it, while the
 * binding's lifecycle owner is active; the opt-in block is the included "stub".
 */
public class ActivityThanksBinding extends PlainViewDataBinding {
    public final LottieAnimationView celebrationAnimation;
    public final ImageView celebrationCloseButton;
    public final View emptyProgramImageLayout;
    public final CCRoundedButtonWithLabel firstButton;
    public final CCRoundedButtonWithLabel secondButton;
    public final ImageView programImage;
    public final LayoutOptInBinding stub;
    /**
     * Kept private because only showThankYou writes these two views, from the observed response.
     */
    private final TextView title;
    private final TextView description;
    private ThankYouViewModel viewModel;

    public ActivityThanksBinding(DataBindingComponent component, View root) {
        super(component, root);
        celebrationAnimation = root.findViewById(R.id.celebration_animation);
        celebrationCloseButton = root.findViewById(R.id.celebration_close_button);
        emptyProgramImageLayout = root.findViewById(R.id.empty_program_image_layout);
        firstButton = root.findViewById(R.id.first_button);
        secondButton = root.findViewById(R.id.second_button);
        programImage = root.findViewById(R.id.program_image);
        // The opt-in include gets its own binding over the stub view, sharing this binding's
        // component.
        stub = new LayoutOptInBinding(component, root.findViewById(R.id.stub));
        title = root.findViewById(R.id.thank_you_title);
        description = root.findViewById(R.id.thank_you_description);
    }

    public ThankYouViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(ThankYouViewModel viewModel) {
        this.viewModel = viewModel;
        LifecycleOwner owner = getLifecycleOwner();
        // Without an owner nothing is observed yet. setLifecycleOwner registers the observer once
        // the owner arrives.
        if (viewModel != null && owner != null) {
            viewModel.getRedemptionResponse().observe(owner, this::showThankYou);
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (viewModel != null && lifecycleOwner != null) {
            viewModel.getRedemptionResponse().observe(lifecycleOwner, this::showThankYou);
        }
    }

    private void showThankYou(RedemptionResponse response) {
        // A null response, or one without thank-you content, clears the title and description and
        // hides both buttons, rather than leaving old values on screen.
        ThankYou thankYou = response == null ? null : response.getThankYou();
        title.setText(thankYou == null ? null : thankYou.getTitle());
        String text = thankYou == null ? null : thankYou.getDescription();
        // The description is parsed as HTML in legacy mode, so tags such as <b> render as styling
        // and block elements are separated by blank lines.
        description.setText(text == null ? null : HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
        label(firstButton, thankYou == null ? null : thankYou.getPrimaryButton());
        label(secondButton, thankYou == null ? null : thankYou.getSecondaryButton());
    }

    private static void label(CCRoundedButtonWithLabel button, ActionButton action) {
        String text = action == null ? null : action.getLabel();
        button.setButtonText(text);
        // A button is hidden when its action is missing or its label is null or empty. For
        // example, a secondary label "" hides that button while a primary "Done" is shown.
        button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public static ActivityThanksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_thanks, root, attachToRoot);
    }
}
