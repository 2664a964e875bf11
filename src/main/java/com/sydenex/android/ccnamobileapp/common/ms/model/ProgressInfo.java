/*
 * Pairs an achieved string with a label and compares, hashes and prints instances by both, with
 * nulls equal only to nulls.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressInfo {
    public static final int $stable = 0;

    private String achieved;
    private String label;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProgressInfo)) return false;
        ProgressInfo progressInfo = (ProgressInfo)other;
        if (!Intrinsics.areEqual(this.achieved, progressInfo.achieved)) return false;
        return Intrinsics.areEqual(this.label, progressInfo.label);
    }

    @Override
    public int hashCode() {
        int zero = 0;
        // Example: achieved "a" and label "b" give 97 * 31 + 98 = 3105, the same as the hash of
        // the string "ab".
        int result = (this.achieved == null) ? 0 : this.achieved.hashCode();
        result *= 31;
        result += (this.label == null) ? zero : this.label.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ProgressInfo(achieved=" + this.achieved + ", label=" + this.label + ')';
    }
}
