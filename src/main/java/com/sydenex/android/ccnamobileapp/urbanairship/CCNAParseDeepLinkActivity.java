/*
 * Routes an incoming URI to app screens, records analytics for it, then finishes itself. A URI
 * without intent data, path or query goes to LandingActivity. When o() is non-null, handleDeepLink
 * maps the path to fixed screens, to code paths that open a reward or experience detail, or to the
 * email-link path, which hands the query to handleEmailLink; otherwise only the email-link path is
 * tracked before going to landing. Screens open either as HomeActivity alone with
 * FLAG_ACTIVITY_CLEAR_TOP or as a home-plus-detail pair through startActivities, after
 * HomeActivity's static flags and UserPreferences are set.
 */
package com.sydenex.android.ccnamobileapp.urbanairship;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.authentication.LandingActivity;
import com.sydenex.android.ccnamobileapp.common.UserPreferences;
import com.sydenex.android.ccnamobileapp.data.dao.RewardDao;
import com.sydenex.android.ccnamobileapp.data.model.RewardEntity;
import com.sydenex.android.ccnamobileapp.freestyle.DTCUtils;
import com.sydenex.android.ccnamobileapp.freestyle.home.FreestyleDashboardActivity;
import com.sydenex.android.ccnamobileapp.home.HomeActivity;
import com.sydenex.android.ccnamobileapp.home.ProgramDetailsActivity;
import com.sydenex.android.ccnamobileapp.home.RewardsDetailsActivity;
import com.sydenex.android.ccnamobileapp.home.summer.SummerPromotion;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.SipNScanAlwaysOnCameraActivity;
import com.sydenex.android.ccnamobileapp.profile.contactus.ContactUsActivity;
import com.sydenex.android.ccnamobileapp.terms.WebViewActivity;

import java.util.Locale;

public class CCNAParseDeepLinkActivity extends Activity {

    /**
     * Written by CCNAAirshipReceiver and never reset here, so it keeps the last value set; links
     * that did not come from a push carry whatever text was stored last.
     */
    public static String lastPushText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent == null) {
            goToLanding();
            finish();
            return;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            goToLanding();
            finish();
            return;
        }

        // Set before routing on every URI that reaches handleDeepLink, including those that end at
        // landing.
        HomeActivity.launchedFromDeepLink = true;
        handleDeepLink(uri);
        // Every branch of onCreate ends in finish(), so this activity does not stay on the back
        // stack.
        finish();
    }

    private void handleDeepLink(Uri uri) {
        String path = uri.getPath();
        if (path == null) {
            goToLanding();
            return;
        }
        String query = uri.getQuery();
        // A query is required even for routes that only look at the path, so "/experiences"
        // without a query goes to landing.
        if (query == null) {
            goToLanding();
            return;
        }
        boolean isLoggedIn = (com.jalnoza.android.a.o() != null);
        if (isLoggedIn) {
            Intent homeIntent = new Intent(CCNAParseDeepLinkActivity.this, HomeActivity.class);
            UserPreferences userPrefs = new UserPreferences(CCNAParseDeepLinkActivity.this);
            if ("/experiences".equalsIgnoreCase(path)) {
                Analytics.getInstance().trackPushEvent("Notification Experiences-" + lastPushText);
                userPrefs.setShowExperiences(true);
                HomeActivity.showExperiences = true;
                // With FLAG_ACTIVITY_CLEAR_TOP, if a HomeActivity is already in the task, the
                // activities above it are closed instead of another being stacked.
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(homeIntent);
            } else if ("/summer".equalsIgnoreCase(path)) {
                Analytics.getInstance().trackPushEvent("Notification summer2019-" + lastPushText);
                SummerPromotion.getInstance().activate();
                HomeActivity.showSummer = true;
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(homeIntent);
            } else if ("/rewards".equalsIgnoreCase(path)) {
                Analytics.getInstance().trackPushEvent("Notification Rewards-" + lastPushText);
                // The push route passes true for this extra; the email route in handleEmailLink
                // passes false.
                homeIntent.putExtra("INTENT_DATE_SHOW_REWARDS", true);
                userPrefs.setShowRewards(true);
                HomeActivity.showRewards = true;
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(homeIntent);
            } else if (path.startsWith("/experience_code") && path.length() > "/experience_code".length()) {
                String experienceCode = path.substring(path.indexOf("/experience_code") + "/experience_code".length() + 1);
                Analytics.getInstance().trackPushEvent("Notification Specific Experience-" + experienceCode + "-" + lastPushText);
                openExperienceDetails(experienceCode, false);
            } else if (path.startsWith("/reward_code") && path.length() > "/reward_code".length()) {
                String rewardCode = path.substring(path.indexOf("/reward_code") + "/reward_code".length() + 1);
                Analytics.getInstance().trackPushEvent("Notification Specific Reward-" + rewardCode + "-" + lastPushText);
                openRewardDetails(rewardCode, false);
            } else if ("/always_on_scanning".equalsIgnoreCase(path)) {
                Analytics.getInstance().trackPushEvent("Notification Always On Scanning-" + lastPushText);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent alwaysOnScanning = new Intent(CCNAParseDeepLinkActivity.this, SipNScanAlwaysOnCameraActivity.class);
                Intent[] intents = {homeIntent, alwaysOnScanning};
                // startActivities places HomeActivity below the scanner, so Back from the scanner
                // returns to home.
                startActivities(intents);
            } else if ("/freestyle_dashboard".equalsIgnoreCase(path)) {
                Analytics.getInstance().trackPushEvent("Notification Freestyle Dashboard-" + lastPushText);
                // When DTCUtils.isFreestyleEnabled() is false, the event is still recorded but no
                // activity starts.
                if (DTCUtils.isFreestyleEnabled()) {
                    homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Intent freestyleIntent = new Intent(CCNAParseDeepLinkActivity.this, FreestyleDashboardActivity.class);
                    Intent[] intents = {homeIntent, freestyleIntent};
                    startActivities(intents);
                }
            } else if ("/coca-cola-app".equalsIgnoreCase(path)) {
                // A logged-in path that matches none of these branches starts no activity.
                handleEmailLink(query);
            }
        } else {
            // Signed-out users always end at landing; only the email-link path records an event
            // first.
            if ("/coca-cola-app".equalsIgnoreCase(path)) {
                trackEmailLogin(query);
            }
            goToLanding();
        }
    }

    private void goToLanding() {
        startActivity(new Intent(CCNAParseDeepLinkActivity.this, LandingActivity.class));
    }

    /**
     * Matches the raw query case-sensitively, in the same order as handleEmailLink. The endsWith
     * checks come first, so "experiences&permalink=x" misses the "experiences" test and falls
     * through to the permalink branch. An unmatched query records nothing.
     */
    private void trackEmailLogin(String query) {
        if (query.endsWith("rewards")) {
            Analytics.getInstance().trackEmailEvent("Email-rewards-Login", null, null);
        } else if (query.endsWith("experiences")) {
            Analytics.getInstance().trackEmailEvent("Email-experiences-Login", null, null);
        } else if (query.endsWith("summer")) {
            Analytics.getInstance().trackEmailEvent("Email-summer2019-login", null, null);
        } else if (query.endsWith("launch_app")) {
            Analytics.getInstance().trackEmailEvent("Email-launch_app-Login", null, null);
        } else if (query.endsWith("faqs")) {
            Analytics.getInstance().trackEmailEvent("Email-faqs-Login", null, null);
        } else if (query.endsWith("contact_us")) {
            Analytics.getInstance().trackEmailEvent("Email-contact_us-Login", null, null);
        } else if (query.endsWith("freestyle_dashboard")) {
            Analytics.getInstance().trackEmailEvent("Email-freestyle_dashboard-Login", null, null);
        } else if (query.contains("experiences")
                && query.contains("permalink")) {
            // The code starts one character after "permalink", so "experiences&permalink=abc"
            // gives "abc", which is sent as the event's second argument.
            String permalinkCode = query.substring(query.indexOf("permalink")
                    + "permalink".length() + 1);
            Analytics.getInstance().trackEmailEvent("Email-experiences-{{CampaignPermalink}}-Login", permalinkCode, null);
        } else if (query.contains("rewards")
                && query.contains("reward_id")) {
            String rewardId = query.substring(query.indexOf("reward_id")
                    + "reward_id".length() + 1);
            Analytics.getInstance().trackEmailEvent("Email-reward_detail-Login", null, null);
        }
    }

    private void handleEmailLink(String query) {
        UserPreferences userPrefs = new UserPreferences(CCNAParseDeepLinkActivity.this);
        // Every match below uses this lowercased copy; the permalinks and reward ids are taken from
        // the query as written.
        String target = query.toLowerCase(Locale.getDefault());

        // Order matters: a query ending in "rewards" is caught here before the reward_id branch,
        // which needs text after "rewards" to get a value.
        if (target.endsWith("rewards")) {
            Analytics.getInstance().trackEmailEvent("Email-rewards-Earned Rewards", null, null);
            userPrefs.setShowRewards(true);
            Intent homeIntent = new Intent(CCNAParseDeepLinkActivity.this, HomeActivity.class);
            homeIntent.putExtra("INTENT_DATE_SHOW_REWARDS", false);
            HomeActivity.showRewards = true;
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(homeIntent);
        } else if (target.endsWith("experiences")) {
            Analytics.getInstance().trackEmailEvent("Email-experiences-Current Experiences", null, null);
            userPrefs.setShowExperiences(true);
            Intent homeIntent = new Intent(CCNAParseDeepLinkActivity.this, HomeActivity.class);
            HomeActivity.showExperiences = true;
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(homeIntent);
        } else if (target.endsWith("summer")) {
            Analytics.getInstance().trackEmailEvent("Email-summer2019", null, null);
            SummerPromotion.getInstance().activate();
            Intent homeIntent = new Intent(CCNAParseDeepLinkActivity.this, HomeActivity.class);
            HomeActivity.showSummer = true;
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(homeIntent);
        } else if (target.endsWith("launch_app")) {
            Analytics.getInstance().trackEmailEvent("Email-launch_app-Home", null, null);
            Intent homeIntent = new Intent(CCNAParseDeepLinkActivity.this, HomeActivity.class);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(homeIntent);
        } else if (target.endsWith("faqs")) {
            Analytics.getInstance().trackEmailEvent("Email-faqs-FAQs", null, null);
            Intent homeIntent = new Intent(CCNAParseDeepLinkActivity.this, HomeActivity.class);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Intent cccnWebViewIntent = new Intent(CCNAParseDeepLinkActivity.this, WebViewActivity.class);
            cccnWebViewIntent.putExtra("PAGE_VIEW", 1009);
            // Home comes first in the array so it sits under the target screen and Back lands on
            // it; the contact_us and freestyle_dashboard branches follow the same pattern.
            Intent[] intents = {homeIntent, cccnWebViewIntent};
            startActivities(intents);
        } else if (target.endsWith("contact_us")) {
            Analytics.getInstance().trackEmailEvent("Email-contact_us-Contact Us", null, null);
            Intent homeIntent = new Intent(CCNAParseDeepLinkActivity.this, HomeActivity.class);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Intent contactUsIntent = new Intent(CCNAParseDeepLinkActivity.this, ContactUsActivity.class);
            Intent[] intents = {homeIntent, contactUsIntent};
            startActivities(intents);
        } else if (target.endsWith("freestyle_dashboard")) {
            Analytics.getInstance().trackEmailEvent("Email-freestyle_dashboard-Freestyle Dashboard", null, null);
            Intent homeIntent = new Intent(CCNAParseDeepLinkActivity.this, HomeActivity.class);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Intent freestyleIntent = new Intent(CCNAParseDeepLinkActivity.this, FreestyleDashboardActivity.class);
            Intent[] intents = {homeIntent, freestyleIntent};
            startActivities(intents);
        } else if (target.contains("experiences")
                && target.contains("permalink")) {
            // "experiences&permalink=Abc" gives "Abc": the code is taken from the query, not from
            // the lowercased target.
            String permalinkCode = query.substring(target.indexOf("permalink")
                    + "permalink".length() + 1);
            openExperienceDetails(permalinkCode, true);
        } else if (target.contains("rewards")
                && target.contains("reward_id")) {
            // Same offset rule as the permalink branch: "rewards&reward_id=R5" gives "R5" from the
            // original query.
            String rewardId = query.substring(target.indexOf("reward_id")
                    + "reward_id".length() + 1);
            openRewardDetails(rewardId, true);
        } else {
            // Unlike handleDeepLink, an unmatched email query falls back to landing.
            goToLanding();
        }
    }

    /**
     * Looks the code up with RewardDao.getReward. A found entity is passed as REWARD_ENTITY;
     * otherwise only the code is passed as TAG_DOWNLOAD_ORDER_ID. Any exception from the lookup or
     * the launch sends the user to landing instead. isEmail only adds the email analytics events,
     * with tags that differ by whether the reward was found.
     */
    private void openRewardDetails(String rewardCode, boolean isEmail) {
        RewardEntity reward;
        try {
            reward = RewardDao.getReward(rewardCode);
            // Set once the lookup returns, whether or not a reward was found.
            HomeActivity.showRewards = true;
            Intent homeIntent = new Intent(CCNAParseDeepLinkActivity.this, HomeActivity.class);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Intent notificationIntent;
            if (reward != null) {
                if (isEmail) {
                    Analytics.getInstance().trackEmailEvent("Email-reward_detail-{{RewardID}}", null, rewardCode);
                }
                notificationIntent = new Intent(CCNAParseDeepLinkActivity.this, RewardsDetailsActivity.class);
                notificationIntent.putExtra("REWARD_ENTITY", reward);
            } else {
                if (isEmail) {
                    Analytics.getInstance().trackEmailEvent("Email-reward_detail-{{RewardID}}-Download Details", null, rewardCode);
                }
                notificationIntent = createRewardDetailsIntent(rewardCode);
            }
            Intent[] intents = {homeIntent, notificationIntent};
            startActivities(intents);
        } catch (Exception e1) {
            goToLanding();
        }
    }

    /**
     * Unlike openRewardDetails, there is no local lookup and no exception handling: the permalink
     * always goes to ProgramDetailsActivity under "downloadCampaignPermaLink".
     */
    private void openExperienceDetails(String downloadCampaignPermaLink, boolean isEmail) {
        HomeActivity.showExperiences = true;
        Intent homeIntent = new Intent(CCNAParseDeepLinkActivity.this, HomeActivity.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (isEmail) {
            Analytics.getInstance()
                    .trackEmailEvent("Email-experiences-{{CampaignPermalink}}-Campaign Download Details", downloadCampaignPermaLink, null);
        }
        Intent notificationIntent = createProgramDetailsIntent(downloadCampaignPermaLink);
        Intent[] intents = {homeIntent, notificationIntent};
        startActivities(intents);
    }

    private Intent createProgramDetailsIntent(String downloadCampaignPermaLink) {
        Intent intent = new Intent(CCNAParseDeepLinkActivity.this, ProgramDetailsActivity.class);
        intent.putExtra("downloadCampaignPermaLink", downloadCampaignPermaLink);
        return intent;
    }

    /**
     * Used when no local RewardEntity exists, so the intent carries only the code.
     */
    private Intent createRewardDetailsIntent(String rewardCode) {
        Intent intent = new Intent(CCNAParseDeepLinkActivity.this, RewardsDetailsActivity.class);
        intent.putExtra("TAG_DOWNLOAD_ORDER_ID", rewardCode);
        return intent;
    }
}
