/*
 * Groups a title, a description and a list of ActionButton entries, and compares and hashes them
 * as one value.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationCard {
    
    public static final int $stable = 8;
    private String title;
    private String description;
    /**
     * Equality on this list relies on ActionButton.equals for each element, so two cards match
     * only when they have the same buttons in the same order.
     */
    private List<ActionButton> actionButtonList;

    /**
     * A null button list equals only another null list, not an empty one.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthenticationCard)) {
            return false;
        }
        AuthenticationCard authenticationCard = (AuthenticationCard) obj;
        if (!Intrinsics.areEqual(this.title, authenticationCard.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, authenticationCard.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionButtonList, authenticationCard.actionButtonList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        int i = (title == null ? 0 : title.hashCode()) * 31;
        String description = this.description;
        int i2 = (i + (description == null ? 0 : description.hashCode())) * 31;
        List<ActionButton> actionButtonList = this.actionButtonList;
        // With title "a", a null description and a null list, the value goes 97*31 = 3007, then
        // 3007*31 = 93217, and 0 is added.
        return i2 + (actionButtonList == null ? 0 : actionButtonList.hashCode());
    }

    @Override
    public String toString() {
        return "AuthenticationCard(title=" + this.title + ", description=" + this.description + ", actionButtonList=" + this.actionButtonList + ')';
    }

}
