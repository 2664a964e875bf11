/*
 * Holds one tier's title, description and image. Equality and hashing compare them in that order.
 */
package com.sydenex.android.ccnamobileapp.reward.model;

import kotlin.jvm.internal.Intrinsics;

public final class Tier {
    public static final int $stable = 0;
    private String description;
    private TierImage image;
    private String title;

    public final String getDescription() {
        return this.description;
    }

    public final TierImage getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Checks title, description and image with null-safe equality, in that order. Because image is
     * a TierImage, the comparison goes on into its badge, id, url and alt.
     */
    @Override
    final public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tier)) {
            return false;
        }
        Tier tier = (Tier) obj;
        if (!Intrinsics.areEqual(this.title, tier.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, tier.description)) {
            return false;
        }
        return Intrinsics.areEqual(this.image, tier.image);
    }

    /**
     * Computes (title hash × 31 + description hash) × 31 + image hash, using the same field order
     * as equals.
     */
    @Override
    final public int hashCode() {
        return (((this.title.hashCode() * 31) + this.description.hashCode()) * 31) + this.image.hashCode();
    }

    @Override
    final public String toString() {
        return "Tier(title=" + this.title + ", description=" + this.description + ", image=" + this.image + ')';
    }
}
