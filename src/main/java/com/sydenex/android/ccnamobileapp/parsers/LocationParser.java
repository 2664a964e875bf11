package com.sydenex.android.ccnamobileapp.parsers;

import com.sydenex.android.ccnamobileapp.data.models.StoreLocation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The stores of a nearby-locations answer ({"locations": [...]}), in the answer's order; none when it can't be read. */
public final class LocationParser {
    private LocationParser() {
    }

    public static List<StoreLocation> parseLocations(String response) {
        List<StoreLocation> locations = new ArrayList<>();
        if (response == null) {
            return locations;
        }
        try {
            JSONArray list = new JSONObject(response).optJSONArray("locations");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                locations.add(new StoreLocation(item.optString("name"), item.optString("address1"), item.optString("address2"),
                        item.optString("city"), item.optString("state"), item.optString("zipCode"),
                        item.optString("latitude"), item.optString("longitude")));
            }
        } catch (JSONException e) {
            locations.clear();
        }
        return locations;
    }
}
