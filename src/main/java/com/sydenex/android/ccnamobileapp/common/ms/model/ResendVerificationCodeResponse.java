/*
 * Holds a title, a description, an analytics label, nullable modal and auto-dismiss flags and an
 * ActionButton. It compares, hashes and prints instances by all six fields in declaration order,
 * with nulls matching only nulls.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import kotlin.jvm.internal.Intrinsics;

public final class ResendVerificationCodeResponse {
    public static final int $stable = 8;

    private String title;
    private String description;
    private String analyticsLabel;
    /**
     * Boxed so that a missing value stays null rather than false. Equals keeps null and false
     * apart, and hashing adds 0 for null, 1231 for true and 1237 for false.
     */
    private Boolean isModal;
    private Boolean autoDismiss;
    private ActionButton actionButton;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResendVerificationCodeResponse)) return false;
        // Strings and flags compare null-safely. The button comparison relies on ActionButton's
        // equals, so two responses with equal-looking buttons match only if that class compares by
        // value.
        ResendVerificationCodeResponse resendVerificationCodeResponse = (ResendVerificationCodeResponse)other;
        if (!Intrinsics.areEqual(this.title, resendVerificationCodeResponse.title)) return false;
        if (!Intrinsics.areEqual(this.description, resendVerificationCodeResponse.description)) return false;
        if (!Intrinsics.areEqual(this.analyticsLabel, resendVerificationCodeResponse.analyticsLabel)) return false;
        if (!Intrinsics.areEqual(this.isModal, resendVerificationCodeResponse.isModal)) return false;
        if (!Intrinsics.areEqual(this.autoDismiss, resendVerificationCodeResponse.autoDismiss)) return false;
        return Intrinsics.areEqual(this.actionButton, resendVerificationCodeResponse.actionButton);
    }

    @Override
    public int hashCode() {
        int zero = 0;
        int result = (this.title == null) ? 0 : this.title.hashCode();
        result *= 31;
        result += (this.description == null) ? 0 : this.description.hashCode();
        result *= 31;
        result += (this.analyticsLabel == null) ? 0 : this.analyticsLabel.hashCode();
        result *= 31;
        result += (this.isModal == null) ? 0 : this.isModal.hashCode();
        result *= 31;
        result += (this.autoDismiss == null) ? 0 : this.autoDismiss.hashCode();
        result *= 31;
        // Example: with only isModal set to true and everything else null, the result is 1231 * 31
        // * 31 = 1182991.
        return result + ((this.actionButton == null) ? zero : this.actionButton.hashCode());
    }

    @Override
    public String toString() {
        return "ResendVerificationCodeResponse(title=" + this.title + ", description=" + this.description + ", analyticsLabel=" + this.analyticsLabel + ", isModal=" + this.isModal + ", autoDismiss=" + this.autoDismiss + ", actionButton=" + this.actionButton + ')';
    }
}
