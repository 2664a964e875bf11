/*
 * Static helpers that read the first object of a named JSON array; hasBeverages uses them to look
 * for a beverages entry inside the first brand.
 */
package jsonparse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BrandJsonParser {
    public BrandJsonParser() {
    }

    public static boolean isEmptyArray(JSONArray jsonArray) {
        return jsonArray == null || jsonArray.length() == 0;
    }

    public static JSONObject getFirstObject(JSONObject jsonObject, String key) throws JSONException {
        if (jsonObject == null) {
            return null;
        }
        // getJSONArray throws when the key is missing or is not an array, so null comes back only
        // for a null object or an empty array.
        JSONArray jsonArray = jsonObject.getJSONArray(key);
        if (isEmptyArray(jsonArray)) {
            return null;
        }
        return jsonArray.getJSONObject(0);
    }

    public static boolean hasBeverages(JSONObject jsonObject) {
        try {
            // Example: {"brands":[{"beverages":[{}]}]} gives true; {"brands":[]} makes the inner
            // call return null, the outer call then returns null for that null object, so the
            // result is false.
            return BrandJsonParser.getFirstObject(BrandJsonParser.getFirstObject(jsonObject, "brands"), "beverages") != null;
        } catch (JSONException e) {
            return false;
        }
    }
}
