/*
 * Runs one backend call as a queued operation: the constructor fixes name, URL, method, body and
 * headers, and registers the operation as its own listener, so the finished HTTP request comes
 * back to onOperationStart, which splits it by status between the two Listener methods. Most
 * callers build it inside the MsRequests token factory, after a token has been found.
 */
package com.sydenex.android.ms.api;

import app.callback2.BaseCallback;
import app.config.AppConfig;
import app.http.HttpRequest;
import app.logging.AppLogger;
import network.operation.BaseOperation;

import java.nio.charset.StandardCharsets;

/**
 * One call of the earlier generation's backend (a path under the app's base URL, a JSON body for
 * a POST): a 200 answer's body reaches {@link Listener#onAnswer}, anything else
 * {@link Listener#onRefused} with its status and body.
 */
final class MsRequest extends BaseOperation {
    interface Listener {
        void onAnswer(String body);

        void onRefused(int status, String body);
    }

    private final String accessToken;
    private final Listener listener;

    MsRequest(String name, String accessToken, HttpRequest.HttpMethod method, String path, String jsonBody, Listener listener) {
        this.accessToken = accessToken;
        this.listener = listener;
        setRequestName(name);
        setUrl(AppConfig.getBaseUrl() + path);
        setHttpMethod(method);
        // A GET passes no body, so no bytes are set.
        if (jsonBody != null) {
            setBody(jsonBody.getBytes(StandardCharsets.UTF_8));
        }
        BaseOperation.addRequestHeaders$default(this, null, 1, null);
        // Registering itself routes the completed request to onOperationStart below.
        setListener(this);
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public BaseCallback getListener() {
        return null;
    }

    @Override
    public void handleError(int errorCode, String errorMessage) {
        // Only the status is logged; the body goes to the listener.
        AppLogger.instance.logInfo(getRequestName() + " operation failed with " + errorCode);
        listener.onRefused(errorCode, errorMessage);
    }

    @Override
    public void onOperationStart(HttpRequest operation) {
        // Only exactly 200 counts as an answer; 201 or 204 goes to onRefused.
        if (operation.getStatusCode() != 200) {
            handleError(operation.getStatusCode(), operation.getResponseText());
        } else {
            listener.onAnswer(operation.getResponseText());
        }
    }

    /** A path segment, escaped. */
    static String segment(String value) {
        try {
            // URLEncoder form-encodes a space as "+", so "my promo" becomes "my+promo" and then
            // "my%20promo"; a literal plus is already "%2B" and is untouched. Null becomes an
            // empty segment.
            return java.net.URLEncoder.encode(value == null ? "" : value, "UTF-8").replace("+", "%20");
        } catch (java.io.UnsupportedEncodingException e) {
            // UTF-8 is always supported by Java, so this is not expected to be reached.
            throw new IllegalStateException(e);
        }
    }
}
