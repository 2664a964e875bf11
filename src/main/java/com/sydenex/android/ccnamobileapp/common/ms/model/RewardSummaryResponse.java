package com.sydenex.android.ccnamobileapp.common.ms.model;

import runtime.Intrinsics;

/**
 * Model for the reward summary response
 *
 */
public final class RewardSummaryResponse {

    /**
     * Equality is deep: each of these fields is compared through its own equals, so nested cards
     * and lists must match too.
     */
    private RewardsEmptyCard rewardsEmptyView;
    private Earned earned;
    private Sweepstakes sweepstakes;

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
        if (!(other instanceof RewardSummaryResponse))
            return false;
        RewardSummaryResponse summaryResponse = (RewardSummaryResponse) other;
        if (!Intrinsics.areEqual(this.rewardsEmptyView, summaryResponse.rewardsEmptyView))
            return false;
        if (!Intrinsics.areEqual(this.earned, summaryResponse.earned))
            return false;
        if (!Intrinsics.areEqual(this.sweepstakes, summaryResponse.sweepstakes))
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
        // Hash order follows field order. With only sweepstakes set, the result is its hash h
        // alone, since the earlier nulls give 31 * 0 + h = h.
        int result = rewardsEmptyView == null ? 0 : rewardsEmptyView.hashCode();
        result = 31 * result + (earned == null ? 0 : earned.hashCode());
        result = 31 * result + (sweepstakes == null ? 0 : sweepstakes.hashCode());
        return result;
    }

    /**
     * toString of the generated instance
     *
     * @return String
     */
    @Override
    public String toString() {
        return "RewardSummaryResponse(" +
                "rewardsEmptyView=" + rewardsEmptyView +
                ", earned=" + earned +
                ", sweepstakes=" + sweepstakes +
                ')';
    }
}
