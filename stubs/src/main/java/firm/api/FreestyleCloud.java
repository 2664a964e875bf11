package firm.api;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Freestyle SDK's server side (the dispenser cloud), which can't be had here.
 * It runs in the app's process and answers the firm.api operations from its data file
 * (freestyle-cloud.json beside this class): the registered app, the beverage list, the dispensers
 * and their QR codes, and zip code centres. It issues access tokens, checks them on every call,
 * and keeps each external id's mixes and favourite drinks in memory.
 */
public final class FreestyleCloud {
    private static FreestyleCloud instance;

    private final JSONObject data;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, JSONArray> mixes = new HashMap<>();
    private final Map<String, JSONArray> favorites = new HashMap<>();

    /** A failed call: the HTTP-like status or SDK error code and the server's message. */
    public static final class Failure extends Exception {
        public final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private FreestyleCloud(JSONObject data) {
        this.data = data;
    }

    public static synchronized FreestyleCloud get() {
        if (instance == null) {
            try (InputStream in = FreestyleCloud.class.getResourceAsStream("freestyle-cloud.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                instance = new FreestyleCloud(new JSONObject(out.toString(StandardCharsets.UTF_8.name())));
            } catch (IOException | JSONException | NullPointerException e) {
                throw new IllegalStateException("freestyle-cloud.json can't be read", e);
            }
        }
        return instance;
    }

    /** Registers the app's install: the app must be the one in the data file. */
    public synchronized JSONObject authenticate(String appId, String appSecret, String packageName, String externalId)
            throws Failure, JSONException {
        JSONObject app = data.getJSONObject("app");
        if (!app.getString("appId").equals(appId) || !app.getString("appSecret").equals(appSecret)
                || !app.getString("packageName").equals(packageName)) {
            throw new Failure(401, "{\"errorCode\":401,\"message\":\"Unknown application\"}");
        }
        String id = externalId == null || externalId.isEmpty() ? UUID.randomUUID().toString() : externalId;
        String token = UUID.randomUUID().toString();
        tokens.put(token, id);
        JSONObject config = new JSONObject().put("valid_urls", app.getJSONArray("validUrls"));
        return new JSONObject().put("access_token", token).put("externalId", id)
                .put("token_type", "Bearer").put("sdk_config", config);
    }

    private String member(String token) throws Failure {
        String id = token == null ? null : tokens.get(token);
        if (id == null) {
            throw new Failure(401, "{\"errorCode\":401,\"message\":\"Invalid access token\"}");
        }
        return id;
    }

    /** The beverage list, or null (not modified) when the caller already has this version. */
    public synchronized JSONObject beverages(String token, String version) throws Failure, JSONException {
        member(token);
        if (data.getString("beverageVersion").equals(version)) {
            return null;
        }
        return new JSONObject().put("brands", data.getJSONArray("brands"));
    }

    public String beverageVersion() throws JSONException {
        return data.getString("beverageVersion");
    }

    public synchronized JSONObject mixes(String token) throws Failure, JSONException {
        String id = member(token);
        JSONArray list = mixes.get(id);
        return new JSONObject().put("mixes", list == null ? new JSONArray() : list);
    }

    /**
     * Replaces the member's mixes with the posted list after checking it: at most maxMixes mixes
     * (845), each named (840 for a blocked word), names unique (848), one to three known
     * beverages whose ratios add up to 100.
     */
    public synchronized JSONObject putMixes(String token, JSONObject posted) throws Failure, JSONException {
        String id = member(token);
        JSONArray list = posted.getJSONArray("mixes");
        if (list.length() > data.getInt("maxMixes")) {
            throw error(845, "Mix limit reached");
        }
        Set<String> names = new HashSet<>();
        Set<Long> known = beverageIds();
        JSONArray blocked = data.getJSONArray("blockedWords");
        JSONArray saved = new JSONArray();
        for (int i = 0; i < list.length(); i++) {
            JSONObject mix = list.getJSONObject(i);
            String name = mix.optString("name").trim();
            if (name.isEmpty()) {
                throw error(400, "A mix needs a name");
            }
            for (int b = 0; b < blocked.length(); b++) {
                if (name.toLowerCase(Locale.ROOT).contains(blocked.getString(b))) {
                    throw error(840, "Offensive name");
                }
            }
            if (!names.add(name.toLowerCase(Locale.ROOT))) {
                throw error(848, "Mix name exists");
            }
            JSONArray items = mix.getJSONArray("mixItems");
            if (items.length() < 1 || items.length() > 3) {
                throw error(400, "A mix has one to three beverages");
            }
            int sum = 0;
            for (int k = 0; k < items.length(); k++) {
                JSONObject item = items.getJSONObject(k);
                if (!known.contains(item.getLong("bevID"))) {
                    throw error(400, "Unknown beverage " + item.getLong("bevID"));
                }
                sum += item.getInt("ratio");
            }
            if (sum != 100) {
                throw error(400, "Ratios must add up to 100");
            }
            saved.put(new JSONObject().put("name", name).put("mixItems", items));
        }
        mixes.put(id, saved);
        return new JSONObject().put("mixes", saved);
    }

    public synchronized JSONObject favorites(String token) throws Failure, JSONException {
        String id = member(token);
        JSONArray list = favorites.get(id);
        return new JSONObject().put("favorites", list == null ? new JSONArray() : list);
    }

    /** Replaces the member's favourite drinks; each one must be a beverage of the list, once. */
    public synchronized JSONObject putFavorites(String token, JSONObject posted) throws Failure, JSONException {
        String id = member(token);
        JSONArray list = posted.getJSONArray("favorites");
        Set<Long> known = beverageIds();
        Set<Long> seen = new HashSet<>();
        JSONArray saved = new JSONArray();
        for (int i = 0; i < list.length(); i++) {
            long bev = list.getLong(i);
            if (!known.contains(bev)) {
                throw error(400, "Unknown beverage " + bev);
            }
            if (seen.add(bev)) {
                saved.put(bev);
            }
        }
        favorites.put(id, saved);
        return new JSONObject().put("favorites", saved);
    }

    /**
     * Dispensers within the asked distance of a zip code's centre (addressString or postalCode),
     * or of a latitude and longitude, nearest first, paged.
     */
    public synchronized JSONObject locations(JSONObject params) throws Failure, JSONException {
        JSONObject query = params.getJSONObject("queryParameters");
        double lat;
        double lng;
        String zip = query.has("addressString") ? query.getString("addressString") : query.optString("postalCode", null);
        if (zip != null) {
            JSONObject centre = data.getJSONObject("zipCodes").optJSONObject(zip.trim());
            if (centre == null) {
                return new JSONObject().put("result", new JSONArray());
            }
            lat = centre.getDouble("latitude");
            lng = centre.getDouble("longitude");
        } else if (query.has("latitude") && query.has("longitude")) {
            lat = query.getDouble("latitude");
            lng = query.getDouble("longitude");
        } else {
            throw error(10007, "Invalid location query was submitted");
        }
        double range = params.getDouble("distance");
        if ("km".equals(params.optString("searchRangeUnit"))) {
            range = range / 1.609344;
        }
        List<JSONObject> found = new ArrayList<>();
        JSONArray dispensers = data.getJSONArray("dispensers");
        for (int i = 0; i < dispensers.length(); i++) {
            JSONObject d = dispensers.getJSONObject(i);
            double miles = miles(lat, lng, d.getDouble("latitude"), d.getDouble("longitude"));
            if (miles <= range) {
                found.add(new JSONObject(d.toString()).put("distance", Math.round(miles * 10) / 10.0));
            }
        }
        found.sort((a, b) -> Double.compare(a.optDouble("distance"), b.optDouble("distance")));
        int max = Math.min(found.size(), params.getInt("maxResults"));
        int size = params.getInt("pageSize");
        int from = Math.min(max, (params.getInt("pageNumber") - 1) * size);
        JSONArray page = new JSONArray();
        for (int i = from; i < Math.min(max, from + size); i++) {
            page.put(found.get(i));
        }
        return new JSONObject().put("result", page).put("totalResults", max);
    }

    /** The dispenser that carries a QR code: 400 for text that is no dispenser code, 10019 for an unknown one. */
    public synchronized JSONObject qrCode(String token, String code) throws Failure, JSONException {
        member(token);
        String prefix = data.getString("qrPrefix");
        if (code == null || !code.startsWith(prefix)) {
            throw error(400, "Not a Freestyle code");
        }
        JSONArray dispensers = data.getJSONArray("dispensers");
        for (int i = 0; i < dispensers.length(); i++) {
            JSONObject d = dispensers.getJSONObject(i);
            if (code.equals(d.optString("qrCode"))) {
                return new JSONObject().put("qrCode", code).put("dispenser", d);
            }
        }
        throw error(10019, "Code not recognized");
    }

    public synchronized JSONObject user(String token, String locale) throws Failure, JSONException {
        String id = member(token);
        JSONArray list = mixes.get(id);
        return new JSONObject().put("externalId", id).put("locale", locale)
                .put("mixCount", list == null ? 0 : list.length());
    }

    private Set<Long> beverageIds() throws JSONException {
        Set<Long> ids = new HashSet<>();
        JSONArray brands = data.getJSONArray("brands");
        for (int i = 0; i < brands.length(); i++) {
            JSONArray beverages = brands.getJSONObject(i).getJSONArray("beverages");
            for (int k = 0; k < beverages.length(); k++) {
                ids.add(beverages.getJSONObject(k).getLong("material"));
            }
        }
        return ids;
    }

    private static Failure error(int code, String message) throws JSONException {
        return new Failure(code, new JSONObject().put("errorCode", code).put("message", message).toString());
    }

    private static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
