/*
 * Configures a POST that plays one promotion and routes its outcomes to an optional
 * ApiResultCallback. The constructor builds the play path from the promotion id, installs a stream
 * handler that parses a PromotionResultApiResponse, and then calls configureRequest to set the
 * URL, the method, an empty body, the default headers, the listener and the parser. A parsed body
 * is delivered as Success, and an unparsable one as Failure carrying the parse error. Both a
 * non-200 status reported to onOperationStart and an error passed to handleError are logged,
 * recorded as Network/App flow events and delivered as Failure with the code and message.
 */
package app.promotion.network;

import app.callback2.BaseCallback;
import app.config.AppConfig;
import app.flow.ApplicationFlow;
import app.logging.AppLogger;

import auth.ApiResultCallback;

import kotlin.text.Charsets;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIError;
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure;
import com.sydenex.android.ccnamobileapp.base.viewModel.Success;
import com.sydenex.android.ccnamobileapp.promotion.model.PromotionResultApiResponse;

import kotlin.Unit;

import app.http.HttpRequest;
import app.http.StreamHandler;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;

import network.operation.BaseOperation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class PromotionPlayRequest extends BaseOperation {
    /**
     * The optional result receiver. Each use is guarded by a null check, so a request built
     * without a listener runs but reports nothing.
     */
    public final ApiResultCallback listener9;
    public final StreamHandler streamHandler;
    /**
     * Appears in the formatted log lines and flow events that this request emits.
     */
    public final String operationName;
    public final String accessToken;
    public final String path;

    public final String promotionId;

    public PromotionPlayRequest(String promotionId, String accessToken, ApiResultCallback listener) {
        Intrinsics.checkNotNullParameter(promotionId, "promotionId");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        this.operationName = "Post Play Happy Hour";
        this.promotionId = promotionId;
        this.accessToken = accessToken;
        this.listener9 = listener;
        // For id "7" the path becomes /plusonepromotion/v1/play/7, and configureRequest later
        // joins it to the base URL.
        this.path = "/plusonepromotion/v1/play/" + promotionId;

        // Created ahead of configureRequest, since that method registers this field as the parser
        // and would otherwise pick up null.
        this.streamHandler = (new StreamHandler() {
            public void onStreamReceived(InputStream stream, long length) {
                Intrinsics.checkNotNullParameter(stream, "stream");

                // When parsing gives null, the success branch is skipped and a Failure built from
                // the parse error is reported instead.
                PromotionResultApiResponse response = (PromotionResultApiResponse) PromotionPlayRequest.accessParseResponse(
                        PromotionPlayRequest.this, stream, PromotionResultApiResponse.class);

                if (response != null) {
                    ApiResultCallback callback = PromotionPlayRequest.accessListener(PromotionPlayRequest.this);
                    // With no listener, delivered remains null, so execution drops into the
                    // failure branch, which also finds no listener and exits quietly.
                    Unit delivered = null;
                    if (callback != null) {
                        callback.onApiResult((new Success(response)));
                        delivered = Unit.INSTANCE;
                    }
                    if (null != delivered) {
                        return;
                    }
                }
                PromotionPlayRequest request = PromotionPlayRequest.this;
                ApiResultCallback failureCallback = PromotionPlayRequest.accessListener(request);

                if (failureCallback != null) {
                    // The failure cause is the APIError from getParseError, which separates a body
                    // that could not be decoded from an HTTP-level error.
                    failureCallback.onApiResult(new Failure(PromotionPlayRequest.accessParseError(request)));
                    Unit unit = Unit.INSTANCE;
                }
            }
        });
        AppLogger.FileLogWriter logger = AppLogger.instance;
        logger.logInfo("Post Play Happy Hour API Initiated...");
        // Placed last because configuration depends on path and streamHandler having been
        // assigned.
        this.configureRequest();
    }

    /**
     * These static accessors give the anonymous handler explicit access to the listener and the
     * inherited parse helpers.
     */
    public static final ApiResultCallback accessListener(PromotionPlayRequest request) {
        return request.listener9;
    }

    public static final APIError accessParseError(PromotionPlayRequest request) {
        return request.getParseError();
    }

    public static final Object accessParseResponse(PromotionPlayRequest request, InputStream stream, Class type) {
        return request.parseResponse(stream, type);
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public BaseCallback getListener() {
        return this.listener9;
    }

    /**
     * Logs the failure at info and debug level and records a flow event, then hands the listener a
     * Failure. For example, code 404 records "Post Play Happy Hour operation Error 404", and the
     * listener receives APIError(404, errorMessage).
     */
    public void handleError(int errorCode, String errorMessage) {
        AppLogger.FileLogWriter logger = AppLogger.instance;
        logger.logInfo("handleError called with errorCode = [" + errorCode + "], errorMessage = [" + errorMessage + "]");
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String failedMessage = String.format("%1$s operation failed", Arrays.copyOf(new Object[]{this.operationName}, 1));
        Intrinsics.checkNotNullExpressionValue(failedMessage, "format(format, *args)");
        logger.logInfo(failedMessage);
        String statusMessage = String.format("%1$s operation status code %2$s Response :: %3$s", Arrays.copyOf(new Object[]{this.operationName, errorCode, errorMessage}, 3));
        Intrinsics.checkNotNullExpressionValue(statusMessage, "format(format, *args)");
        logger.logDebug(statusMessage);
        ApplicationFlow.ApplicationFlowManager flow = ApplicationFlow.manager;
        String errorEvent = String.format("%1$s operation Error %2$s", Arrays.copyOf(new Object[]{this.operationName, errorCode}, 2));
        Intrinsics.checkNotNullExpressionValue(errorEvent, "format(format, *args)");
        flow.recordEvent("Network", "App", errorEvent, true);
        ApiResultCallback callback = this.listener9;
        if (callback != null) {
            callback.onApiResult(new Failure(new APIError(errorCode, errorMessage)));
        }
    }

    public String getOperationName() {
        return this.operationName;
    }

    public void configureRequest() {
        this.setUrl(AppConfig.getBaseUrl() + this.path);
        this.setHttpMethod(HttpRequest.HttpMethod.POST);
        Charset charset = Charsets.UTF_8;
        String emptyBody = "";
        // The POST carries a zero-length UTF-8 body, because the promotion id travels only in the
        // path.
        byte[] body = emptyBody.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(body, "this as java.lang.String).getBytes(charset)");
        this.setBody(body);
        addRequestHeadersWithDefaults(this, null, 1, null);
        // Makes this operation its own listener, so its onOperationStart and handleError overrides
        // take part in the request.
        this.setListener(this);
        this.setParser((streamHandler));
    }

    public void onOperationStart(HttpRequest operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");

        ApplicationFlow.ApplicationFlowManager flow;
        String name;
        String message;
        // Any status other than exactly 200 counts as an error. A 202, for example, is reported to
        // the listener as Failure with 202 and the response text.
        if (operation.getStatusCode() == 200) {
            flow = ApplicationFlow.manager;
            name = this.operationName;
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            message = String.format("%1$s operation Completed Successfully", Arrays.copyOf(new Object[]{name}, 1));
            Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
            flow.recordEvent("Network", "App", message, true);
        } else {
            flow = ApplicationFlow.manager;
            name = this.operationName;
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            message = String.format("%1$s operation Error %2$s", Arrays.copyOf(new Object[]{name, operation.getStatusCode()}, 2));
            Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
            flow.recordEvent("Network", "App", message, true);
            ApiResultCallback callback = this.listener9;
            if (callback != null) {
                callback.onApiResult(new Failure(new APIError(operation.getStatusCode(), operation.getResponseText())));
            }
        }
    }

}
