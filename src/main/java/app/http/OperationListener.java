package app.http;

/**
 * Called when a request starts and when it ends, both with the HttpRequest.
 */
public interface OperationListener {
    /** The request finished with a status that is not an error (onCompletion unless overridden). */
    default void onOperationStart(HttpRequest request) {
        onCompletion(request);
    }

    /** The request failed (onError unless overridden). */
    default void onOperationEnd(HttpRequest response) {
        onError(response);
    }

    default void onCompletion(HttpRequest request) {
    }

    default void onError(HttpRequest request) {
    }

    /** A failed attempt is about to be retried; the count starts at 1. */
    default void retryOccurred(int currentRetryCount) {
    }
}
