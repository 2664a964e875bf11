/*
 * Holds an id with start and end strings and compares and hashes instances by all three. Without a
 * toString override it prints with Object's default form.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PermalinkModel {
    public static final int $stable = 0;

    private String id;

    private String start;

    private String end;

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || !Intrinsics.areEqual(PermalinkModel.class, other.getClass()))
            return false;
        PermalinkModel mLink = (PermalinkModel)other;
        if (Intrinsics.areEqual(this.id, mLink.id) && Intrinsics.areEqual(this.start, mLink.start) && Intrinsics.areEqual(this.end, mLink.end))
            return true;
        return false;
    }

    @Override
    public int hashCode() {
        // Objects.hash starts at 1 and folds each value in with 31, counting nulls as 0, so
        // all-null fields give 31^3 = 29791.
        return Objects.hash(new Object[] { this.id, this.start, this.end });
    }
}
