package com.sydenex.android.ms.api;

import android.util.Base64;

import com.google.gson.JsonObject;
import com.sydenex.android.ms.model.RedemptionResponse;

import app.callback2.BaseCallback;
import app.config.AppConfig;
import app.config.JsonParser;
import app.http.HttpRequest;
import app.logging.AppLogger;
import network.operation.BaseOperation;
import sdk.core.client.network.callback.RedemptionCallback;

import java.nio.charset.StandardCharsets;

/**
 * POST of a photo of a code that could not be read (/plusonepromotion/v1/redeemPhoto/{permalink},
 * body {"scanType": "pincode" or "sipscan", "fileName", "photo": the JPEG in Base64}). A 200
 * answer is the redemption; anything else reaches the callback as an error with the answer's body
 * (a RedemptionError: 400 an unreadable photo, 409 with errorCode 403003 when the campaign takes no more
 * photos from the account). The callback hears the upload done (100%) before the outcome.
 */
final class RedeemPhotoRequest extends BaseOperation {
    private final String accessToken;
    private final RedemptionCallback callback;

    RedeemPhotoRequest(String accessToken, String campaignPermalink, String scanType, String fileName, byte[] jpeg,
                       RedemptionCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
        setRequestName("Redeem Photo");
        setUrl(AppConfig.getBaseUrl() + "/plusonepromotion/v1/redeemPhoto/" + MsRequest.segment(campaignPermalink));
        setHttpMethod(HttpRequest.HttpMethod.POST);
        JsonObject body = new JsonObject();
        body.addProperty("scanType", scanType);
        body.addProperty("fileName", fileName);
        body.addProperty("photo", Base64.encodeToString(jpeg, Base64.NO_WRAP));
        setBody(body.toString().getBytes(StandardCharsets.UTF_8));
        BaseOperation.addRequestHeaders$default(this, null, 1, null);
        setListener(this);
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
    public void handleError(int errorCode, String errorMessage) {
        AppLogger.instance.logInfo(getRequestName() + " operation failed with " + errorCode);
        callback.onError(errorCode, errorMessage);
    }

    @Override
    public void onOperationStart(HttpRequest operation) {
        callback.onProgress(100);
        if (operation.getStatusCode() != 200) {
            handleError(operation.getStatusCode(), operation.getResponseText());
            return;
        }
        RedemptionResponse response = null;
        try {
            response = JsonParser.INSTANCE.getGson().fromJson(operation.getResponseText(), RedemptionResponse.class);
        } catch (RuntimeException e) {
            AppLogger.instance.logError(e);
        }
        if (response == null) {
            handleError(getParseError().getCode(), getParseError().getMessage());
            return;
        }
        callback.onSuccess(response);
        callback.onRedemptionSuccess(response);
    }
}
