package com.sydenex.android.ccnamobileapp.data.entity;

import org.json.JSONObject;

/** A programme's opt-in question: its id, its survey and its text. */
public class OptInEntity {
    private final JSONObject json;

    public OptInEntity(JSONObject json) {
        this.json = json;
    }

    public int getId() {
        return json.optInt("id");
    }

    public int getQuestionId() {
        return getId();
    }

    public int getSurveyId() {
        return json.optInt("surveyId");
    }

    public String getDescription() {
        return json.optString("description");
    }

    /** The text of the opt-in panel (the question's description). */
    public String getOptInText() {
        return getDescription();
    }
}
