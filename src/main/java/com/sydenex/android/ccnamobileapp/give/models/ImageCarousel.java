/*
 * Holds one carousel image as a url and alt text. No getters, setters or constructor beyond the
 * default are declared. toString, hashCode and equals use url first, then alt.
 */
package com.sydenex.android.ccnamobileapp.give.models;

import kotlin.jvm.internal.Intrinsics;

public final class ImageCarousel {

    public static final int $stable = 0;

    private String alt;
    private String url;

    public String toString() {
        return "ImageCarousel(url=" + this.url + ", alt=" + this.alt + ")";
    }

    public int hashCode() {
        // With url hash u and alt hash a, the result is u*31+a. A null counts as 0, so an instance
        // with both fields null hashes to 0.
        int result = (this.url == null ? 0 : this.url.hashCode()) * 31;
        return result + (this.alt != null ? this.alt.hashCode() : 0);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ImageCarousel)) {
            return false;
        } else {
            ImageCarousel other = (ImageCarousel)o;
            // Two null urls count as equal, so alt then decides the result.
            if (!Intrinsics.areEqual(this.url, other.url)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.alt, other.alt);
            }
        }
    }
}
