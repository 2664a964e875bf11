package com.sydenex.android.api;

import app.callback2.BaseCallback;
import app.config.AppConfig;
import app.http.HttpRequest;
import network.operation.BaseOperation;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * One call of the API client over the app's HTTP client: the common headers (the app's api key,
 * the bearer token when there is one), an optional JSON body, and the outcome handed to the
 * callback: its answer for a 2xx status, else its failure; then its end.
 */
final class ApiRequest extends BaseOperation {
    private final String operationName;
    private final String accessToken;
    private final ApiResultHandler handler;

    ApiRequest(String operationName, HttpRequest.HttpMethod method, String path, String accessToken, JSONObject body,
               ApiResultHandler handler) {
        this.operationName = operationName;
        this.accessToken = accessToken != null ? accessToken : "";
        this.handler = handler;
        setUrl(AppConfig.getBaseUrl() + path);
        addRequestHeaders(this.accessToken);
        setHttpMethod(method);
        if (body != null) {
            setBody(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        setListener(this);
    }

    String getOperationName() {
        return operationName;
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
    public void retryOccurred(int currentRetryCount) {
        handler.handleStatus(currentRetryCount);
    }

    @Override
    public void onCompletion(HttpRequest request) {
        String body = getResponseText();
        handler.handleSuccess(body != null ? body : "", operationName);
        handler.handleFinished();
    }

    @Override
    public void handleError(int errorCode, String errorMessage) {
        handler.handleFailure(errorCode, errorMessage != null ? errorMessage : "");
        handler.handleFinished();
    }
}
