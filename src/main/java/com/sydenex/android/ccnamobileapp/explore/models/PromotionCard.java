/*
 * Models a promotion card of the Explore feed: id, analytics label, title, description, action
 * button, a list of prize sub-cards and an optional countdown. Gson reads the sub-cards from the
 * key subCard and the countdown from countdown through @SerializedName, while the other fields
 * follow its naming policy. Equality and hashing cover these seven fields but not the feedOrder
 * from ExploreFeed.
 */
package com.sydenex.android.ccnamobileapp.explore.models;

import com.sydenex.android.ccnamobileapp.give.models.CTAAction;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A data class representing a PromotionCard.
 */
public final class PromotionCard extends ExploreFeed {
    public static final int $stable = 8;
    private String contentId;
    /**
     * analyticsLabel has no getter and is read only by equals, hashCode and toString.
     */
    private String analyticsLabel;
    private String title;
    private String description;
    private CTAAction actionButton;
    /**
     * The key subCard is singular while the field is plural; the annotation is what binds them.
     */
    @SerializedName("subCard")
    private List<PromotionPrizeCards> subCards;
    /**
     * The key is lower-case countdown while the field is camel-case, so the annotation binds them;
     * the field stays null when the key is absent.
     */
    @SerializedName("countdown")
    private CountDown countDown;

    public PromotionCard() {
    }

    public final CTAAction getActionButton() {
        return this.actionButton;
    }

    public final String getContentId() {
        return this.contentId;
    }

    public final CountDown getCountDown() {
        return this.countDown;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * subCards and countDown are compared through List.equals and CountDown.equals, so a countdown
     * that differs only in its end value makes the cards unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PromotionCard)) {
            return false;
        } else {
            PromotionCard card = (PromotionCard)other;
            if (!Intrinsics.areEqual(this.contentId, card.contentId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.analyticsLabel, card.analyticsLabel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, card.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, card.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.actionButton, card.actionButton)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subCards, card.subCards)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.countDown, card.countDown);
            }
        }
    }

    public final List<PromotionPrizeCards> getSubCards() {
        return this.subCards;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * With only countDown set, the result equals CountDown's hashCode, since it is added last
     * without a further multiply; an all-null card hashes to 0.
     */
    public int hashCode() {
        String value = this.contentId;
        int result = value == null ? 0 : value.hashCode();
        result *= 31;
        value = this.analyticsLabel;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.title;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.description;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        result = (result + (this.actionButton == null ? 0 : this.actionButton.hashCode())) * 31;
        result = (result + (this.subCards == null ? 0 : this.subCards.hashCode())) * 31;
        return result + (this.countDown == null ? 0 : this.countDown.hashCode());
    }

    public String toString() {
        return "PromotionCard(contentId=" + this.contentId + ", analyticsLabel=" + this.analyticsLabel + ", title=" + this.title + ", description=" + this.description + ", actionButton=" + this.actionButton + ", subCards=" + this.subCards + ", countDown=" + this.countDown + ')';
    }
}
