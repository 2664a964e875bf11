/* Stand-in for the Adobe Experience Platform Mobile SDK (not on Maven Central): only the members this app calls. */
package com.adobe.marketing.mobile.edge.consent;

import android.content.SharedPreferences;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Extension;
import com.adobe.marketing.mobile.MobileCore;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the collect consent ("y", "n", or "p" = pending until the user chooses) in the application's
 * shared preferences and hands it back in the SDK's shape {consents: {collect: {val: v}}}.
 */
public final class Consent extends Extension {
    public static final Class<? extends Extension> EXTENSION = Consent.class;

    private static SharedPreferences prefs() {
        return MobileCore.getApplication().getSharedPreferences("adobe_consent", 0);
    }

    @SuppressWarnings("unchecked")
    public static void update(Map<String, Object> consents) {
        Map<String, Object> all = (Map<String, Object>) consents.get("consents");
        Map<String, Object> collect = all == null ? null : (Map<String, Object>) all.get("collect");
        if (collect != null && collect.get("val") != null) {
            prefs().edit().putString("collect", String.valueOf(collect.get("val"))).apply();
        }
    }

    public static void getConsents(AdobeCallback<Map<String, Object>> callback) {
        Map<String, Object> collect = new HashMap<>();
        collect.put("val", prefs().getString("collect", "p"));
        Map<String, Object> consents = new HashMap<>();
        consents.put("collect", collect);
        Map<String, Object> result = new HashMap<>();
        result.put("consents", consents);
        callback.call(result);
    }
}
