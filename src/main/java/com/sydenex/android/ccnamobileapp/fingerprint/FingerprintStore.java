package com.sydenex.android.ccnamobileapp.fingerprint;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Fingerprint sign-in's stored state (shared preferences file "fingerprint_store"): whether it is
 * switched on, and the credentials encrypted with the fingerprint-guarded key (its initialisation
 * vector is the "key", Base64) once a sign-in set it up.
 */
public class FingerprintStore {
    private final SharedPreferences store;

    public FingerprintStore(Context context) {
        store = context.getApplicationContext().getSharedPreferences("fingerprint_store", Context.MODE_PRIVATE);
    }

    public boolean isEnabled() {
        return store.getBoolean("enabled", false);
    }

    public void setEnabled(boolean enabled) {
        store.edit().putBoolean("enabled", enabled).apply();
    }

    /** isEnabled / setEnabled under their other names. */
    public boolean isFingerprintEnabled() {
        return isEnabled();
    }

    public void setFingerprintEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    /** Credentials are stored and their key still opens them. */
    public boolean isSetUp() {
        return getKey() != null && store.getBoolean("keyValid", true);
    }

    /** The encryption's initialisation vector (Base64), or null before a set-up. */
    public String getKey() {
        return store.getString("key", null);
    }

    public void setKeyValid(boolean valid) {
        store.edit().putBoolean("keyValid", valid).apply();
    }

    /** The encrypted credentials (Base64), or null. */
    public String getStoredCredentials() {
        return store.getString("credentials", null);
    }

    public String getSavedCredentials() {
        return getStoredCredentials();
    }

    /** Keeps credentials a fingerprint just encrypted, with the vector that opens them. */
    public void saveCredentials(String key, String credentials) {
        store.edit().putString("key", key).putString("credentials", credentials).putBoolean("keyValid", true).apply();
    }

    /** Forgets the stored credentials and their key. */
    public void clear() {
        store.edit().remove("key").remove("credentials").remove("keyValid").apply();
    }

    public void clearStoredCredentials() {
        clear();
    }
}
