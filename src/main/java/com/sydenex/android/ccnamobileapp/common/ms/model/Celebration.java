/*
 * Pairs a program image with a reward name, and compares and hashes the two as one value.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import kotlin.jvm.internal.Intrinsics;

public final class Celebration {
    
    public static final int $stable = 0;
    private String programImage;
    private String rewardName;

    /**
     * Both fields may be null; a null field matches only another null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Celebration)) {
            return false;
        }
        Celebration celebration = (Celebration) obj;
        if (!Intrinsics.areEqual(this.programImage, celebration.programImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rewardName, celebration.rewardName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String programImage = this.programImage;
        int i = (programImage == null ? 0 : programImage.hashCode()) * 31;
        String rewardName = this.rewardName;
        // rewardName is added last with no multiplier. programImage null and rewardName "a" give
        // 0*31 + 97 = 97, while the same strings swapped give 97*31 = 3007.
        return i + (rewardName == null ? 0 : rewardName.hashCode());
    }

    @Override
    public String toString() {
        return "Celebration(programImage=" + this.programImage + ", rewardName=" + this.rewardName + ')';
    }
}
