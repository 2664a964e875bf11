/*
 * Describes one HTTP GET for a single cause's give details and turns its outcome into an APIResult
 * for the ApiResultCallback. The constructor stores the token, content id and callback, then calls
 * configure. configure builds the URL from the base URL, path and content id, sets an empty body
 * and default headers, and installs the listener and stream handler. A parsed body becomes
 * Success, while a parse failure, a non-200 status in onOperationStart or a handleError call
 * becomes Failure. Outcomes are also logged or recorded as Network events under the operation
 * name.
 */
package galvarex;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIError;
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure;
import com.sydenex.android.ccnamobileapp.base.viewModel.Success;
import com.sydenex.android.ccnamobileapp.give.models.CauseDetailAPIResponse;

import auth.ApiResultCallback;

import app.callback2.BaseCallback;

import app.config.AppConfig;

import app.flow.ApplicationFlow;

import app.http.HttpRequest;
import app.http.StreamHandler;

import app.logging.AppLogger;

import network.operation.BaseOperation;

import java.io.InputStream;
import java.util.Arrays;

public final class GiveCauseDetailRequest extends BaseOperation {
    public final String accessToken;
    /**
     * This callback may be null. Every delivery checks it first, so with a null callback results
     * are dropped.
     */
    public final ApiResultCallback callback;
    public final String contentId;
    public final String operationName = "Give Cause Detail";
    /**
     * The path ends with a slash because configure appends the content id and one more slash after
     * it.
     */
    public final String path = "/plusoneexperiences/v1/giveDetails/";
    public final StreamHandler responseHandler = new StreamHandler() {
        @Override
        public void onStreamReceived(InputStream stream, long length) {
            // A null from parseResponse counts as a failed parse and is reported below as Failure.
            CauseDetailAPIResponse response = (CauseDetailAPIResponse) GiveCauseDetailRequest.this.parseResponse(stream, CauseDetailAPIResponse.class);
            ApiResultCallback resultCallback = GiveCauseDetailRequest.this.callback;
            if (response != null && resultCallback != null) {
                resultCallback.onApiResult(new Success(response));
                return;
            }
            // No parsed response: report the parse error
            if (resultCallback != null) {
                resultCallback.onApiResult(new Failure(GiveCauseDetailRequest.this.getParseError()));
            }
        }
    };

    public GiveCauseDetailRequest(String accessToken, String contentId, ApiResultCallback apiResultCallback) {
        this.accessToken = accessToken;
        this.contentId = contentId;
        this.callback = apiResultCallback;
        AppLogger.Companion.logInfo("Give Feed API Initiated...");
        // configure runs last so that it can use the fields set above. Field initializers such as
        // responseHandler have already run by this point.
        configure();
    }

    @Override
    public String getAccessToken() {
        return this.accessToken;
    }

    @Override
    public BaseCallback getListener() {
        return this.callback;
    }

    @Override
    public void handleError(int errorCode, String errorMessage) {
        AppLogger.Companion appLogger = AppLogger.Companion;
        appLogger.logInfo("handleError called with errorCode = [" + errorCode + "], errorMessage = [" + errorMessage + "]");
        // The argument array is copied and then formatted, giving "Give Cause Detail operation
        // failed".
        String failedMessage = String.format("%1$s operation failed", Arrays.copyOf(new Object[]{this.operationName}, 1));
        appLogger.logInfo(failedMessage);
        // For example, code 404 with message "Not found" is logged as "Give Cause Detail operation
        // status code 404 Response :: Not found".
        String statusMessage = String.format("%1$s operation status code %2$s Response :: %3$s", Arrays.copyOf(new Object[]{this.operationName, Integer.valueOf(errorCode), errorMessage}, 3));
        appLogger.logDebug(statusMessage);
        ApplicationFlow.Companion companion = ApplicationFlow.Companion;
        String errorEvent = String.format("%1$s operation Error %2$s", Arrays.copyOf(new Object[]{this.operationName, Integer.valueOf(errorCode)}, 2));
        companion.recordEvent("Network", "App", errorEvent, true);
        ApiResultCallback apiResultCallback = this.callback;
        if (apiResultCallback != null) {
            // The error code and message are wrapped as an APIError inside Failure.
            apiResultCallback.onApiResult(new Failure(new APIError(errorCode, errorMessage)));
        }
    }

    public String getOperationName() {
        return this.operationName;
    }

    public void configure() {
        // For example, content id abc gives the base URL followed by
        // "/plusoneexperiences/v1/giveDetails/abc/". A null id would be appended as the text null.
        String url = new StringBuilder(AppConfig.getBaseUrl()).append(this.path + this.contentId + "/").toString();
        setUrl(url);
        setHttpMethod(HttpRequest.HttpMethod.GET);
        // The GET is given an explicit zero-length body.
        byte[] bytes = "".getBytes(kotlin.text.Charsets.UTF_8);
        setBody(bytes);
        BaseOperation.addRequestHeadersWithDefaults$default(this, null, 1, null);
        setListener(this);
        // This installs responseHandler, which builds Success or Failure from the response body.
        setParser(this.responseHandler);
    }

    @Override
    public void onOperationStart(HttpRequest httpRequest) {
        // Only status 200 counts as success. Any other code, including 201 or 204, records an
        // error event and reports Failure with the code and the response text.
        if (httpRequest.getStatusCode() == 200) {
            ApplicationFlow.Companion companion = ApplicationFlow.Companion;
            String successEvent = String.format("%1$s operation Completed Successfully", Arrays.copyOf(new Object[]{this.operationName}, 1));
            companion.recordEvent("Network", "App", successEvent, true);
            return;
        }
        ApplicationFlow.Companion companion2 = ApplicationFlow.Companion;
        String errorEvent = String.format("%1$s operation Error %2$s", Arrays.copyOf(new Object[]{this.operationName, Integer.valueOf(httpRequest.getStatusCode())}, 2));
        companion2.recordEvent("Network", "App", errorEvent, true);
        ApiResultCallback apiResultCallback = this.callback;
        if (apiResultCallback != null) {
            apiResultCallback.onApiResult(new Failure(new APIError(httpRequest.getStatusCode(), httpRequest.getResponseText())));
        }
    }
}
