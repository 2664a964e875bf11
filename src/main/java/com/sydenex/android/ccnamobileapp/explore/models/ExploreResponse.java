/*
 * Wraps one HappyHourCard, comparing and printing responses through it.
 */
package com.sydenex.android.ccnamobileapp.explore.models;

import kotlin.jvm.internal.Intrinsics;

/**
 * A data class representing the ExploreResponse
 */
public final class ExploreResponse {
    public static final int $stable = 8;
    private HappyHourCard happyHourCard;

    public ExploreResponse() {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ExploreResponse)) {
            return false;
        } else {
            ExploreResponse response = (ExploreResponse)other;
            return Intrinsics.areEqual(this.happyHourCard, response.happyHourCard);
        }
    }

    /**
     * Unlike equals, which accepts a null card, this dereferences happyHourCard directly, so
     * hashing requires a non-null card, and the result equals that card's hash.
     */
    public int hashCode() {
        return this.happyHourCard.hashCode();
    }

    public String toString() {
        return "ExploreResponse(happyHourCard=" + this.happyHourCard + ')';
    }
}
