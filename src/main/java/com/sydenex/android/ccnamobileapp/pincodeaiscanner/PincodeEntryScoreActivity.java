/*
 * Shows the confirmation screen after a pincode or scan entry and routes the user onward from it.
 * onCreate reads the campaign data, prize name, order id and scan type from the launching Intent,
 * fills in the description, image and plays-remaining text, and wires an optional opt-in panel
 * whose request reports back through OptInResultCallback. onResume decides each time what the two
 * buttons say and do, and sets canPlayAgain, which the toolbar close icon and the back key later
 * read to pick between program details and home. A non-empty order id sends "view reward" through
 * an order lookup: OrderLookupCallback receives a URL, runs an OrderLookupTask, and the task
 * reports to onScanResult. Play again rebuilds the camera Intent from the stored extras, choosing
 * the camera screen from the sip code.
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
import com.sydenex.android.ccnamobileapp.bracketRefresh.BracketRefreshActivity;
import com.sydenex.android.ccnamobileapp.base.BaseActivity2;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.data.entity.ExperienceEntity;
import com.sydenex.android.ccnamobileapp.data.entity.RewardEntity;
import com.sydenex.android.ccnamobileapp.data.entity.StepsEntity;
import com.sydenex.android.ccnamobileapp.task.OrderLookupTask;
import com.sydenex.android.ccnamobileapp.home.HomeActivity;
import com.sydenex.android.ccnamobileapp.home.ProgramDetailsActivity;
import com.sydenex.android.ccnamobileapp.config.ConfigManager;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.DualScanCameraActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.PincodeCameraActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.SipNScanCameraActivity;
import com.sydenex.android.api.callback.OptInCallback;
import com.sydenex.android.api.callback.ReceiptCallback;
import com.sydenex.android.util.NetworkUtils;
import com.squareup.picasso.Picasso;

import java.util.regex.Pattern;

public class PincodeEntryScoreActivity extends BaseActivity2 implements OrderLookupTask.ScanResultListener {

    /**
     * Token in the score description that is replaced by the prize name from the Intent, only when
     * both strings are non-empty.
     */
    private static final String PRIZE_NAME_PLACEHOLDER = "$prizename$";

    private TextView firstButton;
    private TextView secondButton;
    private ImageView toolbarIcon;
    private View divider;
    private TextView descriptionText;
    private ImageView emptyProgramImage;
    private ExperienceEntity experience;
    private String prizeName;
    /**
     * Read from ITEM_ID_TAG with -1 when absent; it is used only in analytics labels on the path
     * where no experience was passed.
     */
    protected int itemId;
    private boolean comboType;

    private String orderId;
    private String campaignPermaLink;
    private boolean geoFenceCampaign;
    private StepsEntity stepsEntity;
    private boolean canPlayAgain;
    private boolean hidePlayAgain;
    /**
     * Stays -1 when the launching Intent carries no TYPE_OF_SCAN; it is forwarded unchanged to the
     * next camera screen unless a limit flag overrides it, and startScanCamera compares it with 2
     * to pick the analytics key.
     */
    private int scanType = -1;

    //Opt In item specific
    private ViewStub stubView;
    /**
     * The opt-in views below are looked up only when the experience has opt-in enabled; otherwise
     * they stay null and are used only by the opt-in click path and its callbacks.
     */
    private RelativeLayout optInSuccessLayout;
    private RelativeLayout optInLayout;
    private TextView optInDescription;
    private TextView optInButton;
    private View optInProgressBackground;
    private ImageView optInProgressImage;
    /**
     * Set while the opt-in request is running; onBackPressed ignores the back key during that time
     * so the screen cannot be left mid-request.
     */
    private boolean progressVisible;

    public PincodeEntryScoreActivity() {
        this.pageTitle = "Pincode Score";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pincode_score);

        toolbarIcon = (ImageView) findViewById(R.id.toolbar_icon);
        // toolbarIcon must be found first because the overridden setToolbarIcon dereferences it
        // straight away.
        setToolbarIcon(R.drawable.ic_clear);

        firstButton = (TextView) findViewById(R.id.first_button);
        secondButton = (TextView) findViewById(R.id.second_button);
        divider = findViewById(R.id.divider);

        campaignPermaLink = getIntent().getStringExtra("campaignPermaLink");
        geoFenceCampaign = getIntent().getBooleanExtra("isGeoFenceCampaign", false);
        experience = getIntent().getParcelableExtra("EXPERIENCE_ENTITY_INTENT_TAG");
        hidePlayAgain = getIntent().getBooleanExtra("TAG_DONT_SHOW_PLAY_AGAIN", false);
        scanType = getIntent().getIntExtra("TYPE_OF_SCAN", scanType);
        comboType = getIntent().getBooleanExtra("type_combo", false);

        stubView = findViewById(R.id.stub);

        prizeName = getIntent().getStringExtra("PRIZE_NAME_TAG");
        itemId = getIntent().getIntExtra("ITEM_ID_TAG", -1);

        // The panel is inflated from the ViewStub before its children are looked up, since the
        // views do not exist until the stub is inflated.
        if (experience != null && PinCodeLauncher.isOptInEnabled(experience.getOptIn())) {

            PinCodeLauncher.inflateOptIn(stubView);
            optInButton = (TextView) findViewById(R.id.opt_in);
            optInProgressBackground = findViewById(R.id.optin_progress_background);
            optInProgressImage = (ImageView) findViewById(R.id.optin_progress_image);
            optInDescription = (TextView) findViewById(R.id.opt_in_description);
            PinCodeLauncher.setOptInDescription(optInDescription, experience.getOptIn().getDescription(), this);
            optInSuccessLayout = (RelativeLayout) findViewById(R.id.opt_in_success_layout);
            optInLayout = (RelativeLayout) findViewById(R.id.opt_in_layout);
            optInButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Only the "uuid" string is read from this object, further down, as the user
                    // id for the opt-in request.
                    com.jalnoza.android.capture.e user = com.jalnoza.android.a.o();

                    String surveyId = String.valueOf(experience.getOptIn().getSurveyId());
                    String questionId = String.valueOf(experience.getQuestionId());

                    String optInActionLabel = Analytics.formatLabel("OptIn-{{SurveyID}}-{{QuestionID}}", questionId, surveyId, null);
                    Analytics.getInstance().trackAction(optInActionLabel);

                    if (NetworkUtils.isNetworkAvailable(PincodeEntryScoreActivity.this)) {

                        // Buttons and the close icon are disabled and greyed while the request
                        // runs; both OptInResultCallback outcomes re-enable them and restore the
                        // white tint.
                        PinCodeLauncher.setButtonsEnabled(firstButton, secondButton, false, PincodeEntryScoreActivity.this);
                        toolbarIcon.setEnabled(false);
                        toolbarIcon.setImageTintList(getResources().getColorStateList(R.color.coke_permissions_gray));

                        showOptInProgress();

                        String accToken = com.jalnoza.android.a.q();
                        String uuID = user.optString("uuid");
                        String consumerKey = "YOUR_CONSUMER_KEY";

                        ApplicationEx.appServices.getSurveyService().submitOptIn(accToken, uuID, consumerKey, questionId, surveyId, new OptInResultCallback());
                    } else {
                        Analytics.getInstance().trackError("Network error");
                        DialogHelper.showMessage(PincodeEntryScoreActivity.this, getContentRoot(), getString(R.string.network_error_message));
                    }
                }
            });
        }

        descriptionText = (TextView) findViewById(R.id.description);
        // This text is only a fallback: a non-empty score description on the experience replaces
        // it a few lines below.
        if (comboType)
            descriptionText.setText(R.string.combo_success_description);
        emptyProgramImage = (ImageView) findViewById(R.id.empty_program_image);

        orderId = getIntent().getStringExtra("TAG_ORDER_ID");

        if (experience != null) {

            String description = experience.getScoreDescription();
            String scoreImage = experience.getScoreImageUrl();

            if (!TextUtils.isEmpty(description)) {

                if (!TextUtils.isEmpty(prizeName)) {
                    description = PinCodeLauncher.replacePlaceholder(description, PRIZE_NAME_PLACEHOLDER, prizeName);
                }
                descriptionText.setText(description);
            }

            if (!TextUtils.isEmpty(scoreImage)) {
                Picasso.with(this)
                        .load(scoreImage)
                        .placeholder(R.drawable.default_program_image)
                        .error(R.drawable.img_confirmation_score)
                        .into(emptyProgramImage);
            }

            TextView remainingTextView = (TextView) findViewById(R.id.daily_entries_remaining);
            String dailyEntriesRemainingText = experience.getDailyEntriesText();
            if (!TextUtils.isEmpty(dailyEntriesRemainingText)) {

                remainingTextView.setVisibility(View.VISIBLE);
                // The "(?i)" flag with Pattern.quote matches the literal token in any letter case,
                // so "$PlaysRemaining$" with 3 plays left becomes "3"; the replacement is a plain
                // integer string, so it holds no group references.
                dailyEntriesRemainingText = dailyEntriesRemainingText.replaceAll("(?i)" + Pattern.quote("$playsremaining$"), String.valueOf(experience.getPlaysRemaining()));
                remainingTextView.setText(dailyEntriesRemainingText);
            }

            Analytics.getInstance().trackCampaignScreen("Confirmation-{{CampaignName}}-Score", experience.getCampaignName());
        } else {
            Analytics.getInstance().trackItemScreen("Confirmation-Summer-{{ItemID}}-Score", String.valueOf(itemId));
        }

        ConfigManager.getInstance(this).attach(this);
    }

    /**
     * Marks progress as visible before starting the frame animation; the image background must be
     * an AnimationDrawable or the cast fails.
     */
    protected void showOptInProgress() {
        optInProgressBackground.setVisibility(View.VISIBLE);
        progressVisible = true;
        optInProgressImage.setVisibility(View.VISIBLE);
        AnimationDrawable animationDrawable = (AnimationDrawable) optInProgressImage.getBackground();
        animationDrawable.start();
    }

    /**
     * Wrapped in runOnUiThread so it can be called from any thread; from the UI thread Android
     * runs the Runnable immediately, so progressVisible is cleared before the caller continues.
     */
    protected void hideOptInProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                optInProgressBackground.setVisibility(View.GONE);
                optInProgressImage.setVisibility(View.GONE);
                AnimationDrawable animationDrawable = (AnimationDrawable) optInProgressImage.getBackground();
                animationDrawable.stop();
                progressVisible = false;
            }
        });
    }

    /**
     * Listeners and labels are re-bound on every resume, so the buttons follow the current orderId
     * and experience state even after returning from another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        firstButton.setOnClickListener(new ViewRewardsClickListener());
        if (getCampaignType().equalsIgnoreCase("bracket-refresh")) {
            firstButton.setText(R.string.view_bracket);
        } else if (TextUtils.isEmpty(orderId)) {
            firstButton.setText(R.string.pincode_view_rewards_button_label);
        } else {
            firstButton.setText(R.string.view_reward);
        }
        if (experience != null) {
            // canPlayAgain is computed only here, so before the first onResume it is false and the
            // close and back actions fall back to home.
            canPlayAgain = PinCodeLauncher.canPlayAgain(experience);
            if (!hidePlayAgain) {
                // With replay allowed and not suppressed by TAG_DONT_SHOW_PLAY_AGAIN, the second
                // button restarts scanning; in every other case with an experience it goes home to
                // discover programs.
                if (canPlayAgain) {
                    secondButton.setText(R.string.pincode_play_again_button_label);
                    secondButton.setOnClickListener(new PlayAgainClickListener());
                } else {
                    secondButton.setText(R.string.pincode_discover_programs_button_label);
                    secondButton.setOnClickListener(new DiscoverProgramsClickListener());
                }
            } else {
                secondButton.setText(R.string.pincode_discover_programs_button_label);
                secondButton.setOnClickListener(new DiscoverProgramsClickListener());
            }
        } else {
            secondButton.setText(R.string.return_to_summer);
            secondButton.setOnClickListener(new DiscoverProgramsClickListener());
        }
    }

    private String getCampaignType() {
        // Because && binds tighter than ?:, this returns the campaign type only when both the
        // experience and its type are non-null, and "" otherwise. Callers can therefore use
        // equalsIgnoreCase without a null check.
        return experience != null && (experience.getCampaignType() != null) ? experience.getCampaignType() : "";
    }

    @Override
    protected void onContentReady() {

    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.pincode_confirmation_title);
    }

    @Override
    protected boolean isToolbarHidden() {
        return false;
    }

    @Override
    protected String getSubtitle() {
        return null;
    }

    /**
     * Overridden so the close icon also carries the navigation rule: with an experience it logs a
     * close event, then opens program details when replay is offered, else goes home.
     */
    @Override
    protected void setToolbarIcon(int resId) {

        toolbarIcon.setImageResource(resId);
        toolbarIcon.setVisibility(View.VISIBLE);
        toolbarIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (experience != null) {
                    Analytics.getInstance().trackCampaignEvent("{{CampaignName}}-Close", experience.getCampaignName());

                    if (canPlayAgain && !hidePlayAgain) {
                        openProgramDetails();
                    } else {
                        navigateToHome(false);
                    }
                } else {
                    navigateToHome(false);
                }
            }
        });
    }

    /**
     * The static showRewards flag is written before HomeActivity starts. CLEAR_TOP reuses an
     * existing home instance in the back stack instead of stacking a new one.
     */
    private void navigateToHome(boolean viewReward) {
        HomeActivity.showRewards = viewReward;
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private class ViewRewardsClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Item-based analytics are used when no experience was passed.
            if (experience != null) {
                Analytics.getInstance().trackCampaignEvent("{{CampaignName}}-View Rewards", experience.getCampaignName());
            } else {
                Analytics.getInstance().trackItemEvent("Confirmation-Summer-[[ItemID]]-View Rewards", String.valueOf(itemId));
            }

            // A "bracket-refresh" match implies a non-null experience, since getCampaignType
            // returns "" otherwise, so experience is safe to dereference in this branch.
            if (getCampaignType().equalsIgnoreCase("bracket-refresh")) {
                Analytics.getInstance().trackCampaignEvent("{{CampaignName}}-View Bracket", experience.getCampaignName());
                // This screen is finished before the bracket screen starts, so back from there
                // does not return here.
                finish();
                Intent mIntent = new Intent(PincodeEntryScoreActivity.this, BracketRefreshActivity.class);
                mIntent.putExtra("EXPERIENCE_ENTITY_INTENT_TAG", experience);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mIntent);
            } else if (TextUtils.isEmpty(orderId)) {
                navigateToHome(true);
            } else {
                //Analytics track
                if (experience != null) {
                    Analytics.getInstance().trackOrderEvent("{{CampaignName}}-{{OrderID}}-View Reward", experience.getCampaignName(), orderId);
                }
                if (NetworkUtils.isNetworkAvailable(PincodeEntryScoreActivity.this)) {
                    // The progress shown here is hidden either in onScanResult or in
                    // OrderLookupCallback.onConnectionError.
                    showProgress();
                    PinCodeLauncher.requestOrderLookup(new OrderLookupCallback());
                } else {
                    Analytics.getInstance().trackError("Network error");
                    DialogHelper.showMessage(PincodeEntryScoreActivity.this,
                            findViewById(R.id.root_layout),
                            getString(R.string.network_error_message),
                            getString(R.string.generic_ok),
                            new DismissClickListener());
                }
            }
        }
    }

    private class PlayAgainClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            // Reached only when experience is non-null, because onResume attaches this listener
            // only inside the experience branch.
            Analytics.getInstance().trackCampaignEvent("{{CampaignName}}-Play Again", experience.getCampaignName());

            startScanCamera();
        }
    }

    private void startScanCamera() {
        // stepsEntity has to be stored before addScanExtras runs, because that method reads the
        // field rather than taking it as a parameter.
        stepsEntity = PinCodeLauncher.getStepsEntity(experience);

        Class actClass = PincodeCameraActivity.class;

        String sipcode = experience.getSipCode();
        // The analytics key defaults to SipNScan and is switched to Scan in most branches. For
        // example, a dual-scan sip code with scanType 2 opens DualScanCameraActivity but keeps the
        // SipNScan key, while any other scanType there logs Scan.
        String key = "Campaign-{{CampaignName}}-SipNScan";

        if (!TextUtils.isEmpty(sipcode)) {
            if (PinCodeLauncher.isDualScan(sipcode)) {
                actClass = DualScanCameraActivity.class;
                if (scanType != 2) {
                    key = "Campaign-{{CampaignName}}-Scan";
                }

            } else if (PinCodeLauncher.isSipNScan(sipcode)) {
                actClass = SipNScanCameraActivity.class;
            } else {
                key = "Campaign-{{CampaignName}}-Scan";
            }
        } else {
            key = "Campaign-{{CampaignName}}-Scan";
        }

        Analytics.getInstance().trackCampaignEvent(key, experience.getCampaignName());
        startActivity(addScanExtras(new Intent(this, actClass)));
    }

    private Intent addScanExtras(Intent intent) {

        intent.putExtra("STEPS_ENTITY_INTENT_EXTRA", stepsEntity);
        intent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermaLink);
        intent.putExtra("ACHIEVED_INTENT_EXTRA", experience.getAchieved());
        intent.putExtra("isGeoFenceCampaign", geoFenceCampaign);
        intent.putExtra("REWARD_INTENT_EXTRA", experience.getReward());
        intent.putExtra("campaignName", experience.getCampaignName());
        intent.putExtra("SIPCODE_LIMIT_REACHED_TAG", experience.getSipcodeLimitReached());
        intent.putExtra("PINCODE_LIMIT_REACHED_TAG", experience.getPincodeLimitReached());
        intent.putExtra("PLAYS_REMAINING_TAG", experience.getPlaysRemaining());

        // A reached sip-code limit forces scan type 1, otherwise a reached pincode limit forces 2,
        // otherwise the incoming value is passed on. For example, with both limits at 1 the result
        // is 1, and with neither set and no incoming extra it is -1.
        if (experience.getSipcodeLimitReached() == 1) {
            intent.putExtra("TYPE_OF_SCAN", 1);
        } else if (experience.getPincodeLimitReached() == 1) {
            intent.putExtra("TYPE_OF_SCAN", 2);
        } else
            intent.putExtra("TYPE_OF_SCAN", scanType);

        return intent;
    }

    private class DiscoverProgramsClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (experience != null) {
                Analytics.getInstance().trackCampaignEvent("{{CampaignName}}-Discover Programs", experience.getCampaignName());
            } else {
                Analytics.getInstance().trackItemEvent("Confirmation-Summer-{{ItemID}}-Discover Summer", String.valueOf(itemId));
            }
            navigateToHome(false);
        }
    }

    /**
     * CLEAR_TOP with the permalink and geofence flag lets program details reopen for the same
     * campaign.
     */
    private void openProgramDetails() {

        Intent programDetailIntent = new Intent(this, ProgramDetailsActivity.class);
        programDetailIntent.putExtra("campaignPermaLink", campaignPermaLink);
        programDetailIntent.putExtra("isGeoFenceCampaign", geoFenceCampaign);
        programDetailIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(programDetailIntent);
    }

    @Override
    public void onBackPressed() {

        // With an experience, back does nothing while opt-in progress is showing. Otherwise
        // super.onBackPressed finishes this screen, and then program details or home is started
        // using the same rule as the close icon.
        if (experience != null) {
            if (!progressVisible) {
                super.onBackPressed();
                if (canPlayAgain && !hidePlayAgain) {
                    openProgramDetails();
                } else {
                    navigateToHome(false);
                }
            }
        } else {
            navigateToHome(false);
        }
    }

    /**
     * Receives the lookup URL and starts the lookup task on the UI thread. The task's result comes
     * back to onScanResult, because this activity is set as its listener.
     */
    private class OrderLookupCallback implements ReceiptCallback {

        @Override
        public void onLookupUrlReady(String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The order id captured in onCreate is paired with the URL, so the task looks
                    // up the order that led to this screen.
                    OrderLookupTask lookupTask = new OrderLookupTask(url, orderId);
                    lookupTask.setListener(PincodeEntryScoreActivity.this);
                    lookupTask.execute();
                }
            });
        }

        @Override
        public void onLookupProgress(int progress) {
        }

        @Override
        public void onLookupComplete() {
        }

        /**
         * On a connection failure the spinner is cleared and the user still reaches their rewards
         * on the home screen, instead of staying on a blocked screen.
         */
        @Override
        public void onConnectionError(int errorCode, final String errorMessage) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Analytics.getInstance().trackError("ConnectTimeOut");
                    hideProgress();
                    navigateToHome(true);
                }
            });
        }
    }

    @Override
    public void onScanResult(RewardEntity rewardEntity) {
        hideProgress();
        showReward(rewardEntity);
    }

    private class DismissClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

        }
    }

    /**
     * Both outcomes run on the UI thread and undo the disabled state set before submitOptIn.
     */
    private class OptInResultCallback implements OptInCallback {
        @Override
        public void onOptInSuccess(String message) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PinCodeLauncher.setButtonsEnabled(firstButton, secondButton, true, PincodeEntryScoreActivity.this);
                    toolbarIcon.setImageTintList(getResources().getColorStateList(R.color.coke_white));
                    toolbarIcon.setEnabled(true);
                    hideOptInProgress();
                    // On success the opt-in panel is swapped for the success panel, so the opt-in
                    // button cannot be pressed again.
                    optInLayout.setVisibility(View.GONE);
                    optInSuccessLayout.setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public void onOptInError(int errorCode, final String errorMessage) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Analytics.getInstance().trackError("ConnectTimeOut");
                    PinCodeLauncher.setButtonsEnabled(firstButton, secondButton, true, PincodeEntryScoreActivity.this);
                    toolbarIcon.setImageTintList(getResources().getColorStateList(R.color.coke_white));
                    toolbarIcon.setEnabled(true);
                    hideOptInProgress();
                    // On error the opt-in panel stays visible with its button re-enabled, so the
                    // user can retry after the message.
                    DialogHelper.showMessage(PincodeEntryScoreActivity.this, getContentRoot(), getString(R.string.generic_network_error));
                }
            });
        }

        @Override
        public void onOptInProgress(int progress) {

        }

        @Override
        public void onOptInComplete() {

        }
    }
}
