/*
 * Carries an image URL and alt text for the second section. Its private fields are read only by
 * equals, hashCode and toString. It never equals a SectionOneimage, whatever the field values.
 */
package com.sydenex.android.ccnamobileapp.give.models;

import kotlin.jvm.internal.Intrinsics;

public final class SectionTwoimage {
    private String url;
    private String alt;
    public static final int $stable = 0;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SectionTwoimage)) return false;

        SectionTwoimage img = (SectionTwoimage) other;
        // A null url matches only another null url.
        if (!Intrinsics.areEqual(this.url, img.url)) return false;

        return Intrinsics.areEqual(this.alt, img.alt);
    }

    @Override
    public int hashCode() {
        int result = url != null ? url.hashCode() : 0;
        result = 31 * result + (alt != null ? alt.hashCode() : 0);
        return result;
    }

    /**
     * Prints both fields, with "null" shown for a missing one.
     */
    @Override
    public String toString() {
        return "SectionTwoimage(url=" + this.url + ", alt=" + this.alt + ')';
    }
}
