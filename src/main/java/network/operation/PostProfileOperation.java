/*
 * Sends the given User as JSON in a POST to the profile service's user path and reports the result
 * to a TokenCallback. The constructor stores the token, user and callback and calls setUpRequest,
 * which serializes the user with Gson, sets the URL, method, body and headers, and registers the
 * operation as its own listener. No parser is set, so the result is read in onCompletion: status
 * 200 hands the raw response text to onTokenReceived, and any other status goes to onError.
 * Failures from BaseOperation.onError reach handleError, and each path records an application flow
 * event first.
 */
package network.operation;

import com.sydenex.android.ccnamobileapp.common.ms.model.User;
import com.google.gson.Gson;

import app.callback2.BaseCallback;
import app.callback2.TokenCallback;
import app.config.AppConfig;
import app.flow.ApplicationFlow;
import app.http.HttpRequest;
import app.logging.AppLogger;
import app.logging.AppLogger.FileLogWriter;

import java.nio.charset.StandardCharsets;

public final class PostProfileOperation extends BaseOperation {
    public final String accessToken;
    public final String operationName;
    /**
     * Serialized once, in the constructor's call to setUpRequest, so later changes to this User do
     * not alter the body sent.
     */
    public final User user;
    public final String path;
    public final TokenCallback postListener;

    public PostProfileOperation(String accessToken, User user, TokenCallback postListener) {
        super();
        this.accessToken = accessToken;
        this.user = user;
        this.postListener = postListener;
        this.operationName = "Post Profile";
        this.path = "/plusoneprofile/v1/user";
        this.setUpRequest();
    }

    @Override
    public BaseCallback getListener() {
        // The TokenCallback is returned as a BaseCallback so BaseOperation.retryOccurred can
        // report retry counts to it.
        return (BaseCallback)this.postListener;
    }

    @Override
    public void handleError(int errorCode, String errorMessage) {
        FileLogWriter logger = AppLogger.INSTANCE;
        logger.logInfo("handleError called with" + "errorCode = [" + errorCode + "], errorMessage = [" + errorMessage + ']');
        String failedMessage = String.format("%1$s operation failed", this.operationName);
        logger.logInfo(failedMessage);
        String statusMessage = String.format("%1$s operation status code %2$s Response :: %3$s", this.operationName, errorCode, errorMessage);
        logger.logDebug(statusMessage);
        ApplicationFlow.ApplicationFlowManager flowManager = ApplicationFlow.manager;
        String errorEvent = String.format("%1$s operation Error %2$s", this.operationName, errorCode);
        flowManager.recordEvent("Network", "App", errorEvent, true);
        TokenCallback listener = this.postListener;
        if (listener != null) {
            listener.onError(errorCode, errorMessage);
        }

    }

    public final String getRequestBody() {
        // A fresh default Gson serializes the whole User; a null user gives the text "null".
        String body = (new Gson()).toJson(this.user);
        return body;
    }

    public void setUpRequest() {
        FileLogWriter logger = AppLogger.INSTANCE;
        logger.logInfo("setUpURLRequest called with");
        this.setUrl(AppConfig.getBaseUrl() + this.path);

        String requestBody = this.getRequestBody();
        // Only the size of the serialized user is written to the info log.
        logger.logInfo("Post Porfile Request Body length: " + requestBody.length());

        this.setHttpMethod(HttpRequest.HttpMethod.POST);
        // UTF-8 encoding, so the byte length can exceed the character count logged above when the
        // text has non-ASCII characters.
        byte[] body = requestBody.getBytes(StandardCharsets.UTF_8);
        this.setBody(body);
        // Mask 1 forces a null token, so the bearer header uses this.accessToken through
        // getAccessToken().
        BaseOperation.addRequestHeaders$default(this, null, 1, null);
        // Unlike the other operations, no parser is installed; the response is only read as text
        // in onCompletion.
        this.setListener(this);
    }

    @Override
    public void onCompletion(HttpRequest operation) {
        FileLogWriter logger = AppLogger.INSTANCE;
        String message = "onCompletion called with" + "networkOperation = [" + operation + ']';
        logger.logInfo(message);
        String completedMessage = String.format("%1$s operation completed", this.operationName);
        logger.logInfo(completedMessage);
        String statusMessage = String.format("%1$s operation status code %2$s Response :: %3$s", this.operationName, operation.getStatusCode(), operation.getResponseText());
        logger.logDebug(statusMessage);
        ApplicationFlow.ApplicationFlowManager flowManager;
        if (operation.getStatusCode() == 200) {
            flowManager = ApplicationFlow.manager;
            String successEvent = String.format("%1$s operation Completed Successfully", this.operationName);
            flowManager.recordEvent("Network", "App", successEvent, true);
            TokenCallback listener = this.postListener;
            if (listener != null) {
                // The raw response text is passed on unparsed as the token.
                listener.onTokenReceived(operation.getResponseText());
            }
        } else {
            flowManager = ApplicationFlow.manager;
            String errorEvent = String.format("%1$s operation Error %2$s", this.operationName, operation.getStatusCode());
            flowManager.recordEvent("Network", "App", errorEvent, true);
            TokenCallback listener = this.postListener;
            if (listener != null) {
                listener.onError(operation.getStatusCode(), operation.getResponseText());
            }
        }

    }

    public String getOperationName() {
        return this.operationName;
    }

    /** The key the request queue files this operation under. */
    public String getOperationKey() {
        // Returns the same fixed "Post Profile" value as getOperationName, whatever the user or
        // token.
        return this.operationName;
    }

    @Override
    public String getAccessToken() {
        return this.accessToken;
    }
}
