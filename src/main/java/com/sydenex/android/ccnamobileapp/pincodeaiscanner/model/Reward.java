package com.sydenex.android.ccnamobileapp.pincodeaiscanner.model;

import org.json.JSONObject;

/** One of a programme's rewards: its id, name and type (INSTANT_WIN, MULTI_INSTANT_WIN, COMBO, SWEEPSTAKES, MULTI_SWEEPS ...). */
public class Reward {
    private final String id;
    private final String name;
    private final String type;

    private Reward(String id, String name, String type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public static Reward fromJson(JSONObject json) {
        return new Reward(json.optString("id"), json.optString("name"), json.optString("type", null));
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
