/*
 * Immutable pair of a user name and the list of avatar choices shown with it. Both values are
 * null-checked on construction and in copy, and copy$default substitutes current values for
 * arguments flagged in its mask. Equality, hashing and toString all derive from the two fields.
 */
package com.sydenex.android.ccnamobileapp.profile.view.uimodels;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarUIModel {
    public static final int $stable = 8;
    private final List<AvatarItemUIModel> avatarItems;
    private final String userName;

    public AvatarUIModel(String userName, List<AvatarItemUIModel> avatarItems) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(avatarItems, "avatarItems");
        this.userName = userName;
        // The list reference is stored as given, not copied, so later changes to that list show up
        // in getAvatarItems, equals and hashCode.
        this.avatarItems = avatarItems;
    }

    // Arguments whose bit is set in the mask are replaced by the current values.
    public static AvatarUIModel copy$default(AvatarUIModel avatarUIModel, String userName, List avatarItems, int mask, Object marker) {
        // Bit 1 keeps the current userName and bit 2 the current list; mask 3 yields a model equal
        // to this one.
        if ((mask & 1) != 0) {
            userName = avatarUIModel.userName;
        }
        if ((mask & 2) != 0) {
            avatarItems = avatarUIModel.avatarItems;
        }
        return avatarUIModel.copy(userName, avatarItems);
    }

    public final AvatarUIModel copy(String userName, List<AvatarItemUIModel> avatarItems) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(avatarItems, "avatarItems");
        return new AvatarUIModel(userName, avatarItems);
    }

    public final List<AvatarItemUIModel> getAvatarItems() {
        return this.avatarItems;
    }

    public final String getUserName() {
        return this.userName;
    }

    public int hashCode() {
        // The list's hash depends on every item's hashCode and on item order, so reordering the
        // avatars changes this value.
        return (this.userName.hashCode() * 31) + this.avatarItems.hashCode();
    }

    public String toString() {
        return "AvatarUIModel(userName=" + this.userName + ", avatarItems=" + this.avatarItems + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvatarUIModel)) {
            return false;
        }
        AvatarUIModel avatarUIModel = (AvatarUIModel) other;
        // List equality is element by element in order, so the same items in a different order
        // make two models unequal.
        return Intrinsics.areEqual(this.userName, avatarUIModel.userName) && Intrinsics.areEqual(this.avatarItems, avatarUIModel.avatarItems);
    }
}
