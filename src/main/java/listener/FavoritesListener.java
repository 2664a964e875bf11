package listener;

import org.json.JSONObject;

/**
 * Freestyle SDK callback for the favourite drinks request.
 */
public interface FavoritesListener {
    void onSuccess(JSONObject response);

    void onFailure(int code, String message);
}
