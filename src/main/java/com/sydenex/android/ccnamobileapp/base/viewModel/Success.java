/*
 * APIResult variant carrying the data of a successful call, with equality, hash and text depending
 * only on that data.
 */
package com.sydenex.android.ccnamobileapp.base.viewModel;

import kotlin.jvm.internal.Intrinsics;

public final class Success<S> extends APIResult<S> {
    private final S data;
    public Success(S data) {
        this.data = data;
    }

    public final S getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Success)) return false;
        Success that = (Success) other;
        // Generic type is erased, so Successes with equal data match whatever S; null data matches
        // only null.
        return Intrinsics.areEqual(this.data, that.data);
    }

    @Override
    public int hashCode() {
        Object value = this.data;
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Success(data=" + this.data + ")";
    }
}
