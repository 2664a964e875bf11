/*
 * Fetches one quiz's questions with a GET and reports the result to an ApiResultCallback. The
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
import com.sydenex.android.ccnamobileapp.survey.models.SurveyAPIResponse;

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

public final class QuizQuestionsRequest extends BaseOperation {

    public final String quizId;
    public final String accessToken;
    public final ApiResultCallback listener;
    public final String operationName;
    public final String endpoint;
    public final StreamHandler responseHandler;

    /**
     * The constructor's final call to sendRequest reads endpoint and responseHandler, so both must
     * be assigned above it.
     */
    public QuizQuestionsRequest(String quizId, String accessToken, ApiResultCallback listener) {
        this.quizId = quizId;
        this.accessToken = accessToken;
        this.listener = listener;
        this.operationName = "Get Quiz questions";
        this.endpoint = "/plusoneexperiences/v1/quiz/" + quizId;
        // Parses the stream into SurveyAPIResponse. A null parse result becomes a Failure carrying
        // getParseError, and a null listener means no result is delivered.
        this.responseHandler = new StreamHandler() {
            @Override
            public void onStreamReceived(InputStream stream, long length) {
                SurveyAPIResponse parsedResponse = (SurveyAPIResponse) QuizQuestionsRequest.this.parseResponse(stream, SurveyAPIResponse.class);

                if (parsedResponse != null) {
                    ApiResultCallback resultCallback = QuizQuestionsRequest.this.listener;
                    if (resultCallback != null) {
                        resultCallback.onApiResult(new Success<>(parsedResponse));
                    }
                } else {
                    ApiResultCallback resultCallback = QuizQuestionsRequest.this.listener;
                    if (resultCallback != null) {
                        resultCallback.onApiResult(new Failure<>(QuizQuestionsRequest.this.getParseError()));
                    }
                }
            }
        };

        AppLogger.INSTANCE.logInfo("Quiz Questions API Initiated...");
        this.sendRequest();
    }

    /**
     * These static bridges hand outside callers the listener, the stored parse error and
     * parseResponse; toApiError does not build a new error.
     */
    public static final ApiResultCallback getListener(QuizQuestionsRequest request) {
        return request.listener;
    }

    public static final APIError toApiError(QuizQuestionsRequest request) {
        return request.getParseError();
    }

    public static final Object parseResponse(QuizQuestionsRequest request, InputStream inputStream, Class type) {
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
     * Logs the code and message and records a Network event such as "Get Quiz questions operation
     * Error 503" for code 503. It then gives the listener a Failure wrapping an APIError with that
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
     * The path is the same quiz path that PostQuizAnswersRequest posts to, here read with GET, so
     * id 42 gives the base URL plus /plusoneexperiences/v1/quiz/42. The body is empty.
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
     * Only 200 is treated as success, and then only a completion event is recorded while the
     * response handler supplies the data. Every other status, 202 included, reaches the listener
     * as a Failure with the status code and response text.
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
