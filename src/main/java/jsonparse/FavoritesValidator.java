/*
 * Checks that a JSON object has a favorites array whose entries all read as longs, and returns
 * false on null input or on any JSONException.
 */
package jsonparse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class FavoritesValidator {
    public FavoritesValidator() {
    }

    public static boolean isValidFavorites(JSONObject jsonObject) {
        if (jsonObject == null) {
            return false;
        }
        try {
            // A missing or non-array favorites key throws and gives false; an empty array skips
            // the loop and gives true.
            JSONArray jsonArray = jsonObject.getJSONArray("favorites");
            // every entry must be readable as a number
            for (int i = 0; i < jsonArray.length(); ++i) {
                jsonArray.getLong(i);
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
