package com.sydenex.android.ccnamobileapp.base.viewModel;

import tk.h_2;

/**
 * APIResult wraps API responses, representing either success with data or a known failure.
 *
 * @param <Success> The type of data returned on success.
 * @param <Failure> The type of the failure value.
 */
public abstract class APIResult<Success, Failure> {
    /**
     * Both constructors behave the same; the marker is ignored.
     */
    public APIResult(h_2 marker) {
        this();
    }

    public APIResult() {
    }

}
