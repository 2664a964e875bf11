/*
 * Models a partner link as four strings: label, action, actionValue and analyticsLabel. It defines
 * equality, hashing and printing over them in that fixed order.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import kotlin.jvm.internal.Intrinsics;

public final class PartnerLink {
    public static final int $stable = 0;

    private String label;
    private String action;
    private String actionValue;
    private String analyticsLabel;

    /**
     * Checks the fields in declaration order and stops at the first mismatch. Each comparison is
     * null-safe, so null matches only null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PartnerLink)) return false;
        PartnerLink partnerLink = (PartnerLink)other;
        if (!Intrinsics.areEqual(this.label, partnerLink.label)) return false;
        if (!Intrinsics.areEqual(this.action, partnerLink.action)) return false;
        if (!Intrinsics.areEqual(this.actionValue, partnerLink.actionValue)) return false;
        return Intrinsics.areEqual(this.analyticsLabel, partnerLink.analyticsLabel);
    }

    /**
     * Folds the four hashes as ((label*31 + action)*31 + actionValue)*31 + analyticsLabel, with
     * null fields counting 0. For example, with only action set to "a" the result is 97 * 31 * 31
     * = 93217.
     */
    @Override
    public int hashCode() {
        int zero = 0;
        int result = (this.label == null) ? 0 : this.label.hashCode();
        result *= 31;
        result += (this.action == null) ? 0 : this.action.hashCode();
        result *= 31;
        result += (this.actionValue == null) ? 0 : this.actionValue.hashCode();
        result *= 31;
        result += (this.analyticsLabel == null) ? zero : this.analyticsLabel.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PartnerLink(label=" + this.label + ", action=" + this.action + ", actionValue=" + this.actionValue + ", analyticsLabel=" + this.analyticsLabel + ')';
    }
}
