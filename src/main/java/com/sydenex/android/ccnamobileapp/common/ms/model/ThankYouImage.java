/*
 * Holds an image name and URL as a value object whose equality, hash and text form all use both
 * fields together, in that order.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import kotlin.jvm.internal.Intrinsics;

public final class ThankYouImage {
    private String name;
    private String url;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThankYouImage)) {
            return false;
        }
        ThankYouImage thankYouImage = (ThankYouImage) other;
        if (!Intrinsics.areEqual(this.name, thankYouImage.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, thankYouImage.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0. With both fields null the hash is 0*31 + 0 = 0, which agrees
        // with equals, since equals treats two nulls as equal.
        int result = (this.name == null ? 0 : this.name.hashCode()) * 31;
        return result + (this.url != null ? this.url.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ThankYouImage(name=" + this.name + ", url=" + this.url + ')';
    }
}
