/*
 * Models a freestyle card of the Explore feed: id, analytics label, title, subtitle, image and
 * action button. Getters expose only title, subtitle, image and action button; contentId and
 * analyticsLabel surface only through equals, hashCode and toString. The inherited feedOrder takes
 * no part in equality.
 */
package com.sydenex.android.ccnamobileapp.explore.models;

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage;
import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * A data class representing a FreestyleCard.
 */
public final class FreestyleCard extends ExploreFeed {
    public static final int $stable = 8;
    private String contentId;
    private String analyticsLabel;
    private String title;
    private String subTitle;
    /**
     * Compared and hashed through ContentImage's own equals and hashCode.
     */
    private ContentImage image;
    private CTAAction actionButton;

    public FreestyleCard() {
    }

    /**
     * Returns null when the card carries no action button.
     */
    public final CTAAction getActionButton() {
        return this.actionButton;
    }

    public final ContentImage getImage() {
        return this.image;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Compares the fields in declaration order and exits on the first mismatch; two nulls count as
     * equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FreestyleCard)) {
            return false;
        } else {
            FreestyleCard card = (FreestyleCard)other;
            if (!Intrinsics.areEqual(this.contentId, card.contentId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.analyticsLabel, card.analyticsLabel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, card.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subTitle, card.subTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.image, card.image)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.actionButton, card.actionButton);
            }
        }
    }

    /**
     * Six fields are folded with multiplier 31, null counting as 0: with only contentId set to
     * hash h the result is h * 31^5, and with only title set to hash t it is t * 31^3.
     */
    public int hashCode() {
        String value = this.contentId;
        int result = value == null ? 0 : value.hashCode();
        result *= 31;
        value = this.analyticsLabel;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.title;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.subTitle;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        result = (result + (this.image == null ? 0 : this.image.hashCode())) * 31;
        return result + (this.actionButton == null ? 0 : this.actionButton.hashCode());
    }

    public String toString() {
        return "FreestyleCard(contentId=" + this.contentId + ", analyticsLabel=" + this.analyticsLabel + ", title=" + this.title + ", subTitle=" + this.subTitle + ", image=" + this.image + ", actionButton=" + this.actionButton + ')';
    }
}
