/*
 * Carries the reply to a submitted verification code: title, description, analytics label, two
 * optional flags and an action button. equals, hashCode and toString walk all six fields in one
 * order.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import runtime.Intrinsics;

/**
 * Model class for SubmitVerificationCode response
 *
 */
public final class SubmitVerificationCodeResponse {

    private String title;
    private String description;
    private String analyticsLabel;
    /**
     * Boxed Booleans, so each has three states. Null differs from false in equals, hashes to 0
     * rather than Boolean.FALSE's 1237, and prints as null.
     */
    private Boolean isModal;
    private Boolean autoDismiss;
    private ActionButton actionButton;

    /**
     * compare all fields with the given instance
     *
     * @param other other
     * @return boolean
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof SubmitVerificationCodeResponse)) return false;
        SubmitVerificationCodeResponse response = (SubmitVerificationCodeResponse) other;
        // Comparison stops at the first field that differs, in declaration order.
        if (!Intrinsics.areEqual(this.title, response.title)) return false;
        if (!Intrinsics.areEqual(this.description, response.description)) return false;
        if (!Intrinsics.areEqual(this.analyticsLabel, response.analyticsLabel)) return false;
        if (!Intrinsics.areEqual(this.isModal, response.isModal)) return false;
        if (!Intrinsics.areEqual(this.autoDismiss, response.autoDismiss)) return false;
        if (!Intrinsics.areEqual(this.actionButton, response.actionButton)) return false;
        return true;
    }

    /**
     * generate hashcode with the generated instance
     *
     * @return int
     */
    @Override
    public int hashCode() {
        // With only isModal set to true (hash 1231), result is 0, 0, 0, then 1231, then 31 * 1231
        // = 38161 after autoDismiss and 1182991 after actionButton.
        int result = title == null ? 0 : title.hashCode();
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + (analyticsLabel == null ? 0 : analyticsLabel.hashCode());
        result = 31 * result + (isModal == null ? 0 : isModal.hashCode());
        result = 31 * result + (autoDismiss == null ? 0 : autoDismiss.hashCode());
        result = 31 * result + (actionButton == null ? 0 : actionButton.hashCode());
        return result;
    }

    /**
     * toString of the generated instance
     *
     * @return String
     */
    @Override
    public String toString() {
        return "SubmitVerificationCodeResponse(" +
                "title=" + title +
                ", description=" + description +
                ", analyticsLabel=" + analyticsLabel +
                ", isModal=" + isModal +
                ", autoDismiss=" + autoDismiss +
                ", actionButton=" + actionButton +
                ')';
    }
}
