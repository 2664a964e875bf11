package com.sydenex.android.api.listener;

import com.sydenex.android.api.ApiResultHandler;

/**
 * Callback of a programme's nearby stores: the answer ({"locations": [...]}), or the failure's
 * status and body.
 * Implemented by home.MapViewActivity.
 */
public interface NearbyLocationsListener extends ApiResultHandler {
    void onSuccess(String response);

    void onFailure(int status, String body);

    @Override
    default void handleSuccess(String body, String operation) {
        onSuccess(body);
    }

    @Override
    default void handleFailure(int status, String body) {
        onFailure(status, body);
    }
}
