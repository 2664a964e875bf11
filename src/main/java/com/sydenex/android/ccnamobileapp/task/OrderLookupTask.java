package com.sydenex.android.ccnamobileapp.task;

import android.os.Handler;
import android.os.Looper;

import com.sydenex.android.api.ApiClient;
import com.sydenex.android.api.ApiResultHandler;
import com.sydenex.android.ccnamobileapp.data.entity.RewardEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Looks one of the signed-in user's orders up (a prize a code entry won, a redeemed coupon) with the
 * access token the result screen fetched, keeps its reward on the device (data.cache.RewardRepository)
 * and hands it to the screen on the main thread.
 */
public class OrderLookupTask {
    private final String accessToken;
    private final String orderId;
    private ScanResultListener listener;

    /**
     * The screen that waits for the reward. Each result screen overrides the method under its own
     * name; the task calls the first, which hands on down the list to the one overridden.
     */
    public interface ScanResultListener {
        default void onRewardLoaded(RewardEntity reward) {
            onScanResult(reward);
        }

        default void onScanResult(RewardEntity reward) {
            onRewardReceived(reward);
        }

        default void onRewardReceived(RewardEntity reward) {
            onResultReceived(reward);
        }

        default void onResultReceived(RewardEntity reward) {
        }

        /** The order could not be looked up (its HTTP status). */
        default void onLookupFailed(int status) {
        }
    }

    public OrderLookupTask(String accessToken, String orderId) {
        this.accessToken = accessToken;
        this.orderId = orderId;
    }

    public void setListener(ScanResultListener listener) {
        this.listener = listener;
    }

    public void setScanResultListener(ScanResultListener listener) {
        this.listener = listener;
    }

    public void execute() {
        com.jalnoza.android.capture.e user = com.jalnoza.android.a.o();
        String uuid = user != null ? user.optString("uuid") : "";
        final Handler main = new Handler(Looper.getMainLooper());
        ApiClient.getInstance().lookupOrder(accessToken, uuid, orderId, new ApiResultHandler() {
            @Override
            public void handleSuccess(String body, String operation) {
                try {
                    final RewardEntity reward = new RewardEntity(new JSONObject(body));
                    com.sydenex.android.ccnamobileapp.data.cache.RewardRepository.put(reward);
                    main.post(() -> {
                        if (listener != null) {
                            listener.onRewardLoaded(reward);
                        }
                    });
                } catch (JSONException e) {
                    handleFailure(0, body);
                }
            }

            @Override
            public void handleFailure(final int status, String body) {
                main.post(() -> {
                    if (listener != null) {
                        listener.onLookupFailed(status);
                    }
                });
            }
        });
    }
}
