/*
 * Immutable bundle of two headline/description pairs plus a RecommendedCausesView, all required to
 * be non-null at construction. It is what WhyWeCareState.WhyWeCareLoaded carries to the screen.
 * Equality and hashing cover all five fields, so two models match only when every text and the
 * recommended-causes object also match.
 */
package com.sydenex.android.ccnamobileapp.give.view.uimodels;

import kotlin.jvm.internal.Intrinsics;

public final class WhyWeCareUIModel {
    public final static int $stable = 8;
    private final String description1;
    private final String description2;
    private final String headline1;
    private final String headline2;
    /**
     * Equality and hashing of the whole model delegate to this object's own equals and hashCode.
     */
    private final RecommendedCausesView recommendedCauses;

    /**
     * The parameters alternate headline then description, which differs from the field declaration
     * order. Callers passing positional arguments must follow this order, or the texts land in the
     * wrong slots.
     */
    public WhyWeCareUIModel(String headline1, String description1, String headline2, String description2, RecommendedCausesView recommendedCauses) {
        Intrinsics.checkNotNullParameter(headline1, "headline1");
        Intrinsics.checkNotNullParameter(description1, "description1");
        Intrinsics.checkNotNullParameter(headline2, "headline2");
        Intrinsics.checkNotNullParameter(description2, "description2");
        Intrinsics.checkNotNullParameter(recommendedCauses, "recommendedCauses");
        this.headline1 = headline1;
        this.description1 = description1;
        this.headline2 = headline2;
        this.description2 = description2;
        this.recommendedCauses = recommendedCauses;
    }

    public final String getDescription1() {
        return description1;
    }

    public final String getDescription2() {
        return description2;
    }

    public final String getHeadline1() {
        return headline1;
    }

    public final String getHeadline2() {
        return headline2;
    }

    public final RecommendedCausesView getRecommendedCauses() {
        return recommendedCauses;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhyWeCareUIModel)) {
            return false;
        }
        WhyWeCareUIModel whyWeCareUIModel = (WhyWeCareUIModel) other;
        // Compares in constructor order: both headline/description pairs first, then the
        // recommended causes.
        if (!Intrinsics.areEqual(this.headline1, whyWeCareUIModel.headline1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description1, whyWeCareUIModel.description1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headline2, whyWeCareUIModel.headline2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description2, whyWeCareUIModel.description2)) {
            return false;
        }
        // The last and possibly costliest check runs only after all four strings have matched.
        if (!Intrinsics.areEqual(this.recommendedCauses, whyWeCareUIModel.recommendedCauses)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-based fold in the same field order as equals. Example with hashes a, b, c, d, e:
        // ((((a*31+b)*31+c)*31+d)*31+e). A change in any field normally changes the result.
        return (((((((this.headline1.hashCode() * 31) + this.description1.hashCode()) * 31) + this.headline2.hashCode()) * 31) + this.description2.hashCode()) * 31) + this.recommendedCauses.hashCode();
    }

    @Override
    public String toString() {
        // The recommendedCauses part is rendered by that object's own toString.
        return "WhyWeCareUIModel(headline1=" + this.headline1 + ", description1=" + this.description1 + ", headline2=" + this.headline2 + ", description2=" + this.description2 + ", recommendedCauses=" + this.recommendedCauses + ")";
    }
}
