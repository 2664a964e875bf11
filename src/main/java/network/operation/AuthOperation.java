/*
 * Builds and runs a POST to the profile service's postAuth endpoint that sends the sign-in context
 * as JSON and hands the parsed AuthResponse to an AuthCallback. The constructor stores the fields,
 * creates responseCallback and then calls setUpRequest, which sets the URL, method, body and
 * headers, registers the operation as its own listener and installs responseCallback as the
 * parser. The callback receives the parsed response, together with channelId, through
 * responseCallback. Non-200 completions and failures routed through BaseOperation.onError reach
 * the callback's onError after an error event is recorded with the application flow manager.
 */
package network.operation;

import app.callback2.AuthCallback;
import app.callback2.BaseCallback;
import app.config.AppConfig;
import app.config.JsonParser;
import app.flow.ApplicationFlow;
import app.http.HttpRequest;
import app.http.StreamHandler;
import app.logging.AppLogger;
import app.logging.AppLogger.FileLogWriter;
import com.sydenex.android.ccnamobileapp.common.ms.model.AuthResponse;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthOperation extends BaseOperation {
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    /**
     * Only ever sent as the bearer token through getAccessToken, because setUpRequest passes a
     * null token to addRequestHeaders.
     */
    public final String accessToken;
    public final String operationName;
    public final StreamHandler responseCallback;
    /**
     * These fields are mutable, but the request body is built once, in the constructor's call to
     * setUpRequest, so later changes only matter if buildBodyRequest or setUpRequest runs again;
     * channelId is also read when a response arrives.
     */
    public String authType;
    public String socialProvider;
    public String channelId;
    public String containerId;
    public String deviceType;
    public String sourceScreen;
    public String sourceId;
    public AuthCallback authListener;

    public AuthOperation(String accessToken, String authType, String socialProvider, String channelId, String containerId, String deviceType, String sourceScreen, String sourceId, AuthCallback authListener) {
        this.accessToken = accessToken;
        this.authType = authType;
        this.socialProvider = socialProvider;
        this.channelId = channelId;
        this.containerId = containerId;
        this.deviceType = deviceType;
        this.sourceScreen = sourceScreen;
        this.sourceId = sourceId;
        this.authListener = authListener;
        this.operationName = "Auth";
        // The listener and channelId are read when the stream arrives, not at construction, so
        // their values at delivery time are the ones used, and a listener set to null by then gets
        // nothing.
        this.responseCallback = new StreamHandler() {
            @Override
            public void onStreamReceived(InputStream stream, long length) {
                AuthResponse response = (AuthResponse) JsonParser.INSTANCE.parseResponse(stream, AuthResponse.class);
                AuthCallback listener = AuthOperation.this.authListener;
                if (listener != null) {
                    listener.onAuthenticated(response, AuthOperation.this.channelId);
                }

            }
        };
        FileLogWriter logger = AppLogger.INSTANCE;
        // The log line lists every sign-in field and the listener, but not the access token.
        StringBuilder message = (new StringBuilder()).append("AuthOperationOld called with authType = [").append(authType).append("], socialProvider = [").append(socialProvider).append("], channelId = [").append(channelId).append("], containerId = [").append(containerId).append("], deviceType = [").append(deviceType).append("], sourceScreen = [").append(sourceScreen).append("], sourceId = [").append(sourceId).append("], authListener = [");
        logger.logInfo(message.append(authListener).append(']').toString());
        // Must stay last: setUpRequest reads every field assigned above and passes
        // responseCallback to setParser, which would be null if this call came earlier.
        this.setUpRequest();
    }

    @Override
    public BaseCallback getListener() {
        // BaseOperation.retryOccurred reports retry counts to whatever is returned here, including
        // null, which it skips.
        return this.authListener;
    }

    @Override
    public void handleError(int errorCode, String errorMessage) {
        FileLogWriter logger = AppLogger.INSTANCE;
        logger.logInfo("handleError called with errorCode = [" + errorCode + "], errorMessage = [" + errorMessage + ']');
        String failedMessage = String.format("%1$s operation failed", this.operationName);
        logger.logInfo(failedMessage);
        String statusMessage = String.format("%1$s operation status code %2$s Response :: %3$s", this.operationName, errorCode, errorMessage);
        logger.logDebug(statusMessage);
        ApplicationFlow.ApplicationFlowManager flowManager = ApplicationFlow.manager;
        String errorEvent = String.format("%1$s operation Error %2$s", this.operationName, errorCode);
        flowManager.recordEvent("Network", "App", errorEvent, true);
        AuthCallback listener = this.authListener;
        if (listener != null) {
            listener.onError(errorCode, errorMessage);
        }

    }

    public void setUpRequest() {
        AppLogger.INSTANCE.logInfo("setUpURLRequest called with");
        // A fixed path appended to the configured base URL.
        this.setUrl(AppConfig.getBaseUrl() + "/plusoneprofile/v1/postAuth");
        this.setHttpMethod(HttpRequest.HttpMethod.POST);

        String requestBody;
        try {
            requestBody = this.buildBodyRequest();
        } catch (JSONException e) {
            FileLogWriter logger = AppLogger.INSTANCE;
            logger.logError("JSON Exception while parsing");
            logger.logError(e);
            // If the body cannot be built, the request is still set up, with a zero-byte body.
            requestBody = "";
        }

        byte[] body = requestBody.getBytes(StandardCharsets.UTF_8);
        this.setBody(body);
        // Mask 1 forces a null token, so addRequestHeaders falls back to getAccessToken(), which
        // is this.accessToken.
        BaseOperation.addRequestHeaders$default(this, null, 1, null);
        // The operation is its own OperationListener, so onCompletion below and
        // BaseOperation.onError receive the outcome.
        this.setListener(this);
        this.setParser(this.responseCallback);
    }

    @Override
    public String getAccessToken() {
        return this.accessToken;
    }

    @Override
    public void onCompletion(HttpRequest operation) {
        FileLogWriter logger = AppLogger.INSTANCE;
        logger.logInfo("onCompletion called with networkOperation = [" + operation + ']');
        String completedMessage = String.format("%1$s operation completed", this.operationName);
        logger.logInfo(completedMessage);
        String statusMessage = String.format("%1$s operation status code %2$s Response :: %3$s", this.operationName, operation.getStatusCode(), operation.getResponseText());
        logger.logDebug(statusMessage);
        ApplicationFlow.ApplicationFlowManager flowManager;
        if (operation.getStatusCode() == 200) {
            flowManager = ApplicationFlow.manager;
            String successEvent = String.format("%1$s operation Completed Successfully", this.operationName);
            flowManager.recordEvent("Network", "App", successEvent, true);
        } else {
            flowManager = ApplicationFlow.manager;
            String errorEvent = String.format("%1$s operation Error %2$s", this.operationName, operation.getStatusCode());
            flowManager.recordEvent("Network", "App", errorEvent, true);
            AuthCallback listener = this.authListener;
            if (listener != null) {
                listener.onError(operation.getStatusCode(), operation.getResponseText());
            }
        }

    }

    /**
     * A null field leaves its key out of the body, since JSONObject.put with a null value removes
     * the key. toString(4) is only used for the indented debug log; the compact form is what gets
     * sent.
     */
    public final String buildBodyRequest() throws JSONException {
        FileLogWriter logger = AppLogger.INSTANCE;
        logger.logInfo("createBodyRequest called with");
        JSONObject body = new JSONObject();
        body.put("authType", this.authType);
        body.put("socialProvider", this.socialProvider);
        body.put("channelId", this.channelId);
        body.put("containerId", this.containerId);
        body.put("deviceType", this.deviceType);
        body.put("sourceScreen", this.sourceScreen);
        body.put("sourceId", this.sourceId);
        String bodyMessage = String.format("JSON Body Request is  %1$s", body.toString(4));
        logger.logDebug(bodyMessage);
        return body.toString();
    }

    /**
     * An empty holder referenced by the static Companion field; it has no members beyond its
     * constructor.
     */
    public static final class Companion {
        public Companion() {
        }
    }
}
