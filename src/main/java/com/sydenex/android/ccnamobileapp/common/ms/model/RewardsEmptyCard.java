package com.sydenex.android.ccnamobileapp.common.ms.model;

import runtime.Intrinsics;

/**
 * Empty card of the reward summary response
 *
 */
public final class RewardsEmptyCard {

    private String title;
    private String description;
    /**
     * actionButton is compared and hashed through ActionButton's own equals and hashCode, so its
     * fields decide equality here.
     */
    private ActionButton actionButton;

    /**
     * compare all fields with the given instance
     *
     * @param other other
     * @return boolean
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;
        if (!(other instanceof RewardsEmptyCard))
            return false;
        RewardsEmptyCard emptyCard = (RewardsEmptyCard) other;
        if (!Intrinsics.areEqual(this.title, emptyCard.title))
            return false;
        if (!Intrinsics.areEqual(this.description, emptyCard.description))
            return false;
        if (!Intrinsics.areEqual(this.actionButton, emptyCard.actionButton))
            return false;
        return true;
    }

    /**
     * generate hashcode with the generated instance
     *
     * @return int
     */
    @Override
    public int hashCode() {
        // Example: title null, description "a" (hash 97) and actionButton null give 31 * (31 * 0 +
        // 97) + 0 = 3007.
        int result = title == null ? 0 : title.hashCode();
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + (actionButton == null ? 0 : actionButton.hashCode());
        return result;
    }

    /**
     * toString of the generated instance
     *
     * @return String
     */
    @Override
    public String toString() {
        // Null fields print as the word null.
        return "RewardsEmptyCard(" +
                "title=" + title +
                ", description=" + description +
                ", actionButton=" + actionButton +
                ')';
    }
}
