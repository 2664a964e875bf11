/*
 * APIResult variant carrying the APIError of an unsuccessful call; getFailure and getError return
 * the same error, and equality, hash and text depend only on it.
 */
package com.sydenex.android.ccnamobileapp.base.viewModel;

import kotlin.jvm.internal.Intrinsics;

public final class Failure<S> extends APIResult<S> {
    private final APIError failure;

    public Failure(APIError failure) {
        super();
        this.failure = failure;
    }

    public final APIError getFailure() {
        return this.failure;
    }

    public final APIError getError() {
        return this.failure;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Failure)) return false;
        Failure that = (Failure) other;
        return Intrinsics.areEqual(this.failure, that.failure);
    }

    @Override
    public int hashCode() {
        // A null error hashes to 0, and two Failures with null errors compare equal.
        Object value = this.failure;
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Failure(failure=" + this.failure + ")";
    }
}
