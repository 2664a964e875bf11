/*
 * Immutable profile header values: user name, avatar image url and its alt text, each required to
 * be non-null. Equality, hashing and toString cover all three fields, so two models built from the
 * same strings compare equal.
 */
package com.sydenex.android.ccnamobileapp.profile.view.uimodels;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileUIModel {
    public static final int $stable = 0;
    private final String altText;
    private final String avatarUrl;
    private final String userName;

    public ProfileUIModel(String userName, String avatarUrl, String altText) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(altText, "altText");
        // There is no copy method here, so changing one value means building a new instance
        // through this constructor.
        this.userName = userName;
        this.avatarUrl = avatarUrl;
        this.altText = altText;
    }

    public final String getAltText() {
        return this.altText;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final String getUserName() {
        return this.userName;
    }

    public int hashCode() {
        // Folds the three string hashes with multiplier 31 in the order userName, avatarUrl,
        // altText; for "a", "b", "c" this gives (97*31+98)*31+99 = 96354.
        return (((this.userName.hashCode() * 31) + this.avatarUrl.hashCode()) * 31) + this.altText.hashCode();
    }

    public String toString() {
        return "ProfileUIModel(userName=" + this.userName + ", avatarUrl=" + this.avatarUrl + ", altText=" + this.altText + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileUIModel)) {
            return false;
        }
        ProfileUIModel profileUIModel = (ProfileUIModel) other;
        // Every field is compared by content, so two instances with the same three strings are
        // equal.
        return Intrinsics.areEqual(this.userName, profileUIModel.userName) && Intrinsics.areEqual(this.avatarUrl, profileUIModel.avatarUrl) && Intrinsics.areEqual(this.altText, profileUIModel.altText);
    }
}
