/*
 * Holds the content of a reward details page as an immutable value: an id, page and item titles, a
 * description, an image, claim instructions, a code, a call-to-action title and two action
 * buttons. All ten values are fixed by the constructor and never reassigned, so a changed version
 * is built as a new instance through copy or copy$default. The equality, hashing and text methods
 * walk the fields in one order, from id first to officialRulesButton last, which keeps equals and
 * hashCode consistent with each other.
 */
package com.sydenex.android.ccnamobileapp.reward.model;

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage;
import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import kotlin.jvm.internal.Intrinsics;

public final class RewardDetailsApiResponse {
    public static final int $stable = 8;
    private final CTAAction actionButton;
    /**
     * Typed as Object, so equality on it follows the runtime type's equals: an Integer 5 and a
     * Long 5 are not equal, and two responses holding them compare unequal.
     */
    private final Object id;
    private final String pageTitle;
    private final String title;
    private final String description;
    private final ContentImage image;
    private final String claimInstruction;
    private final Code code;
    private final String ctaTitle;
    private final CTAAction officialRulesButton;

    /**
     * Stores each argument exactly as passed, with no null checks or defaults, so any field, and
     * any getter result, may be null.
     */
    public RewardDetailsApiResponse(Object id, String pageTitle, String title, String description, ContentImage image,
                                    String claimInstruction, Code code, String ctaTitle, CTAAction actionButton, CTAAction officialRulesButton) {
        this.id = id;
        this.pageTitle = pageTitle;
        this.title = title;
        this.description = description;
        this.image = image;
        this.claimInstruction = claimInstruction;
        this.code = code;
        this.ctaTitle = ctaTitle;
        this.actionButton = actionButton;
        this.officialRulesButton = officialRulesButton;
    }

    public final CTAAction getActionButton() {
        return this.actionButton;
    }

    public final String getClaimInstruction() {
        return this.claimInstruction;
    }

    public final Code getCode() {
        return this.code;
    }

    public final String getCtaTitle() {
        return this.ctaTitle;
    }

    public final String getDescription() {
        return this.description;
    }

    public final ContentImage getImage() {
        return this.image;
    }

    public final CTAAction getOfficialRulesButton() {
        return this.officialRulesButton;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Builds a fresh instance from the ten arguments and leaves this one untouched.
     */
    final public RewardDetailsApiResponse copy(Object id, String pageTitle, String title, String description, ContentImage image, String claimInstruction, Code code, String ctaTitle, CTAAction actionButton, CTAAction officialRulesButton) {
        return new RewardDetailsApiResponse(id, pageTitle, title, description, image, claimInstruction, code, ctaTitle, actionButton, officialRulesButton);
    }

    // Copies the given response; each value whose bit is set in the mask is taken from the original instead.
    public static RewardDetailsApiResponse copy$default(RewardDetailsApiResponse rewardDetailsApiResponse, Object id, String pageTitle, String title, String description, ContentImage image, String claimInstruction, Code code, String ctaTitle, CTAAction actionButton, CTAAction officialRulesButton, int i, Object obj) {
        // Bit values follow the parameter order: 1 is id, 2 pageTitle, 4 title, up to 512 for
        // officialRulesButton. For example, a mask of 68 (4 + 64) keeps title and code from the
        // original and uses every other argument as passed.
        if ((i & 1) != 0) {
            id = rewardDetailsApiResponse.id;
        }
        if ((i & 2) != 0) {
            pageTitle = rewardDetailsApiResponse.pageTitle;
        }
        if ((i & 4) != 0) {
            title = rewardDetailsApiResponse.title;
        }
        if ((i & 8) != 0) {
            description = rewardDetailsApiResponse.description;
        }
        if ((i & 16) != 0) {
            image = rewardDetailsApiResponse.image;
        }
        if ((i & 32) != 0) {
            claimInstruction = rewardDetailsApiResponse.claimInstruction;
        }
        if ((i & 64) != 0) {
            code = rewardDetailsApiResponse.code;
        }
        if ((i & 128) != 0) {
            ctaTitle = rewardDetailsApiResponse.ctaTitle;
        }
        if ((i & 256) != 0) {
            actionButton = rewardDetailsApiResponse.actionButton;
        }
        if ((i & 512) != 0) {
            officialRulesButton = rewardDetailsApiResponse.officialRulesButton;
        }
        // Goes through copy so both copy paths build instances the same way.
        return rewardDetailsApiResponse.copy(id, pageTitle, title, description, image, claimInstruction, code, ctaTitle, actionButton, officialRulesButton);
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left value,
     * so null fields compare without throwing.
     */
    @Override
    final public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardDetailsApiResponse)) {
            return false;
        }
        RewardDetailsApiResponse rewardDetailsApiResponse = (RewardDetailsApiResponse) obj;
        // The first field that differs ends the check, so the later fields are not compared.
        if (!Intrinsics.areEqual(this.id, rewardDetailsApiResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageTitle, rewardDetailsApiResponse.pageTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, rewardDetailsApiResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, rewardDetailsApiResponse.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, rewardDetailsApiResponse.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.claimInstruction, rewardDetailsApiResponse.claimInstruction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, rewardDetailsApiResponse.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ctaTitle, rewardDetailsApiResponse.ctaTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionButton, rewardDetailsApiResponse.actionButton)) {
            return false;
        }
        return Intrinsics.areEqual(this.officialRulesButton, rewardDetailsApiResponse.officialRulesButton);
    }

    /**
     * Each field's hash, or 0 when it is null, is added to the running total and the total is
     * multiplied by 31, using the same field order as equals. With every field null the result is
     * 0.
     */
    @Override
    final public int hashCode() {
        Object id = this.id;
        // Holds officialRulesButton's hash and stays 0 when that field is null. It is added last
        // without the final multiply by 31.
        int i = 0;
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String pageTitle = this.pageTitle;
        int pageTitleHash = (idHash + (pageTitle == null ? 0 : pageTitle.hashCode())) * 31;
        String title = this.title;
        int titleHash = (pageTitleHash + (title == null ? 0 : title.hashCode())) * 31;
        String description = this.description;
        int descriptionHash = (titleHash + (description == null ? 0 : description.hashCode())) * 31;
        ContentImage image = this.image;
        int imageHash = (descriptionHash + (image == null ? 0 : image.hashCode())) * 31;
        String claimInstruction = this.claimInstruction;
        int claimInstructionHash = (imageHash + (claimInstruction == null ? 0 : claimInstruction.hashCode())) * 31;
        Code code = this.code;
        int codeHash = (claimInstructionHash + (code == null ? 0 : code.hashCode())) * 31;
        String ctaTitle = this.ctaTitle;
        int ctaTitleHash = (codeHash + (ctaTitle == null ? 0 : ctaTitle.hashCode())) * 31;
        CTAAction actionButton = this.actionButton;
        int actionButtonHash = (ctaTitleHash + (actionButton == null ? 0 : actionButton.hashCode())) * 31;
        CTAAction officialRulesButton = this.officialRulesButton;
        if (officialRulesButton != null) {
            i = officialRulesButton.hashCode();
        }
        return actionButtonHash + i;
    }

    @Override
    final public String toString() {
        // Includes id and pageTitle, which no getter exposes, so they show up here as well as in
        // equals and hashCode.
        return "RewardDetailsApiResponse(id=" + this.id + ", pageTitle=" + this.pageTitle + ", title=" + this.title + ", description=" + this.description + ", image=" + this.image + ", claimInstruction=" + this.claimInstruction + ", code=" + this.code + ", ctaTitle=" + this.ctaTitle + ", actionButton=" + this.actionButton + ", officialRulesButton=" + this.officialRulesButton + ')';
    }
}
