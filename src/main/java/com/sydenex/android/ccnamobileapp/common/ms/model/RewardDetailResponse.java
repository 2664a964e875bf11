/*
 * Holds one reward's detail payload as Gson maps it from JSON, with equals, hashCode and toString
 * over all sixteen fields. The text fields, a list of sponsor logo strings, an end date and seven
 * nested reward sections are compared, hashed and printed in the same declaration order. The three
 * methods stay consistent only while each field appears in all three. No constructor or accessors
 * are declared, so nothing in this class sets or reads the fields outside these methods.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import runtime.Intrinsics;

/**
 * Model class for the reward detail response.
 *
 */
public final class RewardDetailResponse {

    private String analyticsLabel;
    private String itemId;
    private String transactionId;
    private String campaignPermalink;
    private String image;
    private String title;
    private String description;
    /**
     * An ordered list: equality and hash follow List rules, so the same logos in another order
     * make two responses unequal.
     */
    private List<String> sponsorLogo;
    /**
     * Gson reads the JSON key "endDate" into this field; without the annotation the key would be
     * matched through the field name instead.
     */
    @SerializedName("endDate")
    private EndDate rewardEndDate;
    /**
     * These five sections share RewardType, which declares no equals or hashCode, so in this
     * class's equals and hashCode they compare and hash by object identity.
     */
    private RewardType physicalPending;
    private RewardType physicalPartial;
    private RewardType physical;
    private RewardType pending;
    private RewardType digitalCoupon;
    private DigitalCodeReward digitalCode;
    private DigitalWalletReward digitalWallet;

    /**
     * compare all fields with the given instance
     *
     * @param other other
     * @return boolean
     */
    @Override
    public boolean equals(final Object other) {
        // Same-reference shortcut; the instanceof check below also returns false for null, because
        // instanceof is never true for null.
        if (this == other)
            return true;
        if (!(other instanceof RewardDetailResponse))
            return false;
        RewardDetailResponse response = (RewardDetailResponse) other;
        // Fields are checked in declaration order, and the first mismatch returns false without
        // comparing the rest.
        if (!Intrinsics.areEqual(this.analyticsLabel, response.analyticsLabel))
            return false;
        if (!Intrinsics.areEqual(this.itemId, response.itemId))
            return false;
        if (!Intrinsics.areEqual(this.transactionId, response.transactionId))
            return false;
        if (!Intrinsics.areEqual(this.campaignPermalink, response.campaignPermalink))
            return false;
        if (!Intrinsics.areEqual(this.image, response.image))
            return false;
        if (!Intrinsics.areEqual(this.title, response.title))
            return false;
        if (!Intrinsics.areEqual(this.description, response.description))
            return false;
        if (!Intrinsics.areEqual(this.sponsorLogo, response.sponsorLogo))
            return false;
        if (!Intrinsics.areEqual(this.rewardEndDate, response.rewardEndDate))
            return false;
        if (!Intrinsics.areEqual(this.physicalPending, response.physicalPending))
            return false;
        if (!Intrinsics.areEqual(this.physicalPartial, response.physicalPartial))
            return false;
        if (!Intrinsics.areEqual(this.physical, response.physical))
            return false;
        if (!Intrinsics.areEqual(this.pending, response.pending))
            return false;
        if (!Intrinsics.areEqual(this.digitalCoupon, response.digitalCoupon))
            return false;
        if (!Intrinsics.areEqual(this.digitalCode, response.digitalCode))
            return false;
        if (!Intrinsics.areEqual(this.digitalWallet, response.digitalWallet))
            return false;
        return true;
    }

    /**
     * generate hashcode with the generated instance
     *
     * @return int
     */
    @Override
    public int hashCode() {
        // Starts from the first field's hash, with null counted as 0, then folds each later field
        // as 31 * result + hash. For example, with analyticsLabel null and itemId "a" (hash 97),
        // result is 0 and then 97 before fourteen more folds. Int overflow wraps without error.
        int result = analyticsLabel == null ? 0 : analyticsLabel.hashCode();
        result = 31 * result + (itemId == null ? 0 : itemId.hashCode());
        result = 31 * result + (transactionId == null ? 0 : transactionId.hashCode());
        result = 31 * result + (campaignPermalink == null ? 0 : campaignPermalink.hashCode());
        result = 31 * result + (image == null ? 0 : image.hashCode());
        result = 31 * result + (title == null ? 0 : title.hashCode());
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + (sponsorLogo == null ? 0 : sponsorLogo.hashCode());
        result = 31 * result + (rewardEndDate == null ? 0 : rewardEndDate.hashCode());
        result = 31 * result + (physicalPending == null ? 0 : physicalPending.hashCode());
        result = 31 * result + (physicalPartial == null ? 0 : physicalPartial.hashCode());
        result = 31 * result + (physical == null ? 0 : physical.hashCode());
        result = 31 * result + (pending == null ? 0 : pending.hashCode());
        result = 31 * result + (digitalCoupon == null ? 0 : digitalCoupon.hashCode());
        result = 31 * result + (digitalCode == null ? 0 : digitalCode.hashCode());
        result = 31 * result + (digitalWallet == null ? 0 : digitalWallet.hashCode());
        return result;
    }

    /**
     * toString of the generated instance
     *
     * @return String
     */
    @Override
    public String toString() {
        // Concatenation calls toString on each nested object and prints a null field as the text
        // null, so the output embeds the nested types' own formats.
        return "RewardDetailResponse(" +
                "analyticsLabel=" + analyticsLabel +
                ", itemId=" + itemId +
                ", transactionId=" + transactionId +
                ", campaignPermalink=" + campaignPermalink +
                ", image=" + image +
                ", title=" + title +
                ", description=" + description +
                ", sponsorLogo=" + sponsorLogo +
                ", rewardEndDate=" + rewardEndDate +
                ", physicalPending=" + physicalPending +
                ", physicalPartial=" + physicalPartial +
                ", physical=" + physical +
                ", pending=" + pending +
                ", digitalCoupon=" + digitalCoupon +
                ", digitalCode=" + digitalCode +
                ", digitalWallet=" + digitalWallet +
                ')';
    }
}
