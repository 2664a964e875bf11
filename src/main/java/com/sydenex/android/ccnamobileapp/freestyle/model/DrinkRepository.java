package com.sydenex.android.ccnamobileapp.freestyle.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.mix.MixStore;

/**
 * The oldest Freestyle dashboard's data, kept in the app's mix store (app.mix.MixStore, which the
 * mix screens read): it loads in the dashboard's order, the mixes first (kept until the drinks they
 * name are known), then the drinks (the brands; the mixes are then read against them), then the
 * dashboard's favourite drinks. A mix chosen here is the store's selected mix, the one the mix
 * editor opens.
 */
public final class DrinkRepository {
    private static final DrinkRepository instance = new DrinkRepository();

    private final MixStore store = MixStore.getInstance();
    private JSONObject mixesAnswer = new JSONObject();

    private DrinkRepository() {
    }

    public static DrinkRepository getInstance() {
        return instance;
    }

    public void parseMixes(JSONObject answer) throws JSONException {
        answer.getJSONArray("mixes");
        mixesAnswer = answer;
    }

    public void parseDrinks(JSONObject answer) throws JSONException {
        store.loadBrands(answer);
        if (mixesAnswer.has("mixes")) {
            store.loadMixes(mixesAnswer);
        }
    }

    public void parseDashboard(JSONObject answer) throws JSONException {
        store.loadFavorites(answer);
    }

    /** The saved mixes as last loaded, in their order (read from a copy of the store's list, which a load replaces). */
    public List<Mix> getMixes() {
        List<Mix> mixes = new ArrayList<>();
        for (app.mix.Mix mix : store.getMixesCopy()) {
            mixes.add(new Mix(mix));
        }
        return mixes;
    }

    public void setSelectedMix(Mix mix) {
        store.setSelectedMix(mix);
    }
}
