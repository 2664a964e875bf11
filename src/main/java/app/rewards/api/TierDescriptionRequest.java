/*
 * Prepares one GET for the tier descriptions and converts each outcome into results for a
 * callback. The constructor sets token, callback, label, path and a stream handler before calling
 * setUpRequest. setUpRequest points the request at the base URL plus path, gives it an empty body
 * and default headers, and registers this object as listener and the handler as parser. A parsed
 * body becomes a Success, while an unparsable one or an error code becomes a Failure, and status
 * checks and errors are recorded as flow events.
 */
package app.rewards.api;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIError;
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure;
import com.sydenex.android.ccnamobileapp.base.viewModel.Success;
import com.sydenex.android.ccnamobileapp.reward.model.TierDescriptionApiResponse;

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
 * GET request for the tier descriptions. Building an instance runs setUpRequest(). Results reach only
 * the callback, and none are delivered when it is null.
 */
public final class TierDescriptionRequest extends BaseOperation {

    @NotNull
    public final String accessToken;

    /**
     * Also returned by getListener, typed there as BaseCallback.
     */
    @Nullable
    public final ApiResultCallback callback;

    /**
     * Label inside each log line and flow event, e.g. "Get tier description operation Completed
     * Successfully".
     */
    @NotNull
    public final String operationName;

    @NotNull
    public final String path;

    @NotNull
    public final StreamHandler responseHandler;

    public TierDescriptionRequest(@NotNull String accessToken, @Nullable ApiResultCallback listener) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        this.accessToken = accessToken;
        this.callback = listener;
        this.operationName = "Get tier description";
        // No trailing slash or query; setUpRequest appends it to the base URL unchanged.
        this.path = "/plusonerewards/v1/tiers";
        this.responseHandler = new StreamHandler() {
            @Override
            public void onStreamReceived(@NotNull InputStream stream, long size) {
                Intrinsics.checkNotNullParameter(stream, "stream");
                // A null result here is taken as a parse failure.
                TierDescriptionApiResponse tierDescriptionApiResponse = (TierDescriptionApiResponse) parseResponse(stream, TierDescriptionApiResponse.class);
                if (tierDescriptionApiResponse != null) {
                    TierDescriptionRequest tierDescriptionRequest = TierDescriptionRequest.this;
                    ApiResultCallback resultListener = tierDescriptionRequest.callback;
                    // The inner return and the outer one both end the handler, so a parsed
                    // response never also produces a Failure.
                    if (resultListener != null) {
                        resultListener.onApiResult(new Success<>(tierDescriptionApiResponse));
                        return;
                    }
                    return;
                }
                TierDescriptionRequest failedRequest = TierDescriptionRequest.this;
                ApiResultCallback failureListener = failedRequest.callback;
                if (failureListener != null) {
                    // The Failure wraps getParseError, so a body that didn't parse still reaches
                    // the caller.
                    failureListener.onApiResult(new Failure<>(failedRequest.getParseError()));
                }
            }
        };
        AppLogger.Companion.logInfo("Give Feed API Initiated...");
        // The last constructor step: setUpRequest() depends on path and responseHandler being assigned
        // already.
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
        // Logs the inputs verbatim; a null message appears as "null".
        AppLogger.Companion.logInfo("handleError called with errorCode = [" + errorCode + "], errorMessage = [" + errorMessage + "]");
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String failedMessage = String.format("%1$s operation failed", Arrays.copyOf(new Object[]{this.operationName}, 1));
        Intrinsics.checkNotNullExpressionValue(failedMessage, "format(format, *args)");
        AppLogger.Companion.logInfo(failedMessage);
        // Code 500 with message "oops" gives "Get tier description operation status code 500
        // Response :: oops" at debug level.
        String statusMessage = String.format("%1$s operation status code %2$s Response :: %3$s", Arrays.copyOf(new Object[]{this.operationName, Integer.valueOf(errorCode), errorMessage}, 3));
        Intrinsics.checkNotNullExpressionValue(statusMessage, "format(format, *args)");
        AppLogger.Companion.logDebug(statusMessage);
        ApplicationFlow.Companion flowTracker = ApplicationFlow.Companion;
        String errorEvent = String.format("%1$s operation Error %2$s", Arrays.copyOf(new Object[]{this.operationName, Integer.valueOf(errorCode)}, 2));
        Intrinsics.checkNotNullExpressionValue(errorEvent, "format(format, *args)");
        // Uses the same event text as onOperationStart's non-200 branch.
        flowTracker.recordEvent("Network", "App", errorEvent, true);
        ApiResultCallback apiResultCallback = this.callback;
        if (apiResultCallback != null) {
            // Code and message go to the caller unchanged inside an APIError.
            apiResultCallback.onApiResult(new Failure<>(new APIError(errorCode, errorMessage)));
        }
    }

    @NotNull
    public String getOperationName() {
        return this.operationName;
    }

    public void setUpRequest() {
        // Straight concatenation: the path carries the leading slash, so a base URL ending in a
        // slash would give a doubled one.
        String requestUrl = new StringBuilder(AppConfig.getBaseUrl()).append(this.path).toString();
        Intrinsics.checkNotNullExpressionValue(requestUrl, "toString(...)");
        setUrl(requestUrl);
        setHttpMethod(HttpRequest.HttpMethod.GET);
        // A GET still receives a body: the zero-length UTF-8 bytes of an empty string.
        byte[] bytes = "".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        setBody(bytes);
        // Null plus mask 1 makes the helper use the default for its single parameter.
        BaseOperation.addRequestHeadersWithDefaults$default(this, null, 1, null);
        // Registers this object, whose class overrides onOperationStart and handleError, as the
        // operation's listener.
        setListener(this);
        setParser(this.responseHandler);
    }

    @Override
    public void onOperationStart(@NotNull HttpRequest operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // Only 200 records the success event; every other status, 2xx included, records an error
        // and sends a Failure.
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
            // APIError takes the status code and the raw response text.
            apiResultCallback.onApiResult(new Failure<>(new APIError(operation.getStatusCode(), operation.getResponseText())));
        }
    }
}
