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

    /** The mix chosen for editing (a copy of the saved one), or null. */
    public Mix getSelectedMix() {
        app.mix.Mix selected = store.getSelectedMix();
        return selected != null ? new Mix(selected) : null;
    }

    /** The saved mixes as the Freestyle cloud answered a change of them (its "mixes"). */
    public void updateMixes(JSONObject answer) throws JSONException {
        store.loadMixes(answer);
    }

    /** The brands of the drinks catalogue, in its order. */
    public List<Brand> getBrands() {
        List<Brand> brands = new ArrayList<>();
        for (app.mix.Brand2 brand : store.getBrands()) {
            brands.add(new Brand(brand));
        }
        return brands;
    }

    /** The brand with this id, or null. */
    public Brand getBrand(int brandId) {
        for (Brand brand : getBrands()) {
            if (brand.getId() == brandId) {
                return brand;
            }
        }
        return null;
    }

    /** The favourite drinks as last loaded, in their order (a list of their own: a change is sent, then loaded). */
    public List<FavoriteDrink> getFavorites() {
        List<FavoriteDrink> favorites = new ArrayList<>();
        for (app.mix.Favorite favorite : store.getFavorites()) {
            favorites.add(new FavoriteDrink(favorite));
        }
        return favorites;
    }

    /** The favourites as the Freestyle cloud answered a change of them (its "favorites"). */
    public void updateFavorites(JSONObject answer) throws JSONException {
        store.loadFavorites(answer);
    }
}
