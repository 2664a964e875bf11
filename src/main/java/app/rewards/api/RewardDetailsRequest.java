/*
 * Prepares a GET for one reward's details, with the reward ID carried encrypted in the URL path,
 * and decrypts two fields of the reply before handing it to the callback. Unlike the sibling
 * requests, setUpRequest sets no URL; addRequestHeaders builds it through buildUrl, which appends
 * encodeRewardId's output to the base URL and path. encodeRewardId wraps a non-empty ID in
 * timestamped JSON, encrypts it with the access token and URL-encodes it. On a parsed reply,
 * decryptFields returns a copy with the code and action value decrypted using the same token.
 */
package app.rewards.api;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIError;
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure;
import com.sydenex.android.ccnamobileapp.base.viewModel.Success;
import com.sydenex.android.ccnamobileapp.give.models.CTAAction;
import com.sydenex.android.ccnamobileapp.reward.model.Code;
import com.sydenex.android.ccnamobileapp.reward.model.RewardDetailsApiResponse;

import app.callback2.BaseCallback;
import app.config.AesCipher;
import app.config.AppConfig;
import app.flow.ApplicationFlow;
import app.http.HttpRequest;
import app.http.StreamHandler;
import app.logging.AppLogger;
import auth.ApiResultCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.Charsets;
import network.operation.BaseOperation;

import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class RewardDetailsRequest extends BaseOperation {

    @NotNull
    public final String accessToken;

    @Nullable
    public final ApiResultCallback callback;

    @NotNull
    public final String operationName;

    @NotNull
    public final String path;

    @NotNull
    public final StreamHandler responseHandler;

    /**
     * Plain reward ID as given; it is only encrypted when the URL is built, never stored
     * encrypted.
     */
    @NotNull
    public final String rewardId;

    public RewardDetailsRequest(@NotNull String reward, @NotNull String accessToken, @Nullable ApiResultCallback apiResultCallback) {
        Intrinsics.checkNotNullParameter(reward, "reward");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        this.rewardId = reward;
        this.accessToken = accessToken;
        this.callback = apiResultCallback;
        this.operationName = "Get Reward Details";
        // Ends with a slash because buildUrl appends the encoded reward ID directly after it.
        this.path = "/plusonerewards/v1/details/";
        this.responseHandler = new StreamHandler() {
            @Override
            public void onStreamReceived(@NotNull InputStream stream, long size) {
                Intrinsics.checkNotNullParameter(stream, "stream");
                RewardDetailsApiResponse rewardDetailsApiResponse = (RewardDetailsApiResponse) parseResponse(stream, RewardDetailsApiResponse.class);
                if (rewardDetailsApiResponse != null) {
                    RewardDetailsRequest rewardDetailsRequest = RewardDetailsRequest.this;
                    ApiResultCallback listener = rewardDetailsRequest.callback;
                    if (listener != null) {
                        // Decryption happens only here, so with a null callback the response is
                        // parsed but never decrypted.
                        listener.onApiResult(new Success<>(rewardDetailsRequest.decryptFields(rewardDetailsApiResponse)));
                        return;
                    }
                    return;
                }
                RewardDetailsRequest failedRequest = RewardDetailsRequest.this;
                ApiResultCallback failureListener = failedRequest.callback;
                if (failureListener != null) {
                    failureListener.onApiResult(new Failure<>(failedRequest.getParseError()));
                }
            }
        };
        AppLogger.Companion.logInfo("Reward Details API Initiated...");
        // Runs last, after every field it or buildUrl reads has been assigned.
        setUpRequest();
    }

    @Override
    @NotNull
    public String getAccessToken() {
        return this.accessToken;
    }

    @Override
    @Nullable
    public BaseCallback getListener() {
        return this.callback;
    }

    @Override
    public void handleError(int errorCode, @Nullable String errorMessage) {
        AppLogger.Companion.logInfo("handleError called with errorCode = [" + errorCode + "], errorMessage = [" + errorMessage + "]");
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String failedMessage = String.format("%1$s operation failed", Arrays.copyOf(new Object[]{this.operationName}, 1));
        Intrinsics.checkNotNullExpressionValue(failedMessage, "format(format, *args)");
        AppLogger.Companion.logInfo(failedMessage);
        String statusMessage = String.format("%1$s operation status code %2$s Response :: %3$s", Arrays.copyOf(new Object[]{this.operationName, Integer.valueOf(errorCode), errorMessage}, 3));
        Intrinsics.checkNotNullExpressionValue(statusMessage, "format(format, *args)");
        AppLogger.Companion.logDebug(statusMessage);
        ApplicationFlow.Companion flowTracker = ApplicationFlow.Companion;
        String errorEvent = String.format("%1$s operation Error %2$s", Arrays.copyOf(new Object[]{this.operationName, Integer.valueOf(errorCode)}, 2));
        Intrinsics.checkNotNullExpressionValue(errorEvent, "format(format, *args)");
        flowTracker.recordEvent("Network", "App", errorEvent, true);
        ApiResultCallback apiResultCallback = this.callback;
        if (apiResultCallback != null) {
            apiResultCallback.onApiResult(new Failure<>(new APIError(errorCode, errorMessage)));
        }
    }

    @NotNull
    public String getOperationName() {
        return this.operationName;
    }

    /** The key the request queue files this request under. */
    public String getRequestKey() {
        return this.operationName;
    }

    /**
     * No setUrl call here: the URL depends on the encrypted reward ID and is built in buildUrl
     * instead.
     */
    public void setUpRequest() {
        setHttpMethod(HttpRequest.HttpMethod.GET);
        byte[] bytes = "".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        setBody(bytes);
        BaseOperation.addRequestHeadersWithDefaults$default(this, null, 1, null);
        setListener(this);
        setParser(this.responseHandler);
    }

    // The request URL is (re)built each time the headers are added
    @Override
    public void addRequestHeaders(String appName) {
        super.addRequestHeaders(appName);
        // Runs after the base headers, so every header pass also refreshes the URL with a newly
        // built encrypted ID.
        buildUrl();
    }

    public final void buildUrl() {
        // No separator is added: the path's trailing slash and the encoded ID together form the
        // last segment.
        setUrl(AppConfig.getBaseUrl() + this.path + encodeRewardId(this.rewardId));
    }

    // Wraps the reward ID with a timestamp, encrypts it with the session and URL-encodes the result
    public final String encodeRewardId(String rewardID) {
        try {
            String urlEncodedRewardID;
            AppLogger.Companion.logInfo("encodeRewardID called with rewardID : " + rewardID);
            // Null or empty IDs skip the JSON and encryption; they are only logged as an error and
            // URL-encoded.
            if (rewardID == null || rewardID.length() == 0) {
                AppLogger.Companion.logError("encodeRewardID with empty/null rewardID " + rewardID);
                urlEncodedRewardID = URLEncoder.encode(rewardID, "UTF-8");
                Intrinsics.checkNotNull(urlEncodedRewardID);
            } else {
                JSONObject payloadJson = new JSONObject();
                // The current time in milliseconds goes into the payload, so two calls for the
                // same ID encrypt different text.
                payloadJson.put("timestamp", System.currentTimeMillis());
                payloadJson.put("value", rewardID);
                AesCipher aesCipher = AesCipher.Companion.getCipher();
                String payload = payloadJson.toString();
                Intrinsics.checkNotNullExpressionValue(payload, "toString(...)");
                // The access token is passed as the session value for the encryption;
                // decryptFields uses the same token for the reply.
                String encryptedRewardID = aesCipher.encryptWithSession(payload, getAccessToken());
                // URL-encoding keeps any characters of the ciphertext that are reserved in URLs,
                // such as '/', '+' or '=', from breaking the path.
                urlEncodedRewardID = URLEncoder.encode(encryptedRewardID, "UTF-8");
                AppLogger.Companion.logInfo("Encrypted Reward ID:  " + encryptedRewardID);
                AppLogger.Companion.logInfo("URL Encoded Reward ID:  " + urlEncodedRewardID);
                Intrinsics.checkNotNull(urlEncodedRewardID);
            }
            return urlEncodedRewardID;
        } catch (Throwable thrown) {
            // Any throwable, including checked ones from JSONObject.put or URLEncoder.encode,
            // leaves unchanged and unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onOperationStart(@NotNull HttpRequest operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        if (operation.getStatusCode() == 200) {
            ApplicationFlow.Companion flowTracker = ApplicationFlow.Companion;
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String successEvent = String.format("%1$s operation Completed Successfully", Arrays.copyOf(new Object[]{this.operationName}, 1));
            Intrinsics.checkNotNullExpressionValue(successEvent, "format(format, *args)");
            flowTracker.recordEvent("Network", "App", successEvent, true);
            return;
        }
        ApplicationFlow.Companion flowTracker = ApplicationFlow.Companion;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String errorEvent = String.format("%1$s operation Error %2$s", Arrays.copyOf(new Object[]{this.operationName, Integer.valueOf(operation.getStatusCode())}, 2));
        Intrinsics.checkNotNullExpressionValue(errorEvent, "format(format, *args)");
        flowTracker.recordEvent("Network", "App", errorEvent, true);
        ApiResultCallback apiResultCallback = this.callback;
        if (apiResultCallback != null) {
            apiResultCallback.onApiResult(new Failure<>(new APIError(operation.getStatusCode(), operation.getResponseText())));
        }
    }

    /**
     * Returns a new response and leaves the one passed in as it was; each absent part passes null
     * to decryptValue and stays absent in the copy.
     */
    public final RewardDetailsApiResponse decryptFields(RewardDetailsApiResponse response) {
        AesCipher codeCipher = AesCipher.Companion.getCipher();
        Code encryptedCode = response.getCode();
        // Both decryptValue calls use the same fixed label and the access token of this request.
        String decryptedCode = codeCipher.decryptValue(encryptedCode == null ? null : encryptedCode.getCode(), "dataToBeEncrypted", this.accessToken);
        AesCipher aesCipher = AesCipher.Companion.getCipher();
        CTAAction actionButton = response.getActionButton();
        String decryptedActionUrl = aesCipher.decryptValue(actionButton == null ? null : actionButton.getActionValue(), "dataToBeEncrypted", this.accessToken);
        Code code = response.getCode();
        // Code copy: mask 1 keeps the first field and replaces the second with the decrypted text,
        // or "" when decryption returned null.
        Code codeCopy = code == null ? null : Code.copy$default(code, null, decryptedCode == null ? "" : decryptedCode, 1, null);
        CTAAction currentActionButton = response.getActionButton();
        // In the copy$default masks a set bit keeps that argument's current value: 55 is binary
        // 110111, so only the fourth CTAAction field takes decryptedActionUrl, which may be null,
        // and 703 is 1010111111, so only the seventh and ninth fields take codeCopy and the new
        // button.
        return RewardDetailsApiResponse.copy$default(response, null, null, null, null, null, null, codeCopy, null, currentActionButton == null ? null : CTAAction.copy$default(currentActionButton, null, null, null, decryptedActionUrl, null, null, 55, null), null, 703, null);
    }

    // Rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw in front and is never
        // produced.
        throw (T) thrown;
    }
}
