/*
 * Wraps a JSON object of playback flags, each read on demand with optBoolean. An absent key, or a
 * value that is neither a boolean nor the text true or false, reads as false. It parcels as its
 * JSON text. Text that cannot be parsed rebuilds as an empty object with every flag false.
 */
package com.sydenex.android.ccnamobileapp.home.summer.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * How a summer video plays: on its own, muted, in landscape or portrait, and whether the location prompt follows it.
 */
public class VideoSettings implements Parcelable {
    private final JSONObject json;

    public VideoSettings(JSONObject json) {
        this.json = json;
    }


    public boolean isAutoplay() {
        return json.optBoolean("autoplay");
    }

    public boolean isMuted() {
        return json.optBoolean("muted");
    }

    /**
     * Read independently of isForcePortrait; nothing here stops both from being true.
     */
    public boolean isForceLandscape() {
        return json.optBoolean("forceLandscape");
    }

    public boolean isForcePortrait() {
        return json.optBoolean("forcePortrait");
    }

    public boolean isCheckLocation() {
        return json.optBoolean("checkLocation");
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(json.toString());
    }

    public static final Creator<VideoSettings> CREATOR = new Creator<VideoSettings>() {
        @Override
        public VideoSettings createFromParcel(Parcel in) {
            try {
                return new VideoSettings(new JSONObject(in.readString()));
            } catch (JSONException e) {
                // An empty object means autoplay, muted, both orientations and checkLocation all
                // read false.
                return new VideoSettings(new JSONObject());
            }
        }

        @Override
        public VideoSettings[] newArray(int size) {
            return new VideoSettings[size];
        }
    };
}
