package app.http;

/**
 * Called when a request starts and when it ends, both with the HttpRequest.
 */
public interface OperationListener {
    void onOperationStart(HttpRequest request);

    void onOperationEnd(HttpRequest response);
}
