package listener;

import org.json.JSONObject;

/**
 * Freestyle SDK callback for saving the favourite drinks.
 */
public interface PutFavoritesListener {
    void onSuccess(JSONObject response);

    void onFailure(int code, String message);
}
