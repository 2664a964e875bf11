/*
 * Fetches the signed-in user's profile with a GET to the profile service's user path and delivers
 * the parsed User to a UserCallback. The constructor stores the token and callback, creates
 * responseCallback and calls setUpRequest, which sets the URL, method and headers, registers the
 * operation as its own listener and installs responseCallback as the parser. A 200 completion only
 * records a success event, while the User reaches onUserLoaded through responseCallback. Any other
 * status, and any failure passed from BaseOperation.onError to handleError, reaches the callback's
 * onError after an error event is recorded.
 */
package network.operation;

import com.sydenex.android.ccnamobileapp.common.ms.model.User;

import app.callback2.UserCallback;
import app.config.AppConfig;
import app.config.JsonParser;
import app.flow.ApplicationFlow;
import app.http.HttpRequest;
import app.http.StreamHandler;
import app.logging.AppLogger;
import app.logging.AppLogger.FileLogWriter;
import app.callback2.BaseCallback;

import java.io.InputStream;

public final class GetProfileOperation extends BaseOperation {
    public final String accessToken;
    public final String operationName;
    public final UserCallback getProfileListener;
    public final StreamHandler responseCallback;
    /**
     * The same path PostProfileOperation sends to; this operation reads it with GET.
     */
    public final String path;

    public GetProfileOperation(String accessToken, UserCallback getProfileListener) {
        super();
        this.accessToken = accessToken;
        this.getProfileListener = getProfileListener;
        this.operationName = "Get Profile";
        this.path = "/plusoneprofile/v1/user";
        // The listener is read when the stream arrives, so a listener that is null at that point
        // gets nothing.
        this.responseCallback = new StreamHandler() {
            @Override
            public void onStreamReceived(InputStream stream, long length) {
                User user = (User) JsonParser.INSTANCE.parseResponse(stream, User.class);
                UserCallback listener = GetProfileOperation.this.getProfileListener;
                if (listener != null) {
                    listener.onUserLoaded(user);
                }

            }
        };
        AppLogger.INSTANCE.logInfo("GetProfileOperationOld called with getProfileListener = [" + getProfileListener + ']');
        // Must stay last, since setUpRequest reads path and responseCallback; called earlier, the
        // URL would end in "null" and the parser would be null.
        this.setUpRequest();
    }

    @Override
    public BaseCallback getListener() {
        return this.getProfileListener;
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
        UserCallback listener = this.getProfileListener;
        if (listener != null) {
            listener.onError(errorCode, errorMessage);
        }

    }

    public void setUpRequest() {
        AppLogger.INSTANCE.logInfo("setUpURLRequest called with");
        this.setUrl(AppConfig.getBaseUrl() + this.path);
        // A GET with no body; setBody is never called for this operation.
        this.setHttpMethod(HttpRequest.HttpMethod.GET);
        // Mask 1 forces a null token, so the bearer header uses this.accessToken through
        // getAccessToken().
        BaseOperation.addRequestHeaders$default(this, null, 1, null);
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
        } else {
            flowManager = ApplicationFlow.manager;
            String errorEvent = String.format("%1$s operation Error %2$s", this.operationName, operation.getStatusCode());
            flowManager.recordEvent("Network", "App", errorEvent, true);
            UserCallback listener = this.getProfileListener;
            if (listener != null) {
                listener.onError(operation.getStatusCode(), operation.getResponseText());
            }
        }

    }
}
