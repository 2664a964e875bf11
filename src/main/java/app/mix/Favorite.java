/*
 * Favourite drink entry. parseFavorites turns an array of material ids into Favorite objects, each
 * linked to the matching Beverage in already parsed brands. toJson writes the ids back under the
 * same favorites key.
 */
package app.mix;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Favorite {
    public long id;
    public Beverage beverage;

    public Favorite() {
    }

    // Returns the last beverage across all brands whose material matches the id.
    public static Beverage findBeverage(List<Brand2> brands, long id) {
        Beverage result = null;
        // The break leaves only the inner loop, so a match in a later brand overwrites an earlier
        // one. With no match, or an empty brand list, the result stays null.
        for (Brand2 brand : brands) {
            List<Beverage> beverages = brand.getBeverages();
            if (beverages == null) {
                continue;
            }
            for (Beverage beverage : beverages) {
                if (beverage.getMaterial() == id) {
                    result = beverage;
                    break;
                }
            }
        }
        return result;
    }

    public static List<Favorite> parseFavorites(JSONObject json, List<Brand2> brands) throws JSONException {
        List<Favorite> favorites = new ArrayList<>();
        JSONArray favoritesArray = json.optJSONArray("favorites");
        Favorite favorite;
        if (favoritesArray != null) {
            int count = favoritesArray.length();
            for (int i = 0; i < count; i++) {
                favorite = new Favorite();
                // Each element must be numeric or getLong throws. The beverage stays null when no
                // brand carries that material.
                favorite.id = favoritesArray.getLong(i);
                favorite.beverage = findBeverage(brands, favorite.id);
                favorites.add(favorite);
            }
        }
        return favorites;
    }

    public Beverage getBeverage() {
        return beverage;
    }

    public long getId() {
        return id;
    }

    @Override
    public boolean equals(Object obj) {
        // Two favourites with the same id are equal; otherwise the check falls back to identity.
        if (obj instanceof Favorite) {
            if (((Favorite) obj).id == id) {
                return true;
            }
        }
        return super.equals(obj);
    }

    public void setId(long id) {
        this.id = id;
    }

    public static JSONObject toJson(List<Favorite> favorites) {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < favorites.size(); i++) {
            jsonArray.put(favorites.get(i).id);
        }
        // A JSONException here is only printed, and the object is still returned.
        try {
            jsonObject.put("favorites", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
