/*
 * Builds a GET request for the avatar list at the configured base URL with the default request
 * headers, and registers itself as the operation's listener. The parser lambda reads the response
 * body into an array and sends the callback either a Success holding the list or a Failure holding
 * the parse error. A status other than 200 seen in onOperationStart goes through handleError,
 * which sends a Failure carrying the code and response text. Both deliveries are skipped when the
 * callback is null.
 */
package com.sydenex.android.ccnamobileapp.profile.services;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIError;
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure;
import com.sydenex.android.ccnamobileapp.base.viewModel.Success;
import com.sydenex.android.ccnamobileapp.profile.models.ProfileAvatar;

import java.util.Arrays;

import app.callback2.BaseCallback;
import app.config.AppConfig;
import app.http.HttpRequest;
import app.logging.AppLogger;
import auth.ApiResultCallback;
import network.operation.BaseOperation;

/**
 * GET of the avatar catalogue, the avatars a user can pick for the profile. The parsed list
 * reaches the callback as Success, anything else as Failure.
 */
public final class GetAvatarService extends BaseOperation {
    public final String accessToken;
    public final ApiResultCallback callback;
    public final String operationName = "Get Avatar";

    public GetAvatarService(String accessToken, ApiResultCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
        AppLogger.instance.logInfo("Get Avatar API Initiated...");
        setUrl(AppConfig.getBaseUrl() + "/plusoneprofile/v1/avatars");
        setHttpMethod(HttpRequest.HttpMethod.GET);
        BaseOperation.addRequestHeaders$default(this, null, 1, null);
        setListener(this);
        setParser((stream, size) -> {
            // A null array counts as a parse failure, so the callback receives a Failure rather
            // than an empty list.
            ProfileAvatar[] avatars = (ProfileAvatar[]) parseResponse(stream, ProfileAvatar[].class);
            if (callback != null) callback.onApiResult(avatars != null ? new Success<>(Arrays.asList(avatars)) : new Failure(getParseError()));
        });
    }

    public String getOperationName() {
        return operationName;
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public BaseCallback getListener() {
        return callback;
    }

    @Override
    public void handleError(int errorCode, String errorMessage) {
        AppLogger.instance.logInfo(operationName + " operation failed with " + errorCode);
        if (callback != null) callback.onApiResult(new Failure(new APIError(errorCode, errorMessage)));
    }

    @Override
    public void onOperationStart(HttpRequest operation) {
        // Only exactly 200 counts as success: a 204 or a 401, for example, reaches handleError
        // with that code and the response text as the message.
        if (operation.getStatusCode() != 200) handleError(operation.getStatusCode(), operation.getResponseText());
    }
}
