/*
 * Shows a digital coupon reward with its how-to-redeem title and steps, redeem instructions and an
 * optional action button. It shares its layout with the wallet reward fragment and hides the
 * add-to-wallet button and QR image, which only the wallet view uses. Binding runs once the base
 * fragment reports that its view is ready, and it reads the coupon from the shared view model.
 */
package com.sydenex.android.ccnamobileapp.reward.views.fragments;

import android.annotation.SuppressLint;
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
import com.sydenex.android.ms.model.HowToRedeem;
import com.sydenex.android.ms.model.RewardType;

public class DigitalCouponRewardFragment extends RewardDetailFragment {
    /**
     * Logs the analytics label, then hands the action value to DialogUtils2. Nothing happens if
     * the fragment is detached.
     */
    private void onActionButtonClicked(ActionButton actionButton, View view) {
        if (getActivity() != null) {
            AnalyticsTracker.getInstance().trackAction(actionButton.getAnalyticsLabel());
            DialogUtils2.handleAction(getActivity(), actionButton.getActionValue());
        }
    }

    public static DigitalCouponRewardFragment newInstance() {
        return new DigitalCouponRewardFragment();
    }

    /**
     * A null action button hides the view. When the layout has no button view, binding is skipped.
     */
    private void bindActionButton(ActionButton button) {
        CCRoundedButtonWithLabel buttonWithLabel = rootView.findViewById(R.id.reward_detail_primary_action_button);

        if (buttonWithLabel != null) {
            if (button != null) {
                buttonWithLabel.setVisibility(View.VISIBLE);
                buttonWithLabel.bind(button.getLabel(), ButtonStyleResolver.resolveStyle(button.getActionValue()));
                buttonWithLabel.setOnClickListener(view -> onActionButtonClicked(button, view));
            } else {
                buttonWithLabel.setVisibility(View.GONE);
            }
        }
    }

    private void bindCouponDetails() {
        // rootView is null when no view was created, and then nothing is bound.
        if (rootView != null) {
            setBackgroundColorRes(R.color.coke_white);
            // When the view model has no coupon, the layout stays exactly as inflated.
            RewardType digitalCouponDetail = viewModel.getDigitalCouponReward();

            if (digitalCouponDetail != null) {
                LinearLayout descriptionLayout = rootView.findViewById(R.id.digital_coupon_description);
                HowToRedeem howToRedeem = digitalCouponDetail.getHowToRedeem();
                if (howToRedeem != null) {
                    CCTextView title = rootView.findViewById(R.id.digital_coupon_title);
                    if (!TextUtils.isEmpty(howToRedeem.getLabel())) {
                        title.setText(howToRedeem.getLabel());
                    } else {
                        title.setVisibility(View.GONE);
                    }

                    populateDescriptionList(descriptionLayout, howToRedeem.getDescription());
                }

                // These two views belong to the wallet variant of the shared layout and are hidden
                // for plain coupons.
                rootView.findViewById(R.id.reward_detail_button_add_to_wallet).setVisibility(View.GONE);
                rootView.findViewById(R.id.digital_coupon_qrcode_img).setVisibility(View.GONE);

                bindRedeemInstruction(digitalCouponDetail.getRedeemInstruction());
                bindActionButton(digitalCouponDetail.getActionButton());
            }
        }
    }

    @Override
    protected void onViewReady(View view, Bundle bundle) {
        super.onViewReady(view, bundle);
        bindCouponDetails();
    }

    @Override
    @SuppressLint("InflateParams")
    public View createExtraView(ViewGroup parent) {
        // Inflates the same layout as DigitalWalletRewardFragment. attachToRoot is false, so
        // parent only supplies layout parameters.
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_rewards_detail_digital_coupon_and_wallet, parent, false);
    }
}
