package com.sydenex.android.ms.api;

import com.sydenex.android.ms.model.RedemptionResponse;

import app.config.JsonParser;
import app.http.HttpRequest;
import config.AppRemoteConfig;

/**
 * The prize address of a partial redemption's order:
 * POST /plusone{rewards|experiences}/v1/prizeInfo/{orderId} with {"firstName", "lastName", "phone",
 * "address1", "address2", "city", "state", "zip"}; the answer is the completed redemption.
 */
public final class PrizeInfo {
    /** Told of the completed redemption or of the refusal (its status and body); on a worker thread. */
    public interface Callback {
        void onCompleted(RedemptionResponse response);

        void onRefused(int status, String body);
    }

    private PrizeInfo() {
    }

    public static void submit(String service, String orderId, String addressJson, Callback callback) {
        String path = "/plusone" + MsRequest.segment(service) + "/v1/prizeInfo/" + MsRequest.segment(orderId);
        MsRequests.send(AppRemoteConfig.application, token -> new MsRequest("Submit Prize Info", token,
                HttpRequest.HttpMethod.POST, path, addressJson, new MsRequest.Listener() {
            @Override
            public void onAnswer(String body) {
                RedemptionResponse response;
                try {
                    response = JsonParser.INSTANCE.getGson().fromJson(body, RedemptionResponse.class);
                } catch (RuntimeException e) {
                    callback.onRefused(1000, body);
                    return;
                }
                callback.onCompleted(response);
            }

            @Override
            public void onRefused(int status, String body) {
                callback.onRefused(status, body);
            }
        }), () -> callback.onRefused(401, null));
    }
}
