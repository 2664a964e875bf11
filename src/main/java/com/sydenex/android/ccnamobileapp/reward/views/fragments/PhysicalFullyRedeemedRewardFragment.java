/*
 * Shows a physical reward that has been fully redeemed. It displays the how-to-redeem label as a
 * next-steps heading, the description list and the redeem instructions. These are read from the
 * view model's physical reward after the base fragment reports that its view is ready.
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
import com.sydenex.android.ccnamobileapp.common.components.CCTextView;
import com.sydenex.android.ms.model.HowToRedeem;
import com.sydenex.android.ms.model.RewardType;

public class PhysicalFullyRedeemedRewardFragment extends RewardDetailFragment {

    public static PhysicalFullyRedeemedRewardFragment newInstance() {
        return new PhysicalFullyRedeemedRewardFragment();
    }

    private void bindRedeemDetails() {
        if (rootView != null) {
            CCTextView nextSteps = rootView.findViewById(R.id.physical_next_steps);
            LinearLayout descriptionLayout = rootView.findViewById(R.id.physical_description);


            // When the view model has no physical reward, the inflated layout stays unchanged.
            RewardType rewardType = viewModel.getPhysicalReward();
            if (rewardType != null) {
                HowToRedeem howToRedeem = rewardType.getHowToRedeem();

                if (howToRedeem != null) {
                    //Load next steps and description.
                    //If the title is empty, hide it.
                    if (!TextUtils.isEmpty(howToRedeem.getLabel())) {
                        nextSteps.setText(howToRedeem.getLabel());
                    } else {
                        nextSteps.setVisibility(View.GONE);
                    }

                    populateDescriptionList(descriptionLayout, howToRedeem.getDescription());
                }

                // Redeem instructions are bound even when the reward has no how-to-redeem block.
                bindRedeemInstruction(rewardType.getRedeemInstruction());
            }
        }
    }

    @Override
    protected void onViewReady(View view, Bundle bundle) {
        super.onViewReady(view, bundle);
        bindRedeemDetails();
    }

    @Override
    @SuppressLint("InflateParams")
    public View createExtraView(ViewGroup parent) {
        // Inflates with a null parent, which is what the InflateParams suppression covers. Because
        // of this, the layout_ attributes on the layout root are not turned into layout
        // parameters.
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_rewards_detail_physical_fully, null);
    }
}
