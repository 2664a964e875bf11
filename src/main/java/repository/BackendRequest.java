package repository;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIError;
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure;
import com.sydenex.android.ccnamobileapp.base.viewModel.Success;

import app.callback2.BaseCallback;
import app.config.AppConfig;
import auth.ApiResultCallback;
import network.operation.BaseOperation;

/**
 * One call of the later screens' services (offers, content pages, AMC prizes) over the app's HTTP
 * client: the common headers with the bearer token, the JSON answer parsed into its type; an error
 * status reaches the callback as a Failure with its code and text.
 */
public final class BackendRequest extends BaseOperation {
    private final String accessToken;
    private final ApiResultCallback callback;

    public BackendRequest(HttpMethod method, String path, String accessToken, Class<?> type, ApiResultCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
        setHttpMethod(method);
        setBody(new byte[0]);
        setUrl(AppConfig.getBaseUrl() + path);
        addRequestHeaders(null);
        setListener(this);
        setParser((stream, size) -> {
            Object parsed = parseResponse(stream, type);
            callback.onApiResult(parsed != null ? new Success<>(parsed) : new Failure<>(getParseError()));
        });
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
        callback.onApiResult(new Failure<>(new APIError(errorCode, errorMessage)));
    }
}
