package com.sydenex.android.ccnamobileapp.pincodeaiscanner.model;

import org.json.JSONObject;

/**
 * A Sip &amp; Scan answer of the programs service: whether it sends the user home, else the kind of
 * game it unlocks ("2D", "AR" or "content"), the kind to show instead where AR cannot run, and the
 * games themselves.
 */
public class ParsedScan {
    private final JSONObject json;
    private final GameInfo game2D;
    private final GameInfo arGame;
    private final ContentVideo contentVideo;

    public ParsedScan(JSONObject json) {
        this.json = json;
        game2D = json.optJSONObject("game2D") != null ? new GameInfo(json.optJSONObject("game2D")) : null;
        arGame = json.optJSONObject("arGame") != null ? new GameInfo(json.optJSONObject("arGame")) : null;
        contentVideo = json.optJSONObject("contentVideo") != null ? new ContentVideo(json.optJSONObject("contentVideo")) : null;
    }

    public boolean shouldOpenHome() {
        return json.optBoolean("openHome");
    }

    public String getType() {
        return json.optString("type");
    }

    public String getFallbackType() {
        return json.optString("fallbackType");
    }

    public GameInfo getGame2D() {
        return game2D;
    }

    public GameInfo getARGame() {
        return arGame;
    }

    public ContentVideo getContentVideo() {
        return contentVideo;
    }
}
