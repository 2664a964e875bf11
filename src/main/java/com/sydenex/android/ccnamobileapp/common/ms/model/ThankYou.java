/*
 * Models a thank-you screen's content: text, an image, an analytics label, close, primary and
 * secondary buttons, an optional survey and a rate-the-app flag. equals, hashCode and toString all
 * walk the nine fields in the same order. A new field must be added to all three so that equal
 * objects still hash alike.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import runtime.Intrinsics;

/**
 * class for thank you
 *
 */
public final class ThankYou {

    private String description;
    private String title;
    private ThankYouImage image;
    private String analyticsLabel;
    private ActionButton closeButton;
    /**
     * Equality here delegates to Survey, which compares surveyId and questionInfo. Two thank-you
     * objects with different survey ids are therefore unequal even if every other field matches.
     */
    private Survey survey;
    private ActionButton primaryButton;
    private ActionButton secondaryButton;
    /**
     * Boxed, so null, true and false are distinct values; in hashCode, null adds 0, true adds 1231
     * and false adds 1237.
     */
    private Boolean isEligibleForRateThisApp;

    /**
     * compare all fields with the given instance
     *
     * @param other other
     * @return boolean
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ThankYou)) return false;
        // Checks stop at the first differing field in declaration order.
        ThankYou thankYou = (ThankYou) other;
        if (!Intrinsics.areEqual(this.description, thankYou.description)) return false;
        if (!Intrinsics.areEqual(this.title, thankYou.title)) return false;
        if (!Intrinsics.areEqual(this.image, thankYou.image)) return false;
        if (!Intrinsics.areEqual(this.analyticsLabel, thankYou.analyticsLabel)) return false;
        if (!Intrinsics.areEqual(this.closeButton, thankYou.closeButton)) return false;
        if (!Intrinsics.areEqual(this.survey, thankYou.survey)) return false;
        if (!Intrinsics.areEqual(this.primaryButton, thankYou.primaryButton)) return false;
        if (!Intrinsics.areEqual(this.secondaryButton, thankYou.secondaryButton)) return false;
        if (!Intrinsics.areEqual(this.isEligibleForRateThisApp, thankYou.isEligibleForRateThisApp)) return false;
        return true;
    }

    /**
     * generate hashcode with the generated instance
     *
     * @return int
     */
    @Override
    public int hashCode() {
        // With only title set to "a" (hash 97), result is 0, then 97, then it is multiplied by 31
        // once for each of the seven remaining fields, wrapping on int overflow.
        int result = description == null ? 0 : description.hashCode();
        result = 31 * result + (title == null ? 0 : title.hashCode());
        result = 31 * result + (image == null ? 0 : image.hashCode());
        result = 31 * result + (analyticsLabel == null ? 0 : analyticsLabel.hashCode());
        result = 31 * result + (closeButton == null ? 0 : closeButton.hashCode());
        result = 31 * result + (survey == null ? 0 : survey.hashCode());
        result = 31 * result + (primaryButton == null ? 0 : primaryButton.hashCode());
        result = 31 * result + (secondaryButton == null ? 0 : secondaryButton.hashCode());
        result = 31 * result + (isEligibleForRateThisApp == null ? 0 : isEligibleForRateThisApp.hashCode());
        return result;
    }

    /**
     * toString of the generated instance
     *
     * @return String
     */
    @Override
    public String toString() {
        return "ThankYou(" +
                "description=" + description +
                ", title=" + title +
                ", image=" + image +
                ", analyticsLabel=" + analyticsLabel +
                ", closeButton=" + closeButton +
                ", survey=" + survey +
                ", primaryButton=" + primaryButton +
                ", secondaryButton=" + secondaryButton +
                ", isEligibleForRateThisApp=" + isEligibleForRateThisApp +
                ')';
    }
}
