/*
 * Builds an ordered list of UrlRule objects from a JSON array and uses them to pull two capture
 * groups out of a URL. The constructor keeps only rules that pass isValid and logs the rest. If
 * the text does not parse, or any element is not an object, it drops whatever it had gathered and
 * uses four built-in rules instead. matchUrl tries the rules in list order and returns the first
 * usable match.
 */
package jsonparse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.logging.AppLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extracts session and nonce information from an url using a list of regex rules.
 */
public class UrlMatcher {

    /**
     * Holds UrlRule instances in priority order; in matchUrl the earliest matching rule wins.
     */
    public List rules = new ArrayList<UrlRule>();

    public UrlMatcher(String jsonString) {
        try {
            JSONArray array = new JSONArray(jsonString);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                UrlRule rule = new UrlRule(object);
                if (rule.isValid()) {
                    rules.add(rule);
                } else {
                    AppLogger.info("Ignored " + object.toString());
                }
            }
        } catch (JSONException e) {
            AppLogger.info("Failed to parse the json object");
            // The fallback replaces the whole list, so rules parsed before the failure are lost;
            // the broad catch-all patterns sit last, so the more specific ones are tried first.
            rules = Arrays.asList(
                    new UrlRule("http://shortlink.example/UIQR#(.*)#(.*)", 1, 2),
                    new UrlRule("https://qr.example(.*)t=(.*)_(.*)", 2, 3),
                    new UrlRule("(.*)#(.*)", 1, 2),
                    new UrlRule("(.*)_(.*)", 1, 2)
            );
        }
    }


    /**
     * Returns the session and nonce parts of the url joined by '#', or null if no rule matches.
     */
    public String matchUrl(String url) {
        for (Object object : rules) {
            UrlRule rule = (UrlRule) object;
            // The pattern is compiled on every call, and find accepts a match anywhere in the url
            // instead of requiring the whole string to match.
            Pattern p = Pattern.compile(rule.getRegex());
            final Matcher matcher = p.matcher(url);
            if (matcher.find()) {
                // A rule that names a group past the pattern's group count is skipped instead of
                // throwing. Example: rule (.*)#(.*) with groups 1 and 2 on abc#xyz gives abc and
                // xyz, returned as abc#xyz; because the first group is greedy, a#b#c splits into
                // a#b and c.
                if (matcher.groupCount() >= rule.getSessionMatch() && matcher.groupCount() >= rule.getNonceMatch()) {
                    String sessionInformation = matcher.group(rule.getSessionMatch());
                    String nonceInformation = matcher.group(rule.getNonceMatch());
                    AppLogger.info("Matched url with " + sessionInformation + " and " + nonceInformation);
                    return sessionInformation + "#" + nonceInformation;
                }
            }
        }
        return null;
    }
}
