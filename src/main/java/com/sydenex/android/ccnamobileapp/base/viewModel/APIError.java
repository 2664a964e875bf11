package com.sydenex.android.ccnamobileapp.base.viewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents an error response from the API, typically containing a code and message.
 */
public final class APIError {
    private final int code;
    private final String message;

    /**
     * Constructs an APIError with the given code and optional message.
     * @param code The error code from the API.
     * @param message The error message, or null if not provided.
     */
    public APIError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Default-arguments constructor: bit 0 of {@code defaults} selects a code of -1,
     * bit 1 selects no message.
     */
    public APIError(int code, String message, int defaults, DefaultConstructorMarker marker) {
        // Example: defaults 3 gives code -1 and a null message. Defaults 2 keeps the code and
        // drops the message.
        this((defaults & 1) != 0 ? -1 : code, (defaults & 2) != 0 ? null : message);
    }

    public final int getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof APIError)) return false;
        APIError that = (APIError) other;
        return this.code == that.code
                && Intrinsics.areEqual(this.message, that.message);
    }

    @Override
    public int hashCode() {
        // Example: code 5 with a null message hashes to 31 * 5 + 0 = 155.
        int result = Integer.hashCode(code);
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "APIError(code=" + code + ", message=" + message + ")";
    }
}
