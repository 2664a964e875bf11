/*
 * Holds a badge's url, alt text and label as a value object; equals, hashCode and toString all
 * cover the three fields, while only label and url have getters.
 */
package com.sydenex.android.ccnamobileapp.quiz.model;

import kotlin.jvm.internal.Intrinsics;

public final class Badge {
    public static final int $stable = 0;
    private String alt;
    private String label;
    private String url;

    public final String getLabel() {
        return this.label;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Badge)) {
            return false;
        }
        Badge badge = (Badge) obj;
        // Fields are compared in the order url, alt, label, stopping at the first mismatch;
        // Intrinsics.areEqual counts two nulls as equal.
        if (!Intrinsics.areEqual(this.url, badge.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alt, badge.alt)) {
            return false;
        }
        return Intrinsics.areEqual(this.label, badge.label);
    }

    @Override
    public int hashCode() {
        String url = this.url;
        int i = 0;
        // With field hashes u, a and l the result is 961u + 31a + l, a null field adding 0, so an
        // all-null badge hashes to 0.
        int urlHash = (url == null ? 0 : url.hashCode()) * 31;
        String alt = this.alt;
        int altHash = (urlHash + (alt == null ? 0 : alt.hashCode())) * 31;
        String label = this.label;
        if (label != null) {
            i = label.hashCode();
        }
        return altHash + i;
    }

    @Override
    public String toString() {
        return "Badge(url=" + this.url + ", alt=" + this.alt + ", label=" + this.label + ")";
    }
}
