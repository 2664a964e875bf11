/*
 * Lets the user pick a merchant for a campaign and redeem a coupon, then turns the redemption into
 * a reward on screen. bindViews fills the fields from the launching intent. Picking a merchant
 * stores its name and replaces campaignId with that merchant's id. The View Reward button asks for
 * confirmation before redeemReward calls the reward service. A successful reply is parsed for a
 * session token, which drives a token fetch and then an OrderLookupTask whose result comes back
 * through onRewardReceived; closing or pressing back goes through handleClose.
 */
package com.sydenex.android.ccnamobileapp.pincodeaiscanner;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sydenex.android.api.callback.AddToWalletCallback;
import com.sydenex.android.api.callback.ReceiptCallback;
import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseToolbarActivity;
import com.sydenex.android.ccnamobileapp.common.components.CCTextView;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.common.dialogs.MerchantPickerDialog;
import com.sydenex.android.ccnamobileapp.data.entity.ExperienceEntity;
import com.sydenex.android.ccnamobileapp.data.entity.RewardEntity;
import com.sydenex.android.ccnamobileapp.home.ErrorUtils;
import com.sydenex.android.ccnamobileapp.home.HomeActivity;
import com.sydenex.android.ccnamobileapp.home.ProgramDetailsActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.model.MerchantUtils;
import com.sydenex.android.ccnamobileapp.task.OrderLookupTask;
import com.sydenex.android.ccnamobileapp.util.DialogUtils;
import com.sydenex.android.util.NetworkUtils;

import java.util.List;

import org.json.JSONException;

/**
 * Serves as click listener for both buttons and as the OrderLookupTask listener, so the lookup
 * started in SessionCallback reports back to this activity.
 */
public class CouponMediaConfirmationActivity extends BaseToolbarActivity implements View.OnClickListener,
                                                                              OrderLookupTask.ScanResultListener {

    private CCTextView         headerMessageView;
    private CCTextView         descriptionView;
    /**
     * The picker shows the names from this list, and getIdByName maps a chosen name back to an id,
     * so both calls must see the same list.
     */
    private List<MerchantUtils> merchants;
    private CCTextView         selectMerchantButton;
    private CCTextView         viewRewardButton;
    private int                scanType = -1;
    private ExperienceEntity   experienceEntity;
    /**
     * Starts as the intent's "id" extra (-1 if absent) and is overwritten by the id of the
     * merchant picked; redeemReward sends it as a string, so 42 is sent as "42".
     */
    private int                campaignId;
    private String             campaignPermalink;
    private boolean            geoFenceCampaign;
    /**
     * Null until a non-empty name is picked; the analytics calls for View Reward, OK and Cancel
     * pass it as the merchant name.
     */
    private String             selectedMerchantName;
    /**
     * Written by RedeemResponseCallback before it posts to the UI thread, read there to choose the
     * next step, and read again in SessionCallback as the second argument of OrderLookupTask.
     */
    private String             sessionToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_confirmation);
        setupToolbar();
        // The toolbar close icon and the back press both go through handleClose, so the two exits
        // behave alike.
        setToolbarNavigation(R.drawable.ic_clear, new CloseClickListener());
        bindViews();
    }

    private void bindViews() {
        headerMessageView = (CCTextView) findViewById(R.id.txt_confirmation_header_msg);
        descriptionView = (CCTextView) findViewById(R.id.description);
        selectMerchantButton = (CCTextView) findViewById(R.id.btn_select_merchant);
        viewRewardButton = (CCTextView) findViewById(R.id.btn_view_reward);

        selectMerchantButton.setOnClickListener(this);
        viewRewardButton.setOnClickListener(this);

        Intent intent = getIntent();
        // Without an intent every field keeps its default: campaignId and scanType stay -1,
        // merchants, experienceEntity and campaignPermalink stay null.
        if (intent != null) {
            merchants = intent.getParcelableArrayListExtra("merchants");
            geoFenceCampaign = getIntent().getBooleanExtra("isGeoFenceCampaign", false);
            campaignId = intent.getIntExtra("id", -1);
            campaignPermalink = intent.getStringExtra("campaignPermaLink");
            experienceEntity = intent.getParcelableExtra("EXPERIENCE_ENTITY_INTENT_TAG");
            scanType = intent.getIntExtra("TYPE_OF_SCAN", -1);
        }
    }

    private void showMerchantPicker() {
        final MerchantPickerDialog merchantPickerDialog = new MerchantPickerDialog();
        Bundle bundle = new Bundle();
        // The picker receives only display names; the position it reports is not used, since the
        // id is found again by name.
        bundle.putStringArrayList("data_items", MerchantUtils.toNameList(merchants));
        merchantPickerDialog.setArguments(bundle);
        merchantPickerDialog.setListener(new MerchantPickerDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(String selectedMerchant, int position) {
                // An empty selection leaves the earlier choice, the button state and campaignId
                // unchanged.
                if (! TextUtils.isEmpty(selectedMerchant)) {
                    selectedMerchantName = selectedMerchant;
                    selectMerchantButton.setText(selectedMerchant);
                    CouponMediaConfirmationActivity.this.viewRewardButton.setEnabled(true);
                    CouponMediaConfirmationActivity.this.viewRewardButton.setTextColor(
                            CouponMediaConfirmationActivity.this.getResources().getColor(R.color.coke_red));
                    // The chosen name is mapped back to its id through the same list given to the
                    // picker, replacing the campaign id read from the intent.
                    campaignId = MerchantUtils.getIdByName(selectedMerchant, merchants);
                }
            }

            @Override
            public void onCancel() {
                Analytics.getInstance().trackAction("{{CampaignName}}-Select Merchant-Cancel", experienceEntity.getCampaignName());
            }

        });
        merchantPickerDialog.showDialog(getSupportFragmentManager(), MerchantPickerDialog.class.getName());
        Analytics.getInstance().trackState("{{CampaignName}}-Select Merchant", experienceEntity.getCampaignName());
    }

    /**
     * OK tracks the merchant choice and starts redeemReward; Cancel only tracks, leaving the
     * selection in place so the user can confirm again later.
     */
    private void confirmRedeemDialog() {
        DialogInterface.OnClickListener okClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Analytics.getInstance().trackMerchantAction("{{CampaignName}}-Select Merchant-{{MerchantName}}-Ok",
                        experienceEntity.getCampaignName(), selectedMerchantName);
                redeemReward();
            }
        };
        DialogInterface.OnClickListener cancelClickLister = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Analytics.getInstance().trackMerchantAction("{{CampaignName}}-Select Merchant-{{MerchantName}}-Cancel", experienceEntity.getCampaignName(), selectedMerchantName);
            }
        };
        DialogUtils.showDialog(CouponMediaConfirmationActivity.this, getString(R.string.alert_are_you_sure),
                getString(R.string.reward_redeem_alert),
                getString(R.string.ok), okClickListener,
                getString(R.string.cancel), cancelClickLister, false);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view id fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.btn_select_merchant:
                Analytics.getInstance().trackAction("{{CampaignName}}-Select Merchant", experienceEntity.getCampaignName());
                showMerchantPicker();
                break;
            case R.id.btn_view_reward:
                Analytics.getInstance().trackMerchantAction("{{CampaignName}}-Select Merchant-{{MerchantName}}-View Reward",
                        experienceEntity.getCampaignName(), selectedMerchantName);
                confirmRedeemDialog();
                break;
        }
    }

    /**
     * Redeems the coupon for campaignId and campaignPermalink, with the reply arriving in
     * RedeemResponseCallback; when the first lookup returns null, nothing is sent and no message
     * is shown.
     */
    private void redeemReward() {
        com.jalnoza.android.capture.e userData = com.jalnoza.android.a.o();
        if (userData != null) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                // The callbacks hide this progress indicator on a parse failure, on either error
                // path, or in onRewardReceived once the reward arrives.
                showProgress();
                String accessToken = com.jalnoza.android.a.q();
                String userId = userData.optString("uuid");
                String query = null;
                ApplicationEx.serviceManager.getRewardService().redeemCoupon(accessToken, userId, String.valueOf(campaignId), campaignPermalink,
                        query, query, query, new RedeemResponseCallback());
            } else {
                // With no network the service is never called and no progress is shown, so there
                // is nothing to hide.
                Analytics.getInstance().trackError("Network error");
                DialogHelper.showMessage(this, getMessageAnchor(),
                               getString(R.string.network_error_message));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected String getToolbarTitle() {

        return getString(R.string.pincode_confirmation_title);
    }

    @Override
    public void onBackPressed() {
        handleClose();
    }

    private class CloseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            handleClose();
        }
    }

    private void handleClose() {
        Analytics.getInstance().trackAction("{{CampaignName}}-Select Merchant-Close", experienceEntity.getCampaignName());
        // PinCodeLauncher decides from the experience entity whether the user returns to the
        // campaign's program details or to home.
        if (PinCodeLauncher.shouldOpenProgramDetails(experienceEntity)) {
            openProgramDetails();
        } else {
            openHome(false);
        }
    }

    private void openProgramDetails() {
        Intent intent = new Intent(this, ProgramDetailsActivity.class);
        intent.putExtra("campaignPermaLink", campaignPermalink);
        intent.putExtra("isGeoFenceCampaign", geoFenceCampaign);
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above a ProgramDetailsActivity already in
        // the task, this one included, so the user lands back on it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void openHome(boolean hasDashboard) {
        // The static flag must be set before the start so HomeActivity can read it; closing passes
        // false, while both redemption outcomes that go home pass true.
        HomeActivity.hasDashboard = hasDashboard;
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Handles the redeem reply; each method moves to the UI thread with runOnUiThread before
     * touching views.
     */
    private class RedeemResponseCallback implements AddToWalletCallback {
        @Override
        public void onSuccess(final String responseObject) {
            try {
                // A JSONException here skips the runnable and shows the generic error instead; a
                // non-empty token leads to fetchToken, while an empty or null one sends the user
                // home with the dashboard flag set.
                sessionToken = PinCodeLauncher.parseSessionToken(responseObject);
                CouponMediaConfirmationActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(sessionToken)) {
                            PinCodeLauncher.fetchToken(new SessionCallback());
                        } else {
                            openHome(true);
                        }
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
                CouponMediaConfirmationActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        DialogHelper.showMessage(CouponMediaConfirmationActivity.this, getMessageAnchor(),
                                getString(R.string.generic_network_error));
                    }
                });
            }
        }

        @Override
        public void onError(final int errorCode, final String errorMessage) {
            CouponMediaConfirmationActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Analytics.getInstance().trackError("ConnectTimeOut");
                    // Only errors that ErrorUtils recognises as hardware-address errors get their
                    // own message; every other error shows the generic network error.
                    boolean hwAddressError = ErrorUtils.isHardwareAddressError(errorMessage);
                    String genericErrorMsg = getString(R.string.generic_network_error);
                    String errorMsg = genericErrorMsg;
                    if (hwAddressError) {
                        errorMsg = getString(R.string.error_message_hw_address_message);
                    }
                    // Records the failed redemption in the timeoutSettings shared through the base
                    // activity, before the message is shown.
                    timeoutSettings.setRedeemFailed(true);
                    hideProgress();
                    DialogHelper.showMessage(CouponMediaConfirmationActivity.this, getMessageAnchor(), errorMsg);
                }
            });
        }

        /**
         * Retry and completion notices are ignored; only success and error change the screen.
         */
        @Override
        public void onRetry(int errorCounter) {

        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Receives the token from PinCodeLauncher.fetchToken and uses it together with sessionToken to
     * look up the order.
     */
    private class SessionCallback implements ReceiptCallback {

        @Override
        public void onSuccess(final String token) {
            CouponMediaConfirmationActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    OrderLookupTask task = new OrderLookupTask(token, sessionToken);
                    task.setListener(CouponMediaConfirmationActivity.this);
                    // The task reports through onRewardReceived, which hides the progress started
                    // in redeemReward.
                    task.execute();
                }
            });

        }

        @Override
        public void onError(final int errorCode, final String errorMessage) {
            CouponMediaConfirmationActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Analytics.getInstance().trackError("ConnectTimeOut");
                    hideProgress();
                    // If the token fetch fails after a successful redeem, the user is still sent
                    // home with the dashboard flag set rather than kept on this screen.
                    openHome(true);
                }
            });
        }

        @Override
        public void onRetry(int errorCounter) {

        }

        @Override
        public void onComplete() {

        }
    }

    @Override
    public void onRewardReceived(RewardEntity reward) {
        // Ends the redeem chain: the progress shown since redeemReward is hidden before the
        // looked-up reward is displayed.
        hideProgress();
        showReward(reward);
    }

    /**
     * Refresh does nothing on this screen, and the two overrides below turn off the menu and the
     * subtitle.
     */
    @Override
    protected void onRefresh() {

    }

    @Override
    protected boolean shouldShowMenu() {
        return false;
    }

    @Override
    protected String getSubtitle() {
        return null;
    }
}
