package com.sydenex.android.ccnamobileapp.common.ms.model;

import runtime.Intrinsics;

/**
 * class SweepstakesEmptyCard
 *
 */
public final class SweepstakesEmptyCard {

    /**
     * This is the only field, so it alone decides equality and hash: two cards with the same title
     * are equal.
     */
    private String title;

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
        if (!(other instanceof SweepstakesEmptyCard))
            return false;
        SweepstakesEmptyCard stakesEmptyCard = (SweepstakesEmptyCard) other;
        if (!Intrinsics.areEqual(this.title, stakesEmptyCard.title))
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
        // No 31 multiplier is needed with a single field. The hash is title's own hash, or 0 when
        // title is null.
        int result = title == null ? 0 : title.hashCode();
        return result;
    }

    /**
     * toString of the generated instance
     *
     * @return String
     */
    @Override
    public String toString() {
        return "SweepstakesEmptyCard(" +
                "title=" + title +
                ')';
    }
}
