/*
 * Pairs a label with a value string, compares and hashes instances by both fields, and prints them
 * as RedeemInstruction(label=..., value=...) with nulls printed as null.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import kotlin.jvm.internal.Intrinsics;

public final class RedeemInstruction {
    public static final int $stable = 0;

    private String label;
    private String value;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RedeemInstruction)) return false;
        RedeemInstruction redeemInstruction = (RedeemInstruction)other;
        if (!Intrinsics.areEqual(this.label, redeemInstruction.label)) return false;
        return Intrinsics.areEqual(this.value, redeemInstruction.value);
    }

    @Override
    public int hashCode() {
        int zero = 0;
        // Null fields count 0, so a null label with value "a" hashes to 97, while label "a" with a
        // null value hashes to 3007.
        int result = (this.label == null) ? 0 : this.label.hashCode();
        result *= 31;
        result += (this.value == null) ? zero : this.value.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "RedeemInstruction(label=" + this.label + ", value=" + this.value + ')';
    }
}
