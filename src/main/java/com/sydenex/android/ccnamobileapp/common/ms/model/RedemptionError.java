/*
 * Describes a redemption failure by numeric code, title, description, modal and auto-dismiss
 * flags, analytics label and an ActionButton, with equality, hashing and printing over all seven
 * fields in declaration order. The flags are nullable Booleans, so an unset flag is a different
 * state from false in both equals and hashCode.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import kotlin.jvm.internal.Intrinsics;

public final class RedemptionError {
    public static final int $stable = 8;

    private int errorCode;
    private String title;
    private String description;
    /**
     * Null here differs from false: equals treats them as unequal, and hashing adds 0 for null,
     * 1237 for false and 1231 for true.
     */
    private Boolean isModal;
    private Boolean autoDismiss;
    private String analyticsLabel;
    private ActionButton actionButton;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RedemptionError)) return false;
        RedemptionError redemptionError = (RedemptionError)other;
        if (this.errorCode != redemptionError.errorCode) return false;
        if (!Intrinsics.areEqual(this.title, redemptionError.title)) return false;
        if (!Intrinsics.areEqual(this.description, redemptionError.description)) return false;
        if (!Intrinsics.areEqual(this.isModal, redemptionError.isModal)) return false;
        if (!Intrinsics.areEqual(this.autoDismiss, redemptionError.autoDismiss)) return false;
        if (!Intrinsics.areEqual(this.analyticsLabel, redemptionError.analyticsLabel)) return false;
        return Intrinsics.areEqual(this.actionButton, redemptionError.actionButton);
    }

    @Override
    public int hashCode() {
        int zero = 0;
        // Integer.hashCode returns the code itself, so the code alone seeds the 31-based fold. A
        // code of 1 with every other field null ends at 31^6 = 887503681.
        int result = Integer.hashCode(this.errorCode);
        result *= 31;
        result += (this.title == null) ? 0 : this.title.hashCode();
        result *= 31;
        result += (this.description == null) ? 0 : this.description.hashCode();
        result *= 31;
        result += (this.isModal == null) ? 0 : this.isModal.hashCode();
        result *= 31;
        result += (this.autoDismiss == null) ? 0 : this.autoDismiss.hashCode();
        result *= 31;
        result += (this.analyticsLabel == null) ? 0 : this.analyticsLabel.hashCode();
        result *= 31;
        return result + ((this.actionButton == null) ? zero : this.actionButton.hashCode());
    }

    @Override
    public String toString() {
        return "RedemptionError(errorCode=" + this.errorCode + ", title=" + this.title + ", description=" + this.description + ", isModal=" + this.isModal + ", autoDismiss=" + this.autoDismiss + ", analyticsLabel=" + this.analyticsLabel + ", actionButton=" + this.actionButton + ')';
    }
}
