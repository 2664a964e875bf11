/*
 * Pairs a label with a status string and compares, hashes and prints instances by those two
 * values, treating a null field as equal only to another null.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import kotlin.jvm.internal.Intrinsics;

public final class Indicator {
    public static final int $stable = 0;

    private String label;
    private String status;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Indicator)) return false;
        Indicator indicator = (Indicator)other;
        if (!Intrinsics.areEqual(this.label, indicator.label)) return false;
        return Intrinsics.areEqual(this.status, indicator.status);
    }

    @Override
    public int hashCode() {
        int zero = 0;
        int result = (this.label == null) ? 0 : this.label.hashCode();
        result *= 31;
        // Example: label "a" with a null status gives 97 * 31 + 0 = 3007.
        result += (this.status == null) ? zero : this.status.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Indicator(label=" + this.label + ", status=" + this.status + ')';
    }
}
