package com.sydenex.android.ccnamobileapp.pincodeaiscanner.model;

import org.json.JSONObject;

/**
 * A game a Sip &amp; Scan answer unlocks (its 2D web game or its AR game): the game page's texts and
 * button labels, its sorry labels, the 2D game's address (fallbackUrl), its preview, and the AR
 * game's texts for a device that still needs ARCore.
 */
public class GameInfo {
    private final JSONObject json;
    private final PreviewInfo preview;

    public GameInfo(JSONObject json) {
        this.json = json;
        JSONObject previewJson = json.optJSONObject("preview");
        preview = previewJson != null ? new PreviewInfo(previewJson) : null;
    }

    public String getName() {
        return json.optString("name");
    }

    public String getTitle() {
        return json.optString("title");
    }

    public String getDescription() {
        return json.optString("description");
    }

    public String getStartLabel() {
        return json.optString("startLabel");
    }

    public String getCancelLabel() {
        return json.optString("cancelLabel");
    }

    public String getSorryStartLabel() {
        return json.optString("sorryStartLabel");
    }

    public String getSorryCancelLabel() {
        return json.optString("sorryCancelLabel");
    }

    public String getFallbackUrl() {
        return json.optString("fallbackUrl");
    }

    public PreviewInfo getPreview() {
        return preview;
    }

    public String getArCoreTitle() {
        return json.optString("arCoreTitle");
    }

    public String getArCoreDescription() {
        return json.optString("arCoreDescription");
    }

    public String getArCoreStartLabel() {
        return json.optString("arCoreStartLabel");
    }

    public String getArCoreCancelLabel() {
        return json.optString("arCoreCancelLabel");
    }

    public String getArCoreDialogCancelLabel() {
        return json.optString("arCoreDialogCancelLabel");
    }
}
