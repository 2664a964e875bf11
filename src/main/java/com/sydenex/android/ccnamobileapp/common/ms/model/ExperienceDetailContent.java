/*
 * Carries the full detail of one experience: identifiers, text, an image, location and geofence
 * flags, a list of sponsor logos, and nested parts such as HowItWorks, EndDate, rewards, rules,
 * partner logos and link, and action and location buttons. Gson maps three JSON keys onto fields
 * with different names, and equality reaches into each nested type through its own equals.
 * ExperienceDetailResponse embeds one of these under its "content" key and also declares the same
 * fields with the same keys at its own level. equals, hashCode and toString share one field order,
 * which differs from declaration order.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExperienceDetailContent {
    public static final int $stable = 8;
    private ActionButton actionButton;
    private String analyticsLabel;

    private String contentId;
    private String contentType;
    private String description;

    private EndDate endDate;

    private HowItWorks howItWorks;
    private String image;
    private boolean isGeofence;
    private boolean isLocationBased;

    private LocationButton locationButton;

    private PartnerLink partnerLink;

    /**
     * The JSON key is plural ("partnerLogos"), but it binds to a single PartnerLogo object, so
     * Gson needs a JSON object under that key, not an array.
     */
    @SerializedName("partnerLogos")
    private PartnerLogo partnerLogo;

    /**
     * The JSON key "rewards" feeds one RewardInfo object rather than a list.
     */
    @SerializedName("rewards")
    private RewardInfo rewardInfo;

    /**
     * Likewise, the JSON key "rules" binds to one Rule object.
     */
    @SerializedName("rules")
    private Rule rule;
    /**
     * Compared as a List, so equality needs the same logo strings in the same order; ["a","b"] and
     * ["b","a"] are unequal and generally hash differently.
     */
    private List<String> sponsorLogo;
    private String title;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExperienceDetailContent)) {
            return false;
        }
        // Each check returns false at the first mismatch, so the nested equals calls further down
        // run only after the earlier string and flag checks pass.
        ExperienceDetailContent experienceDetailContent = (ExperienceDetailContent) obj;
        if (!Intrinsics.areEqual(this.analyticsLabel, experienceDetailContent.analyticsLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentType, experienceDetailContent.contentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentId, experienceDetailContent.contentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, experienceDetailContent.image)) {
            return false;
        }
        if (this.isLocationBased != experienceDetailContent.isLocationBased) {
            return false;
        }
        if (this.isGeofence != experienceDetailContent.isGeofence) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, experienceDetailContent.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, experienceDetailContent.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sponsorLogo, experienceDetailContent.sponsorLogo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.howItWorks, experienceDetailContent.howItWorks)) {
            return false;
        }
        // endDate is compared through EndDate.equals, which checks all eight of its string and
        // Indicator fields.
        if (!Intrinsics.areEqual(this.endDate, experienceDetailContent.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rewardInfo, experienceDetailContent.rewardInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partnerLogo, experienceDetailContent.partnerLogo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rule, experienceDetailContent.rule)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partnerLink, experienceDetailContent.partnerLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionButton, experienceDetailContent.actionButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationButton, experienceDetailContent.locationButton)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int analyticsLabelHash;
        String analyticsLabel = this.analyticsLabel;
        // locationButtonHash starts at 0 and is overwritten only for a non-null locationButton;
        // that last field is added without a trailing multiply.
        int locationButtonHash = 0;
        if (analyticsLabel == null) {
            analyticsLabelHash = 0;
        } else {
            analyticsLabelHash = analyticsLabel.hashCode();
        }
        int result = analyticsLabelHash * 31;
        String contentType = this.contentType;
        result = (result + (contentType == null ? 0 : contentType.hashCode())) * 31;
        String contentId = this.contentId;
        result = (result + (contentId == null ? 0 : contentId.hashCode())) * 31;
        String image = this.image;
        result = (result + (image == null ? 0 : image.hashCode())) * 31;
        // Flags add 1 or 0; for example, with only isLocationBased true, the running value becomes
        // 1 and is then multiplied by 31 twelve times in all, wrapping in int arithmetic.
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
        // Nested objects contribute their own hashCode, so EndDate's chain result is folded in
        // here, and a change to any EndDate field can change this hash too.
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
        if (locationButton != null) {
            locationButtonHash = locationButton.hashCode();
        }
        return result + locationButtonHash;
    }

    @Override
    public String toString() {
        return "ExperienceDetailContent(analyticsLabel=" + this.analyticsLabel + ", contentType=" + this.contentType + ", contentId=" + this.contentId + ", image=" + this.image + ", isLocationBased=" + this.isLocationBased + ", isGeofence=" + this.isGeofence + ", title=" + this.title + ", description=" + this.description + ", sponsorLogo=" + this.sponsorLogo + ", howItWorks=" + this.howItWorks + ", endDate=" + this.endDate + ", rewardInfo=" + this.rewardInfo + ", partnerLogo=" + this.partnerLogo + ", rule=" + this.rule + ", partnerLink=" + this.partnerLink + ", actionButton=" + this.actionButton + ", locationButton=" + this.locationButton + ')';
    }
}
