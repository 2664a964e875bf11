/*
 * Pairs an int image resource id with a description, comparing pagers on both.
 */
package com.sydenex.android.ccnamobileapp.explore.models;

import kotlin.jvm.internal.Intrinsics;

/**
 * A data class representing the HappyHourPager.
 */
public final class HappyHourPager {
    public static final int $stable = 0;

    /**
     * A primitive, so it reads 0 when unset, and equals compares it with !=.
     */
    private int imageResourceId;

    private String imageDescription;

    public HappyHourPager() {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HappyHourPager)) {
            return false;
        } else {
            HappyHourPager pager = (HappyHourPager)other;
            if (this.imageResourceId != pager.imageResourceId) {
                return false;
            } else {
                return Intrinsics.areEqual(this.imageDescription, pager.imageDescription);
            }
        }
    }

    /**
     * Integer.hashCode returns the value itself, so id 7 with description hash d gives 7 * 31 + d
     * = 217 + d; a null description throws here.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.imageResourceId);
        return result * 31 + this.imageDescription.hashCode();
    }

    public String toString() {
        return "HappyHourPager(imageResourceId=" + this.imageResourceId + ", imageDescription=" + this.imageDescription + ')';
    }
}
