/*
 * Submits a quiz's answers to the server as a POST and reports the outcome to an
 * ApiResultCallback. The constructor stores its arguments, builds the endpoint from the quiz id,
 * creates the response handler and then calls sendRequest. sendRequest sets the URL, method, JSON
 * body from buildJsonBody, headers, listener and parser on the inherited BaseOperation. The
 * listener can hear back on three paths: Success or a parse Failure from the stream handler, a
 * Failure from onOperationStart for a status other than 200 or 202, and a Failure carrying the
 * given code and message from handleError.
 */
package app.velrevio;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIError;
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure;
import com.sydenex.android.ccnamobileapp.base.viewModel.Success;
import com.sydenex.android.ccnamobileapp.quiz.model.PostQuizApiResponse;
import com.sydenex.android.ccnamobileapp.survey.models.Option;
import com.sydenex.android.ccnamobileapp.survey.models.PostSurveyAPIBody;
import com.sydenex.android.ccnamobileapp.survey.models.SurveyQuestion;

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
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PostQuizAnswersRequest extends BaseOperation {
    public final String accessToken;
    public final ApiResultCallback listener;
    public final String quizId;
    public final PostSurveyAPIBody requestBody;
    public final String operationName;
    public final String endpoint;
    public final StreamHandler responseHandler;
    public static final int MAX_OPTIONS = 8;

    public static final PostQuizAnswersRequest.Companion defaultInstance = new PostQuizAnswersRequest.Companion();

    /**
     * The constructor ends by calling sendRequest, so creating the object configures the request.
     * endpoint and responseHandler must be assigned before that call because sendRequest reads
     * both.
     */
    public PostQuizAnswersRequest(String accessToken, ApiResultCallback listener, String quizId, PostSurveyAPIBody body) {
        this.accessToken = accessToken;
        this.listener = listener;
        this.quizId = quizId;
        this.requestBody = body;
        this.operationName = "Post Quiz questions";
        this.endpoint = "/plusoneexperiences/v1/quiz/" + quizId;
        // A null result from parseResponse counts as a parse failure and is reported with
        // getParseError instead of Success. A null listener drops either result without notice.
        this.responseHandler = new StreamHandler() {
            @Override
            public void onStreamReceived(InputStream stream, long length) {
                PostQuizApiResponse parsedResponse = (PostQuizApiResponse)PostQuizAnswersRequest.this.parseResponse(stream, PostQuizApiResponse.class);
                if (parsedResponse != null) {
                    ApiResultCallback resultCallback = PostQuizAnswersRequest.this.listener;
                    if (resultCallback != null) {
                        resultCallback.onApiResult(new Success(parsedResponse));
                    }
                } else {
                    ApiResultCallback resultCallback = PostQuizAnswersRequest.this.listener;
                    if (resultCallback != null) {
                        resultCallback.onApiResult(new Failure(PostQuizAnswersRequest.this.getParseError()));
                    }
                }
            }
        };
        AppLogger.INSTANCE.logInfo("Post Quiz API Initiated...");
        this.sendRequest();
    }

    /**
     * These static bridges let outside code reach this request's listener, parse error and
     * parseResponse. toApiError returns the stored parse error and builds no new one.
     */
    public static final ApiResultCallback getListener(PostQuizAnswersRequest request) {
        return request.listener;
    }

    public static final APIError toApiError(PostQuizAnswersRequest request) {
        return request.getParseError();
    }

    public static final Object parseResponse(PostQuizAnswersRequest request, InputStream inputStream, Class type) {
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
     * Logs the code and message at info and debug level and records a Network event, for example
     * "Post Quiz questions operation Error 500" for code 500. It then gives the listener a Failure
     * wrapping an APIError built from the same code and message.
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

    /**
     * Turns each question in requestBody, in list order, into an object holding its questionId and
     * an options array of its option keys. For example, question q1 with option keys a and b gives
     * one object with questionId q1 and options [a, b], and an empty question list gives [].
     */
    public final String buildJsonBody() {
        try {
            AppLogger.INSTANCE.logInfo("createBodyRequest called with");
            JSONArray jsonArray = new JSONArray();
            Iterator questionIterator = this.requestBody.getQuestions().iterator();

            while(questionIterator.hasNext()) {
                SurveyQuestion question = (SurveyQuestion) questionIterator.next();
                JSONObject questionObj = new JSONObject();
                questionObj.put("questionId", question.getQuestionId());
                JSONArray optionsArray = new JSONArray();
                Iterator optionIterator = question.getOptions().iterator();

                while(optionIterator.hasNext()) {
                    Option option = (Option) optionIterator.next();
                    optionsArray.put(option.getKey());
                }

                questionObj.put("options", optionsArray);
                jsonArray.put(questionObj);
            }

            AppLogger.FileLogWriter logger = AppLogger.INSTANCE;
            // The indented form, four spaces per level, goes only to the debug log; the compact
            // toString() form is the body that is sent.
            Object[] formatArgs = new Object[]{jsonArray.toString(4)};
            String message = String.format("JSON Body Request is  %1$s", Arrays.copyOf(formatArgs, formatArgs.length));
            logger.logDebug(message);
            String body = jsonArray.toString();
            return body;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getOperationName() {
        return this.operationName;
    }

    /** The key the request queue files this request under. */
    public String getRequestTag() {
        return this.operationName;
    }

    /**
     * The URL is the configured base URL followed by the endpoint, for example the base plus
     * /plusoneexperiences/v1/quiz/42 for quiz id 42. A null quizId becomes the text null in that
     * path.
     */
    public void sendRequest() {
        String url = new StringBuilder(AppConfig.getBaseUrl()).append(this.endpoint).toString();
        this.setUrl(url);
        this.setHttpMethod(HttpRequest.HttpMethod.POST);
        byte[] body = this.buildJsonBody().getBytes(kotlin.text.Charsets.UTF_8);
        this.setBody(body);
        BaseOperation.addRequestHeadersWithDefaults$default(this, null, 1, null);
        // Registers this object as the operation's listener, so its onOperationStart and
        // handleError overrides are the ones that turn outcomes into listener results.
        this.setListener(this);
        this.setParser(this.responseHandler);
    }

    /**
     * Both 200 and 202 count as success; on those codes it only records a completion event and
     * leaves notifying the listener to the response handler. Any other status records an error
     * event and gives the listener a Failure with the status code and response text, so 400
     * becomes an APIError of 400 and the body text.
     */
    @Override
    public void onOperationStart(HttpRequest operation) {
        if (operation.getStatusCode() != 202 && operation.getStatusCode() != 200) {
            ApplicationFlow.manager.recordEvent("Network", "App", String.format("%1$s operation Error %2$s", Arrays.copyOf(new Object[]{this.operationName, operation.getStatusCode()}, 2)), true);
            ApiResultCallback resultCallback = this.listener;
            if (resultCallback != null) {
                resultCallback.onApiResult(new Failure(new APIError(operation.getStatusCode(), operation.getResponseText())));
            }
        } else {
            ApplicationFlow.manager.recordEvent("Network", "App", String.format("%1$s operation Completed Successfully", Arrays.copyOf(new Object[]{this.operationName}, 1)), true);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
