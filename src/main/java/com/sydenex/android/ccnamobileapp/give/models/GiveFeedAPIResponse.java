/*
 * Holds the top-level give feed: a why-we-care block and a recommended-causes feed, each read
 * through a getter. No constructor or setter is declared, so the fields are only read here.
 * toString, hashCode and equals take whyWeCare first, then giveFeed.
 */
package com.sydenex.android.ccnamobileapp.give.models;

import kotlin.jvm.internal.Intrinsics;

public final class GiveFeedAPIResponse {

    public static final int $stable = 8;

    private RecommendedCauses giveFeed;
    private GiveFeedWhyWeCare whyWeCare;

    public final RecommendedCauses getGiveFeed() {
        return this.giveFeed;
    }

    public final GiveFeedWhyWeCare getWhyWeCare() {
        return this.whyWeCare;
    }

    public String toString() {
        return "GiveFeedAPIResponse(whyWeCare=" + this.whyWeCare + ", giveFeed=" + this.giveFeed + ")";
    }

    public int hashCode() {
        // With whyWeCare hash w and giveFeed hash f, the result is w*31+f. A null field counts as
        // 0, so an object with both fields null hashes to 0.
        int result = (this.whyWeCare == null ? 0 : this.whyWeCare.hashCode()) * 31;
        return result + (this.giveFeed != null ? this.giveFeed.hashCode() : 0);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GiveFeedAPIResponse)) {
            return false;
        } else {
            GiveFeedAPIResponse other = (GiveFeedAPIResponse)o;
            // Intrinsics.areEqual treats two nulls as equal, so a missing block on both sides does
            // not make the objects unequal.
            if (!Intrinsics.areEqual(this.whyWeCare, other.whyWeCare)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.giveFeed, other.giveFeed);
            }
        }
    }
}
