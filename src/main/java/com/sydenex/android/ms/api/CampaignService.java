package com.sydenex.android.ms.api;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.sydenex.android.ms.model.ExperienceDetailResponse;
import com.sydenex.android.ms.model.ExperienceListResponse;
import com.sydenex.android.ms.model.RedemptionResponse;
import com.sydenex.android.ms.model.Sweepstakes;

import java.lang.reflect.Type;

import app.config.JsonParser;
import app.http.HttpRequest;
import config.AppRemoteConfig;
import sdk.core.client.network.request.entry.AnalyticsEvent;

/**
 * The earlier generation's campaign calls for the signed-in account, each answered on the main
 * thread:
 * <ul>
 * <li>GET /plusoneexperiences/v1/experiences?lat=&amp;lng= or ?zip=: the experience cards (unlocked and
 * locked) for a place;</li>
 * <li>GET /plusoneexperiences/v1/experiences/{permalink}: one experience's detail;</li>
 * <li>POST /plusonepromotion/v1/amoe/{permalink} {"eventName", "amoeId"}: a free entry (the
 * answer is the redemption it makes);</li>
 * <li>POST /plusonepromotion/v1/optIn {"surveyId", "questionId", "optionId"}: a thank-you's opt-in;</li>
 * <li>GET /plusonerewards/v1/sweepstakes: the account's active and ended sweepstakes.</li>
 * </ul>
 */
public final class CampaignService {
    /** The answer, or the refusal (its status and body). */
    public interface Callback<T> {
        void onSuccess(T result);

        void onError(int status, String body);
    }

    /** The sweepstakes answer: active ones and ended ones. */
    public static final class SweepstakesLists {
        public Sweepstakes active;
        public Sweepstakes ended;
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private CampaignService() {
    }

    static <T> void call(String name, HttpRequest.HttpMethod method, String path, String body, Type type, Callback<T> callback) {
        MsRequests.send(AppRemoteConfig.application, token -> new MsRequest(name, token, method, path, body, new MsRequest.Listener() {
            @Override
            public void onAnswer(String answer) {
                T result;
                try {
                    result = JsonParser.INSTANCE.getGson().fromJson(answer, type);
                } catch (RuntimeException e) {
                    MAIN.post(() -> callback.onError(1000, answer));
                    return;
                }
                MAIN.post(() -> callback.onSuccess(result));
            }

            @Override
            public void onRefused(int status, String answer) {
                MAIN.post(() -> callback.onError(status, answer));
            }
        }), () -> MAIN.post(() -> callback.onError(401, null)));
    }

    /** The cards near the position when one is given, else near the zip code (with neither, every card). */
    public static void getExperiences(String zipCode, Location position, Callback<ExperienceListResponse> callback) {
        String place = position != null ? "?lat=" + position.getLatitude() + "&lng=" + position.getLongitude()
                : zipCode != null ? "?zip=" + MsRequest.segment(zipCode) : "";
        call("Get Experiences", HttpRequest.HttpMethod.GET, "/plusoneexperiences/v1/experiences" + place, null,
                ExperienceListResponse.class, callback);
    }

    public static void getExperienceDetail(String campaignPermalink, Callback<ExperienceDetailResponse> callback) {
        call("Get Experience Detail", HttpRequest.HttpMethod.GET, "/plusoneexperiences/v1/experiences/" + MsRequest.segment(campaignPermalink),
                null, ExperienceDetailResponse.class, callback);
    }

    /** A free entry (alternate method of entry) to the campaign. */
    public static void submitFreeEntry(AnalyticsEvent.EventNames event, String amoeId, String campaignPermalink,
                                       Callback<RedemptionResponse> callback) {
        JsonObject body = new JsonObject();
        body.addProperty("eventName", event.value);
        body.addProperty("amoeId", amoeId);
        call("Submit Free Entry", HttpRequest.HttpMethod.POST, "/plusonepromotion/v1/amoe/" + MsRequest.segment(campaignPermalink),
                body.toString(), RedemptionResponse.class, callback);
    }

    /** The answer to a thank-you's opt-in question. */
    public static void submitOptIn(long surveyId, long questionId, long optionId, Callback<JsonObject> callback) {
        JsonObject body = new JsonObject();
        body.addProperty("surveyId", surveyId);
        body.addProperty("questionId", questionId);
        body.addProperty("optionId", optionId);
        call("Submit Opt In", HttpRequest.HttpMethod.POST, "/plusonepromotion/v1/optIn", body.toString(), JsonObject.class, callback);
    }

    public static void getSweepstakes(Callback<SweepstakesLists> callback) {
        call("Get Sweepstakes", HttpRequest.HttpMethod.GET, "/plusonerewards/v1/sweepstakes", null, SweepstakesLists.class, callback);
    }
}
