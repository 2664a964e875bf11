/*
 * Prepares one GET for the whole rewards list and converts what comes back into results for a
 * callback. The constructor stores the token and callback, builds a stream handler, and ends by
 * calling setUpRequest. setUpRequest points the request at the configured base URL plus the fixed
 * path, and installs this object as listener and the handler as parser. onOperationStart reacts to
 * the status code, handleError to a reported error code, and the handler to a body; each records
 * flow events or sends a Success or Failure.
 */
package app.rewards.api;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIError;
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure;
import com.sydenex.android.ccnamobileapp.base.viewModel.Success;
import com.sydenex.android.ccnamobileapp.reward.model.AllRewardsApiResponse;

import app.callback2.BaseCallback;
import app.config.AppConfig;
import app.flow.ApplicationFlow;
import app.http.HttpRequest;
import app.http.StreamHandler;
import app.logging.AppLogger;
import auth.ApiResultCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.Charsets;
import network.operation.BaseOperation;

import java.io.InputStream;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * GET request for the full rewards list. The constructor already runs setUpRequest(), so a new instance
 * comes configured. Every outcome, success or failure, goes only to the callback; with a null
 * callback results are dropped.
 */
public final class AllRewardsRequest extends BaseOperation {

    /**
     * Handed back through getAccessToken; the constructor throws if it is null.
     */
    @NotNull
    public final String accessToken;

    @Nullable
    public final ApiResultCallback callback;

    /**
     * Fixed label used in every log line and flow event this class writes.
     */
    @NotNull
    public final String operationName;

    /**
     * Relative path with its own leading slash, appended to the base URL as it stands.
     */
    @NotNull
    public final String path;

    @NotNull
    public final StreamHandler responseHandler;

    public AllRewardsRequest(@NotNull String accessToken, @Nullable ApiResultCallback apiResultCallback) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        this.accessToken = accessToken;
        this.callback = apiResultCallback;
        this.operationName = "Get All Reward";
        this.path = "/plusonerewards/v1/allRewards";
        // Parser for the response body; each call ends in at most one callback result.
        this.responseHandler = new StreamHandler() {
            @Override
            public void onStreamReceived(@NotNull InputStream stream, long size) {
                Intrinsics.checkNotNullParameter(stream, "stream");
                // A null from parseResponse is treated as a parse failure and leads to the Failure
                // branch below.
                AllRewardsApiResponse allRewardsApiResponse = (AllRewardsApiResponse) parseResponse(stream, AllRewardsApiResponse.class);
                if (allRewardsApiResponse != null) {
                    AllRewardsRequest allRewardsRequest = AllRewardsRequest.this;
                    ApiResultCallback listener = allRewardsRequest.callback;
                    // Both returns leave the handler, so a parsed response never reaches the
                    // Failure path, even when no callback is set.
                    if (listener != null) {
                        listener.onApiResult(new Success<>(allRewardsApiResponse));
                        return;
                    }
                    return;
                }
                AllRewardsRequest failedRequest = AllRewardsRequest.this;
                ApiResultCallback failureListener = failedRequest.callback;
                if (failureListener != null) {
                    // getParseError supplies the error, so a body that didn't parse still reaches
                    // the caller as a Failure.
                    failureListener.onApiResult(new Failure<>(failedRequest.getParseError()));
                }
            }
        };
        AppLogger.Companion.logInfo("Give Feed API Initiated...");
        // Must stay last in the constructor: setUpRequest() reads path and responseHandler, so calling
        // it before they are assigned would configure the request with null values.
        setUpRequest();
    }

    @Override
    @NotNull
    public String getAccessToken() {
        return this.accessToken;
    }

    @Override
    @Nullable
    public BaseCallback getListener() {
        return this.callback;
    }

    @Override
    public void handleError(int errorCode, @Nullable String errorMessage) {
        // A null message is printed as "null" here and in the formatted lines below.
        AppLogger.Companion.logInfo("handleError called with errorCode = [" + errorCode + "], errorMessage = [" + errorMessage + "]");
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // Arrays.copyOf with an unchanged length just passes the array as the varargs; the result
        // reads "Get All Reward operation failed".
        String failedMessage = String.format("%1$s operation failed", Arrays.copyOf(new Object[]{this.operationName}, 1));
        Intrinsics.checkNotNullExpressionValue(failedMessage, "format(format, *args)");
        AppLogger.Companion.logInfo(failedMessage);
        // For code 401 and message "denied" this gives "Get All Reward operation status code 401
        // Response :: denied", written at debug level.
        String statusMessage = String.format("%1$s operation status code %2$s Response :: %3$s", Arrays.copyOf(new Object[]{this.operationName, Integer.valueOf(errorCode), errorMessage}, 3));
        Intrinsics.checkNotNullExpressionValue(statusMessage, "format(format, *args)");
        AppLogger.Companion.logDebug(statusMessage);
        ApplicationFlow.Companion flowTracker = ApplicationFlow.Companion;
        String errorEvent = String.format("%1$s operation Error %2$s", Arrays.copyOf(new Object[]{this.operationName, Integer.valueOf(errorCode)}, 2));
        Intrinsics.checkNotNullExpressionValue(errorEvent, "format(format, *args)");
        // Same event text as the non-200 path of onOperationStart, so both kinds of error look
        // alike in the flow record.
        flowTracker.recordEvent("Network", "App", errorEvent, true);
        ApiResultCallback apiResultCallback = this.callback;
        if (apiResultCallback != null) {
            apiResultCallback.onApiResult(new Failure<>(new APIError(errorCode, errorMessage)));
        }
    }

    @NotNull
    public String getOperationName() {
        return this.operationName;
    }

    public void setUpRequest() {
        String requestUrl = new StringBuilder(AppConfig.getBaseUrl()).append(this.path).toString();
        Intrinsics.checkNotNullExpressionValue(requestUrl, "toString(...)");
        setUrl(requestUrl);
        setHttpMethod(HttpRequest.HttpMethod.GET);
        // A GET still gets a body, the zero-length UTF-8 bytes of an empty string.
        byte[] bytes = "".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        setBody(bytes);
        // Default-argument helper: null plus mask 1 makes the header method use the default for
        // its single parameter.
        BaseOperation.addRequestHeadersWithDefaults$default(this, null, 1, null);
        // Registers this object, whose class overrides onOperationStart and handleError, as the
        // operation's listener.
        setListener(this);
        setParser(this.responseHandler);
    }

    @Override
    public void onOperationStart(@NotNull HttpRequest operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // Only status 200 counts as success; any other code, even another 2xx such as 204, records
        // an error and sends a Failure.
        if (operation.getStatusCode() == 200) {
            ApplicationFlow.Companion flowTracker = ApplicationFlow.Companion;
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String successEvent = String.format("%1$s operation Completed Successfully", Arrays.copyOf(new Object[]{this.operationName}, 1));
            Intrinsics.checkNotNullExpressionValue(successEvent, "format(format, *args)");
            flowTracker.recordEvent("Network", "App", successEvent, true);
            return;
        }
        ApplicationFlow.Companion flowTracker = ApplicationFlow.Companion;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String errorEvent = String.format("%1$s operation Error %2$s", Arrays.copyOf(new Object[]{this.operationName, Integer.valueOf(operation.getStatusCode())}, 2));
        Intrinsics.checkNotNullExpressionValue(errorEvent, "format(format, *args)");
        flowTracker.recordEvent("Network", "App", errorEvent, true);
        ApiResultCallback apiResultCallback = this.callback;
        if (apiResultCallback != null) {
            // The Failure carries the status code and raw response text, e.g. APIError(500, body).
            apiResultCallback.onApiResult(new Failure<>(new APIError(operation.getStatusCode(), operation.getResponseText())));
        }
    }
}
