/*
 * Sends one codes redemption as a queued operation: the constructor fixes URL, JSON body, retry
 * limit and headers, and registers the operation as its own listener, so the finished request
 * reaches onOperationStart and each retry reaches retryOccurred. RedemptionManager creates it
 * inside the MsRequests token factory, so its token comes from the account's token lookup.
 */
package com.sydenex.android.ms.api;

import app.callback2.BaseCallback;
import app.config.AppConfig;
import app.config.JsonParser;
import app.http.HttpRequest;
import app.logging.AppLogger;
import network.operation.BaseOperation;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sydenex.android.ms.model.RedemptionResponse;

import java.nio.charset.StandardCharsets;
import java.util.List;

import sdk.core.client.network.callback.RedemptionCallback;

/**
 * POST of the codes of one entry to a campaign (/plusonepromotion/v1/redeem/{permalink}, body
 * {"entryType", "codes"}). A 200 answer is the redemption (thank-you, confirmation or next step);
 * anything else reaches the callback as an error with the answer's body. Server errors and
 * timeouts are tried again up to three times, each retry told to the callback.
 */
public final class RedeemCodesRequest extends BaseOperation {
    /**
     * Becomes the config's maxPostRetries in the constructor.
     */
    static final int MAX_RETRIES = 3;

    private final String accessToken;
    private final RedemptionCallback callback;

    public RedeemCodesRequest(String accessToken, String entryType, List<String> codes, String campaignPermalink,
                              RedemptionCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
        setRequestName("Redeem Codes");
        // The permalink is escaped the same way as MsRequest.segment.
        setUrl(AppConfig.getBaseUrl() + "/plusonepromotion/v1/redeem/" + encode(campaignPermalink));
        setHttpMethod(HttpRequest.HttpMethod.POST);
        JsonObject body = new JsonObject();
        body.addProperty("entryType", entryType);
        JsonArray list = new JsonArray();
        // Codes keep their given order; an empty list sends "codes": [], and a null list throws
        // NullPointerException here, before anything is sent.
        for (String code : codes) {
            list.add(code);
        }
        body.add("codes", list);
        setBody(body.toString().getBytes(StandardCharsets.UTF_8));
        // Must be set on the config before the operation is queued to take effect for this POST.
        getConfig().maxPostRetries = MAX_RETRIES;
        BaseOperation.addRequestHeaders$default(this, null, 1, null);
        setListener(this);
    }

    private static String encode(String value) {
        try {
            return java.net.URLEncoder.encode(value == null ? "" : value, "UTF-8").replace("+", "%20");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public BaseCallback getListener() {
        return null;
    }

    @Override
    public void retryOccurred(int attempt) {
        AppLogger.instance.logInfo(getRequestName() + " retry " + attempt);
        // Both retry callbacks get the same attempt number, onRetry first.
        callback.onRetry(attempt);
        callback.onRetryAttempt(attempt);
    }

    @Override
    public void handleError(int errorCode, String errorMessage) {
        AppLogger.instance.logInfo(getRequestName() + " operation failed with " + errorCode);
        callback.onError(errorCode, errorMessage);
    }

    @Override
    public void onOperationStart(HttpRequest operation) {
        // Only exactly 200 counts; any other status reaches onError with the answer's text.
        if (operation.getStatusCode() != 200) {
            handleError(operation.getStatusCode(), operation.getResponseText());
            return;
        }
        RedemptionResponse response = null;
        try {
            response = JsonParser.INSTANCE.getGson().fromJson(operation.getResponseText(), RedemptionResponse.class);
        } catch (RuntimeException e) {
            // Malformed JSON is only logged here; the null check below then reports it.
            AppLogger.instance.logError(e);
        }
        // A thrown parse or a null result from Gson both end as the base operation's parse error
        // through handleError, so the callback hears onError, never onSuccess with null.
        if (response == null) {
            handleError(getParseError().getCode(), getParseError().getMessage());
            return;
        }
        // A success reaches both success methods with the same response, in this order.
        callback.onSuccess(response);
        callback.onRedemptionSuccess(response);
    }
}
