/*
 * Shows the confirmation screen after a code entry succeeds and sends the user on from there.
 * onCreate reads the campaign data from the launching intent. When that data is present, it fills
 * in the description, remaining plays and image, and can wire up an opt-in submission; without it,
 * only item-based tracking runs. onResume chooses what the two buttons say and do. View rewards
 * goes straight home, or runs an order lookup that ends in onRewardLoaded or onLookupFailed. The
 * other button either relaunches a camera screen chosen from the sip code or goes to discover
 * programs. While the opt-in request is in flight, navigation is disabled and progressShowing
 * blocks back until OptInCallback answers.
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

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity2;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.data.entity.ExperienceEntity;
import com.sydenex.android.ccnamobileapp.data.entity.RewardEntity;
import com.sydenex.android.ccnamobileapp.data.entity.StepsEntity;
import com.sydenex.android.ccnamobileapp.task.OrderLookupTask;
import com.sydenex.android.ccnamobileapp.home.HomeActivity;
import com.sydenex.android.ccnamobileapp.home.ProgramDetailsActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.DualScanCameraActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.PincodeCameraActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.SipNScanCameraActivity;
import com.sydenex.android.service.callback.ReceiptCallback;
import com.sydenex.android.util.NetworkUtils;
import com.squareup.picasso.Picasso;

import java.util.regex.Pattern;

public class PincodeEntrySuccessActivity extends BaseActivity2 implements OrderLookupTask.ScanResultListener {

    /**
     * Holds -1 when the intent carries no item id; it is only used to fill analytics labels on the
     * path without campaign data.
     */
    protected int itemId;
    private String prizeName;

    private TextView firstButton;
    private TextView secondButton;

    private ImageView emptyProgramImage;
    private TextView description;

    private ImageView toolbarIcon;

    private ExperienceEntity experienceEntity;

    /**
     * Stays false until onResume computes it, so the close icon and back button depend on onResume
     * having run.
     */
    private boolean canPlayAgain;
    private boolean geoFenceCampaign;
    private String campaignPermalink;

    private StepsEntity stepsEntity;
    private String orderId;
    private View divider;

    private TextView optInButton;
    private View optInProgressBackground;
    private ImageView optInProgressImage;
    private TextView optInDescription;
    private RelativeLayout optInSuccessLayout;
    private RelativeLayout optInLayout;
    /**
     * True from showProgress until hideProgress runs; onBackPressed reads it to ignore back during
     * the opt-in request.
     */
    private boolean progressShowing;

    private ViewStub stub;
    /**
     * Stays -1 unless the intent supplies TYPE_OF_SCAN. addCampaignExtras forwards it, and
     * startScan compares it with 2 to choose the analytics label.
     */
    private int scanType = -1;

    public PincodeEntrySuccessActivity() {
        super();
        screenName = "Pincode Success";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pincode_success);
        toolbarIcon = (ImageView) findViewById(R.id.toolbar_icon);
        // Must follow the lookup of toolbarIcon, because the overridden setToolbarIcon
        // dereferences that field.
        setToolbarIcon(R.drawable.ic_clear);

        firstButton = (TextView) findViewById(R.id.first_button);
        secondButton = (TextView) findViewById(R.id.second_button);
        divider = findViewById(R.id.divider);
        stub = (ViewStub) findViewById(R.id.stub);

        prizeName = getIntent().getStringExtra("PRIZE_NAME_TAG");
        campaignPermalink = getIntent().getStringExtra("campaignPermaLink");
        geoFenceCampaign = getIntent().getBooleanExtra("isGeoFenceCampaign", false);
        itemId = getIntent().getIntExtra("ITEM_ID_TAG", -1);
        experienceEntity = getIntent().getParcelableExtra("EXPERIENCE_ENTITY_INTENT_TAG");

        // Everything campaign-specific below needs this entity. Without it, the screen keeps its
        // layout defaults and only logs the item event.
        if (experienceEntity != null) {

            if(PinCodeLauncher.isOptInEnabled(experienceEntity.getOptIn()))
            {
                // The opt-in views exist only after the stub is inflated, so they stay null
                // whenever opt-in is disabled. Only this listener reaches showProgress and
                // OptInCallback.
                PinCodeLauncher.inflateOptIn(stub);

                optInButton = (TextView) findViewById(R.id.opt_in);
                optInProgressBackground = findViewById(R.id.optin_progress_background);
                optInProgressImage = (ImageView) findViewById(R.id.optin_progress_image);
                optInDescription = (TextView) findViewById(R.id.opt_in_description);
                PinCodeLauncher.setLinkedText(optInDescription,experienceEntity.getOptIn().getDescription(),this);

                optInSuccessLayout = (RelativeLayout) findViewById(R.id.opt_in_success_layout);
                optInLayout = (RelativeLayout) findViewById(R.id.opt_in_layout);

                optInButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        com.jalnoza.android.capture.e user = com.jalnoza.android.a.o();
                        String surveyId = String.valueOf(experienceEntity.getOptIn().getSurveyId());
                        String gigyaID = user.optString("uuid");
                        String questionID = String.valueOf(experienceEntity.getQuestionId());
                        String name = Analytics.buildLabel("OptIn-{{SurveyID}}-{{QuestionID}}", questionID ,surveyId,null);

                        Analytics.getInstance().trackEvent(name);
                        // When offline, nothing is disabled and no request is sent; only a
                        // snackbar is shown, so the user can tap again.
                        if (NetworkUtils.isConnected(PincodeEntrySuccessActivity.this)) {
                            // The buttons and close icon stay disabled until one of
                            // OptInCallback's callbacks re-enables them, so the user cannot leave
                            // mid-request.
                            PinCodeLauncher.setButtonsEnabled(firstButton,secondButton,false,PincodeEntrySuccessActivity.this);
                            toolbarIcon.setEnabled(false);
                            toolbarIcon.setImageTintList(getResources().getColorStateList(R.color.coke_permissions_gray));
                            showProgress();
                            String accessToken = com.jalnoza.android.a.q();
                            // The callback's methods switch to the UI thread themselves before
                            // touching views.
                            ApplicationEx.appServices.getOptInApi().submitOptIn(accessToken, gigyaID, "OPT_IN_API_KEY_PLACEHOLDER", questionID, surveyId, new OptInCallback());
                        } else {
                            Analytics.getInstance().trackError("Network error");
                            DialogHelper.showSnackbar(PincodeEntrySuccessActivity.this, getRootView(), getString(R.string.network_error_message));
                        }
                    };
                });
            }

            emptyProgramImage = (ImageView) findViewById(R.id.empty_program_image);
            description = (TextView) findViewById(R.id.description);

            String descriptionTag = experienceEntity.getDescription();
            String imageUrl = experienceEntity.getImageUrl();

            // An empty description leaves the layout's default text in place. The prize
            // placeholder is only substituted when a prize name arrived with the intent.
            if (!TextUtils.isEmpty(descriptionTag)) {
                if (!TextUtils.isEmpty(prizeName)) {
                    descriptionTag = PinCodeLauncher.replacePlaceholder(
                            descriptionTag, "$prizename$", prizeName);
                }
                description.setText(descriptionTag);
            }

            TextView dailyEntriesRemaining = (TextView) findViewById(R.id.daily_entries_remaining);
            String dailyEntriesText = experienceEntity.getDailyEntriesText();

            if (!TextUtils.isEmpty(dailyEntriesText)) {
                dailyEntriesRemaining.setVisibility(View.VISIBLE);
                // Pattern.quote is needed because "$" is a regex metacharacter, and "(?i)" makes
                // the match case-insensitive. For example, "You have $PlaysRemaining$ left" with 3
                // plays remaining becomes "You have 3 left".
                String repl = dailyEntriesText.replaceAll("(?i)" + Pattern.quote("$playsremaining$"),
                        String.valueOf(experienceEntity.getPlaysRemaining()));
                dailyEntriesRemaining.setText(repl);
            }

            if (!TextUtils.isEmpty(imageUrl)) {
                // Picasso shows the default image while loading and the congrats image if loading
                // fails. With an empty URL, the layout's own image stays.
                Picasso.with(this).load(imageUrl)
                        .placeholder(R.drawable.default_program_image)
                        .error(R.drawable.img_confirmation_congrats)
                        .into(emptyProgramImage);
            }
            Analytics.getInstance().trackCampaignScreen("Confirmation-{{CampaignName}}-Congrats", experienceEntity.getCampaignName());
        } else {
            Analytics.getInstance().trackItemEvent("Confirmation-Summer-{{ItemID}}-Congrats", String.valueOf(itemId));
        }
        // Read after the branch so that scanType and orderId are set whether or not campaign data
        // arrived.
        scanType = getIntent().getIntExtra("TYPE_OF_SCAN",scanType);
        orderId = getIntent().getStringExtra("TAG_ORDER_ID");
    }


    /**
     * Must run on the UI thread; it does here because only the opt-in click calls it. The cast
     * requires the progress image's background to be an AnimationDrawable.
     */
    protected void showProgress() {

        optInProgressBackground.setVisibility(View.VISIBLE);
        progressShowing = true;
        optInProgressImage.setVisibility(View.VISIBLE);
        AnimationDrawable progressAnimation =
                (AnimationDrawable) optInProgressImage.getBackground();
        progressAnimation.start();
    }

    protected void hideProgress() {
        // Posted to the UI thread so it can be called from any thread. When the caller is already
        // on the UI thread, runOnUiThread runs the action at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                optInProgressBackground.setVisibility(View.GONE);
                optInProgressImage.setVisibility(View.GONE);
                AnimationDrawable progressAnimation =
                        (AnimationDrawable) optInProgressImage.getBackground();
                progressAnimation.stop();
                progressShowing = false;
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listeners and labels are reassigned on every resume, so they follow the current orderId
        // and canPlayAgain.
        firstButton.setOnClickListener(new ViewRewardsClickListener());

        // With no order id, the button leads to the rewards list; with one, it leads to that
        // single reward through an order lookup.
        if (TextUtils.isEmpty(orderId)) {
            firstButton.setText(R.string.pincode_view_rewards_button_label);
        } else {
            firstButton.setText(R.string.view_reward);
        }

        if (experienceEntity != null) {
            // Recomputed on every resume and cached for the close icon and back handling.
            canPlayAgain = PinCodeLauncher.canPlayAgain(experienceEntity);

            if (canPlayAgain) {
                secondButton.setText(R.string.pincode_play_again_button_label);
                secondButton.setOnClickListener(new PlayAgainClickListener());
            } else {
                secondButton.setText(R.string.pincode_discover_programs_button_label);
                secondButton.setOnClickListener(new DiscoverProgramsClickListener());
            }
        } else {
            secondButton.setText(R.string.return_to_summer);
            secondButton.setOnClickListener(new DiscoverProgramsClickListener());
        }
    }

    @Override
    protected String getSubtitle() {
        return null;
    }

    @Override
    protected void onDataRefresh() {
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.pincode_confirmation_title);
    }

    @Override
    protected boolean showsToolbarBack() {
        return false;
    }

    @Override
    protected void setToolbarIcon(int iconResId) {
        toolbarIcon.setImageResource(iconResId);
        toolbarIcon.setVisibility(View.VISIBLE);
        toolbarIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (experienceEntity != null) {
                    Analytics.getInstance().trackCampaignEvent("{{CampaignName}}-Close", experienceEntity.getCampaignName());
                    if (canPlayAgain) {
                        openProgramDetails();
                    } else {
                        openHome(false);
                    }
                } else {
                    openHome(false);
                }
            }
        });
    }

    private class DiscoverProgramsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (experienceEntity != null) {
                Analytics.getInstance().trackCampaignEvent("{{CampaignName}}-Discover Programs", experienceEntity.getCampaignName());
            }
            openHome(false);
        }
    }

    private class NoOpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

        }
    }

    /**
     * The static flag is set before HomeActivity starts, so HomeActivity sees it when it comes up.
     * FLAG_ACTIVITY_CLEAR_TOP reuses an existing HomeActivity in the task and finishes the
     * activities above it. Passing true is how the view-rewards and failure paths ask for a
     * refresh.
     */
    private void openHome(boolean showRewards) {
        HomeActivity.shouldRefresh = showRewards;
        Intent openHome = new Intent(this, HomeActivity.class);
        openHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(openHome);
    }

    private class PlayAgainClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Only reachable when canPlayAgain was true in onResume, which requires
            // experienceEntity to be non-null.
            Analytics.getInstance().trackCampaignEvent("{{CampaignName}}-Play Again", experienceEntity.getCampaignName());
            startScan();
        }
    }

    /**
     * Chooses the camera screen and the analytics label from the sip code. Default is
     * PincodeCameraActivity with the "SipNScan" label. A dual-scan code opens
     * DualScanCameraActivity and keeps "SipNScan" only when scanType is 2; a sip-and-scan code
     * opens SipNScanCameraActivity with "SipNScan"; any other code, or none, uses "Scan". For
     * example, a dual-scan code with scanType 1 opens DualScanCameraActivity and logs "-Scan".
     */
    private void startScan() {
        // Stored in a field because addCampaignExtras reads it from there.
        stepsEntity = PinCodeLauncher.buildStepsEntity(experienceEntity);
        String traitsCode = experienceEntity.getSipCode();
        String eventLabel = "Campaign-{{CampaignName}}-SipNScan";
        Class cameraActivity = PincodeCameraActivity.class;
        if(!TextUtils.isEmpty(traitsCode)){
            if (PinCodeLauncher.isDualScan(traitsCode))
            {
                cameraActivity = DualScanCameraActivity.class;
                if (scanType != 2) {
                    eventLabel = "Campaign-{{CampaignName}}-Scan";
                }
            }
            else if (PinCodeLauncher.isSipNScan(traitsCode))
            {
                cameraActivity = SipNScanCameraActivity.class;
            }
            else
            {
                eventLabel = "Campaign-{{CampaignName}}-Scan";
            }
        } else {
            eventLabel = "Campaign-{{CampaignName}}-Scan";
        }
        Analytics.getInstance().trackCampaignEvent(eventLabel, experienceEntity.getCampaignName());
        Intent scanBarcode = new Intent(this, cameraActivity);
        if (PinCodeLauncher.isDualScan(traitsCode)) {
            scanBarcode.putExtra("SIPCODE_LIMIT_REACHED_TAG", experienceEntity.getSipLimitReached());
            scanBarcode.putExtra("PINCODE_LIMIT_REACHED_TAG", experienceEntity.getPinLimitReached());
            scanBarcode.putExtra("PLAYS_REMAINING_TAG", experienceEntity.getPlaysRemaining());
        }
        // addCampaignExtras writes the three limit and plays extras again for every scan type,
        // with the same values, so the dual-scan puts above add nothing different.
        scanBarcode = addCampaignExtras(scanBarcode);
        startActivity(scanBarcode);
    }

    private Intent addCampaignExtras(Intent resultIntent) {
        resultIntent.putExtra("STEPS_ENTITY_INTENT_EXTRA", stepsEntity);
        resultIntent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermalink);
        resultIntent.putExtra("ACHIEVED_INTENT_EXTRA", experienceEntity.getAchieved());
        resultIntent.putExtra("isGeoFenceCampaign", geoFenceCampaign);
        resultIntent.putExtra("REWARD_INTENT_EXTRA", experienceEntity.getReward());
        resultIntent.putExtra("campaignName", experienceEntity.getCampaignName());
        resultIntent.putExtra("SIPCODE_LIMIT_REACHED_TAG", experienceEntity.getSipLimitReached());
        resultIntent.putExtra("PINCODE_LIMIT_REACHED_TAG", experienceEntity.getPinLimitReached());
        resultIntent.putExtra("PLAYS_REMAINING_TAG", experienceEntity.getPlaysRemaining());

        // Chooses the next scan type: 1 when the sip limit is reached, otherwise 2 when the pin
        // limit is reached, otherwise the current scanType, which may be -1. For example, sip 0
        // and pin 1 gives 2; both 1 gives 1, because the sip check comes first.
        if(experienceEntity.getSipLimitReached() == 1)
            resultIntent.putExtra("TYPE_OF_SCAN",1);
        else
            if(experienceEntity.getPinLimitReached() == 1)
                   resultIntent.putExtra("TYPE_OF_SCAN",2);
            else
                resultIntent.putExtra("TYPE_OF_SCAN",scanType);
        return resultIntent;
    }

    /**
     * Answers the order lookup started from ViewRewardsClickListener. onSuccess passes the
     * returned string and orderId to OrderLookupTask, whose outcome comes back through
     * onRewardLoaded or onLookupFailed.
     */
    private class ResponseCallback implements ReceiptCallback {
        @Override
        public void onSuccess(final String status) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Created and executed on the UI thread, and registered with this activity as
                    // listener before execute.
                    OrderLookupTask task = new OrderLookupTask(status, orderId);
                    task.setScanResultListener(PincodeEntrySuccessActivity.this);
                    task.execute();
                }
            });
        }

        @Override
        public void onStatus(int status) {
        }

        @Override
        public void onFailure(int statusCode, final String errorResponse) {

            // A failed lookup clears the loading indicator and lands on home with rewards
            // refreshed, so the user is not left on a spinner.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Analytics.getInstance().trackError("ConnectTimeOut");
                    hideLoading();
                    openHome(true);
                }
            });
        }

        @Override
        public void onFinished() {
        }
    }

    /**
     * Always logs an event first: the campaign event, or the item-based label when there is no
     * campaign data. It then opens the rewards list or looks up the order.
     */
    private class ViewRewardsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (experienceEntity != null) {
                Analytics.getInstance().trackCampaignEvent("{{CampaignName}}-View Rewards", experienceEntity.getCampaignName());
            } else {
                Analytics.getInstance().trackItemError("Confirmation-Summer-{{ItemID}}-Discover Summer", String.valueOf(itemId));
            }

            if (TextUtils.isEmpty(orderId)) {
                openHome(true);
            } else {
                if (experienceEntity != null) {
                    Analytics.getInstance().trackOrderEvent("{{CampaignName}}-{{OrderID}}-View Reward", experienceEntity.getCampaignName(), orderId);
                }
                if (NetworkUtils.isConnected(PincodeEntrySuccessActivity.this)) {
                    // The loading indicator shown here is cleared only through
                    // ResponseCallback.onFailure, onRewardLoaded or onLookupFailed.
                    showLoading();
                    PinCodeLauncher.lookupOrder(new ResponseCallback());
                } else {
                    Analytics.getInstance().trackError("Network error");
                    // The no-op listener lets the alert simply close, leaving the user on this
                    // screen to retry.
                    DialogHelper.showAlert(PincodeEntrySuccessActivity.this, findViewById(R.id.root_layout),
                            getString(R.string.network_error_message), getString(R.string.generic_ok), new NoOpClickListener());
                }
            }
        }
    }

    @Override
    public void onRewardLoaded(RewardEntity rewardEntity) {
        // Hides the loading indicator before showing the reward, so the indicator is gone in
        // either outcome.
        hideLoading();
        showReward(rewardEntity);
    }

    /** A refused lookup ends as a failed token fetch does: home, on its rewards. */
    @Override
    public void onLookupFailed(int status) {
        hideLoading();
        openHome(true);
    }

    @Override
    public void onBackPressed() {
        if (experienceEntity != null) {
            // Back is ignored while the opt-in request is in progress
            if(!progressShowing) {
                // The activity is finished first, and then program details or home is opened on
                // top, chosen by canPlayAgain.
                super.onBackPressed();
                if (canPlayAgain) {
                    openProgramDetails();
                } else {
                    openHome(false);
                }
            }
        } else {
            // Without campaign data, the default back handling is skipped and the activity only
            // opens home.
            openHome(false);
        }
    }

    private void openProgramDetails() {
        Intent intent = new Intent(this, ProgramDetailsActivity.class);
        intent.putExtra("campaignPermaLink", campaignPermalink);
        intent.putExtra("isGeoFenceCampaign", geoFenceCampaign);
        // FLAG_ACTIVITY_CLEAR_TOP returns to an existing program details screen in the task and
        // finishes the activities above it, instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
    /**
     * The only code that ends the opt-in request state: both onSuccess and onError re-enable the
     * buttons and the close icon and hide the progress animation. Only onSuccess swaps the opt-in
     * panel for the success panel.
     */
    private class OptInCallback implements com.sydenex.android.service.callback.OptInCallback{
        @Override
        public void onSuccess(String response) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs inside runOnUiThread, so hideProgress below executes immediately and
                    // progressShowing is false before the panels swap.
                    PinCodeLauncher.setButtonsEnabled(firstButton,secondButton,true,PincodeEntrySuccessActivity.this);
                    toolbarIcon.setImageTintList(getResources().getColorStateList(R.color.coke_white));
                    toolbarIcon.setEnabled(true);
                    hideProgress();
                    optInLayout.setVisibility(View.GONE);
                    optInSuccessLayout.setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public void onError(int statusCode, String response) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Analytics.getInstance().trackError("ConnectTimeOut");
                    toolbarIcon.setImageTintList(getResources().getColorStateList(R.color.coke_white));
                    toolbarIcon.setEnabled(true);
                    PinCodeLauncher.setButtonsEnabled(firstButton,secondButton,true,PincodeEntrySuccessActivity.this);
                    hideProgress();
                    // The opt-in panel stays visible, so the user can submit again.
                    DialogHelper.showSnackbar(PincodeEntrySuccessActivity.this, getRootView(), getString(R.string.generic_network_error));
                }
            });
        }

        @Override
        public void onStatus(int statusCode) {

        }

        @Override
        public void onFinished() {

        }
    }
}
