/*
 * Holds the data of a promotion result response: titles, description, footer, an image, analytics
 * data and three call-to-action buttons. No code here assigns the ten fields, so on a plain new
 * instance each is null and each getter may return null. Equality, hashing and toString span all
 * ten fields in one order. pageTitle and footer have no getter under their own names, though
 * pageTitle is reachable through getPromotionName. The alias getters at the end expose the same
 * fields under other names.
 */
package com.sydenex.android.ccnamobileapp.promotion.model;

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage;
import com.sydenex.android.ccnamobileapp.core.analytics.AnalyticsModel;
import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionResultApiResponse {
    public static final int $stable = 8;

    private AnalyticsModel analytics;

    private String contentId;

    private String description;

    private String footer;

    private ContentImage image;

    private CTAAction officialRulesButton;

    private String pageTitle;

    private CTAAction primaryButton;

    private CTAAction secondaryButton;

    private String title;

    public final AnalyticsModel getAnalytics() {
        return this.analytics;
    }

    public final String getContentId() {
        return this.contentId;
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

    public final CTAAction getPrimaryButton() {
        return this.primaryButton;
    }

    public final CTAAction getSecondaryButton() {
        return this.secondaryButton;
    }

    public final String getTitle() {
        return this.title;
    }

    public int hashCode() {
        String contentId = this.contentId;
        // The fold order is contentId, analytics, pageTitle, title, image, description, footer,
        // primaryButton, secondaryButton, officialRulesButton; each null counts as 0 and each step
        // multiplies the running total by 31.
        int contentIdHash = (contentId == null ? 0 : contentId.hashCode()) * 31;
        AnalyticsModel analytics = this.analytics;
        int analyticsHash = (contentIdHash + (analytics == null ? 0 : analytics.hashCode())) * 31;
        String pageTitle = this.pageTitle;
        int pageTitleHash = (analyticsHash + (pageTitle == null ? 0 : pageTitle.hashCode())) * 31;
        String title = this.title;
        int titleHash = (pageTitleHash + (title == null ? 0 : title.hashCode())) * 31;
        ContentImage image = this.image;
        int imageHash = (titleHash + (image == null ? 0 : image.hashCode())) * 31;
        String description = this.description;
        int descriptionHash = (imageHash + (description == null ? 0 : description.hashCode())) * 31;
        String footer = this.footer;
        int footerHash = (descriptionHash + (footer == null ? 0 : footer.hashCode())) * 31;
        CTAAction primaryButton = this.primaryButton;
        int primaryButtonHash = (footerHash + (primaryButton == null ? 0 : primaryButton.hashCode())) * 31;
        CTAAction secondaryButton = this.secondaryButton;
        int secondaryButtonHash = (primaryButtonHash + (secondaryButton == null ? 0 : secondaryButton.hashCode())) * 31;
        CTAAction officialRulesButton = this.officialRulesButton;
        // With only contentId "a" set, the result is 97 multiplied by 31 nine times, wrapping on
        // int overflow.
        return secondaryButtonHash + (officialRulesButton != null ? officialRulesButton.hashCode() : 0);
    }

    public String toString() {
        return "PromotionResultApiResponse(contentId=" + this.contentId + ", analytics=" + this.analytics + ", pageTitle=" + this.pageTitle + ", title=" + this.title + ", image=" + this.image + ", description=" + this.description + ", footer=" + this.footer + ", primaryButton=" + this.primaryButton + ", secondaryButton=" + this.secondaryButton + ", officialRulesButton=" + this.officialRulesButton + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromotionResultApiResponse)) {
            return false;
        }
        PromotionResultApiResponse promotionResultApiResponse = (PromotionResultApiResponse) other;
        // Fields are compared in the same order as in hashCode. Image, analytics and the buttons
        // compare through their own equals, and two nulls count as equal.
        return Intrinsics.areEqual(this.contentId, promotionResultApiResponse.contentId) && Intrinsics.areEqual(this.analytics, promotionResultApiResponse.analytics) && Intrinsics.areEqual(this.pageTitle, promotionResultApiResponse.pageTitle) && Intrinsics.areEqual(this.title, promotionResultApiResponse.title) && Intrinsics.areEqual(this.image, promotionResultApiResponse.image) && Intrinsics.areEqual(this.description, promotionResultApiResponse.description) && Intrinsics.areEqual(this.footer, promotionResultApiResponse.footer) && Intrinsics.areEqual(this.primaryButton, promotionResultApiResponse.primaryButton) && Intrinsics.areEqual(this.secondaryButton, promotionResultApiResponse.secondaryButton) && Intrinsics.areEqual(this.officialRulesButton, promotionResultApiResponse.officialRulesButton);
    }

    // The names PromotionViewModel and the result screen read these fields under.

    public final String getPromotionId() {
        // Same value as getContentId.
        return this.contentId;
    }

    public final String getPromotionName() {
        // Exposes pageTitle, which has no getter under its own name.
        return this.pageTitle;
    }

    public final CTAAction getCtaAction() {
        // getCtaAction and getPrimaryAction both return primaryButton, so they always agree.
        return this.primaryButton;
    }

    public final CTAAction getPrimaryAction() {
        return this.primaryButton;
    }

    public final CTAAction getSecondaryAction() {
        // Same object as getSecondaryButton.
        return this.secondaryButton;
    }

    public final CTAAction getTertiaryAction() {
        // Maps the official rules button to the tertiary slot, the same object
        // getOfficialRulesButton returns.
        return this.officialRulesButton;
    }

    public final AnalyticsModel getAnalyticsData() {
        // Same object as getAnalytics.
        return this.analytics;
    }
}
