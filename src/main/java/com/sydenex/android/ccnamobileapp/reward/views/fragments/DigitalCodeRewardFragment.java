/*
 * Shows a reward that is delivered as a text code. The screen holds the how-to-redeem title and
 * steps, the code itself, a copy button and an optional action button, all read from the shared
 * view model once the base fragment reports that its view is ready. The displayed code is also
 * kept, so that a copy tap can put it on the clipboard and log an analytics event with the
 * reward's item id. The layout for these parts is inflated as the extra view that the base class
 * adds.
 */
package com.sydenex.android.ccnamobileapp.reward.views.fragments;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker;
import com.sydenex.android.ccnamobileapp.common.components.CCRoundedButtonWithLabel;
import com.sydenex.android.ccnamobileapp.common.components.CCTextView;
import com.sydenex.android.ccnamobileapp.ui.button.ButtonStyleResolver;
import com.sydenex.android.ccnamobileapp.util.DialogUtils2;
import com.sydenex.android.ms.model.ActionButton;
import com.sydenex.android.ms.model.DigitalCodeReward;
import com.sydenex.android.ms.model.HowToRedeem;

public class DigitalCodeRewardFragment extends RewardDetailFragment {
    /**
     * Holds the code last bound to the screen. It stays null when the reward has no code, and then
     * a copy tap changes the button but copies nothing.
     */
    private String copiedCode;


    /**
     * Binds nothing when the view model has no digital code reward.
     */
    private void bindRewardDetails() {
        setBackgroundColorRes(R.color.coke_white);

        DigitalCodeReward detail = viewModel.getDigitalCodeReward();
        if (detail != null) {
            HowToRedeem howToRedeem = detail.getHowToRedeem();
            if (howToRedeem != null) {
                CCTextView title = rootView.findViewById(R.id.digital_code_title);
                // An empty label hides the title instead of leaving a blank line.
                if (!TextUtils.isEmpty(howToRedeem.getLabel())) {
                    title.setText(howToRedeem.getLabel());
                } else {
                    title.setVisibility(View.GONE);
                }


                LinearLayout descriptionLayout = rootView.findViewById(R.id.digital_code_description);
                populateDescriptionList(descriptionLayout, howToRedeem.getDescription());
            }

            CCTextView mainCode = rootView.findViewById(R.id.digital_code_maincode);
            // The code text and copiedCode are set together, so the clipboard receives the same
            // text that is on screen.
            if (!TextUtils.isEmpty(detail.getCode())) {
                mainCode.setText(detail.getCode());
                copiedCode = detail.getCode();
            }

            CCTextView copyCode = rootView.findViewById(R.id.digital_code_copy_code);
            // The copy handler is attached only when the label is non-empty, so without a label a
            // tap does not copy.
            if (!TextUtils.isEmpty(detail.getCopyButtonLabel())) {
                copyCode.setText(detail.getCopyButtonLabel());
                copyCode.setOnClickListener(this::onCopyCodeClicked);
            }

            bindRedeemInstruction(detail.getRedeemInstruction());
            bindActionButton(detail.getActionButton());
        }
    }

    /**
     * The button switches to the green copied text before the copy is attempted, so it shows as
     * copied even when there is no code or no clipboard.
     */
    private void copyCodeToClipboard(View view) {
        // Mark the button as copied.
        CCTextView textView = (CCTextView) view;
        textView.setTextColor(getResources().getColor(R.color.copy_button_green, null));
        textView.setText(getString(R.string.reward_detail_copied_text));
        // Copy the code to clipboard.
        if (!TextUtils.isEmpty(copiedCode)) {
            if (getActivity() != null) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    // "Copied Text" is the label the system shows for the clip, not its content.
                    ClipData clip = ClipData.newPlainText("Copied Text", copiedCode);
                    clipboard.setPrimaryClip(clip);
                }
            }
        }
    }

    /**
     * The action value decides what DialogUtils2 does. The analytics label is logged only while
     * the fragment is attached.
     */
    private void onActionButtonClicked(ActionButton actionButton, View view) {
        if (getActivity() != null) {
            DialogUtils2.handleAction(getActivity(), actionButton.getActionValue());
            AnalyticsTracker.getInstance().trackAction(actionButton.getAnalyticsLabel());
        }
    }

    private void onCopyCodeClicked(View view) {
        copyCodeToClipboard(view);
        // Uses the item id from detailResponse, which comes from the base class. The tracker
        // receives the event name with its placeholder together with that id.
        AnalyticsTracker.getInstance().trackRewardEvent("Reward-[[RewardID]]-Copy Code", detailResponse.getItemId());
    }

    public static DigitalCodeRewardFragment newInstance() {
        return new DigitalCodeRewardFragment();
    }

    /**
     * A null button leaves the view at its layout visibility. The action value is also stored as
     * the view's tag.
     */
    private void bindActionButton(ActionButton button) {
        if (button != null) {
            CCRoundedButtonWithLabel buttonWithLabel = rootView.findViewById(R.id.reward_detail_primary_action_button);

            if (buttonWithLabel != null) {
                buttonWithLabel.setVisibility(View.VISIBLE);
                buttonWithLabel.bind(button.getLabel(), ButtonStyleResolver.resolveStyle(button.getActionValue()));
                buttonWithLabel.setTag(button.getActionValue());
                buttonWithLabel.setOnClickListener(view -> onActionButtonClicked(button, view));
            }
        }
    }

    @Override
    protected void onViewReady(View rootView, Bundle bundle) {
        super.onViewReady(rootView, bundle);
        bindRewardDetails();
    }

    @Override
    @SuppressLint("InflateParams")
    public View createExtraView(ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller decides
        // where the view is added.
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_rewards_detail_digital_code, parent, false);
    }
}
