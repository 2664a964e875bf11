/*
 * Groups thirteen fields for a quiz result: several texts, colours kept as strings, a
 * ContentImage, a list of Badge values and three CTAAction buttons. Every field except contentId
 * has a getter. equals, hashCode and toString all walk the fields in one fixed order, contentId
 * first and backButton last. Because hashCode uses the same fields as equals, equal responses hash
 * alike, and equals and hashCode accept a null in any field.
 */
package com.sydenex.android.ccnamobileapp.quiz.model;

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage;
import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PostQuizApiResponse {
    public static final int $stable = 8;
    private CTAAction backButton;
    private String backgroundColor;
    /**
     * Compared through List.equals, so two responses match only when their badges are equal
     * element by element and in the same order.
     */
    private List<Badge> badges;
    /**
     * Has no getter; equals, hashCode and toString are its only readers here.
     */
    private String contentId;
    private String description;
    private ContentImage image;
    private String pageTitle;
    private CTAAction primaryButton;
    private String resultLabel;
    private String resultTitle;
    private CTAAction secondaryButton;
    private String textColor;
    private String title;

    public final CTAAction getBackButton() {
        return this.backButton;
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public final List<Badge> getBadges() {
        return this.badges;
    }

    public final String getDescription() {
        return this.description;
    }

    public final ContentImage getImage() {
        return this.image;
    }

    public final String getPageTitle() {
        return this.pageTitle;
    }

    public final CTAAction getPrimaryButton() {
        return this.primaryButton;
    }

    public final String getResultLabel() {
        return this.resultLabel;
    }

    public final String getResultTitle() {
        return this.resultTitle;
    }

    public final CTAAction getSecondaryButton() {
        return this.secondaryButton;
    }

    public final String getTextColor() {
        return this.textColor;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostQuizApiResponse)) {
            return false;
        }
        PostQuizApiResponse postQuizApiResponse = (PostQuizApiResponse) obj;
        // Checks run in the order contentId, pageTitle, resultLabel, resultTitle, image, badges,
        // the two colours, title, description, then the primary, secondary and back buttons. The
        // first mismatch returns false, and Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.contentId, postQuizApiResponse.contentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageTitle, postQuizApiResponse.pageTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultLabel, postQuizApiResponse.resultLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultTitle, postQuizApiResponse.resultTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, postQuizApiResponse.image)) {
            return false;
        }
        // List.equals in turn calls Badge.equals on each pair of elements.
        if (!Intrinsics.areEqual(this.badges, postQuizApiResponse.badges)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundColor, postQuizApiResponse.backgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, postQuizApiResponse.textColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, postQuizApiResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, postQuizApiResponse.description)) {
            return false;
        }
        // The three button checks rest on CTAAction's own equals, since Intrinsics.areEqual
        // delegates to it for non-null values.
        if (!Intrinsics.areEqual(this.primaryButton, postQuizApiResponse.primaryButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryButton, postQuizApiResponse.secondaryButton)) {
            return false;
        }
        return Intrinsics.areEqual(this.backButton, postQuizApiResponse.backButton);
    }

    @Override
    public int hashCode() {
        String contentId = this.contentId;
        int i = 0;
        // Uses the same chain with a multiplier of 31 as the other models, in the same field order
        // as equals; a null field adds 0, so an all-null response hashes to 0.
        int contentIdHash = (contentId == null ? 0 : contentId.hashCode()) * 31;
        String pageTitle = this.pageTitle;
        int pageTitleHash = (contentIdHash + (pageTitle == null ? 0 : pageTitle.hashCode())) * 31;
        String resultLabel = this.resultLabel;
        int resultLabelHash = (pageTitleHash + (resultLabel == null ? 0 : resultLabel.hashCode())) * 31;
        String resultTitle = this.resultTitle;
        int resultTitleHash = (resultLabelHash + (resultTitle == null ? 0 : resultTitle.hashCode())) * 31;
        ContentImage image = this.image;
        int imageHash = (resultTitleHash + (image == null ? 0 : image.hashCode())) * 31;
        List<Badge> badges = this.badges;
        // The list hash folds in each Badge.hashCode by position, so changing any badge, or
        // reordering them, changes this value.
        int badgesHash = (imageHash + (badges == null ? 0 : badges.hashCode())) * 31;
        String backgroundColor = this.backgroundColor;
        int backgroundColorHash = (badgesHash + (backgroundColor == null ? 0 : backgroundColor.hashCode())) * 31;
        String textColor = this.textColor;
        int textColorHash = (backgroundColorHash + (textColor == null ? 0 : textColor.hashCode())) * 31;
        String title = this.title;
        int titleHash = (textColorHash + (title == null ? 0 : title.hashCode())) * 31;
        String description = this.description;
        int descriptionHash = (titleHash + (description == null ? 0 : description.hashCode())) * 31;
        CTAAction primaryButton = this.primaryButton;
        int primaryButtonHash = (descriptionHash + (primaryButton == null ? 0 : primaryButton.hashCode())) * 31;
        CTAAction secondaryButton = this.secondaryButton;
        int secondaryButtonHash = (primaryButtonHash + (secondaryButton == null ? 0 : secondaryButton.hashCode())) * 31;
        CTAAction backButton = this.backButton;
        // backButton is added last without a multiply, matching its place as the last check in
        // equals; overflow anywhere along the chain wraps without error.
        if (backButton != null) {
            i = backButton.hashCode();
        }
        return secondaryButtonHash + i;
    }

    @Override
    public String toString() {
        // Prints all thirteen fields, including contentId, which has no getter, and prints badges
        // through the list's toString and so Badge.toString for each element.
        return "PostQuizApiResponse(contentId=" + this.contentId + ", pageTitle=" + this.pageTitle + ", resultLabel=" + this.resultLabel + ", resultTitle=" + this.resultTitle + ", image=" + this.image + ", badges=" + this.badges + ", backgroundColor=" + this.backgroundColor + ", textColor=" + this.textColor + ", title=" + this.title + ", description=" + this.description + ", primaryButton=" + this.primaryButton + ", secondaryButton=" + this.secondaryButton + ", backButton=" + this.backButton + ")";
    }
}
