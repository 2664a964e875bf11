package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.beverage.BeverageCache;

/**
 * Keeps the last beverage list the Freestyle SDK received, with its version (the ETag), so a
 * not-modified reply can be answered from it.
 */
public class BeverageStorage {
    private final SharedPreferences prefs;

    public BeverageStorage(Context context) {
        prefs = context.getSharedPreferences("com.sydenex.android.fssdk.beverages", Context.MODE_PRIVATE);
    }

    public void save(String version, String beverages) {
        prefs.edit().putString("version", version).putString("beverages", beverages).apply();
    }

    /** The stored list, or null when none was stored. */
    public BeverageCache getCache() {
        String beverages = prefs.getString("beverages", null);
        return beverages == null ? null : new BeverageCache(prefs.getString("version", ""), beverages);
    }

    /** The stored list's version, or null when none was stored. */
    public String getVersion() {
        return prefs.getString("version", null);
    }
}
