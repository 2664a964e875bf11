/*
 * Describes one HTTP GET for the why-we-care content and turns its outcome into an APIResult for
 * the ApiResultCallback. The constructor sets the token, callback, operation name and path, then
 * configure builds the URL, an empty body, default headers, the listener and the stream handler. A
 * parsed WhyWeCareAPIResponse becomes Success, while a parse failure, a non-200 status in
 * onOperationStart or a handleError call becomes Failure. Outcomes are also logged or recorded as
 * Network events under "Why We Care".
 */
package galvarex;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIError;
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure;
import com.sydenex.android.ccnamobileapp.base.viewModel.Success;
import com.sydenex.android.ccnamobileapp.give.models.WhyWeCareAPIResponse;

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

public final class WhyWeCareRequest extends BaseOperation {
    public final String accessToken;
    /**
     * This callback may be null. Every delivery checks it first, so with a null callback results
     * are dropped.
     */
    public final ApiResultCallback callback;
    public final String name;
    public final String path;
    public final StreamHandler responseHandler = new StreamHandler() {
        @Override
        public void onStreamReceived(InputStream stream, long length) {
            // A null from parseResponse counts as a failed parse and is reported below as Failure.
            WhyWeCareAPIResponse response = (WhyWeCareAPIResponse) WhyWeCareRequest.this.parseResponse(stream, WhyWeCareAPIResponse.class);
            ApiResultCallback resultCallback = WhyWeCareRequest.this.callback;
            if (response != null && resultCallback != null) {
                resultCallback.onApiResult(new Success(response));
                return;
            }
            // No parsed response: report the parse error
            if (resultCallback != null) {
                resultCallback.onApiResult(new Failure(WhyWeCareRequest.this.getParseError()));
            }
        }
    };

    public WhyWeCareRequest(String accessToken, ApiResultCallback apiResultCallback) {
        this.accessToken = accessToken;
        this.callback = apiResultCallback;
        this.name = "Why We Care";
        // path must be assigned before configure runs, because configure reads it to build the
        // URL.
        this.path = "/plusoneexperiences/v1/giveWhyWeCare";
        AppLogger.Companion.logInfo("Give Feed API Initiated...");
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
        // The argument array is copied and then formatted, giving "Why We Care operation failed".
        String failedMessage = String.format("%1$s operation failed", Arrays.copyOf(new Object[]{this.name}, 1));
        appLogger.logInfo(failedMessage);
        String statusMessage = String.format("%1$s operation status code %2$s Response :: %3$s", Arrays.copyOf(new Object[]{this.name, Integer.valueOf(errorCode), errorMessage}, 3));
        appLogger.logDebug(statusMessage);
        ApplicationFlow.Companion companion = ApplicationFlow.Companion;
        // For example, code 401 gives the recorded event "Why We Care operation Error 401".
        String errorEvent = String.format("%1$s operation Error %2$s", Arrays.copyOf(new Object[]{this.name, Integer.valueOf(errorCode)}, 2));
        companion.recordEvent("Network", "App", errorEvent, true);
        ApiResultCallback apiResultCallback = this.callback;
        if (apiResultCallback != null) {
            // The error code and message are wrapped as an APIError inside Failure.
            apiResultCallback.onApiResult(new Failure(new APIError(errorCode, errorMessage)));
        }
    }

    public String getOperationName() {
        return this.name;
    }

    public void configure() {
        String url = new StringBuilder(AppConfig.getBaseUrl()).append(this.path).toString();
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
        // Only status 200 counts as success. Any other code records an error event and reports
        // Failure with the code and the response text.
        if (httpRequest.getStatusCode() == 200) {
            ApplicationFlow.Companion companion = ApplicationFlow.Companion;
            String successEvent = String.format("%1$s operation Completed Successfully", Arrays.copyOf(new Object[]{this.name}, 1));
            companion.recordEvent("Network", "App", successEvent, true);
            return;
        }
        ApplicationFlow.Companion companion2 = ApplicationFlow.Companion;
        String errorEvent = String.format("%1$s operation Error %2$s", Arrays.copyOf(new Object[]{this.name, Integer.valueOf(httpRequest.getStatusCode())}, 2));
        companion2.recordEvent("Network", "App", errorEvent, true);
        ApiResultCallback apiResultCallback = this.callback;
        if (apiResultCallback != null) {
            apiResultCallback.onApiResult(new Failure(new APIError(httpRequest.getStatusCode(), httpRequest.getResponseText())));
        }
    }
}
