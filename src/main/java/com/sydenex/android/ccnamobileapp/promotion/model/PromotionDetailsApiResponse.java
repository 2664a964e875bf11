/*
 * Holds the data of a promotion details response: titles, texts, a list of prize cards, a
 * countdown value and two call-to-action buttons. Nothing in the class assigns its eleven fields,
 * so a plain new instance has null references and a zero countdown, and every getter may return
 * null. Equality, hashing and toString span all eleven fields in one fixed order, including
 * analyticsLabel and pageTitle, which have no getter. The alias getters at the end return the same
 * fields under other names and add no logic.
 */
package com.sydenex.android.ccnamobileapp.promotion.model;

import com.sydenex.android.ccnamobileapp.explore.models.PromotionPrizeCards;
import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionDetailsApiResponse {
    public static final int $stable = 8;

    private String analyticsLabel;

    private String contentId;

    /**
     * As a primitive long this reads 0 rather than null when unset, and equals compares it with
     * ==.
     */
    private long countdownStartsIn;

    private String description;

    private String footer;

    private String pageTitle;

    private CTAAction primaryButton;

    private CTAAction secondaryButton;

    private List<PromotionPrizeCards> subCard;

    private String subTitle;

    private String title;

    public final String getContentId() {
        return this.contentId;
    }

    public final long getCountdownStartsIn() {
        return this.countdownStartsIn;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getFooter() {
        return this.footer;
    }

    public final CTAAction getPrimaryButton() {
        return this.primaryButton;
    }

    public final CTAAction getSecondaryButton() {
        return this.secondaryButton;
    }

    public final List<PromotionPrizeCards> getSubCard() {
        return this.subCard;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public int hashCode() {
        String contentId = this.contentId;
        // Each field contributes 0 when null, and the running total is multiplied by 31 before the
        // next field is added.
        int contentIdHash = (contentId == null ? 0 : contentId.hashCode()) * 31;
        String analyticsLabel = this.analyticsLabel;
        int analyticsLabelHash = (contentIdHash + (analyticsLabel == null ? 0 : analyticsLabel.hashCode())) * 31;
        String pageTitle = this.pageTitle;
        int pageTitleHash = (analyticsLabelHash + (pageTitle == null ? 0 : pageTitle.hashCode())) * 31;
        String title = this.title;
        int titleHash = (pageTitleHash + (title == null ? 0 : title.hashCode())) * 31;
        String subTitle = this.subTitle;
        int subTitleHash = (titleHash + (subTitle == null ? 0 : subTitle.hashCode())) * 31;
        List<PromotionPrizeCards> subCard = this.subCard;
        // Long.hashCode XORs the high and low 32 bits, so a countdown of 5000 contributes 5000
        // while 4294967296 (2^32) contributes 1.
        int countdownHash = (((subTitleHash + (subCard == null ? 0 : subCard.hashCode())) * 31) + Long.hashCode(this.countdownStartsIn)) * 31;
        String description = this.description;
        int descriptionHash = (countdownHash + (description == null ? 0 : description.hashCode())) * 31;
        String footer = this.footer;
        int footerHash = (descriptionHash + (footer == null ? 0 : footer.hashCode())) * 31;
        CTAAction primaryButton = this.primaryButton;
        int primaryButtonHash = (footerHash + (primaryButton == null ? 0 : primaryButton.hashCode())) * 31;
        CTAAction secondaryButton = this.secondaryButton;
        // With every reference null and the countdown 0, each term is 0 and the result is 0.
        return primaryButtonHash + (secondaryButton != null ? secondaryButton.hashCode() : 0);
    }

    public String toString() {
        return "PromotionDetailsApiResponse(contentId=" + this.contentId + ", analyticsLabel=" + this.analyticsLabel + ", pageTitle=" + this.pageTitle + ", title=" + this.title + ", subTitle=" + this.subTitle + ", subCard=" + this.subCard + ", countdownStartsIn=" + this.countdownStartsIn + ", description=" + this.description + ", footer=" + this.footer + ", primaryButton=" + this.primaryButton + ", secondaryButton=" + this.secondaryButton + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromotionDetailsApiResponse)) {
            return false;
        }
        PromotionDetailsApiResponse promotionDetailsApiResponse = (PromotionDetailsApiResponse) other;
        // subCard compares as a list, element by element in order, and the buttons and prize cards
        // use their own equals; two nulls count as equal.
        return Intrinsics.areEqual(this.contentId, promotionDetailsApiResponse.contentId) && Intrinsics.areEqual(this.analyticsLabel, promotionDetailsApiResponse.analyticsLabel) && Intrinsics.areEqual(this.pageTitle, promotionDetailsApiResponse.pageTitle) && Intrinsics.areEqual(this.title, promotionDetailsApiResponse.title) && Intrinsics.areEqual(this.subTitle, promotionDetailsApiResponse.subTitle) && Intrinsics.areEqual(this.subCard, promotionDetailsApiResponse.subCard) && this.countdownStartsIn == promotionDetailsApiResponse.countdownStartsIn && Intrinsics.areEqual(this.description, promotionDetailsApiResponse.description) && Intrinsics.areEqual(this.footer, promotionDetailsApiResponse.footer) && Intrinsics.areEqual(this.primaryButton, promotionDetailsApiResponse.primaryButton) && Intrinsics.areEqual(this.secondaryButton, promotionDetailsApiResponse.secondaryButton);
    }

    // The names PromotionViewModel and the promotion screen read these fields under.

    public final String getPromotionId() {
        // Same value as getContentId.
        return this.contentId;
    }

    public final String getPrimaryActionId() {
        // Also returns contentId, so it always equals getPromotionId.
        return this.contentId;
    }

    public final long getRemainingMillis() {
        // Returns the stored countdownStartsIn as is, with no arithmetic against the current time.
        return this.countdownStartsIn;
    }

    public final long getCountdownTime() {
        // Same value as getRemainingMillis and getCountdownStartsIn.
        return this.countdownStartsIn;
    }

    public final List<PromotionPrizeCards> getPrizeCards() {
        // Same list reference as getSubCard, and may be null.
        return this.subCard;
    }

    public final String getPromotionEndTimer() {
        // Returns the subTitle text as stored, not a computed timer value.
        return this.subTitle;
    }

    public final CTAAction getPrimaryCta() {
        // Same object as getPrimaryButton.
        return this.primaryButton;
    }

    public final CTAAction getSecondaryCta() {
        // Same object as getSecondaryButton.
        return this.secondaryButton;
    }

    public final String getFooterText() {
        // Same value as getFooter.
        return this.footer;
    }
}
