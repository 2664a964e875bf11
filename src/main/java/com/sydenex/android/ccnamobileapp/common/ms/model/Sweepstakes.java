/*
 * Groups the sweepstakes part of a summary: a list of cards, a see-all button and an empty-state
 * card, with field-by-field equals, hashCode and toString.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import runtime.Intrinsics;

/**
 * Sweepstakes of the reward summary response
 *
 */
public final class Sweepstakes {

    /**
     * List equality and hash depend on element order and on SweepstakesCard's own equals and
     * hashCode, so reordered cards make unequal objects.
     */
    private List<SweepstakesCard> sweepstakesList;
    @Expose
    @SerializedName("actionButton")
    private ActionButton seeAllButton;
    private SweepstakesEmptyCard sweepstakesEmptyView;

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
        if (!(other instanceof Sweepstakes))
            return false;
        Sweepstakes sweepStakes = (Sweepstakes) other;
        if (!Intrinsics.areEqual(this.sweepstakesList, sweepStakes.sweepstakesList))
            return false;
        if (!Intrinsics.areEqual(this.seeAllButton, sweepStakes.seeAllButton))
            return false;
        if (!Intrinsics.areEqual(this.sweepstakesEmptyView, sweepStakes.sweepstakesEmptyView))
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
        int result = sweepstakesList == null ? 0 : sweepstakesList.hashCode();
        result = 31 * result + (seeAllButton == null ? 0 : seeAllButton.hashCode());
        result = 31 * result + (sweepstakesEmptyView == null ? 0 : sweepstakesEmptyView.hashCode());
        return result;
    }

    /**
     * toString of the generated instance
     *
     * @return String
     */
    @Override
    public String toString() {
        return "Sweepstakes(" +
                "sweepstakesList=" + sweepstakesList +
                ", seeAllButton=" + seeAllButton +
                ", sweepstakesEmptyView=" + sweepstakesEmptyView +
                ')';
    }
}
