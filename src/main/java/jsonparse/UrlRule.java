/*
 * One matching rule: a regex plus the capture-group numbers for the session and nonce parts, read
 * from JSON or given directly.
 */
package jsonparse;

import app.logging.AppLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class UrlRule {
    /**
     * These defaults fail isValid, so a rule whose JSON lacks a key or has a non-integer index
     * stays invalid even if earlier keys were read.
     */
    public String regex = "";
    public int sessionMatch = -1;
    public int nonceMatch = -1;

    public UrlRule(JSONObject json) {
        try {
            regex = json.getString("regex");
            sessionMatch = json.getInt("sessionMatch");
            nonceMatch = json.getInt("nonceMatch");
        } catch (JSONException e) {
            AppLogger.info("Could not find one value");
        }
    }

    public UrlRule(String regex, int sessionMatch, int nonceMatch) {
        this.regex = regex;
        this.sessionMatch = sessionMatch;
        this.nonceMatch = nonceMatch;
    }

    public int getNonceMatch() {
        return nonceMatch;
    }

    public String getRegex() {
        return regex;
    }

    public int getSessionMatch() {
        return sessionMatch;
    }

    /**
     * Indices must be at least 1 because group 0 is the whole match; the String constructor never
     * runs this test.
     */
    public boolean isValid() {
        return !regex.isEmpty() && sessionMatch > 0 && nonceMatch > 0;
    }
}
