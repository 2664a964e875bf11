/*
 * Builds and runs a GET request for one of two feed endpoints and reports the outcome to an
 * optional ApiResultCallback as Success or Failure. The constructor picks the operation name and
 * path from forYou and creates the stream parser. It then calls setupRequest, which sets the URL,
 * method, empty body, default headers, this operation as listener, and that parser on the base
 * operation. A non-200 status and a handleError call both become a Failure carrying an APIError
 * and are recorded as network events. A 200 status is recorded as a success, and its body goes
 * through the parser, which delivers either Success or a parse Failure.
 */
package app.feed;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIError;
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure;
import com.sydenex.android.ccnamobileapp.base.viewModel.Success;
import com.sydenex.android.ccnamobileapp.explore.models.ExploreAPIResponse;

import app.callback2.BaseCallback;
import app.config.AppConfig;
import app.flow.ApplicationFlow;
import app.http.HttpRequest;
import app.http.StreamHandler;
import app.logging.AppLogger;

import auth.ApiResultCallback;

import kotlin.text.Charsets;

import kotlin.Unit;

import java.io.InputStream;
import java.util.Arrays;

import network.operation.BaseOperation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class FeedOperation extends BaseOperation {
    public final boolean forYou;
    public final String accessToken;
    /**
     * May be null; every delivery point below checks it and drops the result when it is absent.
     */
    public final ApiResultCallback listener;
    public final String operationName;

    public final String path;
    public final StreamHandler streamHandler;

    @Override
    public String getAccessToken() {
        return this.accessToken;
    }

    @Override
    public BaseCallback getListener() {
        return this.listener;
    }

    @Override
    public void handleError(int errorCode, String errorMessage) {
        AppLogger.Companion logger = AppLogger.Companion;
        logger.logInfo("handleError called with errorCode = [" + errorCode + "], errorMessage = [" + errorMessage + "]");
        StringCompanionObject formatter = StringCompanionObject.INSTANCE;
        // Arrays.copyOf with the full length only copies the argument array. For example, "Get
        // Explore Feed" becomes "Get Explore Feed operation failed".
        String format = String.format("%1$s operation failed", Arrays.copyOf(new Object[]{operationName}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        logger.logInfo(format);
        format = String.format("%1$s operation status code %2$s Response :: %3$s", Arrays.copyOf(new Object[]{operationName, errorCode, errorMessage}, 3));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        logger.logDebug(format);

        ApplicationFlow.ApplicationFlowManager flowManager = ApplicationFlow.ApplicationFlowManager;
        format = String.format("%1$s operation Error %2$s", Arrays.copyOf(new Object[]{operationName, errorCode}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        flowManager.recordEvent("Network", "App", format, true);
        ApiResultCallback listener1 = this.listener;
        if (listener1 != null) {
            listener1.onApiResult(new Failure<>(new APIError(errorCode, errorMessage)));
        }
    }

    public String getOperationName() {
        return operationName;
    }

    public void setupRequest() {
        // Appends path to the base URL, for example base + "/plusoneexperiences/v1/exploreFeed"
        // when forYou is false, so path must already be set.
        String url = new StringBuilder(AppConfig.getBaseUrl()).append(path).toString();
        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
        setUrl(url);
        setHttpMethod(HttpRequest.HttpMethod.GET);
        byte[] bytes = "".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        setBody(bytes);
        // Kotlin default-argument helper; mask 1 makes the first parameter take its declared
        // default instead of the null passed.
        BaseOperation.addRequestHeadersWithDefaults$default(this, null, 1, null);
        setListener(this);
        // streamHandler must be non-null here, which is why the constructor creates it before
        // calling setupRequest.
        setParser(streamHandler);
    }

    @Override
    public void onOperationStart(HttpRequest operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        if (operation.getStatusCode() == 200) {
            ApplicationFlow.ApplicationFlowManager flowManager = ApplicationFlow.ApplicationFlowManager;

            StringCompanionObject formatter = StringCompanionObject.INSTANCE;
            String format = String.format("%1$s operation Completed Successfully", Arrays.copyOf(new Object[]{operationName}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");

            flowManager.recordEvent("Network", "App", format, true);
        } else {
            ApplicationFlow.ApplicationFlowManager flowManager = ApplicationFlow.ApplicationFlowManager;

            StringCompanionObject formatter = StringCompanionObject.INSTANCE;
            String format = String.format("%1$s operation Error %2$s", Arrays.copyOf(new Object[]{operationName, Integer.valueOf(operation.getStatusCode())}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            flowManager.recordEvent("Network", "App", format, true);

            ApiResultCallback listener1 = this.listener;
            if (listener1 != null) {
                listener1.onApiResult(new Failure<>(new APIError(operation.getStatusCode(), operation.getResponseText())));
            }
        }
    }

    public FeedOperation(boolean forYou, String accessToken, ApiResultCallback listener) {
        super();
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        this.forYou = forYou;
        this.accessToken = accessToken;
        this.listener = listener;

        // Both the name and the endpoint depend only on forYou: true gives "Get For You Feed" with
        // "/plusoneexperiences/v1/forYouFeed".
        operationName = forYou ? "Get For You Feed" : "Get Explore Feed";
        path = new StringBuilder().append("/plusoneexperiences/v1/").append(forYou ? "forYouFeed" : "exploreFeed").toString();

        // Parses the body into an ExploreAPIResponse. A non-null response sends Success; a null
        // response falls through and sends a Failure carrying the base class's parse error.
        this.streamHandler = new StreamHandler() {
            @Override
            public void onStreamReceived(InputStream inputStream, long j) {
                Intrinsics.checkNotNullParameter(inputStream, "stream");

                ExploreAPIResponse response = (ExploreAPIResponse) FeedOperation.this.parseResponse(inputStream, ExploreAPIResponse.class);
                // unit works as a delivered flag. It stays null unless Success was sent, so the
                // early return happens only after a delivery. With no listener, the code falls
                // through and the Failure branch also sends nothing.
                Unit unit = null;
                if (response != null) {
                    ApiResultCallback aPIResultCallback = FeedOperation.this.listener;
                    if (aPIResultCallback != null) {
                        aPIResultCallback.onApiResult(new Success<>(response));
                        unit = Unit.INSTANCE;
                    }
                    if (unit != null) {
                        return;
                    }
                }
                ApiResultCallback listener = FeedOperation.this.listener;
                if (listener != null) {
                    listener.onApiResult(new Failure<>(FeedOperation.this.getParseError()));
                    unit = Unit.INSTANCE;
                }
            }
        };

        // Must stay last, because setupRequest reads path and streamHandler, both assigned above.
        setupRequest();
    }
}
