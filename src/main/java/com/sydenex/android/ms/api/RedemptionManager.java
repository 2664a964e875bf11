package com.sydenex.android.ms.api;

import com.sydenex.android.ccnamobileapp.ApplicationEx;

import java.util.Collections;
import java.util.List;

import sdk.core.client.network.request.entry.AnalyticsEvent;
import sdk.core.client.network.callback.RedemptionCallback;

/**
 * Redeems campaign codes for the signed-in account: a typed pincode, the candidate codes a
 * scanner read, or a Sip &amp; Scan secret. Each entry goes to the backend with the account's
 * access token and its entry type ({@link RedeemCodesRequest}); the callback hears the
 * redemption or the refusal. The earlier screens reach it as the app's redemption manager and as
 * its redemption service.
 */
public final class RedemptionManager {
    private final ApplicationEx application;

    public RedemptionManager(ApplicationEx application) {
        this.application = application;
    }

    /** A typed code. */
    public void redeemCode(AnalyticsEvent.EntryType entryType, String code, String campaignPermalink, RedemptionCallback callback) {
        submit(entryType.value, Collections.singletonList(code), campaignPermalink, callback);
    }

    /** The candidate codes a scanner read (the backend takes the first valid one). */
    public void redeem(AnalyticsEvent.EntryAction entryAction, List<String> codes, String campaignPermalink, RedemptionCallback callback) {
        submit(entryAction.value, codes, campaignPermalink, callback);
    }

    /** The candidate codes the code scanner read, its outcome told in the code scanner's shape. */
    public void redeem(AnalyticsEvent.EntryAction entryAction, List<String> codes, String campaignPermalink,
                       app.common.core.service.callbacks.RedemptionCallback callback) {
        redeem(entryAction, codes, campaignPermalink, new RedemptionCallback() {
            @Override
            public void onSuccess(com.sydenex.android.ms.model.RedemptionResponse response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(int statusCode, String errorBody) {
                callback.onError(statusCode, errorBody);
            }

            @Override
            public void onRetry(int attemptNumber) {
                callback.onRetry(attemptNumber);
            }

            @Override
            public void onProgress(int percent) {
                callback.onProgress(percent);
            }
        });
    }

    /** A Sip &amp; Scan secret read by the camera. */
    public void redeem(AnalyticsEvent.EntryAction entryAction, String secret, String campaignPermalink, RedemptionCallback callback) {
        submit(entryAction.value, Collections.singletonList(secret), campaignPermalink, callback);
    }

    public void redeemPinCodes(AnalyticsEvent.EntryType entryType, List<String> codes, String campaignPermalink, RedemptionCallback callback) {
        submit(entryType.value, codes, campaignPermalink, callback);
    }

    public void redeemSipNScan(AnalyticsEvent.EntryType entryType, String secret, String campaignPermalink, RedemptionCallback callback) {
        submit(entryType.value, Collections.singletonList(secret), campaignPermalink, callback);
    }

    /**
     * A photo of a code the camera could not read, for the campaign's team to read; scanType is
     * "pincode" or "sipscan". The photo file is read here.
     */
    public void redeemPhoto(String campaignPermalink, String scanType, java.io.File photo, RedemptionCallback callback) {
        byte[] jpeg;
        try {
            jpeg = java.nio.file.Files.readAllBytes(photo.toPath());
        } catch (java.io.IOException e) {
            callback.onError(-1, null);
            return;
        }
        MsRequests.send(application, token -> new RedeemPhotoRequest(token, campaignPermalink, scanType, photo.getName(), jpeg, callback),
                () -> callback.onError(401, "{\"message\":\"sign in to redeem\"}"));
    }

    private void submit(String entryType, List<String> codes, String campaignPermalink, RedemptionCallback callback) {
        MsRequests.send(application, token -> new RedeemCodesRequest(token, entryType, codes, campaignPermalink, callback),
                () -> callback.onError(401, "{\"message\":\"sign in to redeem\"}"));
    }
}
