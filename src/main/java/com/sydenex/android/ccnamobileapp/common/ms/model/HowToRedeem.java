/*
 * Holds a list of description strings and a label, and gives value-based equals, hashCode and
 * toString over both fields, so two instances with matching content compare equal and print alike.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HowToRedeem {
    public static final int $stable = 8;

    /**
     * Compared and hashed as a whole list, so under the List contract the same strings in a
     * different order make a different HowToRedeem.
     */
    private List<String> description;
    private String label;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HowToRedeem)) return false;
        HowToRedeem howToRedeem = (HowToRedeem)other;
        if (!Intrinsics.areEqual(this.description, howToRedeem.description)) return false;
        return Intrinsics.areEqual(this.label, howToRedeem.label);
    }

    @Override
    public int hashCode() {
        int zero = 0;
        int result = (this.description == null) ? 0 : this.description.hashCode();
        result *= 31;
        result += (this.label == null) ? zero : this.label.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "HowToRedeem(description=" + this.description + ", label=" + this.label + ')';
    }
}
