/*
 * Holds the titles and bodies of two text sections plus a nested RecommendedCauses feed, each read
 * through a getter. Equality and hashing cover all five fields, so comparing two responses also
 * compares the feed's title, card list and survey through RecommendedCauses.equals. toString
 * embeds the feed's own toString, which prints the whole nested structure on one line.
 */
package com.sydenex.android.ccnamobileapp.give.models;

import kotlin.jvm.internal.Intrinsics;

public final class WhyWeCareAPIResponse {
    public static final int $stable = 8;
    private String sectionOneTitle;
    private String sectionOneBody;
    private String sectionTwoTitle;
    private String sectionTwoBody;
    private RecommendedCauses giveFeed;

    public final RecommendedCauses getGiveFeed() {
        return giveFeed;
    }

    public final String getSectionOneBody() {
        return sectionOneBody;
    }

    public final String getSectionOneTitle() {
        return sectionOneTitle;
    }

    public final String getSectionTwoBody() {
        return sectionTwoBody;
    }

    public final String getSectionTwoTitle() {
        return sectionTwoTitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WhyWeCareAPIResponse)) return false;

        WhyWeCareAPIResponse r = (WhyWeCareAPIResponse) other;
        // The four string fields are checked first. The nested feed, whose equality walks its card
        // list, is compared last and only when all four strings match.
        if (!Intrinsics.areEqual(sectionOneTitle, r.sectionOneTitle)) return false;
        if (!Intrinsics.areEqual(sectionOneBody, r.sectionOneBody)) return false;
        if (!Intrinsics.areEqual(sectionTwoTitle, r.sectionTwoTitle)) return false;
        if (!Intrinsics.areEqual(sectionTwoBody, r.sectionTwoBody)) return false;
        return Intrinsics.areEqual(giveFeed, r.giveFeed);
    }

    @Override
    public int hashCode() {
        int result = (sectionOneTitle != null) ? sectionOneTitle.hashCode() : 0;
        result = 31 * result + ((sectionOneBody != null) ? sectionOneBody.hashCode() : 0);
        result = 31 * result + ((sectionTwoTitle != null) ? sectionTwoTitle.hashCode() : 0);
        result = 31 * result + ((sectionTwoBody != null) ? sectionTwoBody.hashCode() : 0);
        // The feed's hash itself combines its title, cards and survey, so all of them feed into
        // this result. A null feed adds 0.
        result = 31 * result + ((giveFeed != null) ? giveFeed.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // A null feed prints as "giveFeed=null" instead of the nested RecommendedCauses text.
        return "WhyWeCareAPIResponse(sectionOneTitle=" + sectionOneTitle + ", sectionOneBody=" + sectionOneBody +
                ", sectionTwoTitle=" + sectionTwoTitle + ", sectionTwoBody=" + sectionTwoBody + ", giveFeed=" + giveFeed + ")";
    }
}
