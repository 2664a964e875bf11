package com.sydenex.android.ccnamobileapp.base.viewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * APIResult wraps API responses, representing either success with data or a known failure.
 *
 * @param <Success> The type of data returned on success.
 * @param <Failure> The type of the failure value.
 */
public abstract class APIResult<T> {
    /**
     * Both constructors behave the same; the marker is ignored.
     */
    public APIResult(DefaultConstructorMarker marker) {
        this();
    }

    public APIResult() {
    }

}
