/*
 * Brand record parsed from a JSON object whose brands array holds each brand and its nested
 * beverages.
 */
package app.mix;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Brand2 {
    public int id;
    public String name;
    public String image;
    public List<Beverage> beverages;

    public Brand2() {
    }

    /**
     * Returns an empty list when the brands key is absent or is not an array. A brand without a
     * beverages array keeps a null beverages list, which the findBeverage helpers skip. A missing
     * id becomes 0 and missing strings become empty.
     */
    public static List<Brand2> parseBrands(JSONObject json) throws JSONException {
        JSONArray brandsArray = json.optJSONArray("brands");
        List<Brand2> brands = new ArrayList<>();
        if (brandsArray != null) {
            int count = brandsArray.length();
            Brand2 brand;
            JSONArray beveragesArray;
            JSONObject jo;
            for (int i = 0; i < count; i++) {
                brand = new Brand2();
                jo = brandsArray.getJSONObject(i);
                brand.id = jo.optInt("id");
                brand.name = jo.optString("name");
                brand.image = jo.optString("image");
                beveragesArray = jo.optJSONArray("beverages");
                if (beveragesArray != null) {
                    brand.beverages = Beverage.parseBeverages(beveragesArray);
                }
                brands.add(brand);
            }
        }
        return brands;
    }

    public List<Beverage> getBeverages() {
        return beverages;
    }

    public String getImage() {
        return image;
    }
}
