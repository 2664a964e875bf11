package listener;

import org.json.JSONObject;

/**
 * Freestyle SDK callback for a beverage list request. The managers report failures through
 * onFailure; screens that only handle onError receive them there.
 */
public interface ApiResponseCallback {
    void onSuccess(JSONObject response);

    default void onFailure(int code, String message) {
        onError(code, message);
    }

    default void onError(int code, String message) {
    }
}
