/*
 * One beverage share inside a mix: the beverage id, its ratio in percent and the matched Beverage,
 * read from and written to JSON under the bevID and ratio keys.
 */
package app.mix;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MixItem {
    public long beverageId;
    public int ratio;
    public Beverage beverage;

    public void setBeverageId(long beverageId) {
        this.beverageId = beverageId;
    }

    public void setBeverage(Beverage beverage) {
        this.beverage = beverage;
    }

    /**
     * Clamps into 25..100: 10 becomes 25 and 120 becomes 100.
     */
    public void setRatio(int ratio) {
        ratio = Math.max(25, ratio);
        ratio = Math.min(100, ratio);
        this.ratio = ratio;
    }

    public long getBeverageId() {
        return beverageId;
    }

    public Beverage getBeverage() {
        return beverage;
    }

    public int getRatio() {
        return ratio;
    }

    // Returns the last beverage across all brands whose material matches the id.
    public static Beverage findBeverage(List<Brand2> brands, long id) {
        Beverage result = null;
        // The break exits only the inner loop, so a later brand's match replaces an earlier one.
        // Brands with null beverages are skipped.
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

    public static JSONArray toJson(List<MixItem> items) throws JSONException {
        JSONArray ja = new JSONArray();
        for (MixItem item : items) {
            JSONObject jo = new JSONObject();
            jo.put("bevID", item.beverageId);
            jo.put("ratio", item.ratio);
            ja.put(jo);
        }
        return ja;
    }

    /**
     * Ratios are assigned straight to the field, so stored values bypass the 25..100 clamp. A
     * missing ratio or bevID reads as 0, and the beverage stays null when no brand carries that
     * id.
     */
    public static List<MixItem> parseItems(JSONArray mixItemsArray, List<Brand2> brands) throws JSONException {
        List<MixItem> items = new ArrayList<>();
        MixItem item;
        int count = mixItemsArray.length();
        for (int i = 0; i < count; i++) {
            item = new MixItem();
            JSONObject jo = mixItemsArray.getJSONObject(i);
            item.beverageId = jo.optLong("bevID");
            item.ratio = jo.optInt("ratio");
            item.beverage = findBeverage(brands, item.beverageId);
            items.add(item);
        }
        return items;
    }
}
