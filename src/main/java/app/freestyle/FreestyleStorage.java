/*
 * Keeps SDK settings, auth values and the device id in a secured shared-preference store, and
 * saves and loads the beverage catalog through BeverageStorage. The backing stores are static and
 * built by the first constructor call, and getInstance keeps one lazily created instance, so
 * callers share the same data. Each per-key read and write goes through getString, getBoolean,
 * putString or putBoolean, which first record a flow message naming the key. Beverage operations
 * record flow messages for the request and for its outcome.
 */
package app.freestyle;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.beverage.BeverageCache;
import app.flow.ApplicationFlow;
import app.logging.AppLogger;
import app.secureprefs.SecuredSharedPrefManager;

import app.storage.BeverageStorage;
import app.storage.DataStorage;

public class FreestyleStorage {
    public static SecuredSharedPrefManager prefs;
    public static BeverageStorage beverageStorage;
    public static DataStorage dataStorage;

    public static FreestyleStorage instance;
    /**
     * Static, so the flag is shared across instances; set by markInitialized and reset by
     * clearStorage.
     */
    public static boolean initialized;

    /**
     * In-memory copies that getLanguage and getRegion return in preference to the stored value
     * while non-null.
     */
    public String language;
    public String region;

    /**
     * Fills only the static stores that are still null, so later instances keep using the stores
     * built from the first context.
     */
    public FreestyleStorage(Context appContext) {

        if (prefs == null) {
            prefs = new SecuredSharedPrefManager(
                    appContext,
                    "com.sydenex.android.fssdk", Context.MODE_PRIVATE);
        }

        if (beverageStorage == null) {
            beverageStorage = new BeverageStorage(appContext);
        }

        if (dataStorage == null) {
            dataStorage = new DataStorage(appContext);
        }
    }

    /**
     * Later calls return the first instance and ignore their context argument.
     */
    public static FreestyleStorage getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new FreestyleStorage(context);
        }
        return instance;
    }

    /**
     * An empty stored value counts as absent: a random UUID is generated and saved, so later calls
     * return that same id.
     */
    public String getDeviceId() {
        String deviceId = getString(null, "deviceId");
        if (deviceId.isEmpty()) {
            deviceId = generateDeviceId();
            storeDeviceId(deviceId);
        }
        AppLogger.info("retrieve deviceId: " + deviceId);
        return deviceId;
    }

    public boolean isInitialized() {
        return FreestyleStorage.initialized;
    }

    public void setAppId(@NonNull String appId) {
        putString("appID", appId);
    }

    public String getAppId() {
        return getString(null, "appID");
    }

    public void setAppSecret(@NonNull String appSecret) {
        putString("appSecret", appSecret);
    }

    public String getAppSecret() {
        return getString(null, "appSecret");
    }

    public void  setExternalId(String externalId) {
        putString("externalId", externalId);
    }

    public String getExternalId() {
        return getString(null, "externalId");
    }

    public void setAccessToken(String accessToken) {
        putString("accessToken", accessToken);
    }

    public String getAccessToken() {
        return getString(null, "accessToken");
    }

    public void setPackageName(String packageName) {
        putString("packageName", packageName);
    }

    public String getPackageName() {
        return getString(null, "packageName");
    }

    public void setMemberId(@NonNull String memberId) {
        putString("memberId", memberId);
    }

    public String getMemberId() {
        return getString(null, "memberId");
    }

    public void setTokenType(String tokenType) {
        putString("tokenType", tokenType);
    }

    public String getTokenType() {
        return getString(null, "tokenType");
    }

    public void setDynamicLocationState(boolean dynamicLocationState) {
        putBoolean("dynamicLocationStateKey", dynamicLocationState);
    }

    public boolean isDynamicLocationState() {
        return getBoolean(false, "dynamicLocationStateKey");
    }

    public void setEnvironmentType(String environmentType) {
        putString("environmentType", environmentType);
    }

    public String getEnvironmentType() {
        return getString(null, "environmentType");
    }

    public void setValidUrls(String validUrls) {
        putString("valid_urls", validUrls);
    }

    public void setLanguage(@NonNull String language) {
        putString("language", language);
        this.language = language;
    }

    public void setRegion(@NonNull String region) {
        putString("region", region);
        this.region = region;
    }

    public String getLanguage() {
        // Because getString returns a non-null default without reading storage, a value set in
        // this instance wins; after clearStorage or in a fresh instance the field is null and the
        // stored value is read.
        return getString(this.language, "language");
    }

    public String getRegion() {
        return getString(this.region, "region");
    }

    public String getValidUrls() {
        return getString(null, "valid_urls");
    }
    public void storeBeverage(String version, JSONObject json) {
        ApplicationFlow.addMessage("FreestyleSDK",
                "Storage",
                "Store beverage", false);
        // Any exception while saving, including one from a null json, is logged and swallowed, so
        // callers get no failure signal beyond the log and flow message.
        try {
            beverageStorage.save(version, json.toString());
            ApplicationFlow.addMessage("Storage",
                    "FreestyleSDK",
                    "Beverage stored", false);
        } catch (Exception e) {
            AppLogger.error("Error storing beverages");
            AppLogger.error(e);
            ApplicationFlow.addMessage("Storage",
                    "FreestyleSDK",
                    "Error Storing beverages", false);
        }
    }

    public JSONObject getBeverage() {
        ApplicationFlow.addMessage("FreestyleSDK",
                "Storage",
                "Retrieve beverage", false);
        BeverageCache cache = beverageStorage.getCache();
        // Returns null both when nothing is cached and when the cached text is not valid JSON.
        if (cache == null) {
            ApplicationFlow.addMessage("Storage",
                    "FreestyleSDK",
                    "Beverages not found on storage", false);
            return null;
        }
        try {
            JSONObject beverages = new JSONObject(cache.getBeverages());
            ApplicationFlow.addMessage("Storage",
                    "FreestyleSDK",
                    "Beverage Retrieved", false);
            return beverages;
        } catch (JSONException e) {
            ApplicationFlow.addMessage("Storage",
                    "FreestyleSDK",
                    "Error parsing beverages from storage", false);
            return null;
        }
    }

    public String getBeverageVersion() {
        ApplicationFlow.addMessage("FreestyleSDK",
                "Storage",
                "Retrieve beverage version", false);
        String version = beverageStorage.getVersion();
        // Null means no version is stored; it is returned as is.
        if (version == null) {
            AppLogger.info("Beverage Version not found");
            ApplicationFlow.addMessage("Storage",
                    "FreestyleSDK",
                    "Beverage version not found", false);
        } else {
            AppLogger.info("Beverage Version: " + version);
            ApplicationFlow.addMessage("Storage",
                    "FreestyleSDK",
                    "Beverage version retrieved", false);
        }
        return version;
    }

    public void markInitialized() {
        FreestyleStorage.initialized = true;
    }

    public void clearStorage() {
        AppLogger.info("clearStorageUtils called :: ");
        ApplicationFlow.addMessage("FreestyleSDK",
                "Storage",
                "Clear Storage Data", false);
        // Wipes every preference key and, below, the in-memory language and region, but leaves the
        // beverage and data stores untouched.
        prefs.clearAll();
        initialized = false;
        this.language = null;
        this.region = null;
        ApplicationFlow.addMessage("Storage",
                "FreestyleSDK",
                "Storage Data Cleaned", false);
    }

    public void clearUserData() {
        AppLogger.info("clearStorageUtils called :: ");
        ApplicationFlow.addMessage("FreestyleSDK",
                "Storage",
                "Clear User Data", false);
        // Overwrites these keys with empty strings instead of removing them; other keys such as
        // app id, secret, device id, language and region stay.
        setAccessToken("");
        setMemberId("");
        setExternalId("");
        setTokenType("");
        setValidUrls("");
        ApplicationFlow.addMessage("Storage",
                "FreestyleSDK",
                "User Data Cleaned", false);
    }

    public final void storeDeviceId(String deviceId) {
        AppLogger.info("store deviceId: " + deviceId);
        putString("deviceId", deviceId);
    }

    public final String generateDeviceId() {
        AppLogger.info("create deviceId");
        return UUID.randomUUID().toString();
    }

    /**
     * def overrides storage rather than backing it up: any non-null def is returned without
     * reading prefs, and only a null def falls through to the stored value.
     */
    public final String getString(String def, String key) {
        logGetAccess(key);
        if (def != null) return def;
        return prefs.getString(key);
    }

    /**
     * Unlike getString, def here is a true fallback passed to prefs for a missing key.
     */
    public final boolean getBoolean(boolean def, String key) {
        logGetAccess(key);
        return prefs.getBoolean(key, def);
    }

    public final void putString(String key, String value) {
        logSetAccess(key);
        prefs.putString(key, value);
    }

    public final void putBoolean(String key, boolean value) {
        logSetAccess(key);
        prefs.putBoolean(key, value);
    }

    public final void logSetAccess(String key) {
        // Writes are drawn as SDK-to-Storage arrows, while reads in logGetAccess go
        // Storage-to-SDK.
        ApplicationFlow.addMessage("FreestyleSDK",
                "Storage",
                String.format("Access Storage to Set key: %s", key), false);
    }

    public final void logGetAccess(String key) {
        ApplicationFlow.addMessage("Storage",
                "FreestyleSDK",
                String.format("Access Storage to Get key: %s", key), false);
    }
}
