/*
 * Builds and runs a GET request that looks up a zip code. It reports the outcome to an
 * ApiResultCallback as a Success holding the parsed ZipCode, or as a Failure holding a parse error
 * or an APIError. The constructor creates the stream handler and only then calls setUpURLRequest,
 * which registers that handler as the parser and this object as its own listener. Parsed bodies
 * arrive in the stream handler, the HTTP status is checked in onOperationStart, and errors come
 * through handleError. Each path also logs and records a flow event.
 */
package app.plusone;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIError;
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure;
import com.sydenex.android.ccnamobileapp.base.viewModel.Success;
import com.sydenex.android.ccnamobileapp.common.ms.model.ZipCode;

import auth.ApiResultCallback;
import app.callback2.BaseCallback;
import app.config.AppConfig;
import app.flow.ApplicationFlow;
import app.http.HttpRequest;
import app.http.StreamHandler;
import app.logging.AppLogger;
import kotlin.text.Regex;
import network.operation.BaseOperation;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;

/**
 * Request used to fetch the zip code
 */
public final class ZipCodeRequest extends BaseOperation {
    /**
     * May be null. Every place that reports a result checks it first and, if it is null, skips
     * reporting without notice.
     */
    public final ApiResultCallback callback;
    public final String operationName = "Zip Code";
    public final String urlPath = "/plusoneprofile/v1/zip/";
    public final String zipCode;
    public final String accessToken;
    public final StreamHandler streamHandler;


    public ZipCodeRequest(String accessToken, String zipCode, ApiResultCallback callback) {
        super();
        this.accessToken = accessToken;
        this.zipCode = zipCode;
        this.callback = callback;
        // Must be assigned before setUpURLRequest runs below, because that method passes this
        // field to setParser.
        this.streamHandler = new StreamHandler() {
            @Override
            public void onStreamReceived(InputStream stream, long fileOffset) {
                ZipCode zipCode = (ZipCode) parseResponse(stream, ZipCode.class);
                // A null parse result becomes a Failure carrying the base operation's parse error
                // instead of a Success.
                if (zipCode != null) {
                    ApiResultCallback zipCodeCallback = ZipCodeRequest.this.callback;
                    if (zipCodeCallback != null) {
                        zipCodeCallback.onApiResult(new Success<>(zipCode));
                    }
                } else {
                    ApiResultCallback zipCodeCallback = ZipCodeRequest.this.callback;
                    if (zipCodeCallback != null) {
                        zipCodeCallback.onApiResult(new Failure<>(ZipCodeRequest.this.getParseError()));
                    }
                }
            }
        };
        this.setUpURLRequest();
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public BaseCallback getListener() {
        return this.callback;
    }

    @Override
    public void handleError(int errorCode, String errorMessage) {
        // Reports the error three ways: info and debug log lines, a recorded Network event reading
        // "Zip Code operation Error" followed by the code, and a Failure that wraps the code and
        // message for the callback.
        AppLogger.INSTANCE.logInfo("handleError called with errorCode = [" + errorCode + "], errorMessage = [" + errorMessage + "]");
        // Arrays.copyOf with the array's own length just gives an equal array, so this formats as
        // "Zip Code operation failed".
        String format = String.format("%1$s operation failed", Arrays.copyOf(new Object[]{this.operationName}, 1));
        AppLogger.INSTANCE.logInfo(format);
        String format2 = String.format("%1$s operation status code %2$s Response :: %3$s", Arrays.copyOf(new Object[]{this.operationName, Integer.valueOf(errorCode), errorMessage}, 3));
        AppLogger.INSTANCE.logDebug(format2);
        ApplicationFlow.ApplicationFlowManager applicationFlowManager = ApplicationFlow.manager;
        String format3 = String.format("%1$s operation Error %2$s", Arrays.copyOf(new Object[]{this.operationName, Integer.valueOf(errorCode)}, 2));
        applicationFlowManager.recordEvent("Network", "App", format3, true);
        ApiResultCallback zipCodeCallback = this.callback;
        if (zipCodeCallback != null) {
            zipCodeCallback.onApiResult(new Failure<>(new APIError(errorCode, errorMessage)));
        }
    }

    public String getOperationName() {
        return this.operationName;
    }

    /**
     * URLEncoder uses form encoding, which turns spaces into '+', so the regex rewrites each '+'
     * as "%20" for use in a path. For "12345 6789" the encoder gives "12345+6789" and the result
     * is "12345%206789". A literal '+' in the input is already encoded as "%2B" and is left alone.
     */
    public void setUpURLRequest() {
        AppLogger.INSTANCE.logInfo("setUpURLRequest called with");
        String updatedValue = this.zipCode;
        AppLogger.INSTANCE.logInfo("zipCode before encoding is " + this.zipCode);
        try {
            String encodedXId = URLEncoder.encode(this.zipCode, "UTF-8");
            updatedValue = new Regex("\\+").replace(encodedXId, "%20");
            AppLogger.INSTANCE.logInfo("zipCode after encoding is " + updatedValue);
        } catch (UnsupportedEncodingException e) {
            AppLogger.INSTANCE.logError("UnsupportedEncodingException while encoding clientId in setUpURLRequest");
            AppLogger.INSTANCE.logError(e);
        }
        // The URL is the configured base URL, then the fixed path, then the encoded zip code, e.g.
        // base + "/plusoneprofile/v1/zip/" + "12345".
        this.setUrl(AppConfig.getBaseUrl() + this.urlPath + updatedValue);
        BaseOperation.addRequestHeadersWithDefaults(this, null, 1, null);
        this.setHttpMethod(HttpRequest.HttpMethod.GET);
        // Registering itself as the listener is what routes the request's lifecycle into
        // onOperationStart below.
        this.setListener(this);
        this.setParser(this.streamHandler);
    }

    /**
     * Despite its name, it inspects a finished response: it logs the status code and body, and
     * treats exactly 200 as success.
     */
    @Override
    public void onOperationStart(HttpRequest operation) {
        AppLogger.INSTANCE.logInfo("onCompletion called withnetworkOperation = [" + operation + "]");
        String format = String.format("%1$s operation completed", Arrays.copyOf(new Object[]{this.operationName}, 1));
        AppLogger.INSTANCE.logInfo(format);
        String format2 = String.format("%1$s operation status code %2$s Response :: %3$s", Arrays.copyOf(new Object[]{this.operationName, Integer.valueOf(operation.getStatusCode()), operation.getResponseText()}, 3));
        AppLogger.INSTANCE.logDebug(format2);
        // For 200 it only records a success event and returns; the Success result itself is sent
        // by the stream handler, not here.
        if (operation.getStatusCode() == 200) {
            ApplicationFlow.ApplicationFlowManager applicationFlowManager = ApplicationFlow.manager;
            String format3 = String.format("%1$s operation Completed Successfully", Arrays.copyOf(new Object[]{this.operationName}, 1));
            applicationFlowManager.recordEvent("Network", "App", format3, true);
            return;
        }
        // Any other status, such as 404 or 500, records an error event and sends a Failure with
        // that status code and the response text.
        ApplicationFlow.ApplicationFlowManager applicationFlowManager2 = ApplicationFlow.manager;
        String format4 = String.format("%1$s operation Error %2$s", Arrays.copyOf(new Object[]{this.operationName, Integer.valueOf(operation.getStatusCode())}, 2));
        applicationFlowManager2.recordEvent("Network", "App", format4, true);
        ApiResultCallback zipCodeCallback = this.callback;
        if (zipCodeCallback != null) {
            zipCodeCallback.onApiResult(new Failure<>(new APIError(operation.getStatusCode(), operation.getResponseText())));
        }
    }

}
