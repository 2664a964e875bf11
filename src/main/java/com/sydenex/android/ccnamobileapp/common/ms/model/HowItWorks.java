/*
 * Pairs a title with a list of description strings and compares instances by both, title first.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HowItWorks {
    public static final int $stable = 8;

    private List<String> description;
    private String title;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HowItWorks)) {
            return false;
        }
        HowItWorks howItWorks = (HowItWorks) obj;
        if (!Intrinsics.areEqual(this.title, howItWorks.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, howItWorks.description)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int descriptionHash;
        String title = this.title;
        // Only the title part is multiplied by 31; for example, title "A" (hash 65) with a null
        // description gives 65 times 31, which is 2015, and with an empty description list gives
        // 2016.
        int titleHash = (title == null ? 0 : title.hashCode()) * 31;
        List<String> description = this.description;
        // A null description contributes 0, unlike an empty list, which contributes 1 and is also
        // unequal to null in equals.
        if (description == null) {
            descriptionHash = 0;
        } else {
            descriptionHash = description.hashCode();
        }
        return titleHash + descriptionHash;
    }

    @Override
    public String toString() {
        return "HowItWorks(title=" + this.title + ", description=" + this.description + ')';
    }
}
