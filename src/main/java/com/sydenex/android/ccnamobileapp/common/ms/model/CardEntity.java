/*
 * Holds one content card: its id, analytics label, description, image and a single ActionButton.
 * Equality and hashing cover all five fields.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import kotlin.jvm.internal.Intrinsics;

public final class CardEntity {
    
    public static final int $stable = 8;
    private String contentId;
    private String analyticsLabel;
    private String description;
    private String image;
    /**
     * A nested ActionButton, so card equality and hashing go through ActionButton.equals and
     * hashCode.
     */
    private ActionButton actionButton;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardEntity)) {
            return false;
        }
        CardEntity cardEntity = (CardEntity) obj;
        if (!Intrinsics.areEqual(this.contentId, cardEntity.contentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analyticsLabel, cardEntity.analyticsLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, cardEntity.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, cardEntity.image)) {
            return false;
        }
        // A null button never matches a non-null one, but two null buttons do match.
        if (!Intrinsics.areEqual(this.actionButton, cardEntity.actionButton)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each string contributes its String.hashCode, or 0 when null, and is multiplied by 31
        // once for every field that follows it.
        String contentId = this.contentId;
        int i = (contentId == null ? 0 : contentId.hashCode()) * 31;
        String analyticsLabel = this.analyticsLabel;
        int i2 = (i + (analyticsLabel == null ? 0 : analyticsLabel.hashCode())) * 31;
        String description = this.description;
        int i3 = (i2 + (description == null ? 0 : description.hashCode())) * 31;
        String image = this.image;
        int i4 = (i3 + (image == null ? 0 : image.hashCode())) * 31;
        ActionButton actionButton = this.actionButton;
        return i4 + (actionButton == null ? 0 : actionButton.hashCode());
    }

    @Override
    public String toString() {
        // Uses brace style and wraps contentId, analyticsLabel and description in single quotes,
        // so an empty string prints as '' and null prints as 'null'. image is printed without
        // quotes.
        return "CardEntity{contentId='" + this.contentId + "', analyticsLabel='" + this.analyticsLabel + "', description='" + this.description + "', image=" + this.image + ", actionButton=" + this.actionButton + "}";
    }
}
