/*
 * Validates a mixes array by requiring every element to pass isValidMix, which wants a name, a
 * mixItems array, and for each item a bevID and a ratio from 0 to 100; the first bad element stops
 * the scan with false.
 */
package jsonparse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MixesValidator {
    public MixesValidator() {
    }

    public static boolean isValidMixes(JSONObject jsonObject) {
        if (jsonObject == null) {
            return false;
        }
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("mixes");
            // An empty mixes array returns true; an element that is not an object makes
            // getJSONObject throw, so the whole list is rejected.
            for (int i = 0; i < jsonArray.length(); ++i) {
                if (MixesValidator.isValidMix(jsonArray.getJSONObject(i))) continue;
                return false;
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static boolean isValidMix(JSONObject jsonObject) {
        if (jsonObject == null) {
            return false;
        }
        try {
            String name = jsonObject.getString("name");
            JSONArray jsonArray = jsonObject.getJSONArray("mixItems");
            if (name != null && jsonArray != null) {
                // An empty mixItems array counts as a valid mix. Example: items with ratios 40 and
                // 60 both pass, while a ratio of 101 or -1 returns false at that item.
                for (int i = 0; i < jsonArray.length(); ++i) {
                    JSONObject mixItem = jsonArray.getJSONObject(i);
                    long result = mixItem.getLong("ratio");
                    // throws if the beverage id is missing
                    mixItem.getLong("bevID");
                    // Both bounds are inclusive, so ratios of exactly 0 and 100 are accepted.
                    if (result >= 0 && result <= 100) continue;
                    return false;
                }
                return true;
            }
        } catch (Exception exception) {
            // any parse failure makes the mix invalid
        }
        return false;
    }
}
