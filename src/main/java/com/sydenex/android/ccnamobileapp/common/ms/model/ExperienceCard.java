/*
 * Represents one experience tile: a content id, image, title, two flags, a time frame, an
 * ActionButton and an AuthenticationModel, compared by value across all of them.
 * ExperienceListResponse holds lists of these cards, so this equals and hashCode decide when two
 * card lists match. equals and hashCode both use the order contentId, image, title,
 * isLocationBased, showSnipe, timeFrame, actionButton, authenticationModal.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import kotlin.jvm.internal.Intrinsics;

public final class ExperienceCard {
    public static final int $stable = 8;
    private ActionButton actionButton;

    private AuthenticationModel authenticationModal;

    private String contentId;
    private String image;
    /**
     * Primitive flags have no null state: an unset flag is false, and equals compares it directly
     * with !=.
     */
    private boolean isLocationBased;
    private boolean showSnipe;
    private String timeFrame;
    private String title;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExperienceCard)) {
            return false;
        }
        ExperienceCard experienceCard = (ExperienceCard) obj;
        if (!Intrinsics.areEqual(this.contentId, experienceCard.contentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, experienceCard.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, experienceCard.title)) {
            return false;
        }
        if (this.isLocationBased != experienceCard.isLocationBased) {
            return false;
        }
        if (this.showSnipe != experienceCard.showSnipe) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeFrame, experienceCard.timeFrame)) {
            return false;
        }
        // The last two checks depend on ActionButton.equals and AuthenticationModel.equals.
        if (!Intrinsics.areEqual(this.actionButton, experienceCard.actionButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authenticationModal, experienceCard.authenticationModal)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int contentIdHash;
        String contentId = this.contentId;
        // authenticationModalHash stays 0 unless the last field is non-null; when every field is
        // null or false, the whole hash comes out as 0.
        int authenticationModalHash = 0;
        if (contentId == null) {
            contentIdHash = 0;
        } else {
            contentIdHash = contentId.hashCode();
        }
        int result = contentIdHash * 31;
        String image = this.image;
        result = (result + (image == null ? 0 : image.hashCode())) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        // Each flag adds 1 for true and 0 for false, not Boolean.hashCode's 1231 and 1237; equals
        // compares the same flags, so equal cards still hash alike.
        result = (result + (this.isLocationBased ? 1 : 0)) * 31;
        result = (result + (this.showSnipe ? 1 : 0)) * 31;
        String timeFrame = this.timeFrame;
        result = (result + (timeFrame == null ? 0 : timeFrame.hashCode())) * 31;
        ActionButton actionButton = this.actionButton;
        result = (result + (actionButton == null ? 0 : actionButton.hashCode())) * 31;
        AuthenticationModel authenticationModel = this.authenticationModal;
        if (authenticationModel != null) {
            authenticationModalHash = authenticationModel.hashCode();
        }
        // The last field is added without a trailing multiply by 31, the same as in the other
        // model classes.
        return result + authenticationModalHash;
    }

    @Override
    public String toString() {
        return "ExperienceCard(contentId=" + this.contentId + ", image=" + this.image + ", title=" + this.title + ", isLocationBased=" + this.isLocationBased + ", showSnipe=" + this.showSnipe + ", timeFrame=" + this.timeFrame + ", actionButton=" + this.actionButton + ", authenticationModal=" + this.authenticationModal + ')';
    }
}
