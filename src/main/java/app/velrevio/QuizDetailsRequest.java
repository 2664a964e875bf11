/*
 * Fetches one quiz's details with a GET and reports the result to an ApiResultCallback. The
 * constructor builds the endpoint from the quiz id, creates the response handler and calls
 * sendRequest, which sets the URL, method, empty body, headers, listener and parser on the
 * inherited BaseOperation. The listener gets Success or a parse Failure from the stream handler.
 * It gets a Failure from onOperationStart for any status but 200, and a Failure with the given
 * code and message from handleError.
 */
package app.velrevio;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIError;
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure;
import com.sydenex.android.ccnamobileapp.base.viewModel.Success;
import com.sydenex.android.ccnamobileapp.quiz.model.QuizDetailsApiResponse;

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

public final class QuizDetailsRequest extends BaseOperation {

    public final String quizId;
    public final String accessToken;
    public final ApiResultCallback listener;
    public final String operationName;
    public final String endpoint;
    public final StreamHandler responseHandler;

    /**
     * sendRequest is the constructor's last step and reads endpoint and responseHandler, so both
     * must be set before it runs.
     */
    public QuizDetailsRequest(String quizId, String accessToken, ApiResultCallback listener) {
        this.quizId = quizId;
        this.accessToken = accessToken;
        this.listener = listener;
        this.operationName = "Get Quiz Details";
        this.endpoint = "/plusoneexperiences/v1/quizDetails/" + quizId;
        // Parses the stream into QuizDetailsApiResponse. A null parse result becomes a Failure
        // built from getParseError, and when the listener is null neither outcome is delivered.
        this.responseHandler = new StreamHandler() {
            @Override
            public void onStreamReceived(InputStream stream, long length) {
                QuizDetailsApiResponse parsedResponse = (QuizDetailsApiResponse) QuizDetailsRequest.this.parseResponse(stream, QuizDetailsApiResponse.class);
                if (parsedResponse != null) {
                    ApiResultCallback resultCallback = QuizDetailsRequest.this.listener;
                    if (resultCallback != null) {
                        resultCallback.onApiResult(new Success(parsedResponse));
                    }
                } else {
                    ApiResultCallback resultCallback = QuizDetailsRequest.this.listener;
                    if (resultCallback != null) {
                        resultCallback.onApiResult(new Failure(QuizDetailsRequest.this.getParseError()));
                    }
                }
            }
        };
        AppLogger.INSTANCE.logInfo("Quiz Details API Initiated...");
        this.sendRequest();
    }

    /**
     * These static bridges give outside code the listener, the stored parse error and
     * parseResponse; toApiError returns the existing parse error.
     */
    public static final ApiResultCallback getListener(QuizDetailsRequest request) {
        return request.listener;
    }

    public static final APIError toApiError(QuizDetailsRequest request) {
        return request.getParseError();
    }

    public static final Object parseResponse(QuizDetailsRequest request, InputStream inputStream, Class type) {
        return request.parseResponse(inputStream, type);
    }

    @Override
    public String getAccessToken() {
        return this.accessToken;
    }

    @Override
    public BaseCallback getListener() {
        return this.listener;
    }

    /**
     * Logs the code and message and records a Network event such as "Get Quiz Details operation
     * Error 401" for code 401. It then hands the listener a Failure holding an APIError with that
     * code and message.
     */
    @Override
    public void handleError(int errorCode, String errorMessage) {
        AppLogger.FileLogWriter logger = AppLogger.INSTANCE;
        StringBuilder messageBuilder = new StringBuilder();
        messageBuilder.append("handleError called with errorCode = [");
        messageBuilder.append(errorCode);
        messageBuilder.append("], errorMessage = [");
        messageBuilder.append(errorMessage);
        messageBuilder.append(']');
        logger.logInfo(messageBuilder.toString());
        Object[] formatArgs = new Object[]{this.operationName};
        String message = String.format("%1$s operation failed", Arrays.copyOf(formatArgs, formatArgs.length));
        logger.logInfo(message);
        formatArgs = new Object[]{this.operationName, errorCode, errorMessage};
        message = String.format("%1$s operation status code %2$s Response :: %3$s", Arrays.copyOf(formatArgs, formatArgs.length));
        logger.logDebug(message);
        ApplicationFlow.manager.recordEvent("Network", "App", String.format("%1$s operation Error %2$s", Arrays.copyOf(new Object[]{this.operationName, errorCode}, 2)), true);
        ApiResultCallback resultCallback = this.listener;
        if (resultCallback != null) {
            resultCallback.onApiResult(new Failure(new APIError(errorCode, errorMessage)));
        }

    }

    public String getOperationName() {
        return this.operationName;
    }

    /**
     * The quiz id is appended to the path, so id 7 gives the base URL plus
     * /plusoneexperiences/v1/quizDetails/7, and a null id puts the text null there. The GET sends
     * an empty UTF-8 body.
     */
    public void sendRequest() {
        String url = new StringBuilder(AppConfig.getBaseUrl()).append(this.endpoint).toString();
        this.setUrl(url);
        this.setHttpMethod(HttpRequest.HttpMethod.GET);
        byte[] body = "".getBytes(kotlin.text.Charsets.UTF_8);
        this.setBody(body);
        BaseOperation.addRequestHeadersWithDefaults$default(this, null, 1, null);
        this.setListener(this);
        this.setParser(this.responseHandler);
    }

    /**
     * Only status 200 is success, and then it only records a completion event while the response
     * handler supplies the data. Any other code, 202 included, sends the listener a Failure with
     * the status code and response text.
     */
    @Override
    public void onOperationStart(HttpRequest operation) {
        if (operation.getStatusCode() == 200) {
            ApplicationFlow.manager.recordEvent("Network", "App", String.format("%1$s operation Completed Successfully", Arrays.copyOf(new Object[]{this.operationName}, 1)), true);
        } else {
            ApplicationFlow.manager.recordEvent("Network", "App", String.format("%1$s operation Error %2$s", Arrays.copyOf(new Object[]{this.operationName, operation.getStatusCode()}, 2)), true);
            ApiResultCallback resultCallback = this.listener;
            if (resultCallback != null) {
                resultCallback.onApiResult(new Failure(new APIError(operation.getStatusCode(), operation.getResponseText())));
            }
        }

    }
}
