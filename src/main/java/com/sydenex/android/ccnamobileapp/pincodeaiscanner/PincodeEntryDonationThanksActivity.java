/*
 * Shows the post-donation thanks screen for a campaign experience passed in the launching intent,
 * with an optional opt-in panel, a donate-again button and a discover-programs button. onCreate
 * reads the intent extras, finishes at once if no experience arrived, inflates the opt-in stub
 * when the campaign offers one, and fills the description and image. onResume works out the
 * opted-in state and wires both buttons; close and back then go to program details when opted in,
 * or home otherwise. An opt-in tap locks navigation and shows a progress animation until
 * OptInCallbackHandler unlocks it and shows either the success layout or an error dialog.
 */
package com.sydenex.android.ccnamobileapp.pincodeaiscanner;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydenex.android.api.callback.OptInCallback;
import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity2;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.data.entity.ExperienceEntity;
import com.sydenex.android.ccnamobileapp.data.entity.StepsEntity;
import com.sydenex.android.ccnamobileapp.home.HomeActivity;
import com.sydenex.android.ccnamobileapp.home.ProgramDetailsActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.DualScanCameraActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.PincodeCameraActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.SipNScanCameraActivity;
import com.sydenex.android.util.NetworkUtils;
import com.jalnoza.android.a;
import com.jalnoza.android.capture.e;
import com.squareup.picasso.Picasso;

/**
 * Confirmation screen reached after a donation; its close, back and button handlers all choose the
 * next screen.
 */
public class PincodeEntryDonationThanksActivity extends BaseActivity2 {

    private ImageView toolbarIcon;
    private TextView firstButton;
    private TextView secondButton;
    private View divider;
    private TextView titleView;

    private ViewStub emptyProgramStub;
    private ImageView emptyProgramImage;
    private TextView descriptionView;

    /**
     * Taken from the intent and passed unchanged to the scan camera and program details screens.
     */
    private String campaignPermaLink;
    private boolean isGeoFenceCampaign;
    private StepsEntity stepsEntity;
    private ExperienceEntity experienceEntity;
    /**
     * Stays false until onResume sets it, and decides where close and back navigate.
     */
    private boolean hasOptedIn;
    /**
     * Stays -1 when the intent has no TYPE_OF_SCAN extra, because the field's own value is the
     * default used when reading it.
     */
    private int scanType = -1;
    private String arvTag;

    private TextView optInButton;
    private View optInProgressBackground;
    /**
     * True while an opt-in request is pending; onBackPressed ignores back presses while it is set.
     */
    private boolean isOptInProgressShowing;
    private ImageView optInProgressImage;
    private TextView optInDescription;
    private RelativeLayout optInSuccessLayout;
    private RelativeLayout optInLayout;

    public PincodeEntryDonationThanksActivity() {
        // Set in the constructor so the inherited screenName already has its value before onCreate
        // runs.
        screenName = "Pincode Thanks";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pincode_thanks);
        toolbarIcon = findViewById(R.id.toolbar_icon);
        // Must come after toolbarIcon is looked up, since the override below writes straight into
        // toolbarIcon.
        setCloseButton(R.drawable.ic_clear);
        firstButton = findViewById(R.id.first_button);
        secondButton = findViewById(R.id.second_button);
        divider = findViewById(R.id.divider);
        titleView = findViewById(R.id.title);
        titleView.setText(getString(R.string.thanks_for_donating));

        campaignPermaLink = getIntent().getStringExtra("campaignPermaLink");
        isGeoFenceCampaign = getIntent().getBooleanExtra("isGeoFenceCampaign", false);
        experienceEntity = getIntent().getParcelableExtra("EXPERIENCE_ENTITY_INTENT_TAG");
        scanType = getIntent().getIntExtra("TYPE_OF_SCAN", scanType);
        arvTag = getIntent().getStringExtra("ARV_TAG");
        // Every later step reads experienceEntity, so without one the screen closes before
        // touching the stub or description.
        if (experienceEntity == null) {
            finish();
            return;
        }

        emptyProgramStub = findViewById(R.id.stub);
        // The opt-in views exist only after the stub is inflated, so their fields stay null when
        // the campaign has no opt-in; the progress methods are reached only from this branch's
        // click path.
        if (PinCodeLauncher.isOptInAvailable(experienceEntity.getOptIn())) {
            PinCodeLauncher.inflateStub(emptyProgramStub);
            optInButton = findViewById(R.id.opt_in);
            optInProgressBackground = findViewById(R.id.optin_progress_background);
            optInProgressImage = findViewById(R.id.optin_progress_image);
            optInDescription = findViewById(R.id.opt_in_description);
            PinCodeLauncher.setOptInText(optInDescription, experienceEntity.getOptIn().getOptInText(), this);
            optInSuccessLayout = findViewById(R.id.opt_in_success_layout);
            optInLayout = findViewById(R.id.opt_in_layout);

            optInButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    e current = a.o();
                    String surveyID = String.valueOf(experienceEntity.getOptIn().getSurveyId());
                    String questionID = String.valueOf(experienceEntity.getQuestionId());
                    // The attempt is tracked before the network check, so taps made while offline
                    // are counted too.
                    String actionLabel = Analytics.buildLabel("OptIn-{{SurveyID}}-{{QuestionID}}", questionID, surveyID, null);
                    Analytics.getInstance().trackAction(actionLabel);

                    if (NetworkUtils.isNetworkAvailable(PincodeEntryDonationThanksActivity.this)) {
                        // Buttons and the close icon stay disabled until one of
                        // OptInCallbackHandler's success or error handlers re-enables them, so the
                        // user cannot leave mid-request.
                        PinCodeLauncher.setButtonsEnabled(firstButton, secondButton, false, PincodeEntryDonationThanksActivity.this);
                        toolbarIcon.setEnabled(false);
                        toolbarIcon.setImageTintList(getResources().getColorStateList(R.color.coke_permissions_gray));
                        showOptInProgress();

                        String accessToken = a.q();
                        String refreshToken = current.optString("uuid");

                        // The outcome comes back through OptInCallbackHandler rather than a return
                        // value.
                        ApplicationEx.instance.getApiManager().submitOptIn(accessToken, refreshToken, "YOUR_OPT_IN_API_KEY", questionID, surveyID, new OptInCallbackHandler());
                    } else {
                        Analytics.getInstance().trackError("Network error");
                        DialogHelper.showMessage(PincodeEntryDonationThanksActivity.this, getContentRoot(), getString(R.string.network_error_message));
                    }
                }
            });
        }

        emptyProgramImage = findViewById(R.id.empty_program_image);
        descriptionView = findViewById(R.id.description);

        String description = experienceEntity.getDescription();
        String imageUrl = experienceEntity.getImageUrl();
        // A null or empty description falls back to the default string resource. For example,
        // "Thanks for giving $arv$ meals" with an ARV_TAG of "5" shows "Thanks for giving 5
        // meals".
        if (!TextUtils.isEmpty(description)){
            // Substitute the ARV placeholder in the campaign description
            String newDescription = description.replace("$arv$", arvTag);
            descriptionView.setText(newDescription);
        } else {
            descriptionView.setText(getString(R.string.dominos_default_description_message));
        }
        // Picasso shows the placeholder while loading and the thanks image if the load fails; with
        // no URL at all, the static donation image is used instead.
        if (!TextUtils.isEmpty(imageUrl)){
            Picasso.with(this).load(imageUrl).placeholder(R.drawable.default_program_image).error(R.drawable.img_confirmation_thanks).into(emptyProgramImage);
        } else {
            emptyProgramImage.setImageDrawable(getDrawable(R.drawable.img_confirmation_donation));
        }

        Analytics.getInstance().trackCampaignState("Confirmation-{{CampaignName}}-Thanks", experienceEntity.getCampaignName());
    }

    /**
     * Left empty: this screen takes no action in this hook.
     */
    @Override
    protected void onOptInPageReady() {
    }

    /**
     * Runs on the UI thread from the opt-in click. Setting the flag here is what blocks back
     * presses until hideOptInProgress clears it.
     */
    protected void showOptInProgress() {
        optInProgressBackground.setVisibility(View.VISIBLE);
        isOptInProgressShowing = true;
        optInProgressImage.setVisibility(View.VISIBLE);
        ((AnimationDrawable) optInProgressImage.getBackground()).start();
    }

    protected void hideOptInProgress() {
        // Posted to the UI thread so it can also be called from callback threads; the flag is
        // cleared only after the views are hidden.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                optInProgressBackground.setVisibility(View.GONE);
                optInProgressImage.setVisibility(View.GONE);
                ((AnimationDrawable) optInProgressImage.getBackground()).stop();
                isOptInProgressShowing = false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (experienceEntity == null){
            finish();
            return;
        }
        // Recomputed on every resume, so returning to this screen picks up the current opt-in
        // state before close or back is used.
        hasOptedIn = PinCodeLauncher.hasOptedIn(experienceEntity);

        // Fresh listener instances replace the previous ones on every resume.
        firstButton.setText(R.string.donate_again);
        firstButton.setOnClickListener(new DonateAgainClickListener());
        secondButton.setText(R.string.pincode_discover_programs_button_label);
        secondButton.setOnClickListener(new PincodeEntryDonationThanksActivity.DiscoverProgramsClickListener());
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.pincode_confirmation_title);
    }

    @Override
    protected String getSubtitle() {
        return null;
    }

    @Override
    protected boolean isBackEnabled() {
        // Returning false tells the base class that this screen has no back arrow; onBackPressed
        // handles the hardware back key.
        return false;
    }

    @Override
    protected void setCloseButton(int icon) {
        toolbarIcon.setImageResource(icon);
        toolbarIcon.setVisibility(View.VISIBLE);
        // hasOptedIn is read when the icon is tapped, not when the listener is set, so it reflects
        // the value from the latest onResume.
        toolbarIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.getInstance().trackCampaignAction("{{CampaignName}}-Close", experienceEntity.getCampaignName());
                if (hasOptedIn) {
                    openProgramDetails();
                } else {
                    navigateToHome(false);
                }
            }
        });
    }

    private void navigateToHome(boolean discoverProgram) {
        // The static flag is set before the launch so HomeActivity can read it. CLEAR_TOP removes
        // any activities stacked above an existing HomeActivity.
        HomeActivity.showDiscoverPrograms = discoverProgram;
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Picks the camera activity and analytics label from the scan permalink. No permalink gives
     * PincodeCameraActivity with "-Scan". A dual-scan permalink gives DualScanCameraActivity, with
     * "-SipNScan" only when scanType is 2 and "-Scan" otherwise. A sip-n-scan permalink gives
     * SipNScanCameraActivity and keeps the initial "-SipNScan". Any other permalink gives
     * PincodeCameraActivity with "-Scan".
     */
    private void startScan() {
        // Must run before attachScanExtras, which puts this field into the intent.
        stepsEntity = PinCodeLauncher.buildSteps(experienceEntity);
        String eventLabel = "Campaign-{{CampaignName}}-SipNScan";
        Class<?> scanClass = PincodeCameraActivity.class;
        String permalink = experienceEntity.getScanPermalink();
        if (!TextUtils.isEmpty(permalink)) {
            if (PinCodeLauncher.isDualScan(permalink)) {
                scanClass = DualScanCameraActivity.class;
                eventLabel = scanType == 2 ? "Campaign-{{CampaignName}}-SipNScan" : "Campaign-{{CampaignName}}-Scan";
            } else if (PinCodeLauncher.isSipNScan(permalink)) {
                scanClass = SipNScanCameraActivity.class;
            } else {
                eventLabel = "Campaign-{{CampaignName}}-Scan";
            }
        } else {
            eventLabel = "Campaign-{{CampaignName}}-Scan";
        }
        Analytics.getInstance().trackCampaignAction(eventLabel, experienceEntity.getCampaignName());

        Intent intent = new Intent(PincodeEntryDonationThanksActivity.this, scanClass);
        intent.putExtra("campaignSubtype", experienceEntity.getCampaignSubtype());
        startActivity(attachScanExtras(intent));
    }

    /**
     * Copies the campaign state into the scan intent; stepsEntity is whatever startScan last
     * built.
     */
    private Intent attachScanExtras(Intent intent) {
        intent.putExtra("STEPS_ENTITY_INTENT_EXTRA", stepsEntity);
        intent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermaLink);
        intent.putExtra("ACHIEVED_INTENT_EXTRA", experienceEntity.getAchieved());
        intent.putExtra("isGeoFenceCampaign", isGeoFenceCampaign);
        intent.putExtra("REWARD_INTENT_EXTRA", experienceEntity.getReward());
        intent.putExtra("campaignName", experienceEntity.getCampaignName());
        intent.putExtra("TYPE_OF_SCAN", scanType);

        return intent;
    }

    private void openProgramDetails() {
        // Only the permalink, geofence flag and subtype are passed; CLEAR_TOP reuses an existing
        // details screen lower in the stack.
        Intent intent = new Intent(PincodeEntryDonationThanksActivity.this, ProgramDetailsActivity.class);
        intent.putExtra("campaignPermaLink", campaignPermaLink);
        intent.putExtra("isGeoFenceCampaign", isGeoFenceCampaign);
        intent.putExtra("campaignSubtype", experienceEntity.getCampaignSubtype());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // While an opt-in request is pending the press is swallowed. Otherwise the base behaviour
        // runs first, then the same opted-in check as the close icon picks the destination.
        if (!isOptInProgressShowing){
            super.onBackPressed();
            if (hasOptedIn) {
                openProgramDetails();
            } else {
                navigateToHome(false);
            }
        }
    }

    /**
     * Sends the user home with the discover-programs flag set to true.
     */
    private class DiscoverProgramsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Analytics.getInstance().trackCampaignAction("{{CampaignName}}-Discover Programs", experienceEntity.getCampaignName());
            navigateToHome(true);
        }
    }

    private class DonateAgainClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Analytics.getInstance().trackCampaignAction("{{CampaignName}}-Donate Again", experienceEntity.getCampaignName());
            // The inherited donation state is marked as a repeat donation before the scan flow
            // starts.
            donationState.setDonateAgain(true);
            startScan();
        }
    }

    /**
     * The callbacks may arrive off the main thread, so all view work is posted through
     * runOnUiThread.
     */
    private class OptInCallbackHandler implements OptInCallback {
        @Override
        public void onOptInSuccess(String sessionId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Undoes the lock from the opt-in click, then swaps the opt-in panel for the
                    // success panel.
                    PinCodeLauncher.setButtonsEnabled(firstButton, secondButton, true, PincodeEntryDonationThanksActivity.this);
                    toolbarIcon.setImageTintList(getResources().getColorStateList(R.color.coke_white));
                    toolbarIcon.setEnabled(true);
                    hideOptInProgress();
                    optInLayout.setVisibility(View.GONE);
                    optInSuccessLayout.setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public void onOptInCode(int code) {
        }

        @Override
        public void onOptInError(int errorCode, String message) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The same fixed error name is logged whatever errorCode and message say. The
                    // opt-in panel stays visible, so the user can tap again.
                    Analytics.getInstance().trackError("ConnectTimeOut");
                    PinCodeLauncher.setButtonsEnabled(firstButton, secondButton, true, PincodeEntryDonationThanksActivity.this);
                    toolbarIcon.setImageTintList(getResources().getColorStateList(R.color.coke_white));
                    toolbarIcon.setEnabled(true);
                    hideOptInProgress();
                    DialogHelper.showMessage(PincodeEntryDonationThanksActivity.this, getContentRoot(), getString(R.string.generic_network_error));
                }
            });
        }

        @Override
        public void onOptInComplete() {
        }
    }
}
