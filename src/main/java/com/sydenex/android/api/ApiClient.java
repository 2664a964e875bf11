package com.sydenex.android.api;

import app.http.HttpRequest;
import app.http.NetworkManager;
import tornedex.api.TorneDex;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.sydenex.android.ms.api.NearbyLocations;
import sdk.mobile.core.network.callbacks.LocationsCallback;

/**
 * The programs API of the oldest app generation (its service under /programs/v1 of the backend):
 * sign-in with the identity service's token, zip lookup, the signed-out contact form, e-mail change,
 * opt-ins, a prize's shipping address, a programme's data, code entries, order lookup, the app's
 * status and the user's push channel. Every call goes out on the app's request queue and reports to its callback off the main
 * thread. The per-call keys the screens pass along are sent as they are; the service checks the app's
 * own key (x-api-key) and the bearer token.
 */
public final class ApiClient {
    private static final ApiClient instance = new ApiClient();

    private final NetworkManager queue;
    private final AtomicInteger sequence = new AtomicInteger();
    /** The last data downloaded per programme (its permalink). */
    private final Map<String, String> experiences = new HashMap<>();

    private ApiClient() {
        // the queue's threads start with the app's backend client
        TorneDex.getInstance();
        queue = NetworkManager.getInstance();
    }

    public static ApiClient getInstance() {
        return instance;
    }

    /** Signs the identity service's user in to the programs service; the answer carries the member id. */
    public void authenticate(String accessToken, String uuid, String clientSecret, String socialToken, String socialTokenSecret,
                             String channelId, String channelPassword, String deviceType, ApiResultHandler callback) {
        post("Authenticate", "auth", accessToken, json("uuid", uuid, "clientSecret", clientSecret, "socialToken", socialToken,
                "socialTokenSecret", socialTokenSecret, "channelId", channelId, "channelPassword", channelPassword,
                "deviceType", deviceType), callback);
    }

    /** The contact form of a signed-out user (no token). */
    public void submitContactRequest(String firstName, String lastName, String email, String birthDate, String message,
                                     String subject, String submissionKey, ApiResultHandler callback) {
        post("Contact Request", "contact", null, json("firstName", firstName, "lastName", lastName, "email", email,
                "birthDate", birthDate, "message", message, "subject", subject), callback);
    }

    /** The city and state of a zip code (no token); an invalid or unknown zip fails with 400. */
    public void lookupZip(String zipCode, String apiKey, ApiResultHandler callback) {
        get("Zip Lookup", "zip/" + encode(zipCode), null, null, callback);
    }

    public void lookupZipCode(String zipCode, String apiKey, ApiResultHandler callback) {
        lookupZip(zipCode, apiKey, callback);
    }

    /** The user's new sign-in e-mail; a taken one fails with error code 4003 in the body. */
    public void changeEmail(String accessToken, String uuid, String appToken, String email, ApiResultHandler callback) {
        post("Change Email", "email", accessToken, json("uuid", uuid, "email", email), callback);
    }

    /** Opts the user in to a programme's opt-in question. */
    public void submitOptIn(String accessToken, String uuid, String apiKey, String questionId, String surveyId, ApiResultHandler callback) {
        post("Opt In", "optin", accessToken, json("uuid", uuid, "questionId", questionId, "surveyId", surveyId), callback);
    }

    /** submitOptIn with the survey first. */
    public void optIn(String accessToken, String uuid, String apiKey, String surveyId, String questionId, ApiResultHandler callback) {
        submitOptIn(accessToken, uuid, apiKey, questionId, surveyId, callback);
    }

    /** The shipping address of a won prize (its order). */
    public void updatePrizeAddress(String accessToken, String uuid, String apiKey, String orderId, String phone, String givenName,
                                   String familyName, String streetName1, String streetName2, String municipality,
                                   String administrativeArea, String postalCode, ApiResultHandler callback) {
        post("Prize Address", "prizeAddress", accessToken, json("uuid", uuid, "orderId", orderId, "phone", phone,
                "givenName", givenName, "familyName", familyName, "streetName1", streetName1, "streetName2", streetName2,
                "municipality", municipality, "administrativeArea", administrativeArea, "postalCode", postalCode), callback);
    }

    /**
     * Downloads a programme's data for the user; the callback's answer is the programme's permalink,
     * its data is then in {@link #getExperienceData(String)}.
     */
    public void requestExperience(String accessToken, String uuid, String apiKey, final String permaLink, final ApiResultHandler callback) {
        get("Experience", "experience/" + encode(permaLink), accessToken, uuid, new ApiResultHandler() {
            @Override
            public void handleStarted() {
                callback.handleStarted();
            }

            @Override
            public void handleStatus(int status) {
                callback.handleStatus(status);
            }

            @Override
            public void handleSuccess(String body, String operation) {
                synchronized (experiences) {
                    experiences.put(permaLink, body);
                }
                callback.handleSuccess(permaLink, operation);
            }

            @Override
            public void handleFailure(int status, String body) {
                callback.handleFailure(status, body);
            }

            @Override
            public void handleFinished() {
                callback.handleFinished();
            }
        });
    }

    /** The stores near a position where a campaign runs, nearest first (the earlier Kotlin generation's map): see {@link NearbyLocations}. */
    public void getNearbyLocations(String campaignPermalink, String latitude, String longitude, String radiusMeters,
                                   LocationsCallback callback) {
        NearbyLocations.get(campaignPermalink, latitude, longitude, radiusMeters, callback);
    }

    /** A programme's stores within the radius (meters) of a position, nearest first (the oldest generation's map). */
    public void getNearbyLocations(String accessToken, String uuid, String apiKey, String permaLink, String latitude,
                                   String longitude, String radiusMeters, ApiResultHandler callback) {
        enqueue(new ApiRequest("Nearby Locations", HttpRequest.HttpMethod.GET, "/programs/v1/locations/" + encode(permaLink)
                + "?uuid=" + encode(uuid) + "&lat=" + encode(latitude) + "&lng=" + encode(longitude) + "&radius=" + encode(radiusMeters),
                accessToken, null, callback), callback);
    }

    /** The data last downloaded for this programme, or null. */
    public String getExperienceData(String permaLink) {
        synchronized (experiences) {
            return experiences.get(permaLink);
        }
    }

    /** Whether the app may be used, and the texts to show when it may not. */
    public void getAppStatus(String accessToken, String uuid, String apiKey, ApiResultHandler callback) {
        get("App Status", "status", accessToken, uuid, callback);
    }

    /** The user's push channel (the Airship channel id the app registered), for the programs' pushes. */
    public void updatePushToken(String accessToken, String uuid, String apiSecret, String pushToken, String appKey,
                                String deviceType, ApiResultHandler callback) {
        post("Push Token", "pushToken", accessToken, json("uuid", uuid, "pushToken", pushToken, "deviceType", deviceType), callback);
    }

    /** One of the user's orders (a prize won by a code entry). */
    public void lookupOrder(String accessToken, String uuid, String orderId, ApiResultHandler callback) {
        get("Order Lookup", "orders/" + encode(orderId), accessToken, uuid, callback);
    }

    // ---- code entries: each sends the code(s) with the kind of entry; the service finds the programme by its codes

    public void submitManualCode(String accessToken, String uuid, String code, String imageId, String stepsId, String latitude,
                                 String longitude, ApiResultHandler callback) {
        submitCodes(accessToken, uuid, "manual", stepsId, imageId, single(code), callback);
    }

    public void submitScannedCode(String accessToken, String uuid, String code, String stepsId, String latitude, String longitude,
                                  String imageId, ApiResultHandler callback) {
        submitCodes(accessToken, uuid, "scanned", stepsId, imageId, single(code), callback);
    }

    public void submitDonationCode(String accessToken, String uuid, String code, String stepsId, ApiResultHandler callback) {
        submitCodes(accessToken, uuid, "donation", stepsId, null, single(code), callback);
    }

    public void confirmCode(String accessToken, String uuid, List<String> codes, String imageId, String latitude, String longitude,
                            String stepsId, ApiResultHandler callback) {
        submitCodes(accessToken, uuid, "scanned", stepsId, imageId, new JSONArray(codes), callback);
    }

    public void confirmDonationCode(String accessToken, String uuid, List<String> codes, String imageId, ApiResultHandler callback) {
        submitCodes(accessToken, uuid, "donation", null, imageId, new JSONArray(codes), callback);
    }

    public void submitPinCodes(String accessToken, String uuid, List<String> codes, String stepsId, String latitude, String longitude,
                               String imageId, ApiResultHandler callback) {
        submitCodes(accessToken, uuid, "scanned", stepsId, imageId, new JSONArray(codes), callback);
    }

    /** A Sip &amp; Scan mark's code: the answer is the game (or content) it unlocks, or sends the user home. */
    public void submitSipNScanCode(String accessToken, String uuid, String apiKey, String code, ApiResultHandler callback) {
        post("Sip N Scan", "sipnscan", accessToken, json("uuid", uuid, "code", code), callback);
    }

    /** A Sip &amp; Scan mark a programme's scanner read (the oldest Sip &amp; Scan camera): entered as the programme's code. */
    public void submitScan(String accessToken, String uuid, String apiKey, String dataCode, String latitude, String longitude,
                           String scanCode, ApiResultHandler callback) {
        submitCodes(accessToken, uuid, "sipnscan", null, null, single(scanCode), callback);
    }

    /** A summer item's Sip &amp; Scan mark, entered the same way under the item's kind. */
    public void submitScan(String accessToken, String uuid, String apiKey, String itemId, String qualifier, String type,
                           String contestType, String kind, String scanCode, ApiResultHandler callback) {
        submitCodes(accessToken, uuid, kind, null, null, single(scanCode), callback);
    }

    /** The dual scanner's Sip &amp; Scan mark, for its programme's step. */
    public void submitSipNScan(String accessToken, String uuid, String secret, String stepsId, String latitude, String longitude,
                               String code, ApiResultHandler callback) {
        submitCodes(accessToken, uuid, "sipnscan", stepsId, null, single(code), callback);
    }

    private void submitCodes(String accessToken, String uuid, String kind, String stepsId, String imageId, JSONArray codes,
                             ApiResultHandler callback) {
        post("Code Entry", "codes", accessToken, json("uuid", uuid, "kind", kind, "stepsId", stepsId, "imageId", imageId,
                "codes", codes), callback);
    }

    /**
     * Redeems a coupon at the merchant the user picked (its campaign id): the answer's sessionToken
     * is the coupon's order, to look up as the reward.
     */
    public void redeemCoupon(String accessToken, String uuid, String campaignId, String permaLink, String latitude,
                             String longitude, String deviceAddress, ApiResultHandler callback) {
        post("Redeem Coupon", "coupons", accessToken, json("uuid", uuid, "campaignId", campaignId, "permaLink", permaLink,
                "latitude", latitude, "longitude", longitude, "deviceAddress", deviceAddress), callback);
    }

    /**
     * A free entry (the "alternate method of entry" a programme's rules offer) of the given entry id:
     * the answer's entry code is then entered as the programme's code.
     */
    public void submitEntry(String accessToken, String uuid, String amoeId, final com.sydenex.android.service.listener.ResponseListener listener) {
        post("Free Entry", "amoe", accessToken, json("uuid", uuid, "amoeId", amoeId), new ApiResultHandler() {
            @Override
            public void handleStatus(int status) {
                listener.onStatus(status);
            }

            @Override
            public void handleSuccess(String body, String operation) {
                try {
                    listener.onSuccess(new JSONObject(body).getString("entryCode"));
                } catch (JSONException e) {
                    listener.onError(0, body);
                }
            }

            @Override
            public void handleFailure(int status, String body) {
                listener.onError(status, body);
            }

            @Override
            public void handleFinished() {
                listener.onFinish();
            }
        });
    }

    /** The user's bracket of a bracket programme (its teams by region and round). */
    public void fetchBracketData(String accessToken, String uuid, String apiKey, ApiResultHandler callback) {
        get("Bracket", "bracket", accessToken, uuid, callback);
    }

    // ---- plumbing

    private void post(String operation, String path, String accessToken, JSONObject body, ApiResultHandler callback) {
        enqueue(new ApiRequest(operation, HttpRequest.HttpMethod.POST, "/programs/v1/" + path, accessToken, body, callback), callback);
    }

    private void get(String operation, String path, String accessToken, String uuid, ApiResultHandler callback) {
        String query = uuid != null ? "?uuid=" + encode(uuid) : "";
        enqueue(new ApiRequest(operation, HttpRequest.HttpMethod.GET, "/programs/v1/" + path + query, accessToken, null, callback), callback);
    }

    private void enqueue(ApiRequest request, ApiResultHandler callback) {
        callback.handleStarted();
        queue.enqueue(request, request.getOperationName() + " #" + sequence.incrementAndGet());
    }

    private static JSONArray single(String code) {
        return new JSONArray().put(code);
    }

    private static JSONObject json(Object... keysAndValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                if (keysAndValues[i + 1] != null) {
                    json.put((String) keysAndValues[i], keysAndValues[i + 1]);
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value != null ? value : "", "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
