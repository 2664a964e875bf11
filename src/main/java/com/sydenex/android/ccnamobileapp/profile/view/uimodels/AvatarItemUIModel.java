/*
 * Immutable value for one avatar choice: an id, an image url, alt text and whether it is the
 * selected one. The constructor and copy both reject null strings. copy$default takes each
 * argument whose mask bit is set from the current instance and then delegates to copy. equals,
 * hashCode and toString all cover the same four fields, so two instances with equal fields can
 * stand in for each other as map keys or list entries.
 */
package com.sydenex.android.ccnamobileapp.profile.view.uimodels;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarItemUIModel {
    public static final int $stable = 0;
    private final String alt;
    private final String id;
    private final boolean isSelected;
    private final String url;

    /**
     * Each string must be non-null, and a null throws before any field is set; empty strings pass
     * the checks.
     */
    public AvatarItemUIModel(String id, String url, String alt, boolean isSelected) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(alt, "alt");
        this.id = id;
        this.url = url;
        this.alt = alt;
        this.isSelected = isSelected;
    }

    // Arguments whose bit is set in the mask are replaced by the current values.
    public static AvatarItemUIModel copy$default(AvatarItemUIModel avatarItemUIModel, String id, String url, String alt, boolean isSelected, int mask, Object marker) {
        // Bits map 1 to id, 2 to url, 4 to alt and 8 to isSelected; for example mask 10 (8 + 2)
        // keeps the current url and selection and uses the passed id and alt.
        if ((mask & 1) != 0) {
            id = avatarItemUIModel.id;
        }
        if ((mask & 2) != 0) {
            url = avatarItemUIModel.url;
        }
        if ((mask & 4) != 0) {
            alt = avatarItemUIModel.alt;
        }
        if ((mask & 8) != 0) {
            isSelected = avatarItemUIModel.isSelected;
        }
        // Routing through copy means a null passed for an argument whose bit is clear still throws
        // there.
        return avatarItemUIModel.copy(id, url, alt, isSelected);
    }

    public final AvatarItemUIModel copy(String id, String url, String alt, boolean isSelected) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(alt, "alt");
        return new AvatarItemUIModel(id, url, alt, isSelected);
    }

    public final String getAlt() {
        return this.alt;
    }

    public final String getId() {
        return this.id;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public int hashCode() {
        int idHash = this.id.hashCode();
        int urlHash = this.url.hashCode();
        int altHash = this.alt.hashCode();
        // The selection flag contributes 1 when true and 0 when false.
        int i = this.isSelected ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        // Folds id, url, alt and the flag with multiplier 31, wrapping on int overflow; for id "a"
        // (97), url "b" (98), alt "c" (99) and selected, ((97*31+98)*31+99)*31+1 = 2986975.
        return (((((idHash * 31) + urlHash) * 31) + altHash) * 31) + i;
    }

    public String toString() {
        return "AvatarItemUIModel(id=" + this.id + ", url=" + this.url + ", alt=" + this.alt + ", isSelected=" + this.isSelected + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvatarItemUIModel)) {
            return false;
        }
        AvatarItemUIModel avatarItemUIModel = (AvatarItemUIModel) obj;
        // All four fields must match, and string comparison is by content, not identity.
        return Intrinsics.areEqual(this.id, avatarItemUIModel.id) && Intrinsics.areEqual(this.url, avatarItemUIModel.url) && Intrinsics.areEqual(this.alt, avatarItemUIModel.alt) && this.isSelected == avatarItemUIModel.isSelected;
    }
}
