/*
 * Bundles a title, description, analytics label, a UserInformation and one ActionButton. Equality,
 * hashing and toString cover all five fields, and the two nested objects contribute through their
 * own equals and hashCode.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmInformation {
    
    public static final int $stable = 8;
    private String title;
    private String description;
    private String analyticsLabel;
    /**
     * UserInformation's equality is used as it stands; its definition decides when two
     * confirmations match on this field.
     */
    private UserInformation userInformation;
    private ActionButton actionButton;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmInformation)) {
            return false;
        }
        // Fields are checked in declaration order, and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal.
        ConfirmInformation confirmInformation = (ConfirmInformation) obj;
        if (!Intrinsics.areEqual(this.title, confirmInformation.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, confirmInformation.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analyticsLabel, confirmInformation.analyticsLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userInformation, confirmInformation.userInformation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionButton, confirmInformation.actionButton)) {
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
        String analyticsLabel = this.analyticsLabel;
        // Worked case: with title and description null and analyticsLabel "a", i3 = 97*31 = 3007.
        // With both nested objects null, the result is 3007*31 = 93217.
        int i3 = (i2 + (analyticsLabel == null ? 0 : analyticsLabel.hashCode())) * 31;
        UserInformation userInformation = this.userInformation;
        int i4 = (i3 + (userInformation == null ? 0 : userInformation.hashCode())) * 31;
        ActionButton actionButton = this.actionButton;
        return i4 + (actionButton == null ? 0 : actionButton.hashCode());
    }

    @Override
    public String toString() {
        return "ConfirmInformation(title=" + this.title + ", description=" + this.description + ", analyticsLabel=" + this.analyticsLabel + ", userInformation=" + this.userInformation + ", actionButton=" + this.actionButton + ')';
    }
}
