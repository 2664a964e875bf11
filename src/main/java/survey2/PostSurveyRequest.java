/*
 * Builds a POST operation that sends survey answers and reports the HTTP status to an
 * ApiResultCallback. The constructor sets the URL, method and headers, and serialises the body
 * through answers() before the request exists. fromMap() turns a plain question-to-key map into
 * the PostSurveyAPIBody that answers() reads. When a response arrives, onOperationStart sorts it
 * by status, and every non-200 path ends in handleError, which logs and hands the callback a
 * Failure wrapping an APIError.
 */
package survey2;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIError;
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure;
import com.sydenex.android.ccnamobileapp.base.viewModel.Success;
import com.sydenex.android.ccnamobileapp.survey.models.Option;
import com.sydenex.android.ccnamobileapp.survey.models.PostSurveyAPIBody;
import com.sydenex.android.ccnamobileapp.survey.models.SurveyQuestion;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callback2.BaseCallback;
import app.config.AppConfig;
import app.http.HttpRequest;
import app.logging.AppLogger;
import auth.ApiResultCallback;
import network.operation.BaseOperation;

/**
 * POST of the answers to the survey of the given type. A 200 reaches the callback as Success(true),
 * anything else as Failure.
 */
public final class PostSurveyRequest extends BaseOperation {
    public final String accessToken;
    public final ApiResultCallback callback;
    public final String type;

    public PostSurveyRequest(String accessToken, ApiResultCallback callback, String type, PostSurveyAPIBody body) {
        this.accessToken = accessToken;
        this.callback = callback;
        this.type = type;
        setRequestName("Post Survey");
        AppLogger.instance.logInfo("Post Survey API Initiated...");
        // The type is appended without a check, so an empty type gives a URL ending in "/survey/".
        setUrl(AppConfig.getBaseUrl() + "/plusoneexperiences/v1/survey/" + type);
        setHttpMethod(HttpRequest.HttpMethod.POST);
        // The body is encoded once, here, as UTF-8 bytes, so later changes to the body object do
        // not reach this request.
        setBody(answers(body).getBytes(StandardCharsets.UTF_8));
        // Adds the operation's standard headers, leaving the optional header argument at its
        // default.
        BaseOperation.addRequestHeaders$default(this, null, 1, null);
        setListener(this);
    }

    /** The answers as the experiences service takes them (as the quiz post does): [{"questionId":"q","options":["key"]}]. */
    static String answers(PostSurveyAPIBody body) {
        // For a question "q1" with option keys "a" and "b" this yields
        // [{"questionId":"q1","options":["a","b"]}]; a question without options gets "options":[]
        // and an empty question list gives "[]".
        JSONArray questions = new JSONArray();
        for (SurveyQuestion question : body.getQuestions()) {
            JSONArray keys = new JSONArray();
            for (Option option : question.getOptions()) keys.put(option.getKey());
            try {
                questions.put(new JSONObject().put("questionId", question.getQuestionId()).put("options", keys));
            } catch (JSONException e) {
                // Rethrown unchecked so that the constructor, which calls this method, needs no
                // throws clause; such a failure aborts construction of the request.
                throw new IllegalArgumentException(e);
            }
        }
        return questions.toString();
    }

    /** One answer per question: question id to the key of the chosen option. */
    public static PostSurveyAPIBody fromMap(Map<String, String> answers) {
        // Each map entry becomes one question holding exactly one option, in the map's iteration
        // order: {"q1":"yes"} ends up as [{"questionId":"q1","options":["yes"]}], and an empty map
        // gives a body with no questions.
        ArrayList<SurveyQuestion> questions = new ArrayList<>();
        for (Map.Entry<String, String> answer : answers.entrySet()) {
            ArrayList<Option> options = new ArrayList<>();
            options.add(new Option(answer.getValue()));
            questions.add(new SurveyQuestion(answer.getKey(), options));
        }
        return new PostSurveyAPIBody(questions);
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
        // The request name is the one set in the constructor, so the log reads "Post Survey
        // operation failed with" plus the status.
        AppLogger.instance.logInfo(getRequestName() + " operation failed with " + errorCode);
        if (callback != null) callback.onApiResult(new Failure(new APIError(errorCode, errorMessage)));
    }

    @Override
    public void onOperationStart(HttpRequest operation) {
        // Only 200 counts as success; any other status, such as 204, is passed to handleError with
        // the response text as the message. With a null callback a success is dropped silently,
        // while a failure is still logged.
        if (operation.getStatusCode() != 200) handleError(operation.getStatusCode(), operation.getResponseText());
        else if (callback != null) callback.onApiResult(new Success<>(Boolean.TRUE));
    }
}
