/*
 * Shows a reward that can be added to a phone wallet. When the view is ready, it builds a barcode
 * image URL from a configured generator base plus the reward's barcode type, its code and a size
 * fitted to the screen. It loads that image with Glide and binds the how-to-redeem text. Tapping
 * add-to-wallet logs an event and subscribes to the view model's loading, error and wallet-URI
 * LiveData. It then asks the view model to add the pass, and the resulting URI is opened through
 * DialogUtils2.
 */
package com.sydenex.android.ccnamobileapp.reward.views.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker;
import com.sydenex.android.ccnamobileapp.common.components.CCTextView;
import com.sydenex.android.ccnamobileapp.common.components.SnackbarHelper;
import com.sydenex.android.ccnamobileapp.config.AppConfigHolder;
import com.sydenex.android.ccnamobileapp.util.DialogUtils2;
import com.sydenex.android.ms.model.DigitalWalletReward;
import com.sydenex.android.ms.model.HowToRedeem;
import com.sydenex.android.ms.model.RewardDetailResponse;

public class DigitalWalletRewardFragment extends RewardDetailFragment {

    /**
     * The observers are held as fields, so every tap passes the same instances. LiveData ignores a
     * repeat observe with the same observer and owner, so repeated taps do not stack handlers.
     */
    private final Observer<Uri> qrUriObserver = this::openWalletUri;
    private final Observer<Boolean> loadingObserver = this::updateLoadingState;
    private final Observer<String> errorObserver = this::showErrorDialog;

    public static DigitalWalletRewardFragment newInstance() {
        return new DigitalWalletRewardFragment();
    }

    private void bindWalletDetails() {
        // Binding needs both the view and an attached activity, because the activity supplies the
        // display metrics.
        if (rootView != null && getActivity() != null) {

            DigitalWalletReward detail = viewModel.getDigitalWalletReward();
            if (detail != null) {
                bindRedeemInstruction(detail.getRedeemInstruction());

                // build QR code uri
                ImageView qrCode = rootView.findViewById(R.id.digital_coupon_qrcode_img);
                String qrCodeUrl = AppConfigHolder.Companion.getString("barcode_generator_url");
                String codeType = detail.getBarcodeType();
                String code = detail.getCode();
                DisplayMetrics metrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // Width example: a display 1080 px wide with a 48 px margin dimension gives 1080 -
                // 48 - 48 = 984 px.
                int width = metrics.widthPixels;
                int margin = getResources().getDimensionPixelOffset(R.dimen.rewards_detail_main);
                width = width - margin - margin;
                int height = getResources().getDimensionPixelOffset(R.dimen.pdf_417_bar_code_image_height);
                // Example for type T and code C: base + "?type=T&data=C&width=984&height=H", where
                // H is the barcode height dimension in pixels. The values are appended as they
                // are.
                qrCodeUrl = qrCodeUrl + "?type=" + codeType + "&data=" + code + "&width=" + width + "&height="
                        + height;

                // The image view is shown even when there is no code, but the image is only
                // requested for a non-empty code.
                qrCode.setVisibility(View.VISIBLE);

                // load QR code
                if (!TextUtils.isEmpty(detail.getCode())) {
                    // Glide is bound to this fragment, so the request follows the fragment's
                    // lifecycle.
                    Glide.with(DigitalWalletRewardFragment.this).load(qrCodeUrl).into(qrCode);
                }


                CCTextView addToWalletButton = rootView.findViewById(R.id.reward_detail_button_add_to_wallet);
                // The listener is set whether or not the reward has a code.
                addToWalletButton.setOnClickListener(this::onAddToWalletClicked);

                HowToRedeem howToRedeem = detail.getHowToRedeem();
                if (howToRedeem != null) {
                    CCTextView title = rootView.findViewById(R.id.digital_coupon_title);
                    if (!TextUtils.isEmpty(howToRedeem.getLabel())) {
                        title.setText(howToRedeem.getLabel());
                    } else {
                        title.setVisibility(View.GONE);
                    }

                    LinearLayout descriptionLayout = rootView.findViewById(R.id.digital_coupon_description);
                    populateDescriptionList(descriptionLayout, howToRedeem.getDescription());
                }
            }
        }
    }

    /**
     * Ignores null URIs, including any initial value, and also URIs that arrive after the fragment
     * is detached.
     */
    private void openWalletUri(Uri uri) {
        if (uri != null && getActivity() != null) {
            DialogUtils2.openUri(getActivity(), uri);
        }
    }

    private void updateLoadingState(Boolean isLoading) {
        if (isLoading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * Skips empty messages, so a cleared error does not show an empty snackbar.
     */
    private void showErrorDialog(String response) {
        if (getContext() != null && !TextUtils.isEmpty(response)) {
            SnackbarHelper.showMessage(getContext(), getContainerView(), response, getString(R.string.ok), null);
        }
    }

    private void onAddToWalletClicked(View view) {
        // Logs the item id only when a detail response has loaded. The add-to-wallet request goes
        // ahead either way.
        if (viewModel.getRewardDetail().getValue() != null) {
            AnalyticsTracker.getInstance().trackRewardEvent("Reward-[[RewardID]]-Add to Wallet",
                    ((RewardDetailResponse) viewModel.getRewardDetail().getValue()).getItemId());
        }
        // The observers are attached before addToWallet, so the results of this request reach
        // them.
        viewModel.getLoadingState().observe(this, loadingObserver);
        viewModel.getErrorMessage().observe(this, errorObserver);
        viewModel.getWalletUri().observe(this, qrUriObserver);
        viewModel.addToWallet();
    }

    @Override
    protected void onViewReady(View view, Bundle bundle) {
        super.onViewReady(view, bundle);
        bindWalletDetails();
    }

    @Override
    public View createExtraView(ViewGroup parent) {
        // Inflates the layout shared with DigitalCouponRewardFragment. Here the wallet button and
        // QR image stay in use.
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_rewards_detail_digital_coupon_and_wallet, parent, false);
    }
}
