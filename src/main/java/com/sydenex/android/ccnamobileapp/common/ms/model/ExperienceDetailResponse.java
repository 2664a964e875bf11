/*
 * Wraps one experience's detail response. It holds an ExperienceDetailContent read from the JSON
 * key "content", progress data read from "progress", a progress bar model and a celebration
 * screen. It also declares every field of ExperienceDetailContent, read from the same keys, at its
 * own level. Equality covers all twenty-one fields with the nested content first, so the same data
 * may sit at the top level, inside "content", or both, and every copy counts. equals, hashCode and
 * toString share one order: detailContent, progressInfo, then the ExperienceDetailContent order,
 * then progressBar and celebrationScreen. Keep the three in step when fields change.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExperienceDetailResponse {
    public static final int $stable = 8;
    private ActionButton actionButton;
    private String analyticsLabel;
    private CelebrationScreen celebrationScreen;
    private String contentId;
    private String contentType;
    private String description;

    /**
     * Gson reads the nested object under "content" into this field, separately from the top-level
     * fields of this class, so a response may fill either set, both or neither.
     */
    @SerializedName("content")
    private ExperienceDetailContent detailContent;

    private EndDate endDate;

    private HowItWorks howItWorks;
    private String image;
    private boolean isGeofence;
    private boolean isLocationBased;

    private LocationButton locationButton;

    private PartnerLink partnerLink;

    @SerializedName("partnerLogos")
    private PartnerLogo partnerLogo;
    /**
     * progressBar carries no annotation, while progressInfo below reads from "progress"; they are
     * separate fields of different types.
     */
    private ProgressBarModel progressBar;

    @SerializedName("progress")
    private ProgressInfo progressInfo;

    /**
     * As in ExperienceDetailContent, "rewards", "rules" and "partnerLogos" each map to a single
     * object, so their JSON values must be objects.
     */
    @SerializedName("rewards")
    private RewardInfo rewardInfo;

    @SerializedName("rules")
    private Rule rule;
    private List<String> sponsorLogo;
    private String title;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExperienceDetailResponse)) {
            return false;
        }
        ExperienceDetailResponse experienceDetailResponse = (ExperienceDetailResponse) obj;
        // The nested content is compared first, through ExperienceDetailContent.equals, which
        // itself walks seventeen fields, so this one check can cost the most.
        if (!Intrinsics.areEqual(this.detailContent, experienceDetailResponse.detailContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressInfo, experienceDetailResponse.progressInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analyticsLabel, experienceDetailResponse.analyticsLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentType, experienceDetailResponse.contentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentId, experienceDetailResponse.contentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, experienceDetailResponse.image)) {
            return false;
        }
        // Primitive flags are compared directly, and unset flags are false.
        if (this.isLocationBased != experienceDetailResponse.isLocationBased) {
            return false;
        }
        if (this.isGeofence != experienceDetailResponse.isGeofence) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, experienceDetailResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, experienceDetailResponse.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sponsorLogo, experienceDetailResponse.sponsorLogo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.howItWorks, experienceDetailResponse.howItWorks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, experienceDetailResponse.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rewardInfo, experienceDetailResponse.rewardInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partnerLogo, experienceDetailResponse.partnerLogo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rule, experienceDetailResponse.rule)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partnerLink, experienceDetailResponse.partnerLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionButton, experienceDetailResponse.actionButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationButton, experienceDetailResponse.locationButton)) {
            return false;
        }
        // progressBar and celebrationScreen are compared last, after all the fields shared with
        // ExperienceDetailContent.
        if (!Intrinsics.areEqual(this.progressBar, experienceDetailResponse.progressBar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.celebrationScreen, experienceDetailResponse.celebrationScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int detailContentHash;
        int progressBarHash;
        ExperienceDetailContent detailContent = this.detailContent;
        // celebrationScreenHash stays 0 unless celebrationScreen is non-null, and it is added last
        // without a trailing multiply by 31.
        int celebrationScreenHash = 0;
        if (detailContent == null) {
            detailContentHash = 0;
        } else {
            detailContentHash = detailContent.hashCode();
        }
        // With only detailContent set, its hash ends up multiplied by 31 twenty times (once per
        // later field), wrapping in int arithmetic; a response with every field null or false
        // hashes to 0.
        int result = detailContentHash * 31;
        ProgressInfo progressInfo = this.progressInfo;
        result = (result + (progressInfo == null ? 0 : progressInfo.hashCode())) * 31;
        String analyticsLabel = this.analyticsLabel;
        result = (result + (analyticsLabel == null ? 0 : analyticsLabel.hashCode())) * 31;
        String contentType = this.contentType;
        result = (result + (contentType == null ? 0 : contentType.hashCode())) * 31;
        String contentId = this.contentId;
        result = (result + (contentId == null ? 0 : contentId.hashCode())) * 31;
        String image = this.image;
        result = (result + (image == null ? 0 : image.hashCode())) * 31;
        result = (result + (this.isLocationBased ? 1 : 0)) * 31;
        result = (result + (this.isGeofence ? 1 : 0)) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        List<String> sponsorLogo = this.sponsorLogo;
        result = (result + (sponsorLogo == null ? 0 : sponsorLogo.hashCode())) * 31;
        HowItWorks howItWorks = this.howItWorks;
        result = (result + (howItWorks == null ? 0 : howItWorks.hashCode())) * 31;
        EndDate endDate = this.endDate;
        result = (result + (endDate == null ? 0 : endDate.hashCode())) * 31;
        RewardInfo rewardInfo = this.rewardInfo;
        result = (result + (rewardInfo == null ? 0 : rewardInfo.hashCode())) * 31;
        PartnerLogo partnerLogo = this.partnerLogo;
        result = (result + (partnerLogo == null ? 0 : partnerLogo.hashCode())) * 31;
        Rule rule = this.rule;
        result = (result + (rule == null ? 0 : rule.hashCode())) * 31;
        PartnerLink partnerLink = this.partnerLink;
        result = (result + (partnerLink == null ? 0 : partnerLink.hashCode())) * 31;
        ActionButton actionButton = this.actionButton;
        result = (result + (actionButton == null ? 0 : actionButton.hashCode())) * 31;
        LocationButton locationButton = this.locationButton;
        result = (result + (locationButton == null ? 0 : locationButton.hashCode())) * 31;
        ProgressBarModel progressBarModel = this.progressBar;
        if (progressBarModel == null) {
            progressBarHash = 0;
        } else {
            progressBarHash = progressBarModel.hashCode();
        }
        // progressBar's hash (0 when null) is added, then multiplied once more so that
        // celebrationScreen can be appended.
        result = (result + progressBarHash) * 31;
        CelebrationScreen celebrationScreen = this.celebrationScreen;
        if (celebrationScreen != null) {
            celebrationScreenHash = celebrationScreen.hashCode();
        }
        return result + celebrationScreenHash;
    }

    @Override
    public String toString() {
        // The nested content's own toString output is embedded here, so the nested fields and the
        // matching top-level fields both appear in the string.
        return "ExperienceDetailResponse(detailContent=" + this.detailContent + ", progressInfo=" + this.progressInfo + ", analyticsLabel=" + this.analyticsLabel + ", contentType=" + this.contentType + ", contentId=" + this.contentId + ", image=" + this.image + ", isLocationBased=" + this.isLocationBased + ", isGeofence=" + this.isGeofence + ", title=" + this.title + ", description=" + this.description + ", sponsorLogo=" + this.sponsorLogo + ", howItWorks=" + this.howItWorks + ", endDate=" + this.endDate + ", rewardInfo=" + this.rewardInfo + ", partnerLogo=" + this.partnerLogo + ", rule=" + this.rule + ", partnerLink=" + this.partnerLink + ", actionButton=" + this.actionButton + ", locationButton=" + this.locationButton + ", progressBar=" + this.progressBar + ", celebrationScreen=" + this.celebrationScreen + ')';
    }
}
