package com.sydenex.android.ccnamobileapp.common.ms.model;

import java.util.List;

import runtime.Intrinsics;

/**
 * Model class for reward info
 *
 */
public final class RewardInfo {

    private String title;
    /**
     * List equality goes element by element in order, so the same lines in another order make two
     * RewardInfo objects unequal.
     */
    private List<String> description;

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
        if (!(other instanceof RewardInfo))
            return false;
        RewardInfo rewardInfo = (RewardInfo) other;
        if (!Intrinsics.areEqual(this.title, rewardInfo.title))
            return false;
        if (!Intrinsics.areEqual(this.description, rewardInfo.description))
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
        // A null title and a null list each contribute 0. An empty list hashes to 1, unlike null.
        int result = title == null ? 0 : title.hashCode();
        result = 31 * result + (description == null ? 0 : description.hashCode());
        return result;
    }

    /**
     * toString of the generated instance
     *
     * @return String
     */
    @Override
    public String toString() {
        return "RewardInfo(" +
                "title=" + title +
                ", description=" + description +
                ')';
    }
}
