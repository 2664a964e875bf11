/*
 * Accepts a search request only when pageSize, pageNumber, maxResults and distance read as
 * numbers, searchRangeUnit is present, and queryParameters is an object holding a city, address
 * string or postal code, or else numeric latitude and longitude.
 */
package jsonparse;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SearchValidator {
    public SearchValidator() {
    }

    public static boolean isValidSearch(JSONObject jsonObject) {
        try {
            // each lookup throws if the value is missing or not a number
            jsonObject.getLong("pageSize");
            jsonObject.getLong("pageNumber");
            jsonObject.getLong("maxResults");
            jsonObject.getLong("distance");
            // This checks only that the key is present, so its value may be of any type.
            if (!jsonObject.has("searchRangeUnit")) {
                return false;
            }
            JSONObject queryParameters = jsonObject.getJSONObject("queryParameters");
            if (queryParameters == null) {
                return false;
            }
            // Example: query parameters with only a postalCode skip the coordinate checks, while
            // ones with only a latitude fail because getLong("longitude") throws.
            if (!(queryParameters.has("city") || queryParameters.has("addressString") || queryParameters.has("postalCode"))) {
                queryParameters.getLong("latitude");
                queryParameters.getLong("longitude");
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
