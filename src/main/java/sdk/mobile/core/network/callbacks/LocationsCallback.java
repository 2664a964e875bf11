package sdk.mobile.core.network.callbacks;

/**
 * Told how a nearby-locations lookup went: the answer's status first, then the answer's body
 * (JSON {"locations": [...]}, see com.sydenex.android.ccnamobileapp.parsers.LocationParser) or
 * the refusal. Calls arrive on the request's worker thread.
 */
public interface LocationsCallback {
    void onSuccess(String response);

    void onError(int responseCode, String errorMessage);

    default void onResponseCode(int responseCode) {
    }
}
