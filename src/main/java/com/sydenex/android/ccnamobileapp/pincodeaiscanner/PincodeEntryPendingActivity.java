/*
 * Shows a confirmation screen after a code entry whose reward is still pending, and offers the
 * next step. onCreate reads the campaign, reward JSON and scan settings from intent extras into
 * fields. onResume fills the title, description, image and daily-entries text from the first
 * reward in that JSON, then wires the two buttons. It also stores playAgainAvailable, which the
 * close icon and back press read to choose between program details and home. Play Again picks a
 * camera activity from the campaign's sip code and forwards the campaign state to it as extras.
 */
package com.sydenex.android.ccnamobileapp.pincodeaiscanner;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity2;
import com.sydenex.android.ccnamobileapp.data.entity.ExperienceEntity;
import com.sydenex.android.ccnamobileapp.data.entity.StepsEntity;
import com.sydenex.android.ccnamobileapp.home.HomeActivity;
import com.sydenex.android.ccnamobileapp.home.ProgramDetailsActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.model.Reward;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.DualScanCameraActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.PincodeCameraActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.SipNScanCameraActivity;

import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

public class PincodeEntryPendingActivity extends BaseActivity2 {

    /**
     * Returned to BaseActivity2, together with getSubtitle below, to configure the toolbar; this
     * screen reports no back navigation and no subtitle.
     */
    @Override
    protected boolean isBackEnabled() {
        return false;
    }

    @Override
    protected String getSubtitle() {
        return null;
    }

    /**
     * Each listener reads the outer campaignEntity; onResume attaches them only after it has
     * checked that entity for null.
     */
    private class ViewRewardsClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Analytics.getInstance().trackAction("{{CampaignName}}-View Rewards", campaignEntity.getCampaignName());
            navigateToHome(true);
        }
    }

    private class PlayAgainClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Analytics.getInstance().trackAction("{{CampaignName}}-Play Again", campaignEntity.getCampaignName());
            launchScanCamera();
        }
    }

    private class DiscoverClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Analytics.getInstance().trackAction("{{CampaignName}}-Discover Programs", campaignEntity.getCampaignName());
            navigateToHome(false);
        }
    }

    private TextView firstButton;
    private TextView secondButton;
    private View divider;
    private ExperienceEntity campaignEntity;
    private TextView descriptionView;
    private String campaignPermaLink;
    private boolean geoFenceCampaign;
    private String rewardJson;
    private boolean dontShowPlayAgain;
    /**
     * -1 doubles as the default for the TYPE_OF_SCAN extra, so a missing extra leaves -1, and that
     * value is forwarded to the camera unless a limit flag overrides it.
     */
    private int scanType = -1;
    private StepsEntity stepsEntity;
    private boolean comboType;
    /**
     * Set only in onResume, so a close or back press before the first resume sees false and goes
     * home.
     */
    private boolean playAgainAvailable;

    public PincodeEntryPendingActivity() {
        // screenName is inherited from the base class and identifies this screen there.
        screenName = "Pincode Pending";
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pincode_pending);
        // Must follow setContentView: the override below looks up R.id.toolbar_icon in the
        // inflated layout.
        setToolbarIcon(R.drawable.ic_clear);

        this.firstButton = (TextView) findViewById(R.id.first_button);
        this.secondButton = (TextView) findViewById(R.id.second_button);
        this.divider = findViewById(R.id.divider);

        this.campaignEntity = getIntent().getParcelableExtra("EXPERIENCE_ENTITY_INTENT_TAG");
        this.campaignPermaLink = getIntent().getStringExtra("campaignPermaLink");
        this.geoFenceCampaign = getIntent().getBooleanExtra("isGeoFenceCampaign", false);
        this.rewardJson = getIntent().getStringExtra("REWARD_INTENT_EXTRA");
        this.dontShowPlayAgain = getIntent().getBooleanExtra("TAG_DONT_SHOW_PLAY_AGAIN", false);
        // Passing the field itself as the default keeps -1 when the extra is absent.
        this.scanType = getIntent().getIntExtra("TYPE_OF_SCAN", scanType);
        this.comboType = getIntent().getBooleanExtra("type_combo", false);
        descriptionView = (TextView) findViewById(R.id.description);
    }

    @Override
    protected void onExtraSetup() {
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.pincode_confirmation_title);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Without a campaign nothing below can run, because every branch dereferences
        // campaignEntity, so the screen closes before any button is wired.
        if (campaignEntity == null) {
            finish();
            return;
        }

        try {
            // Malformed JSON throws JSONException, which is caught below; an empty array skips the
            // block. Either way the layout's own texts and image stay, and the buttons are still
            // set up after the try.
            JSONArray array = new JSONArray(rewardJson);

            if (array.length() > 0) {
                // Only the first reward decides the screen; any others are ignored.
                Reward rewardFromOpenExperience = Reward.fromJson(array.getJSONObject(0));

                String titleString;
                String pendingString;
                int imageResource;
                // Three reward-type groups choose image, description and analytics state: instant
                // win and combo use the score image, sweepstakes use the thanks image, and any
                // other type, including null, uses the congrats image. The title is the same in
                // all three.
                if ("INSTANT_WIN".equals(rewardFromOpenExperience.getType())
                        || "MULTI_INSTANT_WIN".equals(rewardFromOpenExperience.getType())
                        || "COMBO".equals(rewardFromOpenExperience.getType())
                        ) {

                    //score case
                    imageResource = R.drawable.img_confirmation_score;
                    titleString = getString(R.string.pincode_congrats_title);
                    // COMBO shares the score image but gets its own pending text.
                    if ("COMBO".equals(rewardFromOpenExperience.getType())) {
                        pendingString = getString(R.string.pending_combo);
                    } else {
                        pendingString = getString(R.string.pincode_pending_instant_win);
                    }
                    Analytics.getInstance().trackState("Confirmation-{{CampaignName}}-Pending_Score", campaignEntity.getCampaignName());
                } else if ("SWEEPSTAKES".equals(rewardFromOpenExperience.getType())
                        || "MULTI_SWEEPS".equals(rewardFromOpenExperience.getType())) {
                    //thanks case
                    imageResource = R.drawable.img_confirmation_thanks;
                    titleString = getString(R.string.pincode_congrats_title);
                    pendingString = getString(R.string.pincode_pending_sweep_stakes);
                    Analytics.getInstance()
                            .trackState("Confirmation-{{CampaignName}}-Pending_Thanks", campaignEntity.getCampaignName());
                } else {
                    //congrats case
                    imageResource = R.drawable.img_confirmation_congrats;
                    titleString = getString(R.string.pincode_congrats_title);
                    pendingString = getString(R.string.pincode_pending_reward);
                    Analytics.getInstance()
                            .trackState("Confirmation-{{CampaignName}}-Pending_Congrats", campaignEntity.getCampaignName());
                }

                TextView title = (TextView) findViewById(R.id.title);
                TextView pendingReward = (TextView) findViewById(R.id.description);
                title.setText(titleString);
                pendingReward.setText(pendingString);


                TextView remainingEntries = (TextView) findViewById(R.id.daily_entries_remaining);
                // When the message is empty the view keeps whatever visibility the layout gives
                // it.
                if (!TextUtils.isEmpty(this.campaignEntity.getDailyEntriesMessage())) {
                    remainingEntries.setVisibility(View.VISIBLE);
                    String entriesData = this.campaignEntity.getDailyEntriesMessage();
                    String playsRemainingString = String.valueOf(this.campaignEntity.getPlaysRemaining());
                    // "(?i)" makes the match case-insensitive and Pattern.quote makes the dollar
                    // signs literal, so "You have $PlaysRemaining$ left" with 3 plays becomes "You
                    // have 3 left".
                    entriesData = entriesData.replaceAll("(?i)" + Pattern.quote("$playsremaining$"), playsRemainingString);
                    remainingEntries.setText(entriesData);
                }
                ImageView image = (ImageView) findViewById(R.id.empty_program_image);
                image.setImageResource(imageResource);
            }

        } catch (JSONException e) {
            // Do nothing
        }

        // Runs after the try/catch, so both buttons work even when the reward JSON could not be
        // read.
        firstButton.setOnClickListener(new ViewRewardsClickListener());
        firstButton.setText(R.string.pincode_view_rewards_button_label);

        // Computed even when Play Again will be hidden, because close and back still use it to
        // pick where to go.
        playAgainAvailable = PinCodeLauncher.canPlayAgain(campaignEntity);
        // The intent flag takes precedence: with it set, Discover is shown even when another play
        // is possible.
        if (dontShowPlayAgain) {
            secondButton.setText(R.string.pincode_discover_programs_button_label);
            secondButton.setOnClickListener(new DiscoverClickListener());
        } else if (playAgainAvailable) {
            secondButton.setText(R.string.pincode_play_again_button_label);
            secondButton.setOnClickListener(new PlayAgainClickListener());
        } else {
            secondButton.setText(R.string.pincode_discover_programs_button_label);
            secondButton.setOnClickListener(new DiscoverClickListener());
        }
    }

    @Override
    protected void setToolbarIcon(int resource) {
        ImageView toolbarIcon = (ImageView) findViewById(R.id.toolbar_icon);
        toolbarIcon.setImageResource(resource);
        toolbarIcon.setVisibility(View.VISIBLE);
        // Close mirrors onBackPressed: program details when another play is possible, otherwise
        // home without the rewards tab.
        toolbarIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Analytics.getInstance().trackAction("{{CampaignName}}-Close", campaignEntity.getCampaignName());
                if (playAgainAvailable)
                    openProgramDetails();
                else
                    navigateToHome(false);
            }

        });
    }

    /**
     * Chooses the camera from the sip code. No sip code gives PincodeCameraActivity, a dual-scan
     * code gives DualScanCameraActivity, a sip-n-scan code gives SipNScanCameraActivity, and any
     * other code falls back to PincodeCameraActivity.
     */
    private void launchScanCamera() {

        Intent intent;
        // Kept in a field because attachScanExtras reads it, so this must run before that call.
        stepsEntity = PinCodeLauncher.createStepsEntity(campaignEntity);

        Class<?> classToLaunch;
        String analyticsTagString = "Campaign-{{CampaignName}}-SipNScan";
        String sipCode = campaignEntity.getSipCode();

        if (TextUtils.isEmpty(sipCode)) {
            classToLaunch = PincodeCameraActivity.class;
            analyticsTagString = "Campaign-{{CampaignName}}-Scan";
        } else {

            if (PinCodeLauncher.isDualScan(sipCode)) {//dual scan trigger scan
                classToLaunch = DualScanCameraActivity.class;
                // For dual scan the SipNScan tag is kept only when scanType is 2; any other value,
                // including -1, reports a plain Scan.
                if (scanType != 2)
                    analyticsTagString = "Campaign-{{CampaignName}}-Scan";

            } else if (PinCodeLauncher.isSipNScan(sipCode)) //sip n scan
                classToLaunch = SipNScanCameraActivity.class;
            else {// any other sip code: plain pincode scan
                classToLaunch = PincodeCameraActivity.class;
                analyticsTagString = "Campaign-{{CampaignName}}-Scan";
            }
        }
        Analytics.getInstance()
                .trackAction(analyticsTagString, campaignEntity.getCampaignName());

        intent = new Intent(this, classToLaunch);
        if (PinCodeLauncher.isDualScan(sipCode)) {
            // scan limits for the dual scan camera
            intent.putExtra("SIPCODE_LIMIT_REACHED_TAG", campaignEntity.getSipcodeLimitReached());
            intent.putExtra("PINCODE_LIMIT_REACHED_TAG", campaignEntity.getPincodeLimitReached());
            intent.putExtra("PLAYS_REMAINING_TAG", campaignEntity.getPlaysRemaining());
        }
        // attachScanExtras runs last and rewrites the three limit extras with the same campaign
        // values.
        startActivity(attachScanExtras(intent));
    }


    private Intent attachScanExtras(Intent intent) {
        intent
                .putExtra("STEPS_ENTITY_INTENT_EXTRA", stepsEntity)
                .putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermaLink)
                .putExtra("ACHIEVED_INTENT_EXTRA", campaignEntity.getAchieved())
                .putExtra("isGeoFenceCampaign", geoFenceCampaign)
                .putExtra("REWARD_INTENT_EXTRA", campaignEntity.getReward())
                .putExtra("campaignName", campaignEntity.getCampaignName())
                .putExtra("SIPCODE_LIMIT_REACHED_TAG", campaignEntity.getSipcodeLimitReached())
                .putExtra("PINCODE_LIMIT_REACHED_TAG", campaignEntity.getPincodeLimitReached())
                .putExtra("PLAYS_REMAINING_TAG", campaignEntity.getPlaysRemaining())
        ;

        // The sip-code limit is checked first, so when both limits equal 1 the camera gets type 1.
        // Type 2 is used only when the pincode limit alone is 1; otherwise the incoming scanType
        // is passed through.
        if (campaignEntity.getSipcodeLimitReached() == 1)
            intent.putExtra("TYPE_OF_SCAN", 1);
        else if (campaignEntity.getPincodeLimitReached() == 1)
            intent.putExtra("TYPE_OF_SCAN", 2);
        else
            intent.putExtra("TYPE_OF_SCAN", scanType);

        return intent;
    }


    private void navigateToHome(boolean showRewards) {
        // HomeActivity.showRewards is a static field and is set before the activity starts: true
        // from View Rewards, false from every other path.
        HomeActivity.showRewards = showRewards;

        Intent navigateHomeIntent = new Intent(this, HomeActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing HomeActivity in the
        // task, this screen included, instead of stacking a new copy on top.
        navigateHomeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(navigateHomeIntent);
    }

    private void openProgramDetails() {
        Intent navigateHomeIntent = new Intent(this, ProgramDetailsActivity.class);
        navigateHomeIntent.putExtra("campaignPermaLink", campaignPermaLink);
        navigateHomeIntent.putExtra("isGeoFenceCampaign", geoFenceCampaign);
        // Same clearing behaviour, applied to an existing ProgramDetailsActivity; the permalink
        // and geofence flag passed on are the ones this screen received.
        navigateHomeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(navigateHomeIntent);
    }

    @Override
    public void onBackPressed() {
        // Back follows the same rule as the close icon, so there is no path back into the scan
        // flow.
        if (playAgainAvailable)
            openProgramDetails();
        else navigateToHome(false);
    }
}
