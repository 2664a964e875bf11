/*
 * Turns the nearby-locations answer into a list of store records, copying eight string fields from
 * each entry; a missing field reads as an empty string.
 */
package com.sydenex.android.ccnamobileapp.parser;

import com.sydenex.android.ccnamobileapp.data.model.CampaignLocation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The stores of the programs service's nearby-locations answer ({"locations": [...]}), in its order; none when it can't be read. */
public final class CampaignLocationParser {
    private CampaignLocationParser() {
    }

    public static List<CampaignLocation> parse(String response) {
        List<CampaignLocation> locations = new ArrayList<>();
        try {
            // A missing or non-array "locations" key gives null here, so the loop is skipped and
            // the list stays empty rather than failing.
            JSONArray list = new JSONObject(response).optJSONArray("locations");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                locations.add(new CampaignLocation(item.optString("name"), item.optString("address1"), item.optString("address2"),
                        item.optString("city"), item.optString("state"), item.optString("zipCode"),
                        item.optString("latitude"), item.optString("longitude")));
            }
        } catch (JSONException | NullPointerException e) {
            // An entry that is not an object throws from getJSONObject. Clearing drops the stores
            // read before it, so the caller gets all of them or none.
            locations.clear();
        }
        return locations;
    }
}
