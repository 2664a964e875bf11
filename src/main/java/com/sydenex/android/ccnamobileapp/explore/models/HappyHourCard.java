/*
 * Holds the Happy Hour card's title, description, pager images and button text, comparing cards on
 * all four fields.
 */
package com.sydenex.android.ccnamobileapp.explore.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A data class representing the HappyHourCard for the Explore Page.
 */
public final class HappyHourCard {
    public static final int $stable = 8;

    private String cardTitle;
    private String cardDescription;

    /**
     * Each HappyHourPager pairs an image resource id with a description; list equality goes
     * element by element and in order.
     */
    private List<HappyHourPager> images;

    private String buttonText;

    public HappyHourCard() {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HappyHourCard)) {
            return false;
        } else {
            HappyHourCard card = (HappyHourCard)other;
            if (!Intrinsics.areEqual(this.cardTitle, card.cardTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cardDescription, card.cardDescription)) {
                return false;
            } else if (!Intrinsics.areEqual(this.images, card.images)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.buttonText, card.buttonText);
            }
        }
    }

    /**
     * Calls hashCode on each field without a null check, so every field must be set before
     * hashing, while equals treats two nulls as equal. The fields fold in order with multiplier
     * 31.
     */
    public int hashCode() {
        int result = this.cardTitle.hashCode();
        result = result * 31 + this.cardDescription.hashCode();
        result = result * 31 + this.images.hashCode();
        return result * 31 + this.buttonText.hashCode();
    }

    public String toString() {
        return "HappyHourCard(cardTitle=" + this.cardTitle + ", cardDescription=" + this.cardDescription + ", images=" + this.images + ", buttonText=" + this.buttonText + ')';
    }
}
