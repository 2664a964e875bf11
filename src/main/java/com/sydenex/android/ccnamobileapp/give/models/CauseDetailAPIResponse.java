/*
 * Holds the detail payload for one cause: two ids, an image carousel, a partner, an intro title
 * and body, and two sections, each with an image, title, body and button. No constructor or setter
 * is declared, so within this class the fourteen private fields are only read. toString, hashCode
 * and equals all cover the same fourteen fields in one shared order, giveId first, which differs
 * from the declaration order.
 */
package com.sydenex.android.ccnamobileapp.give.models;

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CauseDetailAPIResponse {

    public static final int $stable = 8;

    /**
     * contentId and giveId have no getters, yet they still take part in toString, hashCode and
     * equals.
     */
    private String contentId;
    private String giveId;
    /**
     * The field is typed as a list of ContentImage, while getImageCarousel returns it as a raw
     * List.
     */
    private List<ContentImage> imageCarousel;
    private String introBody;
    private String introTitle;
    private Partner partner;
    private String sectionOneBody;
    private SectionOneButton sectionOneButton;
    private String sectionOneTitle;
    private ContentImage sectionOneimage;
    private String sectionTwoBody;
    private SectionTwoButton sectionTwoButton;
    private String sectionTwoTitle;
    private ContentImage sectionTwoimage;

    /**
     * Returns the stored list itself, not a copy, so callers see and share the same instance.
     */
    public final List getImageCarousel() {
        return this.imageCarousel;
    }

    public final String getIntroBody() {
        return this.introBody;
    }

    public final String getIntroTitle() {
        return this.introTitle;
    }

    public final Partner getPartner() {
        return this.partner;
    }

    public final String getSectionOneBody() {
        return this.sectionOneBody;
    }

    public final SectionOneButton getSectionOneButton() {
        return this.sectionOneButton;
    }

    public final String getSectionOneTitle() {
        return this.sectionOneTitle;
    }

    public final ContentImage getSectionOneimage() {
        return this.sectionOneimage;
    }

    public final String getSectionTwoBody() {
        return this.sectionTwoBody;
    }

    public final SectionTwoButton getSectionTwoButton() {
        return this.sectionTwoButton;
    }

    public final String getSectionTwoTitle() {
        return this.sectionTwoTitle;
    }

    public final ContentImage getSectionTwoimage() {
        return this.sectionTwoimage;
    }

    /**
     * Every field is printed in the same order hashCode and equals use. A null field appears as
     * the text null through string concatenation.
     */
    public String toString() {
        return "CauseDetailAPIResponse(giveId=" + this.giveId + ", contentId=" + this.contentId + ", imageCarousel=" + this.imageCarousel + ", partner=" + this.partner + ", introTitle=" + this.introTitle + ", introBody=" + this.introBody + ", sectionOneimage=" + this.sectionOneimage + ", sectionOneTitle=" + this.sectionOneTitle + ", sectionOneBody=" + this.sectionOneBody + ", sectionOneButton=" + this.sectionOneButton + ", sectionTwoimage=" + this.sectionTwoimage + ", sectionTwoTitle=" + this.sectionTwoTitle + ", sectionTwoBody=" + this.sectionTwoBody + ", sectionTwoButton=" + this.sectionTwoButton + ")";
    }

    /**
     * Each field is added and then multiplied by 31, with a null field counting as 0. If only
     * giveId is set, with hash g, the thirteen later multiplications give g*31^13, which wraps on
     * int overflow. Reordering these lines changes every hash.
     */
    public int hashCode() {
        int result = (this.giveId == null ? 0 : this.giveId.hashCode()) * 31;
        result = (result + (this.contentId == null ? 0 : this.contentId.hashCode())) * 31;
        result = (result + (this.imageCarousel == null ? 0 : this.imageCarousel.hashCode())) * 31;
        result = (result + (this.partner == null ? 0 : this.partner.hashCode())) * 31;
        result = (result + (this.introTitle == null ? 0 : this.introTitle.hashCode())) * 31;
        result = (result + (this.introBody == null ? 0 : this.introBody.hashCode())) * 31;
        result = (result + (this.sectionOneimage == null ? 0 : this.sectionOneimage.hashCode())) * 31;
        result = (result + (this.sectionOneTitle == null ? 0 : this.sectionOneTitle.hashCode())) * 31;
        result = (result + (this.sectionOneBody == null ? 0 : this.sectionOneBody.hashCode())) * 31;
        result = (result + (this.sectionOneButton == null ? 0 : this.sectionOneButton.hashCode())) * 31;
        result = (result + (this.sectionTwoimage == null ? 0 : this.sectionTwoimage.hashCode())) * 31;
        result = (result + (this.sectionTwoTitle == null ? 0 : this.sectionTwoTitle.hashCode())) * 31;
        result = (result + (this.sectionTwoBody == null ? 0 : this.sectionTwoBody.hashCode())) * 31;
        return result + (this.sectionTwoButton != null ? this.sectionTwoButton.hashCode() : 0);
    }

    /**
     * Fields are compared in the same order as hashCode, with two nulls counting as equal through
     * Intrinsics.areEqual. Two objects whose hashes match are equal only if all fourteen checks
     * pass.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CauseDetailAPIResponse)) {
            return false;
        } else {
            CauseDetailAPIResponse other = (CauseDetailAPIResponse)o;
            // The first field pair that differs ends the comparison with false, so later fields
            // are not examined.
            if (!Intrinsics.areEqual(this.giveId, other.giveId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contentId, other.contentId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageCarousel, other.imageCarousel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.partner, other.partner)) {
                return false;
            } else if (!Intrinsics.areEqual(this.introTitle, other.introTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.introBody, other.introBody)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sectionOneimage, other.sectionOneimage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sectionOneTitle, other.sectionOneTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sectionOneBody, other.sectionOneBody)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sectionOneButton, other.sectionOneButton)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sectionTwoimage, other.sectionTwoimage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sectionTwoTitle, other.sectionTwoTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sectionTwoBody, other.sectionTwoBody)) {
                return false;
            } else {
                // Reaching this line means the first thirteen fields matched, so the button alone
                // decides the result.
                return Intrinsics.areEqual(this.sectionTwoButton, other.sectionTwoButton);
            }
        }
    }
}
