/*
 * Copies the fields of an auth response into the storage object and returns the response's SDK
 * configuration as JSON text, recording a flow message and redacted log lines on the way.
 */
package app.freestyle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.flow.ApplicationFlow;
import app.logging.AppLogger;
import app.sdk.FreestyleSDKManager;

public abstract class FreestyleAuthParser {

    public static String parseAndStoreAccessToken(final JSONObject response,
                                                  final FreestyleStorage storageUtils) {
        AppLogger.info("parseAndStoreAccessToken called :: " +
                "response = [<redacted>], " +
                "storageUtils = [" + storageUtils + "]");

        ApplicationFlow.addMessage("FreestyleSDK",
                "FreestyleSDK",
                "Parsing Auth Data",
                false);
        // optString yields an empty string for a missing key, so absent fields are stored as empty
        // strings rather than skipped.
        final String accessToken = response.optString("access_token");
        storageUtils.setAccessToken(accessToken);
        final String externalId = response.optString("externalId");
        storageUtils.setExternalId(externalId);
        String tokenType = response.optString("token_type");
        storageUtils.setTokenType(tokenType);
        // Null when the key is missing or not an object; storeValidUrls and the return both handle
        // that.
        JSONObject sdkConfig = response.optJSONObject("sdk_config");
        storeValidUrls(sdkConfig, storageUtils);

        // Stored as the decimal string of the integer, so 2 becomes "2".
        int environmentType = FreestyleSDKManager.getInstance2().getVersion();
        storageUtils.setEnvironmentType(String.valueOf(environmentType));

        AppLogger.info("Auth Response :: " +
                "\n accessToken : <redacted>" +
                "\n externalId : " + externalId +
                "\n");
        AppLogger.info("For environment type " + environmentType);
        return  sdkConfig != null ? sdkConfig.toString() : "";
    }

    public static void storeValidUrls(JSONObject sdkConfig,
                                       FreestyleStorage storageUtils) {
        // Starts as an empty array, so "[]" is stored when the config is null, lacks valid_urls,
        // or holds a non-array there, since getJSONArray then throws.
        JSONArray urls = new JSONArray();
        try {
            if (sdkConfig != null) {
                urls = sdkConfig.getJSONArray("valid_urls");
            }
        } catch (JSONException e) {
            AppLogger.info("Could not parse the valid urls");
        }
        storageUtils.setValidUrls(urls.toString());
    }

}
