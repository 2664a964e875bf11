/*
 * Holds an image URL and alt text as a value that is compared, hashed and printed by both fields.
 * With no getters, the private fields are read only by these three methods.
 */
package com.sydenex.android.ccnamobileapp.give.models;

import kotlin.jvm.internal.Intrinsics;

public final class SectionOneimage {
    public static final int $stable = 0;
    private String url;
    private String alt;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SectionOneimage)) return false;

        SectionOneimage img = (SectionOneimage) other;
        if (!Intrinsics.areEqual(url, img.url)) return false;

        return Intrinsics.areEqual(alt, img.alt);
    }

    @Override
    public int hashCode() {
        // Both fields null gives 0. A null url with alt "a" gives 31*0+97 = 97.
        int result = (url != null) ? url.hashCode() : 0;
        result = 31 * result + ((alt != null) ? alt.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SectionOneimage(url=" + url + ", alt=" + alt + ")";
    }
}
