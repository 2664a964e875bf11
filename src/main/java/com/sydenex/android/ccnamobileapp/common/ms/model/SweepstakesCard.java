/*
 * Holds one sweepstakes entry's analytics label, item id, title and entries text, and compares and
 * hashes all four strings in the same order.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import runtime.Intrinsics;

/**
 * class SweepstakesCard
 *
 */
public final class SweepstakesCard {

    private String analyticsLabel;
    private String itemId;
    private String title;
    /**
     * Kept as a string, so equality is textual: "5" and "05" differ.
     */
    private String entries;

    /**
     * compare all fields with the given instance
     *
     * @param other other
     * @return boolean
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SweepstakesCard))
            return false;
        SweepstakesCard card = (SweepstakesCard) other;
        if (!Intrinsics.areEqual(this.analyticsLabel, card.analyticsLabel))
            return false;
        if (!Intrinsics.areEqual(this.itemId, card.itemId))
            return false;
        if (!Intrinsics.areEqual(this.title, card.title))
            return false;
        if (!Intrinsics.areEqual(this.entries, card.entries))
            return false;
        return true;
    }

    /**
     * generate hashcode with the generated instance
     *
     * @return int
     */
    @Override
    public int hashCode() {
        // Nulls count as 0, and each later field folds as 31 * result + hash, in the same field
        // order that equals uses.
        int result = analyticsLabel == null ? 0 : analyticsLabel.hashCode();
        result = 31 * result + (itemId == null ? 0 : itemId.hashCode());
        result = 31 * result + (title == null ? 0 : title.hashCode());
        result = 31 * result + (entries == null ? 0 : entries.hashCode());
        return result;
    }

    /**
     * toString of the generated instance
     *
     * @return String
     */
    @Override
    public String toString() {
        // Uses braces and single quotes, unlike the other models' parentheses. A null field prints
        // as 'null' with quotes, so it looks the same as the literal text null.
        return "SweepstakesCard{" +
                "analyticsLabel='" + analyticsLabel + '\'' +
                ", itemId='" + itemId + '\'' +
                ", title='" + title + '\'' +
                ", entries='" + entries + '\'' +
                '}';
    }
}
