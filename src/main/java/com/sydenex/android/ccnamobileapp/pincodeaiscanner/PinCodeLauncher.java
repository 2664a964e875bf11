package com.sydenex.android.ccnamobileapp.pincodeaiscanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.sydenex.android.api.ApiResultHandler;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.data.entities.ExperienceEntity2;
import com.sydenex.android.ccnamobileapp.data.entity.ExperienceEntity;
import com.sydenex.android.ccnamobileapp.data.entity.OptInEntity;
import com.sydenex.android.ccnamobileapp.data.entity.StepsEntity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.model.MerchantUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The code entry's shared steps: it routes the programs service's answer to a code entry to its
 * result screen (a won prize to the success screen, a counted entry to the score screen, a
 * sweepstakes entry to the pending screen, a lost instant win to the failure screen, a donation to
 * the donation thanks, a coupon to the merchant choice), tells the kinds of scan apart, and gives
 * the result screens their opt-in panel, buttons, steps and the access token their order lookups
 * need.
 */
public final class PinCodeLauncher {
    public static final String PINCODE = "pincode";
    public static final String DUAL_SCAN = "dualscan";
    public static final String SIP_N_SCAN = "sipnscan";

    private PinCodeLauncher() {
    }

    // ---- the answer to a code entry

    /**
     * Opens the result screen of a code entry's answer (the service's JSON: its "result" kind, the
     * programme as it now stands, the won order and prize). An answer that is no JSON shows the
     * network message on the screen's root.
     */
    public static void handleResponse(String response, int achievedCount, Activity activity, String campaignPermalink,
                                      boolean isGeoFenceCampaign, View rootLayout, String rewardCode, boolean dontShowPlayAgain,
                                      int scanType, int playsRemaining) {
        JSONObject answer;
        try {
            answer = new JSONObject(response);
        } catch (JSONException | NullPointerException e) {
            DialogHelper.showSnackbar(activity, rootLayout, activity.getString(R.string.generic_network_error));
            return;
        }
        JSONObject programme = answer.optJSONObject("experience");
        ExperienceEntity experience = programme != null ? new ExperienceEntity(programme) : null;
        String result = answer.optString("result");
        Class<?> screen;
        switch (result) {
            case "win":
                screen = PincodeEntrySuccessActivity.class;
                break;
            case "pending":
                screen = PincodeEntryPendingActivity.class;
                break;
            case "lose":
                screen = PincodeEntryFailureActivity.class;
                break;
            case "donation":
                screen = PincodeEntryDonationThanksActivity.class;
                break;
            case "coupon":
                screen = CouponMediaConfirmationActivity.class;
                break;
            default:
                screen = PincodeEntryScoreActivity.class;
                break;
        }
        Intent intent = new Intent(activity, screen);
        intent.putExtra("EXPERIENCE_ENTITY_INTENT_TAG", experience);
        intent.putExtra("campaignPermaLink", !TextUtils.isEmpty(campaignPermalink) ? campaignPermalink : answer.optString("permaLink"));
        intent.putExtra("isGeoFenceCampaign", isGeoFenceCampaign);
        intent.putExtra("TYPE_OF_SCAN", scanType);
        intent.putExtra("TAG_DONT_SHOW_PLAY_AGAIN", dontShowPlayAgain);
        intent.putExtra("ACHIEVED_INTENT_EXTRA", experience != null ? experience.getAchieved() : achievedCount);
        intent.putExtra("PLAYS_REMAINING_TAG", experience != null ? experience.getPlaysRemaining() : playsRemaining);
        JSONArray rewards = answer.optJSONArray("rewards");
        intent.putExtra("REWARD_INTENT_EXTRA", rewards != null ? rewards.toString() : experience != null ? experience.getRewardJson() : rewardCode);
        if (!TextUtils.isEmpty(answer.optString("orderId"))) {
            intent.putExtra("TAG_ORDER_ID", answer.optString("orderId"));
        }
        if (!TextUtils.isEmpty(answer.optString("prizeName"))) {
            intent.putExtra("PRIZE_NAME_TAG", answer.optString("prizeName"));
        }
        if (!TextUtils.isEmpty(answer.optString("arv"))) {
            intent.putExtra("ARV_TAG", answer.optString("arv"));
        }
        JSONArray merchants = answer.optJSONArray("merchants");
        if (merchants != null) {
            ArrayList<MerchantUtils> list = new ArrayList<>();
            for (int i = 0; i < merchants.length(); i++) {
                list.add(MerchantUtils.fromJson(merchants.optJSONObject(i)));
            }
            intent.putParcelableArrayListExtra("merchants", list);
            intent.putExtra("id", experience != null ? experience.getCampaignId() : -1);
        }
        activity.startActivity(intent);
    }

    // ---- kinds of scan (a programme's campaign type, scan type or code type)

    public static boolean isPincodeScan(String type) {
        return PINCODE.equalsIgnoreCase(type);
    }

    public static boolean isDualScan(String type) {
        return DUAL_SCAN.equalsIgnoreCase(type);
    }

    public static boolean isSipNScan(String type) {
        return SIP_N_SCAN.equalsIgnoreCase(type);
    }

    /** A dual-scan programme lets the user choose the scan (the scan chooser). */
    public static boolean isScanChooserType(String scanType) {
        return isDualScan(scanType);
    }

    public static boolean isSipNScanType(String scanType) {
        return isSipNScan(scanType);
    }

    // ---- a programme's state

    /** Another entry is possible: plays left and today's limit not reached. */
    public static boolean canPlayAgain(ExperienceEntity experience) {
        return experience != null && experience.getPlaysRemaining() > 0 && experience.getDailyLimitStatus() == 0;
    }

    public static boolean isPlayAgainAllowed(ExperienceEntity experience) {
        return canPlayAgain(experience);
    }

    /** A result screen closes to the programme while it can still be played, else home. */
    public static boolean shouldOpenProgramDetails(ExperienceEntity experience) {
        return canPlayAgain(experience);
    }

    /** The programme's first step (what a new scan enters codes for), or null. */
    public static StepsEntity getStepsEntity(ExperienceEntity experience) {
        List<StepsEntity> steps = experience != null ? experience.getSteps() : null;
        return steps != null && !steps.isEmpty() ? steps.get(0) : null;
    }

    public static StepsEntity buildStepsEntity(ExperienceEntity experience) {
        return getStepsEntity(experience);
    }

    public static StepsEntity buildSteps(ExperienceEntity experience) {
        return getStepsEntity(experience);
    }

    public static StepsEntity createStepsEntity(ExperienceEntity experience) {
        return getStepsEntity(experience);
    }

    /** The programme's opt-in question was answered yes already. */
    public static boolean hasOptedIn(ExperienceEntity experience) {
        return experience != null && experience.isOptedIn();
    }

    // ---- the opt-in panel

    public static boolean isOptInEnabled(OptInEntity optIn) {
        return optIn != null && optIn.getSurveyId() != 0 && !TextUtils.isEmpty(optIn.getDescription());
    }

    public static boolean isOptInAvailable(OptInEntity optIn) {
        return isOptInEnabled(optIn);
    }

    public static boolean hasOptIn(OptInEntity optIn) {
        return isOptInEnabled(optIn);
    }

    /** The outcome carries an opt-in question the user has not answered. */
    public static boolean isEligible(ExperienceEntity2 experience) {
        return experience != null && experience.getQuestionId() != 0 && !TextUtils.isEmpty(experience.getOptInDescription());
    }

    /** Inflates the layout the stub names (the opt-in panel, the programme's image). */
    public static View inflateOptIn(ViewStub stub) {
        return stub.inflate();
    }

    public static View inflateStub(ViewStub stub) {
        return stub.inflate();
    }

    /** The opt-in text, its links (HTML) tappable. */
    public static void setLinkedText(TextView view, String html, Context context) {
        view.setText(HtmlCompat.fromHtml(html != null ? html : "", HtmlCompat.FROM_HTML_MODE_LEGACY));
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setLinkTextColor(ContextCompat.getColor(context, R.color.coke_red));
    }

    public static void setOptInDescription(TextView view, String html, Context context) {
        setLinkedText(view, html, context);
    }

    public static void setOptInText(TextView view, String html, Context context) {
        setLinkedText(view, html, context);
    }

    /** Both buttons on or off, greyed while off. */
    public static void setButtonsEnabled(TextView first, TextView second, boolean enabled, Context context) {
        int colour = ContextCompat.getColor(context, enabled ? R.color.coke_red : R.color.coke_permissions_gray);
        for (TextView button : new TextView[]{first, second}) {
            if (button != null) {
                button.setEnabled(enabled);
                button.setTextColor(colour);
            }
        }
    }

    /** The text with each placeholder replaced by the value. */
    public static String replacePlaceholder(String text, String placeholder, String value) {
        return text == null ? null : text.replace(placeholder, value != null ? value : "");
    }

    public static String replaceToken(String text, String placeholder, String value) {
        return replacePlaceholder(text, placeholder, value);
    }

    // ---- the order lookups' first step: the signed-in user's access token

    /** Hands the signed-in user's access token to the callback (a failure when no one is signed in). */
    public static void fetchToken(ApiResultHandler callback) {
        String token = com.jalnoza.android.a.o() != null ? com.jalnoza.android.a.q() : null;
        callback.handleStarted();
        if (TextUtils.isEmpty(token)) {
            callback.handleFailure(401, "not signed in");
        } else {
            callback.handleSuccess(token, "Access Token");
        }
        callback.handleFinished();
    }

    public static void lookupOrder(ApiResultHandler callback) {
        fetchToken(callback);
    }

    public static void requestOrderLookup(ApiResultHandler callback) {
        fetchToken(callback);
    }

    public static void requestRewardFetch(ApiResultHandler callback) {
        fetchToken(callback);
    }

    public static void fetchOrderHistory(ApiResultHandler callback) {
        fetchToken(callback);
    }

    /** The order a coupon redemption made (its answer's "sessionToken"). */
    public static String parseSessionToken(String response) throws JSONException {
        return new JSONObject(response).optString("sessionToken");
    }

    // ---- a free entry's code

    /**
     * Enters a programme's free-entry code (the free-entry screen, PlayAMOEActivity) as a typed code
     * of the signed-in user, then opens the result screen its answer names (handleResponse); a
     * refusal shows the service's message on the root.
     */
    public static void launch(final String entryCode, int campaignId, final Activity activity, final String campaignPermalink,
                              final boolean isGeoFenceCampaign, final View rootLayout, String campaignType,
                              final boolean dontShowPlayAgain, final int scanType, int experienceId) {
        JSONObject user = com.jalnoza.android.a.o();
        String uuid = user != null ? user.optString("uuid") : null;
        com.sydenex.android.api.ApiClient.getInstance().submitManualCode(com.jalnoza.android.a.q(), uuid, entryCode, null, null,
                null, null, new ApiResultHandler() {
                    @Override
                    public void handleSuccess(final String body, String operation) {
                        activity.runOnUiThread(() -> handleResponse(body, 0, activity, campaignPermalink, isGeoFenceCampaign,
                                rootLayout, null, dontShowPlayAgain, scanType, 0));
                    }

                    @Override
                    public void handleFailure(int status, final String body) {
                        activity.runOnUiThread(() -> DialogHelper.showSnackbar(activity, rootLayout, refusal(activity, body)));
                    }
                });
    }

    /** A summer item's free-entry code: entered as a programme's is, with no permalink of its own. */
    public static void launch(View rootLayout, Activity activity, String summerName, int campaignId, int summerId,
                              String entryCode, boolean dontShowPlayAgain) {
        launch(entryCode, campaignId, activity, null, false, rootLayout, null, dontShowPlayAgain, -1, summerId);
    }

    /** The service's message of a refused entry (its "message"), else the network message. */
    private static String refusal(Context context, String body) {
        try {
            String message = new JSONObject(body).optString("message");
            if (!TextUtils.isEmpty(message)) {
                return message;
            }
        } catch (JSONException ignored) {
            // not the service's answer
        }
        return context.getString(R.string.generic_network_error);
    }
}
