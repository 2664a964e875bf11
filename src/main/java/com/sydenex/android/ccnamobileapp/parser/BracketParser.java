package com.sydenex.android.ccnamobileapp.parser;

import com.sydenex.android.ccnamobileapp.bracketRefresh.model.BracketData;
import com.sydenex.android.ccnamobileapp.bracketRefresh.model.BracketGroup;
import com.sydenex.android.ccnamobileapp.bracketRefresh.model.BracketSection;
import com.sydenex.android.ccnamobileapp.bracketRefresh.model.BracketTeam;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the programs service's bracket ({"myTeams": [team], "south" | "west" | "east" | "midwest" |
 * "finalFour": {"firstMatch", "secondMatch"}, "nationalChampionship": match}, a match being
 * {"firstTeam", "secondTeam", "winner"} and a team {"name", "seed", "region"}); a part missing from
 * the answer is null, an answer that is no JSON an empty bracket.
 */
public final class BracketParser {
    private BracketParser() {
    }

    public static BracketData parse(String data) {
        JSONObject json;
        try {
            json = new JSONObject(data);
        } catch (JSONException e) {
            json = new JSONObject();
        }
        List<BracketTeam> myTeams = new ArrayList<>();
        JSONArray teams = json.optJSONArray("myTeams");
        for (int i = 0; teams != null && i < teams.length(); i++) {
            myTeams.add(team(teams.optJSONObject(i)));
        }
        return new BracketData(myTeams, group(json.optJSONObject("south")), group(json.optJSONObject("west")),
                group(json.optJSONObject("east")), group(json.optJSONObject("midwest")), group(json.optJSONObject("finalFour")),
                section(json.optJSONObject("nationalChampionship")));
    }

    private static BracketGroup group(JSONObject json) {
        return json == null ? null : new BracketGroup(section(json.optJSONObject("firstMatch")), section(json.optJSONObject("secondMatch")));
    }

    private static BracketSection section(JSONObject json) {
        return json == null ? null : new BracketSection(team(json.optJSONObject("firstTeam")), team(json.optJSONObject("secondTeam")),
                json.optString("winner"));
    }

    private static BracketTeam team(JSONObject json) {
        return json == null ? new BracketTeam("", "", "") : new BracketTeam(json.optString("name"), json.optString("seed"), json.optString("region"));
    }
}
