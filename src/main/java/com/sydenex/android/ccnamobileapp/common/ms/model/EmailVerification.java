/*
 * Holds the text, code length, hint and two ActionButton values for an email code-entry screen,
 * and compares instances by value across all eight fields. equals, hashCode and toString all walk
 * the fields in one order (title, subtitle, description, analyticsLabel, codeLength, codeHint,
 * resendButton, submitButton), which differs from declaration order. When a field is added, keep
 * equals and hashCode in step so that equal objects still hash alike.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import kotlin.jvm.internal.Intrinsics;

public final class EmailVerification {
    public static final int $stable = 8;

    private String analyticsLabel;
    private String codeHint;

    /**
     * codeLength is a primitive, so it has no null state: an unset value is 0, and equals compares
     * it with != rather than a null-safe call.
     */
    private int codeLength;
    private String description;
    private ActionButton resendButton;
    private ActionButton submitButton;
    private String subtitle;
    private String title;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailVerification)) {
            return false;
        }
        EmailVerification emailVerification = (EmailVerification) obj;
        // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as unequal,
        // and otherwise calls equals, so fields that are null on both sides pass.
        if (!Intrinsics.areEqual(this.title, emailVerification.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, emailVerification.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, emailVerification.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analyticsLabel, emailVerification.analyticsLabel)) {
            return false;
        }
        if (this.codeLength != emailVerification.codeLength) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codeHint, emailVerification.codeHint)) {
            return false;
        }
        // Button equality comes from ActionButton.equals, so whatever that type treats as equal
        // decides this check.
        if (!Intrinsics.areEqual(this.resendButton, emailVerification.resendButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.submitButton, emailVerification.submitButton)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        // Each step adds a field's hash (0 for null) and multiplies by 31, and int overflow wraps
        // silently; for example, title "A" (hash 65) with every other field null and codeLength 0
        // gives 65 times 31 seven times, wrapped to an int.
        int result = (title == null ? 0 : title.hashCode()) * 31;
        String subtitle = this.subtitle;
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String analyticsLabel = this.analyticsLabel;
        // Integer.hashCode returns codeLength itself, and this line multiplies by 31 twice: once
        // after analyticsLabel and once after codeLength.
        result = ((result + (analyticsLabel == null ? 0 : analyticsLabel.hashCode())) * 31 + Integer.hashCode(this.codeLength)) * 31;
        String codeHint = this.codeHint;
        result = (result + (codeHint == null ? 0 : codeHint.hashCode())) * 31;
        ActionButton resendButton = this.resendButton;
        result = (result + (resendButton == null ? 0 : resendButton.hashCode())) * 31;
        ActionButton submitButton = this.submitButton;
        return result + (submitButton == null ? 0 : submitButton.hashCode());
    }

    @Override
    public String toString() {
        return "EmailVerification(title=" + this.title + ", subtitle=" + this.subtitle + ", description=" + this.description + ", analyticsLabel=" + this.analyticsLabel + ", codeLength=" + this.codeLength + ", codeHint=" + this.codeHint + ", resendButton=" + this.resendButton + ", submitButton=" + this.submitButton + ')';
    }
}
