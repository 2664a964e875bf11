/*
 * Prepares one GET for the rewards home data, optionally flagged as a first visit, and turns the
 * outcome into callback results. The constructor fixes the path, including any query, builds a
 * stream handler and then calls setUpRequest. setUpRequest sets the URL from the base URL and
 * path, an empty body, default headers, this object as listener and the handler as parser. Status
 * handling in onOperationStart, error reporting in handleError and body parsing in the handler
 * each may record flow events and send a Success or Failure.
 */
package app.rewards.api;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIError;
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure;
import com.sydenex.android.ccnamobileapp.base.viewModel.Success;
import com.sydenex.android.ccnamobileapp.reward.model.RewardsHomeApiResponse;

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
 * GET request for the rewards home data. firstTimeVisit changes only the query string. The
 * constructor runs setUpRequest(), and all results go to the callback, which may be null.
 */
public final class RewardHomeRequest extends BaseOperation {

    @NotNull
    public final String accessToken;
    /**
     * Read only in the constructor to pick the query string; kept afterwards as a public field.
     */
    public final boolean firstTimeVisit;

    @Nullable
    public final ApiResultCallback callback;

    /**
     * Fixed label used in log lines and flow events, e.g. "Get Reward Home operation failed".
     */
    @NotNull
    public final String operationName;

    @NotNull
    public final String path;

    @NotNull
    public final StreamHandler responseHandler;

    public RewardHomeRequest(boolean firstTimeVisit, @NotNull String accessToken, @Nullable ApiResultCallback apiResultCallback) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        this.firstTimeVisit = firstTimeVisit;
        this.accessToken = accessToken;
        this.callback = apiResultCallback;
        this.operationName = "Get Reward Home";
        // true gives "/plusonerewards/v1/home?firstTimeVisit=1"; false gives the bare path with no
        // query.
        this.path = "/plusonerewards/v1/home" + (firstTimeVisit ? "?firstTimeVisit=1" : "");
        this.responseHandler = new StreamHandler() {
            @Override
            public void onStreamReceived(@NotNull InputStream stream, long size) {
                Intrinsics.checkNotNullParameter(stream, "stream");
                // A null parse result is handled as a failure by the branch after this block.
                RewardsHomeApiResponse rewardsHomeApiResponse = (RewardsHomeApiResponse) parseResponse(stream, RewardsHomeApiResponse.class);
                if (rewardsHomeApiResponse != null) {
                    RewardHomeRequest rewardHomeRequest = RewardHomeRequest.this;
                    ApiResultCallback listener = rewardHomeRequest.callback;
                    // With no callback a parsed response is dropped, and the return still keeps it
                    // off the Failure path.
                    if (listener != null) {
                        listener.onApiResult(new Success<>(rewardsHomeApiResponse));
                        return;
                    }
                    return;
                }
                RewardHomeRequest failedRequest = RewardHomeRequest.this;
                ApiResultCallback failureListener = failedRequest.callback;
                if (failureListener != null) {
                    // The error from getParseError is what the caller sees when the body could not
                    // be turned into a response.
                    failureListener.onApiResult(new Failure<>(failedRequest.getParseError()));
                }
            }
        };
        AppLogger.Companion.logInfo("Give Feed API Initiated...");
        // Keep this after the assignments: setUpRequest() reads path and responseHandler.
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
        // errorMessage may be null; string concatenation and String.format both print it as
        // "null".
        AppLogger.Companion.logInfo("handleError called with errorCode = [" + errorCode + "], errorMessage = [" + errorMessage + "]");
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String failedMessage = String.format("%1$s operation failed", Arrays.copyOf(new Object[]{this.operationName}, 1));
        Intrinsics.checkNotNullExpressionValue(failedMessage, "format(format, *args)");
        AppLogger.Companion.logInfo(failedMessage);
        String statusMessage = String.format("%1$s operation status code %2$s Response :: %3$s", Arrays.copyOf(new Object[]{this.operationName, Integer.valueOf(errorCode), errorMessage}, 3));
        Intrinsics.checkNotNullExpressionValue(statusMessage, "format(format, *args)");
        AppLogger.Companion.logDebug(statusMessage);
        ApplicationFlow.Companion flowTracker = ApplicationFlow.Companion;
        // Code 503 yields "Get Reward Home operation Error 503", the same event text
        // onOperationStart writes for a 503 status.
        String errorEvent = String.format("%1$s operation Error %2$s", Arrays.copyOf(new Object[]{this.operationName, Integer.valueOf(errorCode)}, 2));
        Intrinsics.checkNotNullExpressionValue(errorEvent, "format(format, *args)");
        flowTracker.recordEvent("Network", "App", errorEvent, true);
        ApiResultCallback apiResultCallback = this.callback;
        // The caller gets the same code and message wrapped as APIError.
        if (apiResultCallback != null) {
            apiResultCallback.onApiResult(new Failure<>(new APIError(errorCode, errorMessage)));
        }
    }

    @NotNull
    public String getOperationName() {
        return this.operationName;
    }

    public void setUpRequest() {
        // The query string in path rides along, since the whole path is appended unchanged.
        String requestUrl = new StringBuilder(AppConfig.getBaseUrl()).append(this.path).toString();
        Intrinsics.checkNotNullExpressionValue(requestUrl, "toString(...)");
        setUrl(requestUrl);
        setHttpMethod(HttpRequest.HttpMethod.GET);
        // The body is set even for GET: the zero-length UTF-8 encoding of an empty string.
        byte[] bytes = "".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        setBody(bytes);
        // Null argument and mask 1 let the helper fall back to the default for its one parameter.
        BaseOperation.addRequestHeadersWithDefaults$default(this, null, 1, null);
        setListener(this);
        setParser(this.responseHandler);
    }

    @Override
    public void onOperationStart(@NotNull HttpRequest operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // Exactly 200 is success; any other status, such as 204 or 304, counts as an error.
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
            // Status code and raw response text become the APIError in the Failure.
            apiResultCallback.onApiResult(new Failure<>(new APIError(operation.getStatusCode(), operation.getResponseText())));
        }
    }
}
