package com.sydenex.android.ccnamobileapp.common.ms.model;

import runtime.Intrinsics;

/**
 * Model class for RewardEndDate
 *
 */
public final class RewardEndDate {

    /**
     * Both fields are plain strings. value is not parsed as a date here, so two spellings of the
     * same date are unequal.
     */
    private String label;
    private String value;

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
        if (!(other instanceof RewardEndDate))
            return false;
        RewardEndDate endDate = (RewardEndDate) other;
        if (!Intrinsics.areEqual(this.label, endDate.label))
            return false;
        if (!Intrinsics.areEqual(this.value, endDate.value))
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
        int result = label == null ? 0 : label.hashCode();
        // Example: label "a" (hash 97) with a null value gives 31 * 97 + 0 = 3007.
        result = 31 * result + (value == null ? 0 : value.hashCode());
        return result;
    }

    /**
     * toString of the generated instance
     *
     * @return String
     */
    @Override
    public String toString() {
        return "RewardEndDate(" +
                "label=" + label +
                ", value=" + value +
                ')';
    }
}
