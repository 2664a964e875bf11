/*
 * Models one brand card of the Explore feed: texts, colours, a countdown string, a nested Brand,
 * an image and an action button, read through getters. The feedOrder inherited from ExploreFeed is
 * private there, so equals and hashCode cover only the ten fields declared here, and two cards
 * that differ only in feed order compare equal. Nested Brand, ContentImage and CTAAction values
 * are compared through their own equals.
 */
package com.sydenex.android.ccnamobileapp.explore.models;

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage;
import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * A data class representing a BrandCard in the Explore Page API response.
 */
public final class BrandCard extends ExploreFeed {
    public static final int $stable = 8;
    /**
     * contentId and countdownEndsIn have no getters; they take part only in equals, hashCode and
     * toString.
     */
    private String contentId;
    private String title;
    private String tagLine;
    private String description;
    /**
     * The countdown is held as a String, so this class does no parsing or range checking of it.
     */
    private String countdownEndsIn;
    /**
     * backgroundColor and textColor are plain strings; this class does not parse or check their
     * format.
     */
    private String backgroundColor;
    private String textColor;
    private Brand brand;
    private ContentImage image;
    private CTAAction actionButton;

    public BrandCard() {
    }

    public final CTAAction getActionButton() {
        return this.actionButton;
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public final Brand getBrand() {
        return this.brand;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Checks the fields in declaration order and returns false at the first mismatch;
     * Intrinsics.areEqual treats two nulls as equal and null against non-null as unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BrandCard)) {
            return false;
        } else {
            BrandCard card = (BrandCard)other;
            if (!Intrinsics.areEqual(this.contentId, card.contentId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, card.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tagLine, card.tagLine)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, card.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.countdownEndsIn, card.countdownEndsIn)) {
                return false;
            } else if (!Intrinsics.areEqual(this.backgroundColor, card.backgroundColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.textColor, card.textColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.brand, card.brand)) {
                return false;
            } else if (!Intrinsics.areEqual(this.image, card.image)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.actionButton, card.actionButton);
            }
        }
    }

    public final ContentImage getImage() {
        return this.image;
    }

    public final String getTagLine() {
        return this.tagLine;
    }

    public final String getTextColor() {
        return this.textColor;
    }

    /**
     * Each field's hash, or 0 for null, is added and the total multiplied by 31 before the next
     * field. With only contentId set to hash h, the nine multiplications give h * 31^9, which
     * wraps around the int range; an all-null card hashes to 0.
     */
    public int hashCode() {
        String value = this.contentId;
        int result = value == null ? 0 : value.hashCode();
        result *= 31;
        value = this.title;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.tagLine;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.description;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.countdownEndsIn;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.backgroundColor;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.textColor;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        result = (result + (this.brand == null ? 0 : this.brand.hashCode())) * 31;
        result = (result + (this.image == null ? 0 : this.image.hashCode())) * 31;
        return result + (this.actionButton == null ? 0 : this.actionButton.hashCode());
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * The nested brand, image and action button appear through their own toString.
     */
    public String toString() {
        return "BrandCard(contentId=" + this.contentId + ", title=" + this.title + ", tagLine=" + this.tagLine + ", description=" + this.description + ", countdownEndsIn=" + this.countdownEndsIn + ", backgroundColor=" + this.backgroundColor + ", textColor=" + this.textColor + ", brand=" + this.brand + ", image=" + this.image + ", actionButton=" + this.actionButton + ")";
    }
}
