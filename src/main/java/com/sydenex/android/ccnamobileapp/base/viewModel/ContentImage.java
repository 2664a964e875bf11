/*
 * Serializable image description holding a round-edge flag, url, alt text, credit and a required
 * label, with value equality and a second set of getters returning the same fields under other
 * names.
 */
package com.sydenex.android.ccnamobileapp.base.viewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContentImage implements java.io.Serializable {
    private final boolean roundEdges;
    private final String url;
    private final String alt;
    private final String credit;
    private final String label;
    public ContentImage(boolean roundEdges, String url, String alt, String credit, String label) {
        // Rejects a null label by throwing before any field is set; url, alt and credit may be
        // null.
        Intrinsics.checkNotNullParameter(label, "label");
        this.roundEdges = roundEdges;
        this.url = url;
        this.alt = alt;
        this.credit = credit;
        this.label = label;
    }

    /**
     * Default-arguments constructor: bit 0 of {@code any} selects no round edges,
     * bit 4 selects an empty label.
     */
    public ContentImage(boolean roundEdges, String url, String alt, String credit, String label, int any, DefaultConstructorMarker mark) {
        // Bits are applied before the main constructor's null check, so bit 4 (value 16) lets a
        // null label through as empty; e.g. any = 17 gives roundEdges false and label "", while
        // bits 2, 4 and 8 leave url, alt and credit as passed.
        this((any & 1) != 0 ? false : roundEdges, url, alt, credit, ((any & 16) != 0) ? "" : label);
    }

    public final String getAlt() {
        return this.alt;
    }

    public final String getCredit() {
        return this.credit;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean getRoundEdges() {
        return this.roundEdges;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentImage)) return false;
        ContentImage that = (ContentImage) other;
        return this.roundEdges == that.roundEdges
                && Intrinsics.areEqual(this.url, that.url)
                && Intrinsics.areEqual(this.alt, that.alt)
                && Intrinsics.areEqual(this.credit, that.credit)
                && Intrinsics.areEqual(this.label, that.label);
    }

    @Override
    public int hashCode() {
        // Starts from 1 or 0 for the flag, then folds each field with 31 in the same order equals
        // compares them.
        int result = roundEdges ? 1 : 0;
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (alt != null ? alt.hashCode() : 0);
        result = 31 * result + (credit != null ? credit.hashCode() : 0);
        // No null check is needed here because the constructor never lets label be null.
        result = 31 * result + label.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ContentImage(" +
                "roundEdges=" + roundEdges +
                ", url=" + url +
                ", alt=" + alt +
                ", credit=" + credit +
                ", label=" + label +
                ')';
    }

    // The names the content cards read the alt text, the caption and the inset flag under.

    public final String getImageUrl() {
        return this.url;
    }

    public final String getAltText() {
        return this.alt;
    }

    /**
     * Caption maps to credit, not to label.
     */
    public final String getCaption() {
        return this.credit;
    }

    public final boolean isInset() {
        return this.roundEdges;
    }
}
