package app.callback;

import network.operation.BaseOperation;

/**
 * Callback given an HTTP status code, message text and the operation it concerns.
 */
public interface ActionListener {
    boolean onError(int httpStatusCode, String message, BaseOperation operation);

    /** True when the error was taken care of (the operation does not report it further). */
    default boolean handleError(int httpStatusCode, String message, BaseOperation operation) {
        return onError(httpStatusCode, message, operation);
    }
}
