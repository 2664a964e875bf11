package com.sydenex.android.ccnamobileapp.freestyle.model;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.mix.Favorite;

/**
 * A favourite drink as the oldest generation's screens keep it: its drink's id and the drink (from
 * the app's favourite, app.mix.Favorite). Two favourites of the same drink are equal.
 */
public class FavoriteDrink {
    private long beverageId;
    private app.mix.Beverage beverage;

    public FavoriteDrink() {
    }

    public FavoriteDrink(Favorite source) {
        beverageId = source.getId();
        beverage = source.getBeverage();
    }

    public void setBeverageId(long beverageId) {
        this.beverageId = beverageId;
    }

    public long getBeverageId() {
        return beverageId;
    }

    /** The drink, or null when the catalogue lacks it. */
    public Beverage getDrink() {
        return Beverage.of(beverage);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FavoriteDrink && ((FavoriteDrink) other).beverageId == beverageId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(beverageId);
    }

    /** The favourites' ids as the Freestyle cloud takes them: {"favorites":[id, ...]}. */
    public static JSONObject toJson(List<FavoriteDrink> favorites) throws JSONException {
        JSONArray ids = new JSONArray();
        for (FavoriteDrink favorite : favorites) {
            ids.put(favorite.beverageId);
        }
        return new JSONObject().put("favorites", ids);
    }
}
