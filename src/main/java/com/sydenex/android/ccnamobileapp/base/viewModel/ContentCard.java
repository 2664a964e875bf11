/*
 * Value object describing a content card: id, analytics label, image, title, description and
 * action button, with equality, hash and text form built from all six fields.
 */
package com.sydenex.android.ccnamobileapp.base.viewModel;

import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import kotlin.jvm.internal.Intrinsics;

public final class ContentCard {
    private String contentId;
    private String analyticsLabel;
    private ContentImage image;
    private String title;
    private String description;
    private CTAAction actionButton;

    public final CTAAction getActionButton() {
        return actionButton;
    }

    public final String getContentId() {
        return contentId;
    }

    public final String getDescription() {
        return description;
    }

    public final ContentImage getImage() {
        return image;
    }

    public final String getTitle() {
        return title;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentCard)) return false;
        ContentCard that = (ContentCard) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so cards match
        // only when every field matches, including analyticsLabel; ContentImage's own equals
        // decides the image comparison.
        return Intrinsics.areEqual(this.contentId, that.contentId)
                && Intrinsics.areEqual(this.analyticsLabel, that.analyticsLabel)
                && Intrinsics.areEqual(this.image, that.image)
                && Intrinsics.areEqual(this.title, that.title)
                && Intrinsics.areEqual(this.description, that.description)
                && Intrinsics.areEqual(this.actionButton, that.actionButton);
    }

    @Override
    public int hashCode() {
        // Folds the same six fields as equals using the 31-multiplier pattern, with a null field
        // adding 0, so equal cards hash equally; e.g. a card with only contentId set, hashing to
        // h, gives h multiplied by 31 five times, wrapping on int overflow.
        int result = contentId != null ? contentId.hashCode() : 0;
        result = 31 * result + (analyticsLabel != null ? analyticsLabel.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (actionButton != null ? actionButton.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null.
        return "ContentCard(" +
                "contentId=" + contentId +
                ", analyticsLabel=" + analyticsLabel +
                ", image=" + image +
                ", title=" + title +
                ", description=" + description +
                ", actionButton=" + actionButton +
                ')';
    }
}
