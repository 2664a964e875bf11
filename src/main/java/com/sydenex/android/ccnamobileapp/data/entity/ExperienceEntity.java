/*
 * Keeps the programme's JSON as its only state and answers every getter by reading a key from it
 * on each call, with org.json's opt accessors giving an empty string, 0 or false when a key is
 * missing. Array-valued keys come back as JSON text through array(). The steps array is rebuilt
 * into StepsEntity objects, and the nested optInQuestion object supplies the question id, the
 * survey id and the OptInEntity. Parcelling writes the whole JSON as text, and the creator parses
 * it back.
 */
package com.sydenex.android.ccnamobileapp.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A programme (an "experience") as the programs service sends it for the signed-in user: its texts,
 * images and links, its kind of entry (pincode, sip-and-scan, dual scan), its behaviours (JSON arrays,
 * as text), the user's entries and today's limit, its opt-in question and its steps. Some values are
 * read under several names (getPermaLink / getPermalink, getPinLimitReached / getPincodeLimitReached ...).
 * It travels in intents as its JSON.
 */
public class ExperienceEntity implements Parcelable, com.sydenex.android.ccnamobileapp.data.model.ExperienceEntity {
    private final JSONObject json;

    public ExperienceEntity(JSONObject json) {
        this.json = json;
    }

    /** A JSON array value as text ("[]" when missing), as the screens parse it again. */
    private String array(String key) {
        // optJSONArray yields null both when the key is missing and when it holds something other
        // than an array, so getGeoBehavior gives "[]" for a programme without geoBehavior, and the
        // screens can parse the result either way.
        JSONArray array = json.optJSONArray(key);
        return array != null ? array.toString() : "[]";
    }

    public String getActivityBehavior() {
        return array("activityBehavior");
    }

    public String getCampaignKind() {
        return array("campaignKind");
    }

    public String getCampaignName() {
        return json.optString("campaignName");
    }

    public String getCampaignSubtype() {
        // Reads the same key as getSubtype.
        return json.optString("subtype");
    }

    public String getCampaignType() {
        return json.optString("campaignType");
    }

    public String getCodeType() {
        return json.optString("codeType");
    }

    public String getDailyEntriesMessage() {
        // Reads the same key as getDailyEntriesText.
        return json.optString("dailyEntriesText");
    }

    public String getDailyEntriesText() {
        return json.optString("dailyEntriesText");
    }

    public String getDescription() {
        return json.optString("description");
    }

    public String getEndDate() {
        return json.optString("endDate");
    }

    public String getEnrollmentType() {
        return json.optString("enrollmentType");
    }

    public String getEntries() {
        return json.optString("entries");
    }

    public String getExperienceType() {
        return json.optString("experienceType");
    }

    public String getFailureDescription() {
        return json.optString("failureDescription");
    }

    public String getFailureImageUrl() {
        return json.optString("failureImageUrl");
    }

    public String getFallbackDescription() {
        return json.optString("fallbackDescription");
    }

    public String getGeoBehavior() {
        return array("geoBehavior");
    }

    public String getHowItWorks() {
        return json.optString("howItWorks");
    }

    public String getImageUrl() {
        return json.optString("imageUrl");
    }

    public String getName() {
        return json.optString("name");
    }

    public String getPartnerLogosJson() {
        return array("partnerLogosJson");
    }

    public String getPermaLink() {
        return json.optString("permaLink");
    }

    /**
     * Reads the same permaLink key as getPermaLink and getScanPermalink.
     */
    public String getPermalink() {
        return json.optString("permaLink");
    }

    public String getPlaysRemainingText() {
        return json.optString("playsRemainingText");
    }

    public String getProgramRulesUrl() {
        return json.optString("rulesUrl");
    }

    public String getProgramTermsUrl() {
        return json.optString("termsUrl");
    }

    public String getReward() {
        return json.optString("reward");
    }

    public String getRewardJson() {
        return json.optString("rewardJson");
    }

    /**
     * Reads the same rewardJson key as getRewardJson.
     */
    public String getRewardsDetail() {
        return json.optString("rewardJson");
    }

    /**
     * Reads the same rulesUrl key as getProgramRulesUrl; getTermsUrl likewise shares termsUrl with
     * getProgramTermsUrl.
     */
    public String getRulesUrl() {
        return json.optString("rulesUrl");
    }

    public String getScanPermalink() {
        return json.optString("permaLink");
    }

    public String getScanType() {
        return json.optString("scanType");
    }

    public String getScoreDescription() {
        return json.optString("scoreDescription");
    }

    public String getScoreImageUrl() {
        return json.optString("scoreImageUrl");
    }

    /**
     * The three SessionM getters read the same arrays as getActivityBehavior, getGeoBehavior and
     * getCampaignKind, in that order.
     */
    public String getSessionMActivityBehaviors() {
        return array("activityBehavior");
    }

    public String getSessionMGeoBehaviors() {
        return array("geoBehavior");
    }

    public String getSessionMScanBehaviors() {
        return array("campaignKind");
    }

    public String getSipCode() {
        return json.optString("sipCode");
    }

    public String getSponsorLogo1() {
        return json.optString("sponsorLogo1");
    }

    public String getSponsorLogo2() {
        return json.optString("sponsorLogo2");
    }

    public String getSubtype() {
        return json.optString("subtype");
    }

    public String getTermsUrl() {
        return json.optString("termsUrl");
    }

    public int getAchieved() {
        return json.optInt("achieved");
    }

    public int getCampaignId() {
        return json.optInt("campaignId");
    }

    public int getClaimedCount() {
        return json.optInt("claimedCount");
    }

    public int getDailyLimitStatus() {
        return json.optInt("dailyLimitStatus");
    }

    public int getId() {
        return json.optInt("id");
    }

    public int getMaxTimeRepeatablePerLifeTime() {
        return json.optInt("maxTimeRepeatablePerLifeTime");
    }

    public int getPinLimitReached() {
        return json.optInt("pincodeLimitReached");
    }

    /**
     * Reads the same key as getPinLimitReached.
     */
    public int getPincodeLimitReached() {
        return json.optInt("pincodeLimitReached");
    }

    public int getPlaysRemaining() {
        return json.optInt("playsRemaining");
    }

    public int getProgress() {
        return json.optInt("progress");
    }

    public int getQuestionId() {
        // A missing optInQuestion object gives 0, the same as a question without an id, so 0
        // cannot tell the two cases apart.
        JSONObject optInQuestion = json.optJSONObject("optInQuestion");
        return optInQuestion != null ? optInQuestion.optInt("id") : 0;
    }

    public int getSegmentCount() {
        return json.optInt("segmentCount");
    }

    public int getSipLimitReached() {
        return json.optInt("sipLimitReached");
    }

    /**
     * Reads sipLimitReached, the same key as getSipLimitReached.
     */
    public int getSipcodeLimitReached() {
        return json.optInt("sipLimitReached");
    }

    public int getSurveyId() {
        // Reads surveyId from the nested question, giving 0 when there is no question or no
        // surveyId.
        JSONObject optInQuestion = json.optJSONObject("optInQuestion");
        return optInQuestion != null ? optInQuestion.optInt("surveyId") : 0;
    }

    public boolean isPincodeLimitReached() {
        // True only for the value 1: a missing key reads as 0 and gives false, and any other
        // number, such as 2, also gives false.
        return getPincodeLimitReached() == 1;
    }

    public boolean isSipcodeLimitReached() {
        return getSipLimitReached() == 1;
    }

    /** The programme is entered by scanning (a pincode, sip-and-scan or dual scan step). */
    public boolean hasScanAction() {
        // Builds the full step list just to test it. A single step of any status, qualified or
        // not, makes this true, and a missing steps array makes it false.
        return !getSteps().isEmpty();
    }

    /** The opt-in question shown after an entry, or null. */
    /** The user answered the programme's opt-in question yes already. */
    public boolean isOptedIn() {
        // optBoolean gives false when optedIn is missing.
        return json.optBoolean("optedIn");
    }

    public OptInEntity getOptIn() {
        JSONObject question = json.optJSONObject("optInQuestion");
        // A new OptInEntity wraps the nested object on each call; the result is null when the
        // programme has no optInQuestion object.
        return question != null ? new OptInEntity(question) : null;
    }

    public OptInEntity getOptInQuestion() {
        return getOptIn();
    }

    public List<StepsEntity> getSteps() {
        List<StepsEntity> steps = new ArrayList<>();
        JSONArray list = json.optJSONArray("steps");
        // The null check inside the loop condition turns a missing steps array into an empty list
        // without a separate branch.
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject step = list.optJSONObject(i);
            // Missing stepsId, imageId or status keys become empty strings in the step.
            steps.add(new StepsEntity(step.optString("stepsId"), step.optString("imageId"), step.optString("status")));
        }
        // A fresh list is built on each call, so changes a caller makes to it do not reach the
        // JSON or later calls.
        return steps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the whole JSON text, so keys that no getter reads also survive the trip through
        // an intent.
        out.writeString(json.toString());
    }

    public static final Creator<ExperienceEntity> CREATOR = new Creator<ExperienceEntity>() {
        @Override
        public ExperienceEntity createFromParcel(Parcel in) {
            try {
                return new ExperienceEntity(new JSONObject(in.readString()));
            } catch (JSONException e) {
                // Text that fails to parse stops with an IllegalStateException carrying the
                // JSONException, rather than giving an empty programme as ExperienceEntity2's
                // creator does.
                throw new IllegalStateException(e);
            }
        }

        @Override
        public ExperienceEntity[] newArray(int size) {
            return new ExperienceEntity[size];
        }
    };
}
