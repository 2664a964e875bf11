/*
 * Turns one content entry of a scan's JSON answer into a playable interactive video and keeps the
 * same JSON object as a GameInfo for the game page's texts. The video fields are read with
 * optString, so a missing key gives an empty string rather than null. The page getters all
 * delegate to that GameInfo, so the video and the page always describe the same entry.
 */
package com.sydenex.android.ccnamobileapp.pincodeaiscanner.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The content a Sip &amp; Scan answer unlocks: an interactive video (handed on as its VideoConfig) or
 * other content opened at its fallbackUrl, with the game page's texts, labels and preview.
 */
public class ContentVideo extends VideoConfig {
    private final GameInfo page;

    public ContentVideo(JSONObject json) {
        // These settings start the video unmuted and let it play on its own, unlike the muted,
        // waiting settings of fromVideoExtras.
        super(json.optString("name"), json.optString("type"), json.optString("subType"), json.optString("videoUrl"),
                interactions(json.optJSONArray("interactionPoints")), new VideoSettings(false, true));
        page = new GameInfo(json);
    }

    private static List<InteractionPoint> interactions(JSONArray seconds) {
        List<InteractionPoint> points = new ArrayList<>();
        // A missing array yields an empty list, and an entry optInt cannot read as a number
        // becomes second 0; for example, [5, 12] gives pauses at 5 s and 12 s.
        for (int i = 0; seconds != null && i < seconds.length(); i++) {
            points.add(new InteractionPoint(seconds.optInt(i)));
        }
        return points;
    }

    public String getTitle() {
        return page.getTitle();
    }

    public String getDescription() {
        return page.getDescription();
    }

    public String getFallbackUrl() {
        return page.getFallbackUrl();
    }

    public String getStartLabel() {
        return page.getStartLabel();
    }

    public String getCancelLabel() {
        return page.getCancelLabel();
    }

    public String getSorryStartLabel() {
        return page.getSorryStartLabel();
    }

    public String getSorryCancelLabel() {
        return page.getSorryCancelLabel();
    }

    public PreviewInfo getPreview() {
        return page.getPreview();
    }
}
