/*
 * Wraps one JSON object and reads the question's id and description from it through org.json's opt
 * accessors, so a missing key gives 0 or an empty string instead of an exception; parcelling
 * writes the JSON as text, and the creator parses it back.
 */
package com.sydenex.android.ccnamobileapp.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The opt-in part of a reward outcome's programme: the opt-in question's id and its text. It
 * travels in intents as its JSON (the programme's "optInQuestion").
 */
public class ExperienceEntity2 implements Parcelable {
    private final JSONObject json;

    public ExperienceEntity2(JSONObject json) {
        this.json = json;
    }

    public int getQuestionId() {
        return json.optInt("id");
    }

    public String getOptInDescription() {
        return json.optString("description");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(json.toString());
    }

    public static final Creator<ExperienceEntity2> CREATOR = new Creator<ExperienceEntity2>() {
        @Override
        public ExperienceEntity2 createFromParcel(Parcel in) {
            try {
                return new ExperienceEntity2(new JSONObject(in.readString()));
            } catch (JSONException e) {
                // Text that fails to parse becomes an empty object, so the rebuilt entity reads id
                // 0 and an empty description.
                return new ExperienceEntity2(new JSONObject());
            }
        }

        @Override
        public ExperienceEntity2[] newArray(int size) {
            return new ExperienceEntity2[size];
        }
    };
}
