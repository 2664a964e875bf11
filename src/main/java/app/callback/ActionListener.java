package app.callback;

import network.operation.BaseOperation;

/**
 * Callback given an HTTP status code, message text and the operation it concerns.
 */
public interface ActionListener {
    boolean onResult(int httpStatusCode, String message, BaseOperation operation);
}
