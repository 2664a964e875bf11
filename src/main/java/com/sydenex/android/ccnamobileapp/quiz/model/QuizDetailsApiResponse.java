/*
 * Groups eight fields: content id, page title, image, background and text colour strings, title,
 * description and one CTAAction, with getters for all except contentId. equals, hashCode and
 * toString read the fields in one fixed order, contentId first and actionButton last, so equal
 * objects hash alike. Unlike PostQuizApiResponse, it has a single button and no badges or result
 * texts.
 */
package com.sydenex.android.ccnamobileapp.quiz.model;

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentImage;
import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import kotlin.jvm.internal.Intrinsics;

public final class QuizDetailsApiResponse {
    public static final int $stable = 8;
    private CTAAction actionButton;
    private String backgroundColor;
    /**
     * Has no getter; equals, hashCode and toString are its only readers here.
     */
    private String contentId;
    private String description;
    private ContentImage image;
    private String pageTitle;
    private String textColor;
    private String title;

    public final CTAAction getActionButton() {
        return this.actionButton;
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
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
        if (!(obj instanceof QuizDetailsApiResponse)) {
            return false;
        }
        QuizDetailsApiResponse quizDetailsApiResponse = (QuizDetailsApiResponse) obj;
        // Fields are checked in order, returning false at the first difference;
        // Intrinsics.areEqual lets two nulls match, so two objects whose fields are all null
        // compare equal.
        if (!Intrinsics.areEqual(this.contentId, quizDetailsApiResponse.contentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageTitle, quizDetailsApiResponse.pageTitle)) {
            return false;
        }
        // image and actionButton rely on ContentImage.equals and CTAAction.equals respectively.
        if (!Intrinsics.areEqual(this.image, quizDetailsApiResponse.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundColor, quizDetailsApiResponse.backgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, quizDetailsApiResponse.textColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, quizDetailsApiResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, quizDetailsApiResponse.description)) {
            return false;
        }
        return Intrinsics.areEqual(this.actionButton, quizDetailsApiResponse.actionButton);
    }

    @Override
    public int hashCode() {
        int contentIdHash = (this.contentId.hashCode() + 0) * 31;
        String pageTitle = this.pageTitle;
        int i = 0;
        // Each later field follows the same pattern: the running total is multiplied by 31 after
        // each field's hash is added, and null fields add 0.
        int pageTitleHash = (contentIdHash + (pageTitle == null ? 0 : pageTitle.hashCode())) * 31;
        ContentImage image = this.image;
        int imageHash = (pageTitleHash + (image == null ? 0 : image.hashCode())) * 31;
        String backgroundColor = this.backgroundColor;
        int backgroundColorHash = (imageHash + (backgroundColor == null ? 0 : backgroundColor.hashCode())) * 31;
        String textColor = this.textColor;
        int textColorHash = (backgroundColorHash + (textColor == null ? 0 : textColor.hashCode())) * 31;
        String title = this.title;
        int titleHash = (textColorHash + (title == null ? 0 : title.hashCode())) * 31;
        String description = this.description;
        int descriptionHash = (titleHash + (description == null ? 0 : description.hashCode())) * 31;
        CTAAction actionButton = this.actionButton;
        // actionButton is added last without a further multiply. If every field after contentId
        // hashed to 0 and actionButton hashed to 7, the result would be contentId's hash times 31
        // to the seventh power plus 7, wrapping on overflow.
        if (actionButton != null) {
            i = actionButton.hashCode();
        }
        return descriptionHash + i;
    }

    @Override
    public String toString() {
        // Lists all eight fields in the order equals uses, printing image and actionButton through
        // their own toString.
        return "QuizDetailsApiResponse(contentId=" + this.contentId + ", pageTitle=" + this.pageTitle + ", image=" + this.image + ", backgroundColor=" + this.backgroundColor + ", textColor=" + this.textColor + ", title=" + this.title + ", description=" + this.description + ", actionButton=" + this.actionButton + ")";
    }
}
