/*
 * Drink record read from a server JSON array and passed between Android components as a
 * Parcelable. The parcel constructor and writeToParcel must keep the same field order.
 * parseBeverages builds the list that brands, mixes and favourites point to.
 */
package app.mix;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Beverage implements Parcelable {
    public String image;
    public long material;
    public boolean active;
    public String kitName;

    public Beverage() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: image, material, active,
     * kitName. Reordering either side shifts every later value.
     */
    public Beverage(Parcel in) {
        image = in.readString();
        material = in.readLong();
        // The boolean travels as an int, 1 for true and 0 for false.
        active = in.readInt() == 1;
        kitName = in.readString();
    }

    public static final Creator<Beverage> CREATOR = new Creator<Beverage>() {
        @Override
        public Beverage createFromParcel(Parcel in) {
            return new Beverage(in);
        }

        @Override
        public Beverage[] newArray(int size) {
            return new Beverage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeLong(material);
        dest.writeInt(active ? 1 : 0);
        dest.writeString(kitName);
    }

    /**
     * Each array element must be a JSON object or getJSONObject throws. Missing keys fall back to
     * org.json defaults: an absent material gives 0, an absent active gives false, and absent
     * strings give an empty string.
     */
    public static List<Beverage> parseBeverages(JSONArray beveragesArray) throws JSONException {
        int count = beveragesArray.length();
        List<Beverage> beverages = new ArrayList<>();
        Beverage beverage;
        JSONObject jo;
        for (int i = 0; i < count; i++) {
            beverage = new Beverage();
            jo = beveragesArray.getJSONObject(i);
            beverage.material = jo.optLong("material");
            beverage.active = jo.optBoolean("active");
            beverage.image = jo.optString("image");
            beverage.kitName = jo.optString("kitName");
            beverages.add(beverage);
        }
        return beverages;
    }

    public String getKitName() {
        return kitName;
    }

    /** The beverage's display name (its kit name), as the Freestyle view model reads it. */
    public String getBeverageName() {
        return kitName;
    }

    public String getImage() {
        return image;
    }

    public long getMaterial() {
        return material;
    }

    public boolean isActive() {
        return active;
    }

    /** The beverage's image address (the mix card's name for getImage). */
    public String getImageUrl() {
        return image;
    }
}
