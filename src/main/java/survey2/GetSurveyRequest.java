package survey2;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIError;
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure;
import com.sydenex.android.ccnamobileapp.base.viewModel.Success;
import com.sydenex.android.ccnamobileapp.survey.models.SurveyAPIResponse;

import app.callback2.BaseCallback;
import app.config.AppConfig;
import app.http.HttpRequest;
import app.logging.AppLogger;
import auth.ApiResultCallback;
import network.operation.BaseOperation;

/**
 * GET of one survey: the survey of the given type, or with an empty type the one the service
 * offers next. The parsed SurveyAPIResponse reaches the callback as Success, anything else as
 * Failure.
 */
public final class GetSurveyRequest extends BaseOperation {
    public final String accessToken;
    public final String type;
    public final ApiResultCallback callback;
    public final String operationName = "Get Survey";

    public GetSurveyRequest(String accessToken, String type, ApiResultCallback callback) {
        this.accessToken = accessToken == null ? "" : accessToken;
        this.type = type;
        this.callback = callback;
        AppLogger.instance.logInfo("Get Survey API Initiated...");
        setUrl(AppConfig.getBaseUrl() + "/plusoneexperiences/v1/survey" + (type.isEmpty() ? "" : "/" + type));
        setHttpMethod(HttpRequest.HttpMethod.GET);
        BaseOperation.addRequestHeaders$default(this, null, 1, null);
        setListener(this);
        setParser((stream, size) -> {
            SurveyAPIResponse survey = (SurveyAPIResponse) parseResponse(stream, SurveyAPIResponse.class);
            if (callback != null) callback.onApiResult(survey != null ? new Success<>(survey) : new Failure(getParseError()));
        });
    }

    public String getOperationName() {
        return operationName;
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
        AppLogger.instance.logInfo(operationName + " operation failed with " + errorCode);
        if (callback != null) callback.onApiResult(new Failure(new APIError(errorCode, errorMessage)));
    }

    /** 200 is answered by the parser; any other status that is not an error is a Failure. */
    @Override
    public void onOperationStart(HttpRequest operation) {
        if (operation.getStatusCode() != 200) handleError(operation.getStatusCode(), operation.getResponseText());
    }
}
