package com.sydenex.android.ccnamobileapp.api;

import com.sydenex.android.api.ApiClient;
import com.sydenex.android.ccnamobileapp.data.entity.ExperienceEntity;
import com.sydenex.android.ccnamobileapp.data.store.ExperienceLocalStore;

import org.json.JSONException;
import org.json.JSONObject;

/** A programme from the data the programs API client last downloaded for it. */
public final class ExperienceApi {
    private ExperienceApi() {
    }

    /** The programme, or null when none was downloaded or its data is not JSON; store keeps it in ExperienceLocalStore. */
    public static ExperienceEntity fetch(String permaLink, boolean store) {
        String data = ApiClient.getInstance().getExperienceData(permaLink);
        if (data == null) {
            return null;
        }
        try {
            ExperienceEntity experience = new ExperienceEntity(new JSONObject(data));
            if (store) {
                ExperienceLocalStore.put(experience);
            }
            return experience;
        } catch (JSONException e) {
            return null;
        }
    }
}
