/*
 * Wraps one JSON object and reads each field on demand with opt calls. A missing key gives an
 * empty string, an empty list or a null VideoSettings rather than an exception. To cross an intent
 * the object is written as its JSON text and rebuilt by parsing that text. Text that will not
 * parse gives an empty object, whose getters then return those empty values.
 */
package com.sydenex.android.ccnamobileapp.home.summer.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A summer page of app content: its title, text, image, partner site, sponsors and its video (YouTube id, name and how it plays). It travels in intents as its JSON.
 */
public class SummerContent implements Parcelable {
    /**
     * The only state: every getter reads it, and the parcel carries it whole.
     */
    private final JSONObject json;

    public SummerContent(JSONObject json) {
        this.json = json;
    }

    /** A JSON array of texts as a list (empty when missing). */
    private List<String> texts(String key) {
        List<String> list = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        // The null check in the loop condition turns a missing or non-array key into an empty
        // list; for example, ["a.png", 3] gives ["a.png", "3"], since optString converts non-text
        // entries.
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    public String getTitle() {
        return json.optString("title");
    }

    public String getDescription() {
        return json.optString("description");
    }

    public String getImageUrl() {
        return json.optString("imageUrl");
    }

    public String getProgramRulesUrl() {
        return json.optString("programRulesUrl");
    }

    public String getPartnerSiteUrl() {
        return json.optString("partnerSiteUrl");
    }

    public String getVideoId() {
        return json.optString("videoId");
    }

    public String getVideoName() {
        return json.optString("videoName");
    }

    public List<String> getSponsorImages() {
        return texts("sponsorImages");
    }

    public VideoSettings getVideoSettings() {
        JSONObject value = json.optJSONObject("videoSettings");
        // Null when the key is absent or not an object, so callers check before reading playback
        // flags.
        return value != null ? new VideoSettings(value) : null;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(json.toString());
    }

    public static final Creator<SummerContent> CREATOR = new Creator<SummerContent>() {
        @Override
        public SummerContent createFromParcel(Parcel in) {
            try {
                return new SummerContent(new JSONObject(in.readString()));
            } catch (JSONException e) {
                // An unreadable parcel yields empty content instead of failing the unparcel.
                return new SummerContent(new JSONObject());
            }
        }

        @Override
        public SummerContent[] newArray(int size) {
            return new SummerContent[size];
        }
    };
}
