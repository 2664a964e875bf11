package com.sydenex.android.ccnamobileapp.freestyleapi.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.mix.Mix;
import app.mix.MixStore;

/**
 * The earlier dashboard's mixes over the app's mix store ({@link MixStore}, which the mix screens
 * read): it parses the beverage list, the saved mixes and the favourite drinks into the store, and
 * hands the mix chosen for editing to it.
 */
public final class MixRepository {
    private static MixRepository instance;

    private MixRepository() {
    }

    public static synchronized MixRepository getInstance() {
        if (instance == null) {
            instance = new MixRepository();
        }
        return instance;
    }

    /** The saved mixes, in their saved order. */
    public List<MixItem> getMixes() {
        List<MixItem> mixes = new ArrayList<>();
        for (Mix mix : MixStore.getInstance().getMixes()) {
            mixes.add(new MixItem(mix));
        }
        return mixes;
    }

    /** The mix the edit screen opens (the store keeps a copy). */
    public void setSelectedMix(MixItem mix) {
        MixStore.getInstance().setSelectedMix(mix);
    }

    /** The beverage list: the brands and drinks the mixes are read against. */
    public void parseInitResponse(JSONObject json) throws JSONException {
        MixStore.getInstance().loadBrands(json);
    }

    public void parseMixListResponse(JSONObject json) throws JSONException {
        MixStore.getInstance().loadMixes(json);
    }

    /** The favourite drinks. */
    public void parseMixDetailsResponse(JSONObject json) throws JSONException {
        MixStore.getInstance().loadFavorites(json);
    }
}
