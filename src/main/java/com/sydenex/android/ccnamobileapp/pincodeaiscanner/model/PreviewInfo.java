package com.sydenex.android.ccnamobileapp.pincodeaiscanner.model;

import org.json.JSONObject;

/**
 * A game's preview image on the game page (a scan's answer): its address, its format (a GIF
 * animates), how often a GIF plays and whether it loops for ever.
 */
public class PreviewInfo {
    private final String url;
    private final String format;
    private final int loopCount;
    private final boolean infinite;

    public PreviewInfo(JSONObject json) {
        url = json.optString("url");
        format = json.optString("format");
        loopCount = json.optInt("loopCount", 1);
        infinite = json.optBoolean("infinite");
    }

    public String getUrl() {
        return url;
    }

    public String getFormat() {
        return format;
    }

    public int getLoopCount() {
        return loopCount;
    }

    public boolean isInfinite() {
        return infinite;
    }
}
