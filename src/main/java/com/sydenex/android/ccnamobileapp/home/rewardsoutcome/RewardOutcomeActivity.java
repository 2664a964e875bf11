/*
 * Shows the outcome screen after a reward or contest submission. onCreate reads the outcome from
 * intent extras and, when PinCodeLauncher finds the experience eligible, inflates an opt-in
 * section whose button submits an opt-in through the survey service. onResume then picks the
 * title, subtitle, image and first-button label from the reward kind, the contest type and the win
 * flag. The first button opens the bracket screen, goes home, or fetches rewards and runs an
 * OrderLookupTask that reports back to this activity. The optInInProgress flag is set and cleared
 * around the opt-in request and is read by onBackPressed, and the buttons and toolbar icon are
 * disabled for the same span.
 */
package com.sydenex.android.ccnamobileapp.home.rewardsoutcome;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.bracketRefresh.BracketRefreshActivity;
import com.sydenex.android.ccnamobileapp.base.BaseActivity2;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.data.entity.ExperienceEntity;
import com.sydenex.android.ccnamobileapp.data.entities.ExperienceEntity2;
import com.sydenex.android.ccnamobileapp.data.entity.RewardEntity;
import com.sydenex.android.ccnamobileapp.task.OrderLookupTask;
import com.sydenex.android.ccnamobileapp.home.HomeActivity;
import com.sydenex.android.ccnamobileapp.managers.ConfigManager;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.PinCodeLauncher;
import com.sydenex.android.network.callbacks.OptInCallback;
import com.sydenex.android.network.callbacks.ReceiptCallback;
import com.sydenex.android.utils.NetworkUtils;
import com.squareup.picasso.Picasso;

import java.util.regex.Pattern;

/**
 * Implements ScanResultListener so the OrderLookupTask started after a reward fetch can report
 * back through onResultReceived or onLookupFailed.
 */
public class RewardOutcomeActivity extends BaseActivity2 implements OrderLookupTask.ScanResultListener {

    private TextView firstButton;
    private TextView secondButton;
    private View divider;
    private TextView description;
    /**
     * True when the contest play won; false when the extra is absent.
     */
    private boolean instantWin;
    /**
     * May be null; getRewardType guards against that before its type is compared.
     */
    private ExperienceEntity rewardExperience;
    /**
     * Progress text template whose $playsremaining$ placeholder is filled in onResume.
     */
    private String campaignProgress;
    private ImageView toolbarIcon;
    private ViewStub stub;
    /**
     * Decides opt-in eligibility and supplies the question id sent with the opt-in.
     */
    private ExperienceEntity2 experienceEntity;
    private int surveyId;
    private TextView optInDescription;
    /**
     * These opt-in views are assigned only when the stub is inflated for an eligible experience,
     * and stay null otherwise.
     */
    private TextView optInButton;
    private View optInProgressBackground;
    private ImageView optInProgressImage;
    private RelativeLayout optInSuccessLayout;
    private RelativeLayout optInLayout;
    /**
     * Set by showOptInProgress and cleared by hideOptInProgress; while it is true, back presses
     * are swallowed.
     */
    private boolean optInInProgress;

    private String rewardKind;
    private String contestType;
    /**
     * A null or empty value means there is no single reward to open, so the first button goes home
     * instead.
     */
    private String orderId;
    private String contestId;
    private int playsRemaining;
    private boolean isCombo;
    private String prizeName;

    /**
     * screenName is inherited from BaseActivity2 and is set here, before any lifecycle method
     * runs.
     */
    public RewardOutcomeActivity() {
        screenName = "Reward Outcome";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pincode_pending);
        // toolbarIcon must be found before setToolbarIcon, which dereferences it; reversing these
        // lines would throw a NullPointerException.
        toolbarIcon = findViewById(R.id.toolbar_icon);
        setToolbarIcon(R.drawable.ic_clear);
        firstButton = findViewById(R.id.first_button);
        // Default label only; onResume may relabel or hide this button depending on the outcome.
        firstButton.setText(R.string.pincode_view_rewards_button_label);
        rewardKind = getIntent().getStringExtra("REWARD_KIND_INTENT");
        contestType = getIntent().getStringExtra("REWARD_CONTEST_TYPE_INTENT");
        contestId = getIntent().getStringExtra("REWARD_CONTEST_INTENT");
        instantWin = getIntent().getBooleanExtra("REWARD_INSTANT_WIN_WIN_INTENT", false);
        rewardExperience = getIntent().getParcelableExtra("experiences_entity");
        campaignProgress = getIntent().getStringExtra("CAMPAIGN_PROGRESS_KEY");
        playsRemaining = getIntent().getIntExtra("PLAYS_REMAINING", 0);
        prizeName = getIntent().getStringExtra("PRIZE_NAME_TAG");

        secondButton = findViewById(R.id.second_button);
        secondButton.setText(R.string.pincode_discover_programs_button_label);
        divider = findViewById(R.id.divider);

        stub = findViewById(R.id.stub);



        experienceEntity = getIntent().getParcelableExtra("EXPERIENCE_ENTITY_INTENT_TAG");
        surveyId = getIntent().getIntExtra("SURVEY_ID_TAG", 0);

        // The opt-in views exist only after the stub inflates, so every lookup and listener for
        // them stays inside this branch.
        if (PinCodeLauncher.isEligible(experienceEntity)) {
            PinCodeLauncher.inflateStub(stub);
            optInButton = findViewById(R.id.opt_in);
            optInProgressBackground = findViewById(R.id.optin_progress_background);
            optInProgressImage = findViewById(R.id.optin_progress_image);
            optInDescription = findViewById(R.id.opt_in_description);
            PinCodeLauncher.setOptInDescription(optInDescription, experienceEntity.getOptInDescription(), this);
            optInSuccessLayout = findViewById(R.id.opt_in_success_layout);
            optInLayout = findViewById(R.id.opt_in_layout);
            optInButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.jalnoza.android.capture.e user = com.jalnoza.android.a.o();

                    // The question id serves as the experience id for both the analytics event and
                    // the opt-in request.
                    String experienceId = String.valueOf(experienceEntity.getQuestionId());
                    String tagName = Analytics.buildEventName("OptIn-{{SurveyID}}-{{QuestionID}}", String.valueOf(surveyId), experienceId, null);

                    Analytics.getInstance().trackEvent(tagName);
                    // While the request runs, both buttons and the toolbar icon are disabled and
                    // greyed out; together with the back-press check, the user cannot leave until
                    // a callback re-enables them.
                    if (NetworkUtils.isConnected(RewardOutcomeActivity.this)) {
                        PinCodeLauncher.setButtonsEnabled(firstButton, secondButton, false, RewardOutcomeActivity.this);
                        toolbarIcon.setEnabled(false);
                        toolbarIcon.setImageTintList(getColorStateList(R.color.coke_permissions_gray));

                        showOptInProgress();
                        String sdlToken = com.jalnoza.android.a.q();
                        // The id sent with the request is the "uuid" field of the object read just
                        // above.
                        String sdlId = user.optString("uuid");
                        // The outcome arrives in OptInResultHandler, and both its success and
                        // failure paths restore the disabled controls.
                        ApplicationEx.serviceProvider.getSurveyService().submitOptIn(sdlToken, sdlId, "API_KEY_PLACEHOLDER", String.valueOf(surveyId), experienceId, new OptInResultHandler());
                    } else {
                        Analytics.getInstance().logError("Network error");
                        DialogHelper.show(RewardOutcomeActivity.this, getRootLayout(), getString(R.string.network_error_message));
                    }

                }
            });

        }
        isCombo = getIntent().getBooleanExtra("Type_COMBO", false);
        description = findViewById(R.id.description);
        orderId = getIntent().getStringExtra("TAG_ORDER_ID");
    }

    /**
     * Each outcome posts its view changes with runOnUiThread, because Android views may only be
     * touched on the main thread. onProgress and onFinished do nothing.
     */
    private class OptInResultHandler implements OptInCallback {

        @Override
        public void onSuccess(String contestId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    PinCodeLauncher.setButtonsEnabled(firstButton, secondButton, true, RewardOutcomeActivity.this);
                    toolbarIcon.setImageTintList(getColorStateList(R.color.coke_white));
                    toolbarIcon.setEnabled(true);

                    // hideOptInProgress posts again, but runOnUiThread runs at once when already
                    // on the UI thread.
                    hideOptInProgress();
                    // Swapping the opt-in layout for the success layout removes the button, so a
                    // completed opt-in cannot be sent twice.
                    optInLayout.setVisibility(View.GONE);
                    optInSuccessLayout.setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public void onProgress(int responseCode) {

        }

        @Override
        public void onFailure(int responseCode, String message) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Analytics.getInstance().logError("ConnectTimeOut");

                    PinCodeLauncher.setButtonsEnabled(firstButton, secondButton, true, RewardOutcomeActivity.this);
                    toolbarIcon.setImageTintList(getColorStateList(R.color.coke_white));
                    toolbarIcon.setEnabled(true);

                    hideOptInProgress();
                    // The opt-in layout stays visible after a failure, so the user can press the
                    // button again to retry.
                    DialogHelper.show(RewardOutcomeActivity.this, getRootLayout(), getString(R.string.generic_network_error));
                }
            });
        }

        @Override
        public void onFinished() {

        }
    }

    /**
     * The cast requires the progress image's background to be an AnimationDrawable; any other
     * drawable throws ClassCastException.
     */
    private void showOptInProgress() {
        optInProgressBackground.setVisibility(View.VISIBLE);
        optInInProgress = true;
        optInProgressImage.setVisibility(View.VISIBLE);
        ((AnimationDrawable) optInProgressImage.getBackground()).start();
    }

    /**
     * The flag is cleared inside the posted runnable, so back stays blocked until the progress
     * views are actually hidden.
     */
    private void hideOptInProgress() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                optInProgressBackground.setVisibility(View.GONE);
                optInProgressImage.setVisibility(View.GONE);
                ((AnimationDrawable) optInProgressImage.getBackground()).stop();
                optInInProgress = false;
            }
        });

    }

    /**
     * Runs on every resume, so the listeners, texts and image are rebuilt each time. rewardState
     * is an inherited field that is flagged for refresh in every branch except a CONTEST with an
     * unrecognised contest type.
     */
    @Override
    protected void onResume() {
        super.onResume();
        firstButton.setOnClickListener(new ViewRewardClickListener());
        String title = null;
        String subtitle = null;
        int imageId = R.drawable.img_confirmation_congrats;
        // Example: kind CONTEST, type COMBO, instantWin true, reward type "" and orderId "A1" give
        // the cheers title, the combo success text, the "view reward" label and the score image.
        if ("CONTEST".equals(rewardKind)) {
            if ("INSTANT_WIN".equals(contestType) || "MULTI_INSTANT_WIN".equals(contestType) || "COMBO".equals(contestType)) {
                rewardState.setRefreshNeeded(true);
                if (instantWin) {
                    title = getString(R.string.pincode_cheers_title);
                    subtitle = "COMBO".equals(contestType) ? getString(R.string.combo_success_description) : getString(R.string.pincode_you_have_unlocked);
                    // getRewardType returns "" instead of null, so equalsIgnoreCase can be called
                    // on it directly.
                    if (getRewardType().equalsIgnoreCase("bracket-refresh")) {
                        firstButton.setText(R.string.view_bracket);
                    } else if (TextUtils.isEmpty(orderId)) {
                        firstButton.setText(R.string.pincode_view_rewards_button_label);
                    } else {
                        firstButton.setText(R.string.view_reward);
                    }
                    // Only a won instant-win style play refreshes ConfigManager.
                    ConfigManager.getInstance((Context) this).refresh(this);
                    imageId = R.drawable.img_confirmation_score;
                } else {
                    title = getString(R.string.pincode_sorry_title);
                    subtitle = "COMBO".equals(contestType) ? getString(R.string.combo_failure_description) : getString(R.string.pincode_you_did_not_win);
                    if (getRewardType().equalsIgnoreCase("bracket-refresh")) {
                        firstButton.setText(R.string.view_bracket);
                    } else {
                        // A lost play outside bracket-refresh hides the first button and its
                        // divider, leaving only the second button.
                        firstButton.setVisibility(View.GONE);
                        divider.setVisibility(View.GONE);
                    }
                    imageId = R.drawable.img_confirmation_sorry;
                }
            } else if ("SWEEPSTAKES".equals(contestType) || "MULTI_SWEEPS".equals(contestType)) {
                rewardState.setSweepstakesEntered(true);
                rewardState.setRefreshNeeded(true);
                title = getString(R.string.pincode_thanks_title);
                subtitle = getString(R.string.pincode_your_entry_was_received);
                imageId = R.drawable.img_confirmation_thanks;
                firstButton.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }
        } else {
            rewardState.setRefreshNeeded(true);
            title = getString(R.string.pincode_congrats_title);
            subtitle = getString(R.string.pincode_you_have_unlocked);
            if (TextUtils.isEmpty(orderId)) {
                firstButton.setText(R.string.pincode_view_rewards_button_label);
            } else {
                firstButton.setText(R.string.view_reward);
            }
        }
        TextView textViewTitle = findViewById(R.id.title);
        TextView textViewDescription = findViewById(R.id.description);
        textViewTitle.setText(title);

        textViewDescription.setText(subtitle);


        ImageView emptyState = findViewById(R.id.empty_program_image);

        // This local shadows the description field. A non-empty REWARD_NAME extra replaces the
        // subtitle, with $prizename$ substituted only when prizeName is non-empty.
        String description = getIntent().getStringExtra("REWARD_NAME");
        if(!TextUtils.isEmpty(description)){
            if(!TextUtils.isEmpty(prizeName)){
                description = PinCodeLauncher.replacePlaceholder(description, "$prizename$", prizeName);
            }
            textViewDescription.setText(description);
        }

        // This local TextView shadows the playsRemaining field, so the count must be read through
        // this.playsRemaining.
        TextView playsRemaining = findViewById(R.id.daily_entries_remaining);
        if(!TextUtils.isEmpty(campaignProgress)){
            playsRemaining.setVisibility(View.VISIBLE);
            // The match is case-insensitive, and Pattern.quote makes the $ signs literal. For
            // example, "$PlaysRemaining$ left" with a count of 3 becomes "3 left".
            playsRemaining.setText(campaignProgress.replaceAll("(?i)" + Pattern.quote("$playsremaining$"), String.valueOf(this.playsRemaining)));
        }
        String programImage = getIntent().getStringExtra("PROGRAM_IMAGE");
        // A remote program image shows a placeholder while it loads and falls back to the outcome
        // image on error; without a URL, the outcome image is shown directly.
        if(!TextUtils.isEmpty(programImage)){
            Picasso.with(this).load(programImage)
                    .placeholder(R.drawable.default_program_image)
                    .error(imageId).into(emptyState);
        }else {
            emptyState.setImageResource(imageId);
        }
        secondButton.setOnClickListener(new GoHomeClickListener());
    }

    private String getRewardType(){
        // A missing entity and a missing type both become "", so callers never receive null.
        return rewardExperience != null ? (rewardExperience.getExperienceType() != null ? rewardExperience.getExperienceType(): ""): "";
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.pincode_confirmation_title);
    }

    @Override
    protected void setToolbarIcon(int icon) {
        toolbarIcon.setImageResource(icon);
        toolbarIcon.setVisibility(View.VISIBLE);
        // The close icon leads home by the same path as back and the second button.
        toolbarIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goHome();
            }
        });
    }

    private void goHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        // If HomeActivity is already in the task, CLEAR_TOP removes the activities above it, this
        // screen included.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected boolean showsHomeButton() {
        return false;
    }

    @Override
    protected String getToolbarSubtitle() {
        return null;
    }

    @Override
    protected void onNoDataLoaded() {

    }

    @Override
    public void onBackPressed() {
        // Back is ignored while an opt-in request is running
        if (!optInInProgress) {
            goHome();
        }
    }

    private class GoHomeClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // This static flag is set before navigation, so the second button always asks
            // HomeActivity for the discover view.
            HomeActivity.showDiscover = true;
            goHome();
        }
    }

    private class ViewRewardClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // A lost instant-win, multi-instant-win or combo play also sets the discover flag
            // before any branch below runs.
            if ("INSTANT_WIN".equals(contestType) || "MULTI_INSTANT_WIN".equals(contestType) || "COMBO".equals(contestType)) {
                if (!instantWin) {
                    HomeActivity.showDiscover = true;
                }
            }
            if(getRewardType().equalsIgnoreCase("bracket-refresh")){
                // rewardExperience cannot be null here, because getRewardType only returns
                // "bracket-refresh" for a non-null entity.
                Analytics.getInstance().trackEventWithValue("{{CampaignName}}-View Bracket", rewardExperience.getCampaignName());
                // This screen finishes before the bracket screen starts, so it is not kept behind
                // it.
                finish();
                Intent intent = new Intent(RewardOutcomeActivity.this, BracketRefreshActivity.class);
                intent.putExtra("EXPERIENCE_ENTITY_INTENT_TAG", RewardOutcomeActivity.this.rewardExperience);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }else if (TextUtils.isEmpty(orderId)) {
                goHome();
            } else {
                Analytics.getInstance().trackEventWithDetail("Reward-{{OrderID}}-View Reward", null, orderId);
                if (NetworkUtils.isConnected(RewardOutcomeActivity.this)) {
                    showLoading();
                    // The loading indicator stays up on success until OrderLookupTask reports;
                    // onFailure, onResultReceived and onLookupFailed are the places that hide it.
                    PinCodeLauncher.requestRewardFetch(new RewardFetchListener());
                } else {
                    Analytics.getInstance().logError("Network error");
                    // Offline, the dialog's OK button gets a listener that does nothing, and the
                    // user stays on this screen.
                    DialogHelper.show(RewardOutcomeActivity.this, findViewById(R.id.root_layout), getString(R.string.network_error_message), getString(R.string.generic_ok), new NoOpClickListener());
                }
            }
        }
    }

    private class RewardFetchListener implements ReceiptCallback {

        @Override
        public void onSuccess(String result) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The listener is set before execute, so the task's result or refusal always
                    // reaches this activity.
                    OrderLookupTask task = new OrderLookupTask(result, orderId);
                    task.setListener(RewardOutcomeActivity.this);
                    task.execute();
                }
            });
        }

        @Override
        public void onProgress(int responseCode) {

        }

        @Override
        public void onFailure(int responseCode, String message) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Any fetch failure logs the same error, hides the loader and returns home,
                    // whatever the response code.
                    Analytics.getInstance().logError("ConnectTimeOut");
                    hideLoading();
                    goHome();
                }
            });
        }

        @Override
        public void onFinished() {

        }
    }

    /**
     * Supplies the listener that the dialog's OK button requires; the listener itself takes no
     * action.
     */
    private class NoOpClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

        }
    }

    @Override
    public void onResultReceived(RewardEntity rewardEntity) {
        // Hides the loader shown when the fetch started, then passes the entity to openReward.
        hideLoading();
        openReward(rewardEntity);
    }

    /** A refused lookup ends as a failed token fetch does: home. */
    @Override
    public void onLookupFailed(int status) {
        // The status value does not change the outcome.
        hideLoading();
        goHome();
    }


}
