/*
 * Holds the image data for a tier: a badge, an id, a URL and alt text. Equality and hashing use
 * the order badge, id, url, alt.
 */
package com.sydenex.android.ccnamobileapp.reward.model;

import kotlin.jvm.internal.Intrinsics;

public final class TierImage {
    public static final int $stable = 0;
    private String alt;
    private String badge;
    /**
     * No getter returns it, yet equals, hashCode and toString all include it, so two images that
     * differ only in id are unequal.
     */
    private String id;
    private String url;

    public final String getAlt() {
        return this.alt;
    }

    public final String getBadge() {
        return this.badge;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Compares badge, id, url and alt with null-safe equality and stops at the first mismatch.
     */
    @Override
    final public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TierImage)) {
            return false;
        }
        TierImage tierImage = (TierImage) obj;
        if (!Intrinsics.areEqual(this.badge, tierImage.badge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, tierImage.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, tierImage.url)) {
            return false;
        }
        return Intrinsics.areEqual(this.alt, tierImage.alt);
    }

    /**
     * Computes ((badge × 31 + id) × 31 + url) × 31 + alt over the fields' string hashes, in the
     * same order as equals.
     */
    @Override
    final public int hashCode() {
        return (((((this.badge.hashCode() * 31) + this.id.hashCode()) * 31) + this.url.hashCode()) * 31) + this.alt.hashCode();
    }

    @Override
    final public String toString() {
        return "TierImage(badge=" + this.badge + ", id=" + this.id + ", url=" + this.url + ", alt=" + this.alt + ')';
    }
}
