/*
 * Single shared holder for the parsed brands, saved mixes and favourites, plus the mix chosen for
 * editing. Brands must be loaded first, because loadMixes and loadFavorites resolve each beverage
 * id against the current brand list.
 */
package app.mix;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MixStore {
    public static MixStore instance;
    public List<Brand2> brands = new ArrayList<>();
    public List<Mix> mixes = new ArrayList<>();
    public List<Favorite> favorites = new ArrayList<>();
    public Mix selectedMix;

    public MixStore() {
    }

    /**
     * Created on the first call; later calls return the same object.
     */
    public static MixStore getInstance() {
        if (instance == null) {
            instance = new MixStore();
        }
        return instance;
    }

    /**
     * Empties the lists in place, so lists handed out earlier become empty too. The selected mix
     * is left as it is.
     */
    public void clear() {
        if (mixes != null) {
            mixes.clear();
        }
        if (brands != null) {
            brands.clear();
        }
        if (favorites != null) {
            favorites.clear();
        }
    }

    public List<Brand2> getBrands() {
        return brands;
    }

    public List<Favorite> getFavorites() {
        return favorites;
    }

    /**
     * A new list holding the same Mix objects. Adding or removing entries leaves the store alone,
     * but edits to a mix show in both.
     */
    public List<Mix> getMixesCopy() {
        List<Mix> mixesCopy = new ArrayList<>();
        mixesCopy.addAll(mixes);
        return mixesCopy;
    }

    public Mix getSelectedMix() {
        return selectedMix;
    }

    /**
     * The old list is emptied before being replaced, so callers still holding it see it cleared.
     */
    public void loadBrands(JSONObject jsonObject) throws JSONException {
        brands.clear();
        brands = Brand2.parseBrands(jsonObject);
    }

    public void loadFavorites(JSONObject jsonObject) throws JSONException {
        favorites.clear();
        favorites = Favorite.parseFavorites(jsonObject, brands);
    }

    public void loadMixes(JSONObject jsonObject) throws JSONException {
        mixes.clear();
        mixes = Mix.parseMixes(jsonObject, brands);
    }

    public void setSelectedMix(Mix mix) {
        selectedMix = Mix.copyMix(mix);
    }

    /** The same store under the name the mix form uses. */
    public static MixStore getSharedInstance() {
        return getInstance();
    }

    /** The saved mixes themselves (not a copy). */
    public List<Mix> getMixes() {
        return mixes;
    }

    /** The mix chosen for editing: a copy of the saved one (see setSelectedMix). */
    public Mix getCurrentMix() {
        return selectedMix;
    }

    /** The favourites under the name the favourite-drink picker (NewDrinksActivity) calls: see loadFavorites. */
    public void parseFavorites(JSONObject jsonObject) throws JSONException {
        loadFavorites(jsonObject);
    }
}
