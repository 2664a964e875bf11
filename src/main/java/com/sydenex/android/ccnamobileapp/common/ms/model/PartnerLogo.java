/*
 * Groups an analytics label, a title and a list of logo strings, with value-based equals, hashCode
 * and toString across the three fields in that order.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PartnerLogo {
    public static final int $stable = 8;

    private String analyticsLabel;
    private String title;
    /**
     * Compared and hashed through the list's own equals and hashCode. Under the List contract
     * these depend on element order, so the same logos in another order make a different
     * PartnerLogo.
     */
    private List<String> logosList;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PartnerLogo)) return false;
        PartnerLogo partnerLogo = (PartnerLogo)other;
        if (!Intrinsics.areEqual(this.analyticsLabel, partnerLogo.analyticsLabel)) return false;
        if (!Intrinsics.areEqual(this.title, partnerLogo.title)) return false;
        return Intrinsics.areEqual(this.logosList, partnerLogo.logosList);
    }

    @Override
    public int hashCode() {
        int zero = 0;
        int result = (this.analyticsLabel == null) ? 0 : this.analyticsLabel.hashCode();
        result *= 31;
        result += (this.title == null) ? 0 : this.title.hashCode();
        result *= 31;
        result += (this.logosList == null) ? zero : this.logosList.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PartnerLogo(analyticsLabel=" + this.analyticsLabel + ", title=" + this.title + ", logosList=" + this.logosList + ')';
    }
}
