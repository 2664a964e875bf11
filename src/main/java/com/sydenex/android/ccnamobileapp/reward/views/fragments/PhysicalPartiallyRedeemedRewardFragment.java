/*
 * Shows the shipping step for a physical reward that is partially redeemed or pending. It fills in
 * the user's saved name, phone and address and the reward's how-to-redeem text, then lets the user
 * either edit the address or confirm shipping to it. onViewReady decides once whether the pending
 * variant applies. That flag then picks which view-model redemption call and which result stream
 * the ship button uses. Results, errors and address messages come back through observers held as
 * final fields, so each stream always gets the same instance, and are shown as a dialog, a
 * snackbar or through the inherited showRedemptionResult.
 */
package com.sydenex.android.ccnamobileapp.reward.views.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker;
import com.sydenex.android.ccnamobileapp.common.components.CCTextView;
import com.sydenex.android.ccnamobileapp.common.components.SnackbarHelper;
import com.sydenex.android.ccnamobileapp.util.DialogUtils;
import com.sydenex.android.ccnamobileapp.util.DialogUtils2;
import com.sydenex.android.ms.model.ActionButton;
import com.sydenex.android.ms.model.HowToRedeem;
import com.sydenex.android.ms.model.RedemptionResponse;
import com.sydenex.android.ms.model.RewardType;
import com.sydenex.android.ms.model.UserInformation;

public class PhysicalPartiallyRedeemedRewardFragment extends RewardDetailFragment implements View.OnClickListener {

    private final Observer<Boolean> loadingObserver = this::onLoadingChanged;
    private final Observer<String> errorObserver = this::onErrorMessage;
    private final Observer<RedemptionResponse> redemptionObserver = this::onRedemptionResult;
    private final Observer<RedemptionResponse> shipToRedemptionObserver = this::onShipToRedemptionResult;
    private final Observer<String> addressObserver = this::onAddressChanged;

    /**
     * The getActivity() check skips the dialog when the fragment is no longer attached, since
     * there would be no activity to show it in.
     */
    private void onAddressChanged(String message) {
        if (getActivity() != null) {
            DialogUtils.showDialog(message, getActivity(), getDialogHost(), false, "");
        }
    }

    /**
     * True only when the response has no partial section but does have a pending one. It is
     * computed in onViewReady before binding, and onClick reads it to choose between redeemPending
     * and redeemPartial.
     */
    private boolean showPendingVariant;

    public static PhysicalPartiallyRedeemedRewardFragment newInstance() {
        return new PhysicalPartiallyRedeemedRewardFragment();
    }

    /**
     * With a null button the ship view keeps its layout defaults and gets no click listener. The
     * action value is stored as the view's tag, and onClick reads it back as the address string
     * for the redemption call.
     */
    private void bindShipToAddress(ActionButton shipToAddressButton) {

        if (shipToAddressButton != null) {
            CCTextView shipToButton = (CCTextView) rootView.findViewById(R.id.physical_ship_to_address);
            shipToButton.setText(shipToAddressButton.getLabel());
            shipToButton.setOnClickListener(this);
            shipToButton.setTag(shipToAddressButton.getActionValue());

        }
    }

    private void bindAddressInfo() {
        if (rootView != null) {

            TextView nameView = (CCTextView) rootView.findViewById(R.id.partial_physical_name);
            TextView phoneView = (CCTextView) rootView.findViewById(R.id.partial_physical_phone);
            TextView addressView = (CCTextView) rootView.findViewById(R.id.partial_physical_address);
            CCTextView editView = (CCTextView) rootView.findViewById(R.id.partial_physical_edit);
            editView.setLinkColor(ContextCompat.getColor(editView.getContext(), R.color.coke_red), true);
            TextView shippingSteps = rootView.findViewById(R.id.physical_next_steps);
            LinearLayout linkAccountDescription = rootView.findViewById(R.id.physical_description);

            editView.setOnClickListener(this);

            // The partial section takes priority. If a response carries both sections, the partial
            // one is bound, which matches showPendingVariant being false for that case.
            RewardType responseResult = null;

            if (detailResponse != null && detailResponse.getPhysicalPartial() != null) {
                responseResult = detailResponse.getPhysicalPartial();
            } else if (detailResponse != null) {
                responseResult = detailResponse.getPhysicalPending();
            }

            if (responseResult != null) {

                bindShipToAddress(responseResult.getActionButton());

                HowToRedeem howToRedeem = responseResult.getHowToRedeem();
                if (howToRedeem != null) {
                    if (!TextUtils.isEmpty(howToRedeem.getLabel())) {
                        shippingSteps.setText(howToRedeem.getLabel());
                    } else {
                        // An empty label hides the heading instead of leaving a blank line above
                        // the description list.
                        shippingSteps.setVisibility(View.GONE);
                    }

                    populateDescriptionList(linkAccountDescription, howToRedeem.getDescription());
                }
            }

            UserInformation userObj = viewModel.getUserInformation();
            if (userObj != null) {
                // Address2, city, state and zip are each added after a ", " only when they are
                // non-empty. For example, address1 "A1", empty address2, city "C", state "S" and
                // zip "Z" give "A1, C, S, Z".
                StringBuilder addressString = new StringBuilder();
                nameView.setText(userObj.getFirstName() + " " + userObj.getLastName());

                addressString.append(userObj.getAddress1());
                if (!TextUtils.isEmpty(userObj.getAddress2())) {
                    addressString.append(", ");
                    addressString.append(userObj.getAddress2());
                }

                if (!TextUtils.isEmpty(userObj.getCity())) {
                    addressString.append(", ");
                    addressString.append(userObj.getCity());
                }

                if (!TextUtils.isEmpty(userObj.getState())) {
                    addressString.append(", ");
                    addressString.append(userObj.getState());
                }

                if (!TextUtils.isEmpty(userObj.getZip())) {
                    addressString.append(", ");
                    addressString.append(userObj.getZip());
                }

                addressView.setText(addressString.toString());

                // The phone view is set only when a phone exists, after formatting by
                // DialogUtils2.formatPhone. Otherwise it keeps its layout text.
                if (!TextUtils.isEmpty(userObj.getPhone())) {

                    String phone = DialogUtils2.formatPhone(userObj.getPhone());
                    phoneView.setText(phone);

                }
            }

            // The loading observer is registered here so the spinner follows the view model's
            // loading state for the life of this view.
            viewModel.getLoading().observe(this, loadingObserver);
        }
    }

    private void onLoadingChanged(Boolean value) {
        if (value) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    private void onErrorMessage(String message) {

        // Empty or null messages are ignored, and so is any message arriving while detached.
        if (getContext() != null && !TextUtils.isEmpty(message)) {
            SnackbarHelper.show(getContext(), getDialogHost(),
                    message, getString(R.string.ok), null);
        }
    }

    /**
     * A null response is ignored. Both redemption paths end in the same showRedemptionResult.
     */
    private void onRedemptionResult(RedemptionResponse redemptionResponse) {

        if (redemptionResponse != null) {

            showRedemptionResult(redemptionResponse);
        }
    }

    private void onShipToRedemptionResult(RedemptionResponse response) {

        if (response != null) {
            showRedemptionResult(response);
        }
    }



    @Override
    protected void onViewReady(View rootView, Bundle savedInstanceState) {
        super.onViewReady(rootView, savedInstanceState);
        // Example: partial null and pending non-null gives true. Both present, or detailResponse
        // null, gives false, so the partial redemption path is used.
        showPendingVariant = detailResponse != null && detailResponse.getPhysicalPartial() == null &&
                detailResponse.getPhysicalPending() != null;
        bindAddressInfo();
    }

    @SuppressLint("InflateParams")
    @Override
    public View createExtraView(ViewGroup parent) {
        // attachToRoot is false, so the inflated view is only returned, and the base class decides
        // where it is placed.
        return LayoutInflater.from(getContext())
                .inflate(R.layout.layout_rewards_detail_partial_physical, parent, false);
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.partial_physical_edit) {

            // When toolbarController is null, neither the analytics event nor the navigation to
            // screen 2 happens.
            if (toolbarController != null) {
                AnalyticsTracker.getInstance().trackEvent("Reward-[[RewardID]]-Address Edit",detailResponse.getItemId());
                toolbarController.navigateTo(2);
            }
        } else if (view.getId() == R.id.physical_ship_to_address) {

            String address = (String) view.getTag();

            // The observers are registered before the redemption call starts, so the result, error
            // or address message produced by that call reaches this fragment.
            viewModel.getErrorMessage().observe(this, errorObserver);
            viewModel.getAddressMessage().observe(this, addressObserver);
            if (!showPendingVariant) {
                viewModel.getPartialRedemption().observe(this, redemptionObserver);
                viewModel.redeemPartial(address);
            } else {
                viewModel.getPendingRedemption().observe(this, shipToRedemptionObserver);
                viewModel.redeemPending(address);
            }
        }
    }
}
