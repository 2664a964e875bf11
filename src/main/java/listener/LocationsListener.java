package listener;

import org.json.JSONObject;

/**
 * Freestyle SDK callback for a dispenser search. The manager answers through onSuccess and
 * onFailure, which hand the result to the screen's onLocationsReceived and onLocationsError.
 */
public interface LocationsListener {
    void onLocationsReceived(JSONObject stores);

    void onLocationsError(int code, String message);

    default void onSuccess(JSONObject response) {
        onLocationsReceived(response);
    }

    default void onFailure(int code, String message) {
        onLocationsError(code, message);
    }
}
