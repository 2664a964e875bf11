package listener;

import org.json.JSONObject;

/**
 * Freestyle SDK callback for the Freestyle user's profile.
 */
public interface UserListener {
    void onSuccess(JSONObject response);

    void onFailure(int code, String message);
}
