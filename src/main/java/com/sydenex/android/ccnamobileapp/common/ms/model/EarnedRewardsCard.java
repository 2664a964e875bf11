/*
 * Describes one earned reward card: analytics label, item and order ids, image, title, end date,
 * action button and indicator. Equality and hashing cover all eight fields, with the last three
 * going through their own equals and hashCode, and toString renders a brace-style summary.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import kotlin.jvm.internal.Intrinsics;

public final class EarnedRewardsCard {
    
    public static final int $stable = 8;
    private String analyticsLabel;
    private String itemId;
    /**
     * Counts in equals and hashCode but is left out of toString, so two cards that print
     * identically can still differ in this field.
     */
    private String orderId;
    private String image;
    private String title;
    private RewardEndDate endDate;
    private ActionButton actionButton;
    private Indicator indicator;

    /**
     * Checks fields in declaration order and returns false at the first mismatch. The nested
     * RewardEndDate, ActionButton and Indicator decide their own equality.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EarnedRewardsCard)) {
            return false;
        }
        EarnedRewardsCard earnedRewardsCard = (EarnedRewardsCard) obj;
        if (!Intrinsics.areEqual(this.analyticsLabel, earnedRewardsCard.analyticsLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemId, earnedRewardsCard.itemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderId, earnedRewardsCard.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, earnedRewardsCard.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, earnedRewardsCard.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, earnedRewardsCard.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionButton, earnedRewardsCard.actionButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indicator, earnedRewardsCard.indicator)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // analyticsLabel is multiplied by 31 seven times in all. With "a" there and every other
        // field null, the result is 97 * 31^7, which exceeds the int range and wraps around
        // silently, as Java int arithmetic does.
        String analyticsLabel = this.analyticsLabel;
        int i = (analyticsLabel == null ? 0 : analyticsLabel.hashCode()) * 31;
        String itemId = this.itemId;
        int i2 = (i + (itemId == null ? 0 : itemId.hashCode())) * 31;
        String orderId = this.orderId;
        int i3 = (i2 + (orderId == null ? 0 : orderId.hashCode())) * 31;
        String image = this.image;
        int i4 = (i3 + (image == null ? 0 : image.hashCode())) * 31;
        String title = this.title;
        int i5 = (i4 + (title == null ? 0 : title.hashCode())) * 31;
        RewardEndDate endDate = this.endDate;
        int i6 = (i5 + (endDate == null ? 0 : endDate.hashCode())) * 31;
        ActionButton actionButton = this.actionButton;
        int i7 = (i6 + (actionButton == null ? 0 : actionButton.hashCode())) * 31;
        Indicator indicator = this.indicator;
        return i7 + (indicator == null ? 0 : indicator.hashCode());
    }

    @Override
    public String toString() {
        // Wraps string fields in single quotes, so empty strings show as '' and nulls as 'null'.
        return "EarnedRewardsCard{analyticsLabel='" + this.analyticsLabel + "', itemId='" + this.itemId + "', image='" + this.image + "', title='" + this.title + "', endDate=" + this.endDate + ", actionButton=" + this.actionButton + ", indicator=" + this.indicator + '}';
    }
}
