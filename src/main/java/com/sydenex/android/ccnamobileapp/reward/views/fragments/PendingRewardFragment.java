/*
 * Shows a reward that is still waiting to be claimed, using the base fragment's views plus its
 * primary action button. When the pending reward has an action button, the fragment subscribes to
 * the view model's loading, message, redemption result and redemption error LiveData. It then
 * wires the button so that a tap sends the action value to the view model's redeem call. Results
 * come back through those observers. A redemption response goes to the base class's result
 * display, messages go to a snackbar and errors go to an error dialog.
 */
package com.sydenex.android.ccnamobileapp.reward.views.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker;
import com.sydenex.android.ccnamobileapp.common.components.CCRoundedButtonWithLabel;
import com.sydenex.android.ccnamobileapp.common.components.SnackbarHelper;
import com.sydenex.android.ccnamobileapp.ui.button.ButtonStyleResolver;
import com.sydenex.android.ccnamobileapp.util.DialogUtils;
import com.sydenex.android.ms.model.ActionButton;
import com.sydenex.android.ms.model.RedemptionResponse;
import com.sydenex.android.ms.model.RewardType;

public class PendingRewardFragment extends RewardDetailFragment {
    /**
     * The observers are kept as fields, so rebinding reuses the same instances, and LiveData does
     * not register the same observer twice for one owner.
     */
    private final Observer<String> messageObserver = this::showMessageDialog;
    private final Observer<Boolean> loadingObserver = this::updateLoadingState;
    private final Observer<RedemptionResponse> redemptionObserver = this::showRedemptionResponse;
    private final Observer<String> errorObserver = this::showError;

    private void onActionButtonClicked(ActionButton actionButton, View view) {
        AnalyticsTracker.getInstance().trackAction(actionButton.getAnalyticsLabel());
        // Reads the action value from the view tag set during binding, not from the ActionButton.
        String actionValue = (String) view.getTag();
        viewModel.redeem(actionValue);
    }


    public static PendingRewardFragment newInstance() {
        return new PendingRewardFragment();
    }

    private void bindPendingDetails() {
        setBackgroundColorRes(R.color.coke_white);
        // With no pending reward in the view model, nothing is bound and no observers are
        // attached.
        RewardType rewardType = viewModel.getPendingReward();

        if (rewardType != null) {
            ActionButton button = rewardType.getActionButton();

            CCRoundedButtonWithLabel buttonWithLabel = rootView.findViewById(R.id.reward_detail_primary_action_button);
            if (buttonWithLabel != null) {
                if (button != null) {
                    buttonWithLabel.setVisibility(View.VISIBLE);
                    buttonWithLabel.bind(button.getLabel(), ButtonStyleResolver.resolveStyle(button.getActionValue()));
                    buttonWithLabel.setTag(button.getActionValue());
                    // Observers are attached only when there is a button that can trigger a
                    // redemption.
                    viewModel.getLoadingState().observe(this, loadingObserver);
                    viewModel.getErrorMessage().observe(this, messageObserver);
                    viewModel.getRedemptionResponse().observe(this, redemptionObserver);
                    viewModel.getRedemptionError().observe(this, errorObserver);
                    buttonWithLabel.setOnClickListener(view -> onActionButtonClicked(button, view));
                } else {
                    buttonWithLabel.setVisibility(View.GONE);
                }
            }
        }
    }

    private void showMessageDialog(String messageText) {
        if (getContext() != null) {
            // Shows a snackbar with an OK label. The message is shown as given, even if it is
            // empty.
            SnackbarHelper.showMessage(getContext(), getContainerView(), messageText, getString(R.string.ok), null);
        }
    }

    private void updateLoadingState(Boolean isLoading) {
        if (isLoading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    private void showRedemptionResponse(RedemptionResponse response) {
        // Skips null responses, such as an unset value.
        if (response != null) {
            showRedemptionResult(response);
        }
    }

    private void showError(String message) {
        if (getActivity() != null) {
            // Runs only while the fragment is attached, and passes false and an empty string as
            // the last two arguments to DialogUtils.showError.
            DialogUtils.showError(message, getActivity(), getContainerView(), false, "");
        }
    }

    @Override
    protected void onViewReady(View view, Bundle bundle) {
        super.onViewReady(view, bundle);
        bindPendingDetails();
    }


    /**
     * Will show only the values from parent.
     */
    @Override
    public View createExtraView(ViewGroup parent) {
        return null;
    }
}
