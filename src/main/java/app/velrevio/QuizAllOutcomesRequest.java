/*
 * Fetches all quiz outcomes from the server with a GET and reports the result to an
 * ApiResultCallback. The constructor sets the fixed endpoint, builds the response handler and
 * calls sendRequest, which sets the URL, method, empty body, headers, listener and parser on the
 * inherited BaseOperation. The listener gets Success or a parse Failure from the stream handler.
 * It gets a Failure from onOperationStart for any status except 200, and a Failure with the given
 * code and message from handleError.
 */
package app.velrevio;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIError;
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure;
import com.sydenex.android.ccnamobileapp.base.viewModel.Success;
import com.sydenex.android.ccnamobileapp.quiz.model.QuizAllOutcomesApiResponse;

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

public final class QuizAllOutcomesRequest extends BaseOperation {

    public final String accessToken;
    public final ApiResultCallback listener;
    public final String operationName;
    public final String endpoint;
    public final StreamHandler responseHandler;

    /**
     * sendRequest runs at the end of the constructor and reads endpoint and responseHandler, so
     * both must be assigned before it.
     */
    public QuizAllOutcomesRequest(String accessToken, ApiResultCallback listener) {
        this.accessToken = accessToken;
        this.listener = listener;
        this.operationName = "Get Quiz all outcomes";
        this.endpoint = "/plusoneexperiences/v1/quiz/all/alterEgo";
        // Parses the stream into QuizAllOutcomesApiResponse. A null parse result is reported as a
        // Failure with getParseError, and a null listener receives nothing.
        this.responseHandler = new StreamHandler() {
            @Override
            public void onStreamReceived(InputStream stream, long length) {
                QuizAllOutcomesApiResponse parsedResponse = (QuizAllOutcomesApiResponse) QuizAllOutcomesRequest.this.parseResponse(stream, QuizAllOutcomesApiResponse.class);

                if (parsedResponse != null) {
                    ApiResultCallback resultCallback = QuizAllOutcomesRequest.this.listener;
                    if (resultCallback != null) {
                        resultCallback.onApiResult(new Success(parsedResponse));
                    }
                } else {
                    ApiResultCallback resultCallback = QuizAllOutcomesRequest.this.listener;
                    if (resultCallback != null) {
                        resultCallback.onApiResult(new Failure(QuizAllOutcomesRequest.this.getParseError()));
                    }
                }
            }
        };
        AppLogger.INSTANCE.logInfo("Quiz All outcomes API Initiated...");
        this.sendRequest();
    }

    /**
     * These static bridges expose the listener, the stored parse error and parseResponse to
     * outside callers; toApiError creates no new error.
     */
    public static final ApiResultCallback getListener(QuizAllOutcomesRequest request) {
        return request.listener;
    }

    public static final APIError toApiError(QuizAllOutcomesRequest request) {
        return request.getParseError();
    }

    public static final Object parseResponse(QuizAllOutcomesRequest request, InputStream inputStream, Class type) {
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
     * Logs the code and message and records a Network event such as "Get Quiz all outcomes
     * operation Error 404" for code 404. It then passes the listener a Failure wrapping an
     * APIError with the same code and message.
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
     * There is no path parameter, so the URL is the base URL plus the fixed outcomes path. The GET
     * carries an empty UTF-8 body.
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
     * Only 200 counts as success, so 202 or any other status reaches the listener as a Failure
     * with the status code and response text. On 200 it only records a completion event, and the
     * response handler delivers the data.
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
