/*
 * Models one content card of the Explore feed with an id, analytics label, image, tag line, title,
 * description and action button. Getters cover only the displayed parts; contentId and
 * analyticsLabel are read only by equals, hashCode and toString. The feedOrder inherited from
 * ExploreFeed is left out of equality and hashing, so cards at different positions with the same
 * fields are equal.
 */
package com.sydenex.android.ccnamobileapp.explore.models;

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage;
import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * A data class representing a ContentCard in the Explore Page API response.
 */
public final class ContentCard extends ExploreFeed {
    public static final int $stable = 8;
    private String contentId;
    private String analyticsLabel;
    private ContentImage image;
    private String tagLine;
    private String title;
    private String description;
    private CTAAction actionButton;

    public ContentCard() {
    }

    /**
     * Returns null when no action button was set.
     */
    public final CTAAction getActionButton() {
        return this.actionButton;
    }

    public final String getDescription() {
        return this.description;
    }

    public final ContentImage getImage() {
        return this.image;
    }

    public final String getTagLine() {
        return this.tagLine;
    }

    /**
     * Stops at the first differing field; image and actionButton are compared with their own
     * equals, and null equals only null.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContentCard)) {
            return false;
        } else {
            ContentCard card = (ContentCard)other;
            if (!Intrinsics.areEqual(this.contentId, card.contentId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.analyticsLabel, card.analyticsLabel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.image, card.image)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tagLine, card.tagLine)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, card.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, card.description)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.actionButton, card.actionButton);
            }
        }
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Seven fields are folded in declaration order with multiplier 31 and 0 for null: with only
     * contentId set to hash h the result is h * 31^6; with only actionButton set, it is that
     * button's hash unchanged.
     */
    public int hashCode() {
        String value = this.contentId;
        int result = value == null ? 0 : value.hashCode();
        result *= 31;
        value = this.analyticsLabel;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        result = (result + (this.image == null ? 0 : this.image.hashCode())) * 31;
        value = this.tagLine;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.title;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.description;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        return result + (this.actionButton == null ? 0 : this.actionButton.hashCode());
    }

    public String toString() {
        return "ContentCard(contentId=" + this.contentId + ", analyticsLabel=" + this.analyticsLabel + ", image=" + this.image + ", tagLine=" + this.tagLine + ", title=" + this.title + ", description=" + this.description + ", actionButton=" + this.actionButton + ')';
    }
}
