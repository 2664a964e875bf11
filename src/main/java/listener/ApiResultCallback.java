package listener;

import org.json.JSONObject;

/**
 * Freestyle SDK callback for the saved mixes request. The managers report failures through
 * onFailure; screens that only handle onError receive them there.
 */
public interface ApiResultCallback {
    void onSuccess(JSONObject response);

    default void onFailure(int code, String message) {
        onError(code, message);
    }

    default void onError(int code, String message) {
    }
}
