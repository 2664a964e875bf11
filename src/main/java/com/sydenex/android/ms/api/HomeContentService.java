package com.sydenex.android.ms.api;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ms.model.HomeCarouselEntity;

import app.http.HttpRequest;
import app.http.NetworkManager;
import app.config.JsonParser;
import config.AppRemoteConfig;

import android.os.Handler;
import android.os.Looper;

/**
 * The earlier home screen's carousel: GET /plusoneexperiences/v1/homeCarousel answers its cards
 * (the path is chosen here; the code names none). A signed-in account asks with its access token;
 * the carousel is public, so a signed-out app asks without one. Answered on the main thread.
 */
public final class HomeContentService {
    private static final String PATH = "/plusoneexperiences/v1/homeCarousel";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private HomeContentService() {
    }

    public static void getHomeCarousel(CampaignService.Callback<HomeCarouselEntity> callback) {
        ApplicationEx application = AppRemoteConfig.application;
        if (application.isSignedIn()) {
            CampaignService.call("Get Home Carousel", HttpRequest.HttpMethod.GET, PATH, null, HomeCarouselEntity.class, callback);
            return;
        }
        MsRequest request = new MsRequest("Get Home Carousel", "", HttpRequest.HttpMethod.GET, PATH, null, new MsRequest.Listener() {
            @Override
            public void onAnswer(String body) {
                HomeCarouselEntity result;
                try {
                    result = JsonParser.INSTANCE.getGson().fromJson(body, HomeCarouselEntity.class);
                } catch (RuntimeException e) {
                    MAIN.post(() -> callback.onError(1000, body));
                    return;
                }
                MAIN.post(() -> callback.onSuccess(result));
            }

            @Override
            public void onRefused(int status, String body) {
                MAIN.post(() -> callback.onError(status, body));
            }
        });
        NetworkManager.getInstance().enqueue(request, request.getRequestName());
    }
}
