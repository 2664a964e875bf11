package com.sydenex.android.ms.api;

import app.http.HttpRequest;
import config.AppRemoteConfig;
import sdk.mobile.core.network.callbacks.LocationsCallback;

/**
 * The stores near a position where a campaign runs:
 * GET /plusoneexperiences/v1/locations/{campaignPermalink}?lat=&amp;lng=&amp;radius= (radius in
 * meters); the answer is {"locations": [...]}, nearest first. The earlier map reaches it as the API
 * client's getNearbyLocations.
 */
public final class NearbyLocations {
    private NearbyLocations() {
    }

    public static void get(String campaignPermalink, String latitude, String longitude, String radiusMeters, LocationsCallback callback) {
        String path = "/plusoneexperiences/v1/locations/" + MsRequest.segment(campaignPermalink)
                + "?lat=" + MsRequest.segment(latitude) + "&lng=" + MsRequest.segment(longitude)
                + "&radius=" + MsRequest.segment(radiusMeters);
        MsRequests.send(AppRemoteConfig.application, token -> new MsRequest("Get Nearby Locations", token,
                HttpRequest.HttpMethod.GET, path, null, new MsRequest.Listener() {
            @Override
            public void onAnswer(String body) {
                callback.onResponseCode(200);
                callback.onSuccess(body);
            }

            @Override
            public void onRefused(int status, String body) {
                callback.onResponseCode(status);
                callback.onError(status, body);
            }
        }), () -> callback.onError(401, null));
    }
}
