/*
 * Holds the content of a tier explanation page: intro texts, two section titles with a body, the
 * list of tiers, a list of attributes, primary and secondary buttons and a footer. The class only
 * reads its fields, and every getter may return null. Equality, hashing and toString all go
 * through the eleven fields in the same order, starting with pageTitle and ending with footer.
 */
package com.sydenex.android.ccnamobileapp.reward.model;

import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TierDescriptionApiResponse {
    public static final int $stable = 8;
    private List<Attribute> attributes;
    private String footer;
    private String introBody;
    private String introTitle;
    /**
     * No getter exposes it, but it is the first field checked in equals and hashCode.
     */
    private String pageTitle;
    private CTAAction primaryButton;
    private CTAAction secondaryButton;
    private String sectionOneTitle;
    private String sectionTwoBody;
    private String sectionTwoTitle;
    /**
     * Each element is a Tier, so comparing two responses compares every tier and its nested image
     * in list order.
     */
    private List<Tier> tiers;

    public final List<Attribute> getAttributes() {
        return this.attributes;
    }

    public final String getFooter() {
        return this.footer;
    }

    public final String getIntroBody() {
        return this.introBody;
    }

    public final String getIntroTitle() {
        return this.introTitle;
    }

    public final CTAAction getPrimaryButton() {
        return this.primaryButton;
    }

    public final CTAAction getSecondaryButton() {
        return this.secondaryButton;
    }

    public final String getSectionOneTitle() {
        return this.sectionOneTitle;
    }

    public final String getSectionTwoBody() {
        return this.sectionTwoBody;
    }

    public final String getSectionTwoTitle() {
        return this.sectionTwoTitle;
    }

    public final List<Tier> getTiers() {
        return this.tiers;
    }

    /**
     * Compares the fields in page-content order rather than declaration order, and returns false
     * as soon as one differs.
     */
    @Override
    final public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TierDescriptionApiResponse)) {
            return false;
        }
        TierDescriptionApiResponse tierDescriptionApiResponse = (TierDescriptionApiResponse) obj;
        if (!Intrinsics.areEqual(this.pageTitle, tierDescriptionApiResponse.pageTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.introTitle, tierDescriptionApiResponse.introTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.introBody, tierDescriptionApiResponse.introBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionOneTitle, tierDescriptionApiResponse.sectionOneTitle)) {
            return false;
        }
        // Two lists count as equal only if they have the same size and the elements match pairwise
        // in order.
        if (!Intrinsics.areEqual(this.tiers, tierDescriptionApiResponse.tiers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionTwoTitle, tierDescriptionApiResponse.sectionTwoTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionTwoBody, tierDescriptionApiResponse.sectionTwoBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attributes, tierDescriptionApiResponse.attributes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryButton, tierDescriptionApiResponse.primaryButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryButton, tierDescriptionApiResponse.secondaryButton)) {
            return false;
        }
        return Intrinsics.areEqual(this.footer, tierDescriptionApiResponse.footer);
    }

    @Override
    final public int hashCode() {
        // Folds ten field hashes, from pageTitle through secondaryButton, into one value by
        // multiplying the running total by 31 before each addition. The result is then multiplied
        // by 31 once more before footer is added.
        int hashCode = ((((((((((((((((((this.pageTitle.hashCode() * 31) + this.introTitle.hashCode()) * 31) + this.introBody.hashCode()) * 31) + this.sectionOneTitle.hashCode()) * 31) + this.tiers.hashCode()) * 31) + this.sectionTwoTitle.hashCode()) * 31) + this.sectionTwoBody.hashCode()) * 31) + this.attributes.hashCode()) * 31) + this.primaryButton.hashCode()) * 31) + this.secondaryButton.hashCode()) * 31;
        String footer = this.footer;
        // footer is the only field tested for null here. It adds 0 when it is null.
        return hashCode + (footer == null ? 0 : footer.hashCode());
    }

    @Override
    final public String toString() {
        // Prints the fields in the same order equals checks them, including pageTitle.
        return "TierDescriptionApiResponse(pageTitle=" + this.pageTitle + ", introTitle=" + this.introTitle + ", introBody=" + this.introBody + ", sectionOneTitle=" + this.sectionOneTitle + ", tiers=" + this.tiers + ", sectionTwoTitle=" + this.sectionTwoTitle + ", sectionTwoBody=" + this.sectionTwoBody + ", attributes=" + this.attributes + ", primaryButton=" + this.primaryButton + ", secondaryButton=" + this.secondaryButton + ", footer=" + this.footer + ')';
    }
}
