/*
 * Builds one contact-us POST in its constructor and routes the HTTP outcome to an
 * ApiResultCallback. The constructor sets the name, URL, method, JSON body and headers, then
 * registers the request as its own listener so that onOperationStart receives the finished
 * request. getAccessToken and getListener hand the token and the callback to BaseOperation. Any
 * status other than 200 goes through handleError.
 */
package feedback;

import com.google.gson.Gson;
import com.sydenex.android.ccnamobileapp.base.viewModel.APIError;
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure;
import com.sydenex.android.ccnamobileapp.base.viewModel.Success;

import java.nio.charset.StandardCharsets;

import app.callback2.BaseCallback;
import app.config.AppConfig;
import app.contactus.ContactUsDataModel;
import app.http.HttpRequest;
import app.logging.AppLogger;
import auth.ApiResultCallback;
import network.operation.BaseOperation;

/**
 * POST of a contact-us message. A 200 reaches the callback as Success with the service's answer
 * text, anything else as Failure.
 */
public final class SubmitFeedbackRequest extends BaseOperation {
    public final String accessToken;
    public final ApiResultCallback callback;

    public SubmitFeedbackRequest(String accessToken, ApiResultCallback callback, ContactUsDataModel body) {
        this.accessToken = accessToken;
        this.callback = callback;
        setRequestName("Submit Feedback");
        AppLogger.instance.logInfo("Submit Feedback API Initiated...");
        setUrl(AppConfig.getBaseUrl() + "/plusoneprofile/v1/feedback");
        setHttpMethod(HttpRequest.HttpMethod.POST);
        // The model is serialized with Gson's default settings and sent as UTF-8 bytes.
        setBody(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
        // Adds BaseOperation's request headers, leaving that method's first argument at its
        // default.
        BaseOperation.addRequestHeaders$default(this, null, 1, null);
        setListener(this);
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public BaseCallback getListener() {
        return callback;
    }

    @Override
    public void handleError(int errorCode, String errorMessage) {
        AppLogger.instance.logInfo(getRequestName() + " operation failed with " + errorCode);
        // With a null callback the failure is only logged.
        if (callback != null) callback.onApiResult(new Failure(new APIError(errorCode, errorMessage)));
    }

    @Override
    public void onOperationStart(HttpRequest operation) {
        // Only exactly 200 counts as success. For example, 201 or 204 goes to handleError and
        // arrives as a Failure carrying that status and the response text.
        if (operation.getStatusCode() != 200) handleError(operation.getStatusCode(), operation.getResponseText());
        else if (callback != null) callback.onApiResult(new Success<>(operation.getResponseText()));
    }
}
