package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's backend (the plusoneprofile, plusoneexperiences, plusonepromotion and
 * plusonerewards services), which can't be had here. A local HTTP server on 127.0.0.1 that answers
 * every endpoint the app's request classes call, in the JSON shapes their parsers read, from its
 * data file (backend-data.json beside this class in stubs/src/main/resources). It checks the
 * x-api-key header and the bearer token of every call (401 when missing or unknown; the public
 * feeds, the causes and a signed-out app's feedback come without one), keeps each
 * signed-in account's profile, survey answers, quiz outcomes, promotion plays and feedback in
 * memory, scores posted quiz answers, decides promotion wins from its data, and seals reward codes
 * with the session key the app's AesCipher opens (AES-128/CBC, key = SHA-256 of the token).
 */
public final class StubBackend {
    private static StubBackend running;

    private final JSONObject data;
    private final HttpServer server;
    private final Map<String, JSONObject> accounts = new HashMap<>();
    private final Map<String, JSONObject> profiles = new HashMap<>();
    private final Map<String, Map<String, JSONArray>> answers = new HashMap<>();
    private final Map<String, Integer> plays = new HashMap<>();
    private final Map<String, Integer> prizesLeft = new HashMap<>();
    private final Map<String, Integer> totalPlays = new HashMap<>();
    private final List<JSONObject> feedback = new ArrayList<>();
    // the programs service: contact requests, opt-ins, entries per account and programme, codes used, orders
    private final List<JSONObject> contactRequests = new ArrayList<>();
    private final Map<String, JSONObject> optIns = new HashMap<>();
    private final Map<String, List<Long>> entries = new HashMap<>();
    private final Map<String, String> usedCodes = new HashMap<>();
    private final List<JSONObject> orders = new ArrayList<>();
    /** Each account's push channel (the Airship channel its app registered), by uuid. */
    private final Map<String, JSONObject> pushChannels = new HashMap<>();
    // the identity service: password resets asked for, and each mailed link's token with its address
    private final List<String> passwordResets = new ArrayList<>();
    private final List<String> passwordResetLinks = new ArrayList<>();
    private final Map<String, String> resetTokens = new HashMap<>();
    private final Map<String, String> redeemedVouchers = new HashMap<>();

    /** A refused call: its HTTP status and message. */
    static final class Refused extends Exception {
        final int status;
        /** The answer's body when it is not just {"message": ...}. */
        JSONObject body;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }

        /** Refused with {"error": {"code", "message"}}, the programs service's error body. */
        Refused(int status, int code, String message) {
            this(status, message);
            try {
                body = new JSONObject().put("error", new JSONObject().put("code", code).put("message", message));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private StubBackend(JSONObject data) throws IOException, JSONException {
        this.data = data;
        JSONArray list = data.getJSONArray("accounts");
        for (int i = 0; i < list.length(); i++) {
            JSONObject account = list.getJSONObject(i);
            accounts.put(account.getString("token"), account);
            profiles.put(account.getString("email"), new JSONObject(account.getJSONObject("profile").toString()));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the backend once per process (on a free port of 127.0.0.1) and returns it. */
    public static synchronized StubBackend start() {
        if (running == null) {
            try (InputStream in = StubBackend.class.getResourceAsStream("backend-data.json")) {
                running = new StubBackend(new JSONObject(new String(readAll(in), StandardCharsets.UTF_8)));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("stub backend did not start", e);
            }
        }
        return running;
    }

    /** Starts the backend and points the app at it (the app.baseUrl and app.apiKey settings). */
    public static StubBackend startForApp() {
        StubBackend backend = start();
        System.setProperty("app.baseUrl", backend.baseUrl());
        System.setProperty("app.apiKey", backend.apiKey());
        return backend;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String apiKey() {
        return data.optString("apiKey");
    }

    /** A new access token for the account with this e-mail (for the sign-in stand-in). */
    public synchronized String issueToken(String email) {
        for (JSONObject account : new ArrayList<>(accounts.values())) {
            if (account.optString("email").equalsIgnoreCase(email)) {
                String token = UUID.randomUUID().toString();
                accounts.put(token, account);
                return token;
            }
        }
        throw new IllegalArgumentException("no account " + email);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().startsWith("/images/")) {
            serveImage(exchange);
            return;
        }
        int status = 200;
        String body;
        try {
            body = route(exchange).toString();
        } catch (Refused refused) {
            status = refused.status;
            body = refused.body != null ? refused.body.toString() : "{\"message\":" + JSONObject.quote(refused.getMessage()) + "}";
        } catch (JSONException | RuntimeException e) {
            status = 400;
            body = "{\"message\":" + JSONObject.quote("bad request: " + e.getMessage()) + "}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The pictures the data file points at with a path ("/images/..."; placeholder PNGs beside it): public, as an
     * image loader sends no key. The answers carry them as addresses on this server.
     */
    private void serveImage(HttpExchange exchange) throws IOException {
        InputStream in = StubBackend.class.getResourceAsStream(exchange.getRequestURI().getPath().substring(1));
        if (in == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes;
        try (in) {
            bytes = readAll(in);
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(HttpExchange exchange) throws Refused, JSONException, IOException {
        String key = exchange.getRequestHeaders().getFirst("x-api-key");
        if (key == null || !key.equals(apiKey())) throw new Refused(401, "missing or wrong api key");
        String auth = exchange.getRequestHeaders().getFirst("authorization");
        JSONObject account = auth != null && auth.startsWith("Bearer ") ? accounts.get(auth.substring(7).trim()) : null;
        String rawPath = exchange.getRequestURI().getRawPath();
        if (rawPath.startsWith("/programs/")) return programs(exchange, account, rawPath);
        // The feeds are public: a signed-out app (no token) gets them with the sign-in card.
        if (account == null && rawPath.matches("/plusoneexperiences/v1/(exploreFeed|forYouFeed)/?")) {
            return signedOutFeed(data.getJSONObject(rawPath.contains("forYouFeed") ? "forYouFeed" : "exploreFeed"));
        }
        // The rewards home of a signed-out app is only the sign-in card.
        if (account == null && rawPath.matches("/plusonerewards/v1/home/?")) {
            return new JSONObject().put("signupCard", data.getJSONObject("signupCard"));
        }
        // The earlier home screen's carousel is public too.
        if (rawPath.matches("/plusoneexperiences/v1/homeCarousel/?")) {
            return data.getJSONObject("homeCarousel");
        }
        // The causes are public too: a signed-out app sees them (without the question card, which is answered per
        // account) and a cause's page; giving and the rest need the account.
        if (account == null && auth == null) {
            String[] parts = rawPath.split("/");
            String id = parts.length > 4 ? URLDecoder.decode(parts[4], "UTF-8") : null;
            if (rawPath.matches("/plusoneexperiences/v1/giveFeed/?")) {
                JSONObject causes = causes(null);
                causes.remove("survey");
                return new JSONObject().put("giveFeed", causes).put("whyWeCare", whyWeCareCard());
            }
            if (rawPath.matches("/plusoneexperiences/v1/giveWhyWeCare/?")) {
                JSONObject why = whyWeCare(null);
                why.getJSONObject("giveFeed").remove("survey");
                return why;
            }
            if (rawPath.matches("/plusoneexperiences/v1/giveDetails/[^/]+/?")) return causeDetail(id);
        }
        // Contact us is open to a signed-out app: its message comes without a token and names its sender.
        if (auth == null && rawPath.matches("/plusoneprofile/v1/feedback/?") && exchange.getRequestMethod().equals("POST")) {
            JSONObject message = new JSONObject(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            if (message.optString("email").trim().isEmpty()) throw new Refused(400, "a signed-out sender's email is required");
            return saveFeedback(message.getString("email"), message);
        }
        if (account == null) throw new Refused(401, auth == null ? "missing access token" : "unknown access token");
        String token = auth.substring(7).trim();
        String email = account.getString("email");

        List<String> path = new ArrayList<>();
        for (String part : exchange.getRequestURI().getRawPath().split("/")) {
            if (!part.isEmpty()) path.add(URLDecoder.decode(part, "UTF-8"));
        }
        String query = exchange.getRequestURI().getRawQuery();
        boolean post = exchange.getRequestMethod().equals("POST");
        String body = post ? new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8) : "";
        if (path.size() < 3 || !path.get(1).equals("v1")) throw new Refused(404, "no such endpoint");
        String service = path.get(0), name = path.get(2), id = path.size() > 3 ? path.get(3) : null;

        switch (service + " " + name) {
            case "plusoneprofile postAuth":
                return signIn(account, new JSONObject(body));
            case "plusoneprofile user":
                return post ? saveProfile(email, new JSONObject(body)) : profiles.get(email);
            case "plusoneprofile zip":
                return zip(id);
            case "plusoneprofile avatars":
                return data.getJSONArray("avatars");
            case "plusoneprofile feedback":
                return saveFeedback(email, new JSONObject(body));
            case "plusoneexperiences exploreFeed":
            case "plusoneexperiences forYouFeed":
                return feed(email, data.getJSONObject(name));
            case "plusoneexperiences giveFeed":
                return new JSONObject().put("giveFeed", causes(email)).put("whyWeCare", whyWeCareCard());
            case "plusoneexperiences giveDetails":
                return causeDetail(id);
            case "plusoneexperiences giveWhyWeCare":
                return whyWeCare(email);
            case "plusoneexperiences quizDetails":
                return quizDetails(find("quizzes", id));
            case "plusoneexperiences quiz":
                if ("all".equals(id)) return allOutcomes(find("quizzes", path.size() > 4 ? path.get(4) : null));
                return post ? scoreQuiz(email, find("quizzes", id), new JSONArray(body)) : survey(email, find("quizzes", id));
            case "plusoneexperiences survey":
                if (post) return saveAnswers(email, find("surveys", id), new JSONArray(body));
                return survey(email, id != null ? find("surveys", id) : nextSurvey(email));
            case "plusonepromotion detail":
                return promotionDetails(find("promotions", id));
            case "plusonepromotion play":
                if (!post) throw new Refused(405, "play is a POST");
                return play(email, find("promotions", id));
            case "plusonepromotion redeem":
                if (!post) throw new Refused(405, "redeem is a POST");
                return redeem(email, id, new JSONObject(body));
            case "plusoneexperiences experiences":
                return id == null ? experienceCards(query) : experienceDetail(campaign(id));
            case "plusonepromotion amoe":
                if (!post) throw new Refused(405, "amoe is a POST");
                return freeEntry(email, campaign(id), new JSONObject(body));
            case "plusonepromotion optIn":
                if (!post) throw new Refused(405, "optIn is a POST");
                return campaignOptIn(email, new JSONObject(body));
            case "plusonerewards sweepstakes":
                return sweepstakes(email);
            case "plusonerewards rewardsSummary":
                return rewardsSummary(email);
            case "plusonerewards earnedRewards":
                return earnedRewards(email);
            case "plusonerewards rewardDetail":
                return earnedRewardDetail(email, id);
            case "plusonerewards claimReward":
                if (!post) throw new Refused(405, "claimReward is a POST");
                return claimReward(email, id);
            case "plusonerewards walletPass":
                return walletPass(email, id);
            case "plusoneexperiences locations":
                return nearbyStores(campaignStores(id), query);
            case "plusonepromotion redeemPhoto":
                if (!post) throw new Refused(405, "redeemPhoto is a POST");
                return redeemPhoto(email, campaign(id), new JSONObject(body));
            case "plusonerewards prizeInfo":
            case "plusoneexperiences prizeInfo":
                if (!post) throw new Refused(405, "prizeInfo is a POST");
                return prizeInfo(email, id, new JSONObject(body));
            case "plusonerewards home":
                return rewardsHome(account, query != null && query.contains("firstTimeVisit=1"));
            case "plusonerewards allRewards":
                return new JSONObject().put("pageTitle", data.getJSONObject("rewardsPage").optString("pageTitle"))
                        .put("title", data.getJSONObject("rewardsPage").optString("title"))
                        .put("description", data.getJSONObject("rewardsPage").optString("description"))
                        .put("cards", rewardCards(null));
            case "plusonerewards details":
                return rewardDetails(token, id);
            case "plusonerewards tiers":
                return tierPage();
            case "plusonepromotion offer":
                return offer(find("offers", id));
            case "plusoneexperiences content":
                return content(find("contents", id));
            case "plusonerewards prizeDetails":
                return prize(email, find("prizes", id));
            case "plusonerewards markAsRedeemed":
                if (!post) throw new Refused(405, "markAsRedeemed is a POST");
                return markAsRedeemed(email, id);
            default:
                throw new Refused(404, "no such endpoint");
        }
    }

    // ---- profile service

    private JSONObject signIn(JSONObject account, JSONObject auth) throws Refused, JSONException {
        if (auth.optString("authType").isEmpty()) throw new Refused(400, "authType is required");
        account.put("lastSignIn", auth);
        return new JSONObject().put("analyticsId", account.getString("analyticsId"))
                .put("freestyleId", account.getString("freestyleId"))
                .put("sessionMToken", UUID.randomUUID().toString());
    }

    private JSONObject saveProfile(String email, JSONObject posted) throws Refused, JSONException {
        for (String field : new String[]{"firstName", "lastName", "zip"}) {
            if (posted.optString(field).trim().isEmpty()) throw new Refused(400, field + " is required");
        }
        JSONObject place = zip(posted.getString("zip"));
        JSONObject profile = profiles.get(email);
        for (java.util.Iterator<String> it = posted.keys(); it.hasNext(); ) {
            String field = it.next();
            if (!field.equals("email")) profile.put(field, posted.get(field));
        }
        profile.put("city", place.getString("city")).put("state", place.getString("state"));
        return profile;
    }

    private JSONObject zip(String zip) throws Refused, JSONException {
        JSONArray zips = data.getJSONArray("zips");
        for (int i = 0; i < zips.length(); i++) {
            if (zips.getJSONObject(i).getString("zip").equals(zip)) return zips.getJSONObject(i);
        }
        throw new Refused(404, "unknown zip code " + zip);
    }

    private JSONObject saveFeedback(String email, JSONObject message) throws Refused, JSONException {
        if (message.optString("subject").trim().isEmpty() || message.optString("content").trim().isEmpty()) {
            throw new Refused(400, "subject and content are required");
        }
        feedback.add(message.put("account", email));
        return new JSONObject().put("ticketId", "FB-" + (1000 + feedback.size())).put("subject", message.getString("subject"));
    }

    // ---- experiences service: feeds, causes, surveys, quizzes

    /**
     * A feed for a signed-out app: no surveys (they are answered per account), and the sign-in card; a promotion's
     * buttons ask to sign in first (their value stays the promotion, which the feed opens once signed in).
     */
    private JSONObject signedOutFeed(JSONObject template) throws JSONException {
        JSONObject feed = new JSONObject(template.toString().replace("\"PROMOTION_DETAIL\"", "\"SIGNIN_SIGNUP\""));
        feed.remove("survey");
        return feed.put("signupCard", data.getJSONObject("signupCard"));
    }

    private JSONObject feed(String email, JSONObject template) throws Refused, JSONException {
        JSONObject feed = new JSONObject(template.toString());
        JSONArray surveyIds = feed.optJSONArray("survey");
        if (surveyIds != null) {
            JSONArray surveys = new JSONArray();
            for (int i = 0; i < surveyIds.length(); i++) surveys.put(survey(email, find("surveys", surveyIds.getString(i))));
            feed.put("survey", surveys);
        }
        return feed;
    }

    private JSONObject causes(String email) throws Refused, JSONException {
        JSONObject give = data.getJSONObject("give");
        JSONArray cards = new JSONArray();
        JSONArray list = give.getJSONArray("causes");
        for (int i = 0; i < list.length(); i++) {
            JSONObject cause = list.getJSONObject(i);
            cards.put(new JSONObject().put("contentId", cause.getString("contentId")).put("analyticsLabel", cause.getString("giveId"))
                    .put("image", cause.get("image")).put("title", cause.getString("title")).put("description", cause.getString("description"))
                    .put("actionButton", button("Learn more", "GIVE_DETAIL", cause.getString("contentId"))));
        }
        return new JSONObject().put("title", give.getString("title")).put("cards", cards)
                .put("survey", survey(email, find("surveys", give.getString("survey"))));
    }

    private JSONObject whyWeCareCard() throws JSONException {
        JSONObject why = data.getJSONObject("give").getJSONObject("whyWeCare");
        return new JSONObject().put("title", why.getString("title")).put("headline", why.getString("headline"))
                .put("body", why.getString("body")).put("actionButton", button("Why we care", "GIVE_HOME", "whyWeCare"));
    }

    private JSONObject whyWeCare(String email) throws Refused, JSONException {
        JSONObject why = data.getJSONObject("give").getJSONObject("whyWeCare");
        return new JSONObject().put("sectionOneTitle", why.getString("sectionOneTitle")).put("sectionOneBody", why.getString("sectionOneBody"))
                .put("sectionTwoTitle", why.getString("sectionTwoTitle")).put("sectionTwoBody", why.getString("sectionTwoBody"))
                .put("giveFeed", causes(email));
    }

    private JSONObject causeDetail(String id) throws Refused, JSONException {
        JSONObject cause = null;
        JSONArray list = data.getJSONObject("give").getJSONArray("causes");
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).getString("contentId").equals(id)) cause = list.getJSONObject(i);
        }
        if (cause == null) throw new Refused(404, "unknown cause " + id);
        JSONObject detail = new JSONObject(cause.toString());
        detail.remove("title");
        detail.remove("description");
        detail.remove("image");
        return detail.put("imageCarousel", new JSONArray().put(cause.get("image")))
                .put("sectionOneButton", new JSONObject().put("type", "primary").put("label", "Give").put("action", "EXTERNAL_URL")
                        .put("actionValue", "https://127.0.0.1/give/" + cause.getString("giveId")))
                .put("sectionTwoButton", new JSONObject().put("type", "text").put("label", "All causes").put("action", "EXTERNAL_URL").put("actionValue", "https://127.0.0.1/give"));
    }

    /** The survey (or a quiz's questions) with the account's saved answers; scoring data left out. */
    private JSONObject survey(String email, JSONObject survey) throws JSONException {
        JSONObject out = new JSONObject(survey.toString());
        out.remove("outcomes");
        Map<String, JSONArray> saved = answers.get(email + "/" + survey.getString("id"));
        JSONArray questions = out.getJSONArray("questions");
        for (int i = 0; i < questions.length(); i++) {
            JSONObject question = questions.getJSONObject(i);
            JSONArray options = question.getJSONArray("options");
            JSONArray keys = saved != null ? saved.get(question.getString("questionId")) : null;
            JSONArray answered = new JSONArray();
            for (int j = 0; j < options.length(); j++) {
                options.getJSONObject(j).remove("outcome");
                String url = options.getJSONObject(j).optString("url");
                if (url.startsWith("/")) options.getJSONObject(j).put("url", baseUrl() + url);
                if (keys != null && keys.toString().contains(JSONObject.quote(options.getJSONObject(j).getString("key")))) {
                    answered.put(options.getJSONObject(j));
                }
            }
            question.put("answered", answered);
        }
        return out;
    }

    /** The first survey this account has not answered yet, else the first one. */
    private JSONObject nextSurvey(String email) throws JSONException {
        JSONArray surveys = data.getJSONArray("surveys");
        for (int i = 0; i < surveys.length(); i++) {
            if (!answers.containsKey(email + "/" + surveys.getJSONObject(i).getString("id"))) return surveys.getJSONObject(i);
        }
        return surveys.getJSONObject(0);
    }

    /** Checks posted answers ([{questionId, options:[key]}]) against the survey and keeps them. */
    private Map<String, JSONArray> checkAnswers(JSONObject survey, JSONArray posted) throws Refused, JSONException {
        Map<String, JSONObject> questions = new LinkedHashMap<>();
        JSONArray list = survey.getJSONArray("questions");
        for (int i = 0; i < list.length(); i++) questions.put(list.getJSONObject(i).getString("questionId"), list.getJSONObject(i));
        Map<String, JSONArray> result = new LinkedHashMap<>();
        for (int i = 0; i < posted.length(); i++) {
            JSONObject answer = posted.getJSONObject(i);
            JSONObject question = questions.get(answer.getString("questionId"));
            if (question == null) throw new Refused(400, "unknown question " + answer.getString("questionId"));
            JSONArray keys = answer.getJSONArray("options");
            if (keys.length() == 0 || ("SINGLESELECTION".equals(question.optString("type")) && keys.length() > 1)) {
                throw new Refused(400, "question " + answer.getString("questionId") + " takes " + question.optString("type"));
            }
            for (int j = 0; j < keys.length(); j++) option(question, keys.getString(j));
            result.put(answer.getString("questionId"), keys);
        }
        return result;
    }

    private static JSONObject option(JSONObject question, String key) throws Refused, JSONException {
        JSONArray options = question.getJSONArray("options");
        for (int i = 0; i < options.length(); i++) {
            if (options.getJSONObject(i).getString("key").equals(key)) return options.getJSONObject(i);
        }
        throw new Refused(400, "unknown option " + key);
    }

    private JSONObject saveAnswers(String email, JSONObject survey, JSONArray posted) throws Refused, JSONException {
        Map<String, JSONArray> checked = checkAnswers(survey, posted);
        Map<String, JSONArray> saved = answers.computeIfAbsent(email + "/" + survey.getString("id"), k -> new LinkedHashMap<>());
        saved.putAll(checked);
        return new JSONObject().put("surveyId", survey.getString("id")).put("answered", saved.size())
                .put("questions", survey.getJSONArray("questions").length());
    }

    private JSONObject quizDetails(JSONObject quiz) throws JSONException {
        return new JSONObject().put("contentId", quiz.getString("id")).put("pageTitle", quiz.getString("pageTitle"))
                .put("title", quiz.getString("title")).put("description", quiz.getString("description"))
                .put("backgroundColor", quiz.getString("backgroundColor")).put("textColor", quiz.getString("textColor"))
                .put("image", quiz.get("image")).put("actionButton", button("Start", "QUIZ", quiz.getString("id")));
    }

    private JSONObject allOutcomes(JSONObject quiz) throws JSONException {
        JSONArray outcomes = new JSONArray();
        JSONArray list = quiz.getJSONArray("outcomes");
        for (int i = 0; i < list.length(); i++) {
            JSONObject o = list.getJSONObject(i);
            outcomes.put(new JSONObject().put("title", o.getString("title")).put("description", o.getString("description"))
                    .put("url", o.getString("url")).put("alt", o.getString("alt")));
        }
        return new JSONObject().put("pageTitle", quiz.getString("pageTitle")).put("introTitle", quiz.getString("introTitle"))
                .put("introBody", quiz.getString("introBody")).put("outcomes", outcomes);
    }

    /** Every question must be answered; each chosen option counts for its outcome; most counts wins (ties: first listed). */
    private JSONObject scoreQuiz(String email, JSONObject quiz, JSONArray posted) throws Refused, JSONException {
        Map<String, JSONArray> checked = checkAnswers(quiz, posted);
        JSONArray questions = quiz.getJSONArray("questions");
        Map<String, Integer> score = new HashMap<>();
        for (int i = 0; i < questions.length(); i++) {
            JSONObject question = questions.getJSONObject(i);
            JSONArray keys = checked.get(question.getString("questionId"));
            if (keys == null) throw new Refused(400, "question " + question.getString("questionId") + " is not answered");
            for (int j = 0; j < keys.length(); j++) score.merge(option(question, keys.getString(j)).getString("outcome"), 1, Integer::sum);
        }
        JSONArray outcomes = quiz.getJSONArray("outcomes");
        JSONObject best = outcomes.getJSONObject(0);
        for (int i = 1; i < outcomes.length(); i++) {
            if (score.getOrDefault(outcomes.getJSONObject(i).getString("id"), 0) > score.getOrDefault(best.getString("id"), 0)) best = outcomes.getJSONObject(i);
        }
        answers.put(email + "/" + quiz.getString("id"), new LinkedHashMap<>(checked));
        return new JSONObject().put("contentId", quiz.getString("id")).put("pageTitle", quiz.getString("pageTitle"))
                .put("resultLabel", "You are").put("resultTitle", best.getString("title")).put("title", best.getString("title"))
                .put("description", best.getString("description")).put("backgroundColor", quiz.getString("backgroundColor"))
                .put("textColor", quiz.getString("textColor")).put("image", new JSONObject().put("url", best.getString("url")).put("alt", best.getString("alt")))
                .put("badges", new JSONArray().put(new JSONObject().put("label", best.getString("badge")).put("url", best.getString("url")).put("alt", best.getString("alt"))))
                .put("primaryButton", button("See all alter egos", "QUIZ_VIEW_ALL", quiz.getString("id")))
                .put("secondaryButton", button("Take it again", "QUIZ", quiz.getString("id")))
                .put("backButton", button("Back", "BACK", ""));
    }

    // ---- promotion service

    private JSONObject promotionDetails(JSONObject promotion) throws JSONException {
        return new JSONObject().put("contentId", promotion.getString("id")).put("analyticsLabel", promotion.getString("id"))
                .put("pageTitle", promotion.getString("pageTitle")).put("title", promotion.getString("title"))
                .put("subTitle", promotion.getString("subTitle")).put("description", promotion.getString("description"))
                .put("footer", promotion.getString("footer")).put("countdownStartsIn", 0).put("subCard", promotion.get("subCard"))
                .put("primaryButton", button("Play", "PROMOTION_PLAY", promotion.getString("id")))
                .put("secondaryButton", button("Official rules", "INTERNAL_URL", "https://127.0.0.1/rules/" + promotion.getString("id")));
    }

    /** Records the play; every winEvery-th play of the promotion wins while prizes are left. */
    private JSONObject play(String email, JSONObject promotion) throws Refused, JSONException {
        String id = promotion.getString("id");
        int mine = plays.getOrDefault(email + "/" + id, 0);
        if (mine >= promotion.getInt("playsPerUser")) throw new Refused(409, "no plays left for " + id);
        plays.put(email + "/" + id, mine + 1);
        int total = totalPlays.merge(id, 1, Integer::sum);
        int left = prizesLeft.computeIfAbsent(id, k -> promotion.optInt("prizes"));
        boolean won = left > 0 && total % promotion.getInt("winEvery") == 0;
        if (won) prizesLeft.put(id, left - 1);
        JSONObject result = promotion.getJSONObject(won ? "win" : "lose");
        return new JSONObject().put("contentId", id).put("pageTitle", promotion.getString("pageTitle"))
                .put("title", result.getString("title")).put("description", result.getString("description"))
                .put("footer", (promotion.getInt("playsPerUser") - mine - 1) + " plays left")
                .put("analytics", new JSONObject().put("eventName", won ? "promotion_win" : "promotion_lose")
                        .put("params", new JSONArray().put(new JSONObject().put("key", "promotion").put("value", id))))
                // the result page routes its primary button to a screen; its secondary one closes the page
                .put("primaryButton", won ? button("See my rewards", "REWARD_DETAIL", "") : null)
                .put("secondaryButton", button("Back", "BACK", ""))
                .put("officialRulesButton", button("Official rules", "INTERNAL_URL", "https://127.0.0.1/rules/" + id));
    }

    /** Campaign codes used so far, each with the account that redeemed it. */
    private final Map<String, String> redeemedCodes = new HashMap<>();

    /**
     * One entry of codes to a campaign ({"entryType", "codes"}): a typed pincode, the candidate
     * codes a scanner read (the first valid one counts) or a Sip &amp; Scan secret. A pincode is 14
     * letters or digits; each code counts once. The answer is the campaign's thank-you; a refusal
     * carries a RedemptionError: 400001 not a valid code, 400002 none of a scanner's codes is
     * valid, 400003 already redeemed.
     */
    private JSONObject redeem(String email, String permalink, JSONObject entry) throws Refused, JSONException {
        JSONObject campaign = null;
        JSONArray campaigns = data.getJSONArray("campaigns");
        for (int i = 0; i < campaigns.length(); i++) {
            if (campaigns.getJSONObject(i).getString("permalink").equals(permalink)) campaign = campaigns.getJSONObject(i);
        }
        if (campaign == null) throw new Refused(404, "unknown campaign " + permalink);
        String type = entry.optString("entryType");
        boolean sipNScan = type.equals("SIP_N_SCAN_ENTRY");
        if (!sipNScan && !type.equals("PINCODE_SINGLE_ENTRY") && !type.equals("PINCODE_MULTI_ENTRY")) {
            throw new Refused(400, "unknown entryType " + type);
        }
        JSONArray codes = entry.optJSONArray("codes");
        if (codes == null || codes.length() == 0) throw new Refused(400, "codes are required");
        JSONArray valid = campaign.getJSONArray(sipNScan ? "sipSecrets" : "pincodes");
        boolean used = false;
        for (int i = 0; i < codes.length(); i++) {
            String code = codes.getString(i).trim().toUpperCase(java.util.Locale.ROOT);
            if (!sipNScan && !code.matches("[A-Z0-9]{14}")) continue;
            if (!valid.toString().contains(JSONObject.quote(code))) continue;
            String key = permalink + "/" + code;
            if (redeemedCodes.containsKey(key)) {
                used = true;
                continue;
            }
            redeemedCodes.put(key, email);
            JSONObject prize = campaign.optJSONObject("prize");
            if (prize != null) return prizeOrder(email, campaign, prize);
            return new JSONObject().put("thankYou", campaign.getJSONObject("thankYou"));
        }
        if (used) throw redemptionError(409, 400003, "Code already used", "This code has already been entered.");
        if (type.equals("PINCODE_MULTI_ENTRY")) {
            throw redemptionError(400, 400002, "We couldn't read your code", "Please type the code in.");
        }
        throw redemptionError(400, 400001, "Invalid code", "Please check your code and try again.");
    }

    /** An earlier campaign's stores. */
    private JSONArray campaignStores(String permalink) throws Refused, JSONException {
        JSONObject campaign = null;
        JSONArray campaigns = data.getJSONArray("campaigns");
        for (int i = 0; i < campaigns.length(); i++) {
            if (campaigns.getJSONObject(i).getString("permalink").equals(permalink)) campaign = campaigns.getJSONObject(i);
        }
        if (campaign == null) throw new Refused(404, "unknown campaign " + permalink);
        return campaign.optJSONArray("stores");
    }

    /**
     * The stores (a campaign's or a programme's) within the radius (meters) of the position, nearest
     * first; lat, lng and radius are required numbers.
     */
    private JSONObject nearbyStores(JSONArray stores, String query) throws Refused, JSONException {
        Map<String, String> params = params(query);
        double lat, lng, radius;
        try {
            lat = Double.parseDouble(params.get("lat"));
            lng = Double.parseDouble(params.get("lng"));
            radius = Double.parseDouble(params.get("radius"));
        } catch (NullPointerException | NumberFormatException e) {
            throw new Refused(400, "lat, lng and radius must be numbers");
        }
        List<JSONObject> near = new ArrayList<>();
        Map<JSONObject, Double> distance = new HashMap<>();
        for (int i = 0; stores != null && i < stores.length(); i++) {
            JSONObject store = stores.getJSONObject(i);
            double meters = meters(lat, lng, Double.parseDouble(store.getString("latitude")), Double.parseDouble(store.getString("longitude")));
            if (meters <= radius) {
                near.add(store);
                distance.put(store, meters);
            }
        }
        near.sort((a, b) -> Double.compare(distance.get(a), distance.get(b)));
        return new JSONObject().put("locations", new JSONArray(near));
    }

    /** A query string's parameters, decoded. */
    private static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return params;
    }

    /** The great-circle distance in meters. */
    private static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JSONObject campaign(String permalink) throws Refused, JSONException {
        JSONArray campaigns = data.getJSONArray("campaigns");
        for (int i = 0; i < campaigns.length(); i++) {
            if (campaigns.getJSONObject(i).getString("permalink").equals(permalink)) return campaigns.getJSONObject(i);
        }
        throw new Refused(404, "unknown campaign " + permalink);
    }

    /**
     * The campaigns as unlocked experience cards, which open the campaign's detail (EXPERIENCE). For a place (lat and
     * lng, else a known zip code) a campaign with stores is listed only when one of them lies within 33 km of it.
     */
    private JSONObject experienceCards(String query) throws Refused, JSONException {
        Map<String, String> params = params(query);
        double[] place = null;
        try {
            if (params.containsKey("lat")) place = new double[]{Double.parseDouble(params.get("lat")), Double.parseDouble(params.get("lng"))};
        } catch (NullPointerException | NumberFormatException e) {
            throw new Refused(400, "lat and lng must be numbers");
        }
        if (place == null && params.containsKey("zip")) {
            JSONObject zip = zip(params.get("zip"));
            place = new double[]{zip.getDouble("latitude"), zip.getDouble("longitude")};
        }
        JSONArray cards = new JSONArray();
        JSONArray campaigns = data.getJSONArray("campaigns");
        for (int i = 0; i < campaigns.length(); i++) {
            JSONObject c = campaigns.getJSONObject(i);
            JSONArray stores = c.optJSONArray("stores");
            boolean near = place == null || stores == null;
            for (int j = 0; !near && j < stores.length(); j++) {
                JSONObject store = stores.getJSONObject(j);
                near = meters(place[0], place[1], store.getDouble("latitude"), store.getDouble("longitude")) <= 33_000;
            }
            if (!near) continue;
            cards.put(new JSONObject().put("contentId", c.getString("permalink")).put("image", "").put("title", c.getString("title"))
                    .put("isLocationBased", c.has("stores")).put("showSnipe", false).put("timeFrame", c.optString("timeFrame"))
                    .put("actionButton", new JSONObject().put("action", "EXPERIENCE").put("actionValue", c.getString("permalink"))
                            .put("label", "Learn more").put("enabled", true)));
        }
        return new JSONObject().put("unlockedCardList", cards).put("lockedCardList", new JSONArray());
    }

    /** A campaign's detail: its texts, partners and rules, and the code entry (PINCODE, the typed code) as its action. */
    private JSONObject experienceDetail(JSONObject c) throws JSONException {
        JSONObject detail = new JSONObject(c.optJSONObject("detail") != null ? c.getJSONObject("detail").toString() : "{}");
        detail.put("contentId", c.getString("permalink")).put("contentType", "campaign").put("analyticsLabel", c.getString("permalink"))
                .put("title", c.getString("title")).put("image", "").put("isLocationBased", c.has("stores")).put("isGeofence", false)
                .put("actionButton", new JSONObject().put("action", "PINCODE").put("actionValue", c.getString("permalink"))
                        .put("label", "Enter a code").put("enabled", true));
        if (c.has("stores")) {
            detail.put("locationButton", new JSONObject().put("label", "Find a store").put("action", "MAP").put("enabled", true));
        }
        return new JSONObject(detail.toString()).put("content", detail);
    }

    /** Photos of codes per account and campaign. */
    private final Map<String, Integer> photos = new HashMap<>();

    /**
     * A photo of a code for the campaign's team: a JPEG (Base64 in "photo"), within the campaign's
     * photos per account (beyond them 409 with 403003: a 403 would sign the app out); answered with the campaign's thank-you.
     */
    private JSONObject redeemPhoto(String email, JSONObject c, JSONObject upload) throws Refused, JSONException {
        String scanType = upload.optString("scanType");
        if (!scanType.equals("pincode") && !scanType.equals("sipscan")) throw new Refused(400, "scanType must be pincode or sipscan");
        byte[] jpeg;
        try {
            jpeg = java.util.Base64.getDecoder().decode(upload.optString("photo"));
        } catch (IllegalArgumentException e) {
            jpeg = new byte[0];
        }
        if (jpeg.length < 3 || (jpeg[0] & 0xff) != 0xFF || (jpeg[1] & 0xff) != 0xD8 || (jpeg[2] & 0xff) != 0xFF) {
            throw redemptionError(400, 400, "We couldn't read your photo", "Please take the photo again.");
        }
        String key = email + "/" + c.getString("permalink");
        int sent = photos.getOrDefault(key, 0);
        if (sent >= c.optInt("photosPerUser")) {
            throw redemptionError(409, 403003, "Photo limit reached", "This campaign takes no more photos from you.");
        }
        photos.put(key, sent + 1);
        return new JSONObject().put("thankYou", c.getJSONObject("thankYou"));
    }

    /** Free entries per account and campaign. */
    private final Map<String, Integer> freeEntries = new HashMap<>();

    /** A free entry: a known entry id of the campaign, within its entries per account; answered with the campaign's thank-you. */
    private JSONObject freeEntry(String email, JSONObject c, JSONObject entry) throws Refused, JSONException {
        JSONObject amoe = c.optJSONObject("amoe");
        if (amoe == null) throw new Refused(404, c.getString("permalink") + " takes no free entries");
        if (!"AMOE_ENTRY".equals(entry.optString("eventName"))) throw new Refused(400, "eventName must be AMOE_ENTRY");
        if (!amoe.getJSONArray("ids").toString().contains(JSONObject.quote(entry.optString("amoeId")))) {
            throw new Refused(400, "unknown free entry " + entry.optString("amoeId"));
        }
        String key = email + "/" + c.getString("permalink");
        int made = freeEntries.getOrDefault(key, 0);
        if (made >= amoe.getInt("entriesPerUser")) throw new Refused(409, "no free entries left for " + c.getString("permalink"));
        freeEntries.put(key, made + 1);
        return new JSONObject().put("thankYou", c.getJSONObject("thankYou"));
    }

    /** Opt-ins kept, by account: survey/question to option. */
    private final Map<String, Long> campaignOptIns = new HashMap<>();

    /** An opt-in answer: the question and option must be a thank-you survey's. */
    private JSONObject campaignOptIn(String email, JSONObject answer) throws Refused, JSONException {
        long surveyId = answer.optLong("surveyId", -1), questionId = answer.optLong("questionId", -1), optionId = answer.optLong("optionId", -1);
        JSONArray campaigns = data.getJSONArray("campaigns");
        for (int i = 0; i < campaigns.length(); i++) {
            JSONObject survey = campaigns.getJSONObject(i).getJSONObject("thankYou").optJSONObject("survey");
            if (survey == null || survey.getLong("surveyId") != surveyId) continue;
            JSONObject question = survey.getJSONObject("questionInfo");
            if (question.getLong("questionId") != questionId) break;
            JSONArray options = question.getJSONArray("answerOptions");
            for (int j = 0; j < options.length(); j++) {
                if (options.getJSONObject(j).getLong("optionId") == optionId) {
                    campaignOptIns.put(email + "/" + surveyId + "/" + questionId, optionId);
                    return new JSONObject().put("surveyId", surveyId).put("questionId", questionId).put("optionId", optionId).put("optedIn", true);
                }
            }
        }
        throw new Refused(400, "unknown survey " + surveyId + ", question " + questionId + " or option " + optionId);
    }

    /** The sweepstakes, active and ended; an active one counts the account's accepted codes for its campaign. */
    private JSONObject sweepstakes(String email) throws JSONException {
        JSONArray active = new JSONArray(), ended = new JSONArray();
        JSONArray list = data.getJSONArray("sweepstakes");
        for (int i = 0; i < list.length(); i++) {
            JSONObject s = list.getJSONObject(i);
            String entries = s.optString("entries", null);
            if (entries == null) {
                int count = 0;
                for (Map.Entry<String, String> code : redeemedCodes.entrySet()) {
                    if (code.getKey().startsWith(s.getString("itemId") + "/") && code.getValue().equals(email)) count++;
                }
                entries = String.valueOf(count);
            }
            JSONObject card = new JSONObject().put("itemId", s.getString("itemId")).put("title", s.getString("title"))
                    .put("analyticsLabel", s.getString("analyticsLabel")).put("entries", entries);
            (s.getBoolean("ended") ? ended : active).put(card);
        }
        return new JSONObject().put("active", new JSONObject().put("sweepstakesList", active))
                .put("ended", new JSONObject().put("sweepstakesList", ended));
    }

    // ---- the earlier generation's rewards: the data file's earnedRewards, and the account's prize orders

    /** Rewards claimed, by account: the reward ids. */
    private final Map<String, java.util.Set<String>> claimedRewards = new HashMap<>();

    /** The account's rewards, each {"past", "card", "detail"}: the data file's (a claimed pending one shows its code) and its prize orders. */
    private List<JSONObject> accountRewards(String email) throws Refused, JSONException {
        List<JSONObject> rewards = new ArrayList<>();
        JSONArray listed = data.getJSONArray("earnedRewards");
        for (int i = 0; i < listed.length(); i++) {
            JSONObject reward = new JSONObject(listed.getJSONObject(i).toString());
            JSONObject detail = reward.getJSONObject("detail");
            if (claimedRewards.getOrDefault(email, java.util.Collections.emptySet()).contains(detail.getString("itemId"))) {
                detail.remove("pending");
                detail.put("digitalCode", reward.getJSONObject("claimed"));
            }
            rewards.add(reward);
        }
        for (Map.Entry<String, JSONObject> entry : prizeOrders.entrySet()) {
            JSONObject order = entry.getValue();
            if (!order.getString("account").equals(email)) continue;
            JSONObject campaign = campaign(order.getString("campaign"));
            JSONObject prize = campaign.getJSONObject("prize");
            JSONObject detail = new JSONObject().put("itemId", entry.getKey()).put("transactionId", entry.getKey())
                    .put("campaignPermalink", campaign.getString("permalink")).put("title", prize.getString("title"))
                    .put("description", prize.getString("description")).put("analyticsLabel", prize.getString("analyticsLabel"));
            boolean shipped = order.getBoolean("confirmed");
            if (shipped) {
                detail.put("physical", new JSONObject().put("howToRedeem", new JSONObject().put("label", "On its way")
                        .put("description", new JSONArray().put("Your prize ships to the address you gave."))));
            } else {
                JSONObject profile = profiles.get(email);
                JSONObject user = new JSONObject();
                for (String field : new String[]{"firstName", "lastName", "phone", "address1", "address2", "city", "state", "zip"}) {
                    user.put(field, profile.optString(field));
                }
                detail.put("physicalPending", new JSONObject()
                        .put("howToRedeem", new JSONObject().put("label", "Where should we send it?")
                                .put("description", new JSONArray().put("Give the address your prize ships to.")))
                        .put("userInformation", user).put("saveButtonLabel", "Save address")
                        .put("actionButton", new JSONObject().put("action", "SHIP").put("actionValue", entry.getKey())
                                .put("label", prize.getString("actionLabel")).put("enabled", true)));
            }
            JSONObject card = new JSONObject().put("indicator", new JSONObject().put("label", shipped ? "Shipped" : "Needs info")
                    .put("status", shipped ? "SHIPPED" : "PENDING"));
            rewards.add(new JSONObject().put("past", shipped).put("card", card).put("detail", detail));
        }
        return rewards;
    }

    /** A reward's card in the rewards lists; its button opens the reward's detail. */
    private static JSONObject rewardCard(JSONObject reward) throws JSONException {
        JSONObject detail = reward.getJSONObject("detail");
        JSONObject card = new JSONObject(reward.optJSONObject("card") != null ? reward.getJSONObject("card").toString() : "{}");
        return card.put("itemId", detail.getString("itemId")).put("orderId", detail.optString("transactionId"))
                .put("title", detail.getString("title")).put("image", detail.optString("image"))
                .put("analyticsLabel", detail.optString("analyticsLabel"))
                .put("actionButton", new JSONObject().put("action", "REWARDDETAILS").put("actionValue", detail.getString("itemId"))
                        .put("label", "View").put("enabled", true));
    }

    /** The rewards tab: the account's current rewards (at most 3, or the empty card) and its active sweepstakes. */
    private JSONObject rewardsSummary(String email) throws Refused, JSONException {
        JSONArray cards = new JSONArray();
        for (JSONObject reward : accountRewards(email)) {
            if (!reward.getBoolean("past") && cards.length() < 3) cards.put(rewardCard(reward));
        }
        JSONObject earned = new JSONObject().put("earnedCardList", cards)
                .put("actionButton", new JSONObject().put("action", "SEE_ALL").put("label", "See all").put("enabled", true));
        if (cards.length() == 0) {
            earned.put("earnedEmptyView", new JSONObject().put("title", "No rewards yet").put("description", "Enter codes to earn rewards."));
        }
        JSONObject sweepstakes = sweepstakes(email).getJSONObject("active")
                .put("actionButton", new JSONObject().put("action", "SEE_ALL").put("label", "See all").put("enabled", true));
        return new JSONObject().put("earned", earned).put("sweepstakes", sweepstakes);
    }

    /** All of the account's rewards: current ones and past ones (used or shipped). */
    private JSONObject earnedRewards(String email) throws Refused, JSONException {
        JSONArray current = new JSONArray(), past = new JSONArray();
        for (JSONObject reward : accountRewards(email)) {
            (reward.getBoolean("past") ? past : current).put(rewardCard(reward));
        }
        return new JSONObject().put("current", current).put("past", past);
    }

    private JSONObject accountReward(String email, String itemId) throws Refused, JSONException {
        for (JSONObject reward : accountRewards(email)) {
            if (reward.getJSONObject("detail").getString("itemId").equals(itemId)) return reward;
        }
        throw new Refused(404, "unknown reward " + itemId);
    }

    /** One reward's detail (by its item id, or a prize's order id). */
    private JSONObject earnedRewardDetail(String email, String itemId) throws Refused, JSONException {
        return accountReward(email, itemId).getJSONObject("detail");
    }

    /** Claims a pending reward: it shows its code from then on; the answer is the reward's thank-you. */
    private JSONObject claimReward(String email, String itemId) throws Refused, JSONException {
        JSONObject reward = accountReward(email, itemId);
        if (!reward.getJSONObject("detail").has("pending")) throw new Refused(409, "reward " + itemId + " is not waiting to be claimed");
        claimedRewards.computeIfAbsent(email, k -> new java.util.HashSet<>()).add(itemId);
        return new JSONObject().put("thankYou", reward.getJSONObject("thankYou"));
    }

    /** The link that saves a wallet reward's pass to the phone's wallet. */
    private JSONObject walletPass(String email, String itemId) throws Refused, JSONException {
        JSONObject wallet = accountReward(email, itemId).getJSONObject("detail").optJSONObject("digitalWallet");
        if (wallet == null) throw new Refused(404, "reward " + itemId + " has no wallet pass");
        return new JSONObject().put("walletUrl", "https://127.0.0.1/wallet/save/" + wallet.getString("mobilePassId"));
    }

    /** Prize orders of physical prizes, by order id: the campaign and account, and whether the address is in. */
    private final Map<String, JSONObject> prizeOrders = new LinkedHashMap<>();

    /** A physical prize: an order waits for the account's address (its profile's address offered). */
    private JSONObject prizeOrder(String email, JSONObject campaign, JSONObject prize) throws JSONException {
        String orderId = "ORD-" + (1000 + prizeOrders.size() + 1);
        prizeOrders.put(orderId, new JSONObject().put("campaign", campaign.getString("permalink")).put("account", email).put("confirmed", false));
        JSONObject profile = profiles.get(email);
        JSONObject user = new JSONObject();
        for (String field : new String[]{"firstName", "lastName", "phone", "address1", "address2", "city", "state", "zip"}) {
            user.put(field, profile.optString(field));
        }
        return new JSONObject().put("confirmInformation", new JSONObject().put("title", prize.getString("title"))
                .put("description", prize.getString("description")).put("analyticsLabel", prize.getString("analyticsLabel"))
                .put("userInformation", user)
                .put("actionButton", new JSONObject().put("action", "REDEEMPHYSICAL").put("actionValue", orderId)
                        .put("label", prize.getString("actionLabel")).put("enabled", true)));
    }

    /**
     * The address for a prize order: every field but the second address line is required, the zip
     * code must be known and in the given state, and the order must be this account's and not yet
     * confirmed. The answer completes the redemption with the campaign's thank-you.
     */
    private JSONObject prizeInfo(String email, String orderId, JSONObject address) throws Refused, JSONException {
        JSONObject order = orderId != null ? prizeOrders.get(orderId) : null;
        if (order == null || !order.getString("account").equals(email)) throw new Refused(404, "unknown order " + orderId);
        if (order.getBoolean("confirmed")) throw new Refused(409, "order " + orderId + " already has its address");
        for (String field : new String[]{"firstName", "lastName", "phone", "address1", "city", "state", "zip"}) {
            if (address.optString(field).trim().isEmpty()) throw new Refused(400, field + " is required");
        }
        JSONObject place = zip(address.getString("zip"));
        if (!place.getString("state").equalsIgnoreCase(address.getString("state"))) {
            throw new Refused(400, "zip " + address.getString("zip") + " is not in " + address.getString("state"));
        }
        order.put("confirmed", true).put("address", address);
        JSONObject campaign = null;
        JSONArray campaigns = data.getJSONArray("campaigns");
        for (int i = 0; i < campaigns.length(); i++) {
            if (campaigns.getJSONObject(i).getString("permalink").equals(order.getString("campaign"))) campaign = campaigns.getJSONObject(i);
        }
        return new JSONObject().put("thankYou", campaign.getJSONObject("thankYou"));
    }

    private static Refused redemptionError(int status, int code, String title, String description) throws JSONException {
        Refused refused = new Refused(status, title);
        refused.body = new JSONObject().put("errorCode", code).put("title", title).put("description", description)
                .put("isModal", true).put("autoDismiss", false).put("analyticsLabel", "redemption-error-" + code);
        return refused;
    }

    // ---- rewards service

    private JSONObject rewardsHome(JSONObject account, boolean firstVisit) throws JSONException {
        JSONObject page = data.getJSONObject("rewardsPage");
        int points = account.getInt("points");
        JSONArray tiers = data.getJSONArray("tiers");
        JSONObject level = tiers.getJSONObject(0), next = null;
        JSONArray bar = new JSONArray();
        for (int i = 0; i < tiers.length(); i++) {
            JSONObject tier = tiers.getJSONObject(i);
            if (points >= tier.getInt("minPoints")) level = tier;
            else if (next == null) next = tier;
            bar.put(new JSONObject().put("icon", tier.getString("badge")).put("label", tier.getString("title"))
                    .put("progress", Math.min(100, points * 100L / Math.max(1, tier.getInt("minPoints")))));
        }
        JSONObject home = new JSONObject()
                .put("tiering", new JSONObject().put("id", level.getString("id")).put("level", level.getString("title"))
                        .put("avatar", new JSONObject().put("id", level.getString("id")).put("badge", level.getString("badge")).put("url", ""))
                        .put("statusBar", new JSONObject().put("description", points + " points")
                                .put("footer", next == null ? "Top level" : (next.getInt("minPoints") - points) + " points to " + next.getString("title"))
                                .put("overAllProgress", next == null ? 100 : points * 100L / next.getInt("minPoints")).put("tiering", bar))
                        .put("howItWorksCTA", button("How it works", "INTERNAL_URL", "levels"))
                        .put("officialRuleCTA", button("Official rules", "INTERNAL_URL", "https://127.0.0.1/rules/rewards")))
                .put("history", new JSONObject().put("title", page.getString("historyTitle")).put("cards", rewardCards(account.getJSONArray("rewards")))
                        .put("seeAllCTA", button("See all", "INTERNAL_URL", "allRewards")));
        if (firstVisit) {
            JSONObject first = page.getJSONObject("firstTime");
            home.put("firstTimeCard", new JSONObject(first.toString()).put("actionButton", button("Got it", "BACK", "")));
        }
        return home;
    }

    /** Cards of the given reward ids (all rewards when null). */
    private JSONArray rewardCards(JSONArray ids) throws JSONException {
        JSONArray cards = new JSONArray();
        JSONArray rewards = data.getJSONArray("rewards");
        for (int i = 0; i < rewards.length(); i++) {
            JSONObject r = rewards.getJSONObject(i);
            if (ids != null && !ids.toString().contains(JSONObject.quote(r.getString("id")))) continue;
            cards.put(new JSONObject().put("id", r.getString("id")).put("title", r.getString("title")).put("description", r.getString("description"))
                    .put("tagLine", r.getString("tagLine")).put("brand", new JSONObject().put("brandName", r.getString("brand")).put("url", ""))
                    .put("actionButton", button("Details", "REWARD_DETAIL", r.getString("id"))));
        }
        return cards;
    }

    /** The id arrives sealed with the session key as {"timestamp", "value"}; the code goes back sealed. */
    private JSONObject rewardDetails(String token, String sealedId) throws Refused, JSONException {
        String opened = SessionSeal.open(sealedId, token);
        if (opened == null) throw new Refused(400, "reward id is not sealed with this session");
        JSONObject reward = find("rewards", new JSONObject(opened).getString("value"));
        return new JSONObject().put("id", reward.getString("id")).put("pageTitle", "Reward").put("title", reward.getString("title"))
                .put("description", reward.getString("description")).put("claimInstruction", reward.getString("claimInstruction"))
                .put("ctaTitle", "Claim").put("code", new JSONObject().put("label", "Your code")
                        .put("hash", SessionSeal.seal(new JSONObject().put("dataToBeEncrypted", reward.getString("code")).toString(), token)))
                .put("actionButton", new JSONObject().put("label", "Claim online").put("type", "primary").put("action", "EXTERNAL_URL")
                        .put("actionValue", SessionSeal.seal(new JSONObject().put("dataToBeEncrypted", reward.getString("claimUrl")).toString(), token)))
                .put("officialRulesButton", reward.has("rulesHtml") ? button("Official rules", "INTERNAL_HTML", reward.getString("rulesHtml"))
                        : button("Official rules", "INTERNAL_URL", "https://127.0.0.1/rules/rewards"));
    }

    /** The levels page; its buttons open web pages (its code starts no in-app route; its top bar goes back). */
    private JSONObject tierPage() throws JSONException {
        JSONObject page = new JSONObject(data.getJSONObject("tierPage").toString());
        JSONArray tiers = new JSONArray(), attributes = new JSONArray();
        JSONArray list = data.getJSONArray("tiers");
        for (int i = 0; i < list.length(); i++) {
            JSONObject t = list.getJSONObject(i);
            tiers.put(new JSONObject().put("title", t.getString("title")).put("description", t.getString("description"))
                    .put("image", new JSONObject().put("id", t.getString("id")).put("badge", t.getString("badge")).put("url", "").put("alt", t.getString("title"))));
            attributes.put(new JSONObject().put("title", t.getString("title")).put("description", "From " + t.getInt("minPoints") + " points")
                    .put("image", new JSONObject().put("url", "").put("alt", t.getString("title"))));
        }
        return page.put("tiers", tiers).put("attributes", attributes)
                .put("primaryButton", button("See rewards", "INTERNAL_URL", "https://127.0.0.1/rewards"))
                .put("secondaryButton", button("Official rules", "INTERNAL_URL", "https://127.0.0.1/rules/rewards"));
    }

    // ---- programs service: the oldest app generation's API client (com.sydenex.android.api.ApiClient)

    /**
     * /programs/v1/...: zip lookup and the signed-out contact form are public; every other call needs the
     * bearer token of a signed-in identity account and that account's uuid (body field or query parameter).
     */
    private Object programs(HttpExchange exchange, JSONObject account, String rawPath) throws Refused, JSONException, IOException {
        List<String> path = new ArrayList<>();
        for (String part : rawPath.split("/")) {
            if (!part.isEmpty()) path.add(URLDecoder.decode(part, "UTF-8"));
        }
        String name = path.size() > 2 ? path.get(2) : "", id = path.size() > 3 ? path.get(3) : null;
        boolean post = exchange.getRequestMethod().equals("POST");
        JSONObject body = post ? new JSONObject(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)) : new JSONObject();
        if (name.equals("zip")) return programZip(id);
        if (name.equals("contact") && post) return contactRequest(body);
        if (account == null) throw new Refused(401, "missing or unknown access token");
        JSONObject record = account.getJSONObject("identity").getJSONObject("record");
        String uuid = post ? body.optString("uuid") : query(exchange, "uuid");
        if (!record.getString("uuid").equals(uuid)) throw new Refused(403, "uuid does not belong to the access token");
        switch (name + (post ? " POST" : " GET")) {
            case "auth POST":
                return programAuth(record, body);
            case "email POST":
                return changeEmail(record, body.optString("email").trim());
            case "optin POST":
                return optIn(uuid, body.optString("questionId"), body.optString("surveyId"));
            case "prizeAddress POST":
                return prizeAddress(uuid, body);
            case "experience GET":
                return experienceFor(uuid, experience(id));
            case "codes POST":
                return submitCodes(uuid, body);
            case "amoe POST":
                return programFreeEntry(uuid, body.optString("amoeId"));
            case "sipnscan POST":
                return sipNScan(body.optString("code"));
            case "orders GET":
                return order(uuid, id);
            case "status GET":
                return data.getJSONObject("programs").getJSONObject("appStatus");
            case "pushToken POST":
                return pushToken(uuid, body);
            case "coupons POST":
                return redeemCoupon(uuid, body);
            case "bracket GET":
                return data.getJSONObject("programs").getJSONObject("bracket");
            case "locations GET":
                return nearbyStores(experience(id).optJSONArray("stores"), exchange.getRequestURI().getRawQuery());
            default:
                throw new Refused(404, "no such endpoint");
        }
    }

    private static String query(HttpExchange exchange, String name) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) return "";
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
        }
        return "";
    }

    /** A 5-digit zip code the data file knows; anything else is refused with 400. */
    private JSONObject programZip(String zip) throws Refused, JSONException {
        if (zip == null || !zip.matches("\\d{5}")) throw new Refused(400, "a zip code has 5 digits");
        try {
            return zip(zip);
        } catch (Refused unknown) {
            throw new Refused(400, unknown.getMessage());
        }
    }

    private JSONObject contactRequest(JSONObject request) throws Refused, JSONException {
        for (String field : new String[]{"firstName", "lastName", "email", "birthDate", "message"}) {
            if (request.optString(field).trim().isEmpty()) throw new Refused(400, field + " is required");
        }
        if (!request.getString("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Refused(400, "not an e-mail address");
        if (!request.getString("birthDate").matches("\\d{4}-\\d{2}-\\d{2}")) throw new Refused(400, "birthDate is yyyy-MM-dd");
        int length = request.getString("message").trim().length();
        if (length < 5 || length > 400) throw new Refused(400, "a message has 5 to 400 characters");
        contactRequests.add(request);
        return new JSONObject().put("ticketId", "CU-" + (1000 + contactRequests.size()));
    }

    private JSONObject programAuth(JSONObject record, JSONObject auth) throws Refused, JSONException {
        if (auth.optString("deviceType").isEmpty()) throw new Refused(400, "deviceType is required");
        if (!auth.optString("channelId").isEmpty() && auth.optString("channelPassword").isEmpty()) {
            throw new Refused(400, "a channel needs its password");
        }
        return new JSONObject().put("memberId", "M-" + record.getString("uuid")).put("uuid", record.getString("uuid"));
    }

    /** The account's new sign-in e-mail: 4001 when it is not an address, 4003 when another account has it. */
    private JSONObject changeEmail(JSONObject record, String email) throws Refused, JSONException {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Refused(400, 4001, "not an e-mail address");
        if (identityAccount(email) != null) throw new Refused(409, 4003, "e-mail address already in use");
        record.put("email", email);
        return new JSONObject().put("email", email);
    }

    /** Opts the account in to a programme's opt-in question (its id and survey id as the programme gives them). */
    private JSONObject optIn(String uuid, String questionId, String surveyId) throws Refused, JSONException {
        JSONArray experiences = data.getJSONObject("programs").getJSONArray("experiences");
        for (int i = 0; i < experiences.length(); i++) {
            JSONObject question = experiences.getJSONObject(i).optJSONObject("optInQuestion");
            if (question != null && question.getString("id").equals(questionId) && question.getString("surveyId").equals(surveyId)) {
                JSONObject answer = new JSONObject().put("questionId", questionId).put("surveyId", surveyId).put("optedIn", true);
                optIns.put(uuid + "/" + questionId, answer);
                return answer;
            }
        }
        throw new Refused(400, "no opt-in question " + questionId + " in survey " + surveyId);
    }

    private JSONObject prizeAddress(String uuid, JSONObject address) throws Refused, JSONException {
        JSONObject order = order(uuid, address.optString("orderId"));
        for (String field : new String[]{"givenName", "familyName", "streetName1", "municipality", "administrativeArea", "postalCode", "phone"}) {
            if (address.optString(field).trim().isEmpty()) throw new Refused(400, 4101, field + " is required");
        }
        JSONObject place = programZip(address.getString("postalCode"));
        if (!place.getString("state").equalsIgnoreCase(address.getString("administrativeArea"))) {
            throw new Refused(400, 4102, "the zip code is not in " + address.getString("administrativeArea"));
        }
        return order.put("address", address).put("status", "shipping");
    }

    private JSONObject experience(String permaLink) throws Refused, JSONException {
        JSONArray experiences = data.getJSONObject("programs").getJSONArray("experiences");
        for (int i = 0; i < experiences.length(); i++) {
            if (experiences.getJSONObject(i).getString("permaLink").equals(permaLink)) return experiences.getJSONObject(i);
        }
        throw new Refused(404, "no programme " + permaLink);
    }

    /** The programme as this account sees it: its codes left out, its entries, progress and today's limit in, its values filled in. */
    private JSONObject experienceFor(String uuid, JSONObject experience) throws Refused, JSONException {
        JSONObject out = new JSONObject(experience.toString());
        out.remove("codes");
        out.remove("winEvery");
        // a donation's value ($arv$) is filled in, as the hub shows the description as it comes
        out.put("description", out.getString("description").replace("$arv$", out.optString("arv", "$arv$")));
        List<Long> mine = entries.getOrDefault(uuid + "/" + experience.getString("permaLink"), new ArrayList<>());
        int max = experience.getInt("maxTimeRepeatablePerLifeTime"), today = entriesToday(mine), left = experience.getInt("dailyLimit") - today;
        boolean limit = left <= 0 || mine.size() >= max;
        return out.put("achieved", mine.size()).put("progress", Math.min(mine.size(), experience.getInt("segmentCount")))
                .put("playsRemaining", Math.max(0, max - mine.size())).put("claimedCount", mine.size())
                .put("pincodeLimitReached", limit ? 1 : 0).put("sipLimitReached", limit ? 1 : 0).put("dailyLimitStatus", limit ? 1 : 0)
                .put("dailyEntriesText", Math.max(0, left) + " entries left today")
                .put("playsRemainingText", Math.max(0, max - mine.size()) + " plays left")
                .put("rewardJson", find("rewards", experience.getString("rewardId")).toString());
    }

    private static int entriesToday(List<Long> times) {
        long dayStart = System.currentTimeMillis() - 24 * 3600_000L;
        int count = 0;
        for (long time : times) {
            if (time > dayStart) count++;
        }
        return count;
    }

    /**
     * A Sip &amp; Scan mark's code (the always-on scanner's): the data file's answer for it (the game or
     * content it unlocks, or openHome); an empty code or one the data file does not know is refused.
     */
    private JSONObject sipNScan(String code) throws Refused, JSONException {
        if (code.trim().isEmpty()) throw new Refused(400, 4301, "code is required");
        JSONObject answer = data.getJSONObject("programs").getJSONObject("sipNScan").optJSONObject(code.trim());
        if (answer == null) throw new Refused(400, 4302, "not a Sip & Scan code");
        return answer;
    }

    /**
     * An entry: one of the codes (one typed, or the several a scan read) must be a programme's and unused
     * (and of the given step's programme); the programme's daily and lifetime limits hold; every
     * winEvery-th entry wins the programme's reward, an order that waits for its shipping address.
     */
    private JSONObject submitCodes(String uuid, JSONObject submission) throws Refused, JSONException {
        JSONObject experience = null;
        String code = null;
        JSONArray experiences = data.getJSONObject("programs").getJSONArray("experiences");
        JSONArray read = submission.optJSONArray("codes");
        for (int i = 0; read != null && i < read.length() && code == null; i++) {
            String candidate = read.getString(i).trim().toUpperCase(java.util.Locale.ROOT);
            for (int j = 0; j < experiences.length() && code == null; j++) {
                if (experiences.getJSONObject(j).getJSONArray("codes").toString().contains(JSONObject.quote(candidate))) {
                    experience = experiences.getJSONObject(j);
                    code = candidate;
                }
            }
        }
        if (code == null) throw new Refused(400, 4203, "not a programme's code");
        String step = submission.optString("stepsId");
        if (!step.isEmpty() && !experience.getJSONArray("steps").toString().contains(JSONObject.quote(step))) {
            throw new Refused(400, 4201, "the code is not of step " + step);
        }
        String key = uuid + "/" + experience.getString("permaLink");
        List<Long> mine = entries.computeIfAbsent(key, k -> new ArrayList<>());
        // a free entry's code counts against the programme's free entries (POST amoe), not its daily and lifetime limits
        if (!freeEntryCodes.contains(code) && (entriesToday(mine) >= experience.getInt("dailyLimit") || mine.size() >= experience.getInt("maxTimeRepeatablePerLifeTime"))) {
            throw new Refused(429, 4202, "no entries left for " + experience.getString("permaLink"));
        }
        if (usedCodes.containsKey(code)) throw new Refused(409, 4204, "code " + code + " was already entered");
        usedCodes.put(code, uuid);
        mine.add(System.currentTimeMillis());
        JSONObject result = new JSONObject().put("permaLink", experience.getString("permaLink")).put("code", code).put("kind", submission.optString("kind"));
        JSONObject reward = find("rewards", experience.getString("rewardId"));
        switch (experience.optString("experienceType")) {
            case "sweepstakes":
                // an entry to the programme's draw: it waits for the draw
                result.put("result", "pending").put("rewards", new JSONArray().put(new JSONObject().put("id", reward.getString("id"))
                        .put("name", reward.getString("title")).put("type", "SWEEPSTAKES")));
                break;
            case "donation":
                result.put("result", "donation").put("arv", experience.optString("arv"));
                break;
            case "coupon":
                // a coupon, redeemed at one of the programme's merchants (POST coupons)
                result.put("result", "coupon").put("merchants", experience.getJSONArray("merchants"));
                break;
            default:
                // an instant win wins every winEvery-th entry and loses the others; a progress programme counts the others
                if (mine.size() % experience.getInt("winEvery") == 0) {
                    JSONObject order = new JSONObject().put("orderId", "ORD-" + (2000 + orders.size())).put("uuid", uuid)
                            .put("rewardId", experience.getString("rewardId")).put("name", reward.getString("title")).put("status", "address_required");
                    orders.add(order);
                    result.put("result", "win").put("orderId", order.getString("orderId")).put("rewardId", experience.getString("rewardId"))
                            .put("prizeName", reward.getString("title"));
                } else {
                    result.put("result", experience.optString("experienceType").equals("instant_win") ? "lose" : "entry");
                }
                break;
        }
        return result.put("experience", experienceFor(uuid, experience));
    }

    /** Free entries per account and programme, and the codes they gave. */
    private final Map<String, Integer> programFreeEntries = new HashMap<>();
    private final java.util.Set<String> freeEntryCodes = new java.util.HashSet<>();

    /**
     * A programme's free entry (its "amoe": the entry ids its rules page links and the entries per
     * account): a new code of the programme, which the app then enters as any of its codes.
     */
    private JSONObject programFreeEntry(String uuid, String amoeId) throws Refused, JSONException {
        JSONArray experiences = data.getJSONObject("programs").getJSONArray("experiences");
        for (int i = 0; i < experiences.length(); i++) {
            JSONObject experience = experiences.getJSONObject(i);
            JSONObject amoe = experience.optJSONObject("amoe");
            if (amoe != null && amoe.getJSONArray("ids").toString().contains(JSONObject.quote(amoeId))) {
                String key = uuid + "/" + experience.getString("permaLink");
                int made = programFreeEntries.getOrDefault(key, 0);
                if (made >= amoe.getInt("entriesPerUser")) throw new Refused(409, "no free entries left for " + experience.getString("permaLink"));
                programFreeEntries.put(key, made + 1);
                String code = ("FREE" + amoeId + uuid + (made + 1)).replaceAll("[^A-Za-z0-9]", "").toUpperCase(java.util.Locale.ROOT);
                experience.getJSONArray("codes").put(code);
                freeEntryCodes.add(code);
                return new JSONObject().put("entryCode", code);
            }
        }
        throw new Refused(400, "unknown free entry " + amoeId);
    }

    /**
     * Redeems a won coupon at a merchant of a coupon programme (the merchant's campaign id): an order of
     * the programme's reward, the coupon to use there; its id comes back as the answer's sessionToken.
     */
    private JSONObject redeemCoupon(String uuid, JSONObject redemption) throws Refused, JSONException {
        JSONArray experiences = data.getJSONObject("programs").getJSONArray("experiences");
        for (int i = 0; i < experiences.length(); i++) {
            JSONArray merchants = experiences.getJSONObject(i).optJSONArray("merchants");
            for (int j = 0; merchants != null && j < merchants.length(); j++) {
                JSONObject merchant = merchants.getJSONObject(j);
                if (String.valueOf(merchant.getInt("id")).equals(redemption.optString("campaignId"))) {
                    JSONObject experience = experiences.getJSONObject(i);
                    JSONObject order = new JSONObject().put("orderId", "ORD-" + (2000 + orders.size())).put("uuid", uuid)
                            .put("rewardId", experience.getString("rewardId")).put("name", find("rewards", experience.getString("rewardId")).getString("title"))
                            .put("merchant", merchant.getString("name")).put("status", "coupon");
                    orders.add(order);
                    return new JSONObject().put("sessionToken", order.getString("orderId"));
                }
            }
        }
        throw new Refused(400, 4402, "no merchant " + redemption.optString("campaignId"));
    }

    /** The account's push channel: its token and device type are required; a later one replaces it. */
    private JSONObject pushToken(String uuid, JSONObject channel) throws Refused, JSONException {
        for (String field : new String[]{"pushToken", "deviceType"}) {
            if (channel.optString(field).trim().isEmpty()) throw new Refused(400, field + " is required");
        }
        JSONObject kept = new JSONObject().put("pushToken", channel.getString("pushToken")).put("deviceType", channel.getString("deviceType"));
        pushChannels.put(uuid, kept);
        return kept;
    }

    /** One of the account's orders (the data file's and the ones its wins made). */
    private JSONObject order(String uuid, String orderId) throws Refused, JSONException {
        JSONArray listed = data.getJSONObject("programs").getJSONArray("orders");
        for (int i = 0; i < listed.length(); i++) {
            String listedId = listed.getJSONObject(i).getString("orderId");
            if (orders.stream().noneMatch(o -> o.optString("orderId").equals(listedId))) orders.add(new JSONObject(listed.getJSONObject(i).toString()));
        }
        for (JSONObject order : orders) {
            if (order.getString("orderId").equals(orderId) && order.getString("uuid").equals(uuid)) return order;
        }
        throw new Refused(404, 4301, "no order " + orderId);
    }

    // ---- identity service: the identity SDK stand-in (com.jalnoza.android) signs in through these

    /** An identity call the service refuses: its status, error code, description and field errors. */
    public static final class IdentityRefused extends Exception {
        public final int status;
        public final String code;
        public final Map<String, List<String>> fields = new LinkedHashMap<>();

        IdentityRefused(int status, String code, String description) {
            super(description);
            this.status = status;
            this.code = code;
        }
    }

    private JSONObject identityAccount(String email) throws JSONException {
        for (JSONObject account : accounts.values()) {
            JSONObject identity = account.optJSONObject("identity");
            if (identity != null && identity.getJSONObject("record").getString("email").equalsIgnoreCase(email)) return account;
        }
        return null;
    }

    private JSONObject identityOf(String token) throws IdentityRefused {
        JSONObject account = token == null ? null : accounts.get(token);
        if (account == null || !account.has("identity")) throw new IdentityRefused(401, "invalid_access_token", "the session has ended");
        return account.optJSONObject("identity");
    }

    /** Signs in an identity account with its password; returns a fresh access token the backend accepts. */
    public synchronized String signInWithPassword(String email, String password) throws IdentityRefused {
        try {
            JSONObject account = identityAccount(email == null ? "" : email.trim());
            if (account == null || !account.getJSONObject("identity").getString("password").equals(password)) {
                throw new IdentityRefused(400, "invalid_credentials", "The e-mail address or password is not right.");
            }
            return issueToken(account.getString("email"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A copy of the signed-in account's identity record, with legalAcceptancePending when the terms it
     * accepted (termsAccepted, a date) are older than the service's current ones (legalTerms).
     */
    public synchronized JSONObject identityRecord(String token) throws IdentityRefused {
        try {
            JSONObject identity = identityOf(token);
            return new JSONObject(identity.getJSONObject("record").toString())
                    .put("legalAcceptancePending", identity.optString("termsAccepted").compareTo(data.getString("legalTerms")) < 0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Saves a changed record (its uuid and e-mail stay as they are): names must not be empty, a mailing
     * address needs its first street line and a known zip code (field errors address_address1, address_zip).
     */
    public synchronized JSONObject saveIdentityRecord(String token, JSONObject changed) throws IdentityRefused {
        try {
            JSONObject record = identityOf(token).getJSONObject("record");
            IdentityRefused refused = new IdentityRefused(400, "invalid_form_fields", "Some fields are not valid.");
            for (String field : new String[]{"givenName", "familyName"}) {
                if (changed.has(field) && changed.optString(field).trim().isEmpty()) refused.fields.put(field, java.util.Collections.singletonList("required"));
            }
            JSONObject address = changed.optJSONObject("mailingAddress");
            if (address != null) {
                if (address.has("streetName1") && address.optString("streetName1").trim().isEmpty()) {
                    refused.fields.put("address_address1", java.util.Collections.singletonList("required"));
                }
                try {
                    programZip(address.optString("postalCode"));
                } catch (Refused unknown) {
                    refused.fields.put("address_zip", java.util.Collections.singletonList(unknown.getMessage()));
                }
            }
            if (!refused.fields.isEmpty()) throw refused;
            for (java.util.Iterator<String> it = changed.keys(); it.hasNext(); ) {
                String field = it.next();
                if (!field.equals("uuid") && !field.equals("email")) record.put(field, changed.get(field));
            }
            return new JSONObject(record.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The current password must be right; the new one has 8+ characters, an upper- and a lower-case letter and a digit, no space. */
    public synchronized void changeIdentityPassword(String token, String current, String newPassword) throws IdentityRefused {
        try {
            JSONObject identity = identityOf(token);
            if (!identity.getString("password").equals(current)) {
                throw new IdentityRefused(400, "invalid_credentials", "The current password is not right.");
            }
            if (newPassword == null || newPassword.length() < 8 || !newPassword.matches(".*[A-Z].*") || !newPassword.matches(".*[a-z].*")
                    || !newPassword.matches(".*[0-9].*") || newPassword.matches(".*\\s.*")) {
                IdentityRefused refused = new IdentityRefused(400, "invalid_form_fields", "The new password is too weak.");
                refused.fields.put("newPassword", java.util.Collections.singletonList("too weak"));
                throw refused;
            }
            identity.put("password", newPassword);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Registers a new identity account (the record's names, e-mail, birthday and mailing address'
     * zip code, with its password), a member with no points or rewards whose profile is the record's,
     * and returns its first access token: an e-mail address already
     * used is refused (409 email_exists), so are a missing name, a password that is not strong and
     * an unknown zip (400 invalid_form_fields with the field's error).
     */
    public synchronized String registerIdentity(JSONObject record, String password) throws IdentityRefused {
        try {
            String email = record.optString("email").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new IdentityRefused(400, "invalid_form_fields", "Enter a valid e-mail address.");
            }
            for (JSONObject account : accounts.values()) {
                if (account.optString("email").equalsIgnoreCase(email)) throw new IdentityRefused(409, "email_exists", "This e-mail address already has an account.");
            }
            if (identityAccount(email) != null) throw new IdentityRefused(409, "email_exists", "This e-mail address already has an account.");
            IdentityRefused refused = new IdentityRefused(400, "invalid_form_fields", "Some fields are not valid.");
            for (String field : new String[]{"givenName", "familyName", "birthday"}) {
                if (record.optString(field).trim().isEmpty()) refused.fields.put(field, java.util.Collections.singletonList("required"));
            }
            if (password == null || password.length() < 8 || !password.matches(".*[A-Z].*") || !password.matches(".*[a-z].*")
                    || !password.matches(".*[0-9].*") || password.matches(".*\\s.*")) {
                refused.fields.put("password", java.util.Collections.singletonList("too weak"));
            }
            JSONObject address = record.optJSONObject("mailingAddress");
            try {
                programZip(address != null ? address.optString("postalCode") : null);
            } catch (Refused unknown) {
                refused.fields.put("address_zip", java.util.Collections.singletonList(unknown.getMessage()));
            }
            if (!refused.fields.isEmpty()) throw refused;
            JSONObject saved = new JSONObject(record.toString()).put("email", email).put("uuid", "u-" + UUID.randomUUID());
            String token = UUID.randomUUID().toString();
            accounts.put(token, new JSONObject().put("email", email).put("token", token).put("points", 0).put("rewards", new JSONArray())
                    .put("identity", new JSONObject().put("password", password).put("record", saved).put("termsAccepted", data.getString("legalTerms"))));
            // a new member of the profile and rewards services too: its profile is the record's, with no points yet
            profiles.put(email, new JSONObject().put("firstName", saved.getString("givenName")).put("lastName", saved.getString("familyName"))
                    .put("email", email).put("dateOfBirth", saved.getString("birthday")).put("zip", address.getString("postalCode")));
            return token;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends the reset mail to a known account's e-mail (kept in passwordResets()); an unknown address is refused. */
    public synchronized void requestPasswordReset(String email) throws IdentityRefused {
        try {
            if (email == null || identityAccount(email.trim()) == null) {
                throw new IdentityRefused(400, "record_not_found", "No account has this e-mail address.");
            }
            passwordResets.add(email.trim());
            String token = UUID.randomUUID().toString();
            resetTokens.put(token, email.trim());
            passwordResetLinks.add("https://plusone.test/reset-password?token=" + token);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The e-mail addresses a password reset was sent to. */
    public synchronized List<String> passwordResets() {
        return new ArrayList<>(passwordResets);
    }

    /** The links the reset mails carried, in the same order. */
    public synchronized List<String> passwordResetLinks() {
        return new ArrayList<>(passwordResetLinks);
    }

    /** Sets the password of a reset link's account (its token works once); the new one must be strong as a changed one. */
    public synchronized void resetPassword(String token, String newPassword) throws IdentityRefused {
        try {
            JSONObject account = identityAccount(token == null || !resetTokens.containsKey(token) ? "" : resetTokens.get(token));
            if (account == null) throw new IdentityRefused(400, "invalid_token", "This link has expired. Ask for a new one.");
            if (newPassword == null || newPassword.length() < 8 || !newPassword.matches(".*[A-Z].*") || !newPassword.matches(".*[a-z].*")
                    || !newPassword.matches(".*[0-9].*") || newPassword.matches(".*\\s.*")) {
                throw new IdentityRefused(400, "invalid_form_fields", "The new password is too weak.");
            }
            account.getJSONObject("identity").put("password", newPassword);
            resetTokens.remove(token);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the later screens: offers, generic content pages, AMC prizes

    private JSONObject offer(JSONObject offer) throws JSONException {
        return new JSONObject().put("contentId", offer.getString("id")).put("pageTitle", offer.getString("pageTitle"))
                .put("title", offer.getString("title")).put("description", offer.getString("description"))
                .put("code", new JSONObject().put("label", offer.getString("codeLabel")).put("hash", offer.getString("code")))
                .put("disclaimer", new JSONObject().put("label", offer.getString("disclaimer")))
                .put("primaryButton", button("Find a store", "INTERNAL_URL", "https://127.0.0.1/stores"));
    }

    /** A content page as its data file holds it: pageTitle, content components, legalDisclaimer. */
    private JSONObject content(JSONObject page) throws JSONException {
        return new JSONObject().put("contentId", page.getString("id")).put("pageTitle", page.getString("pageTitle"))
                .put("content", page.getJSONArray("content"))
                .put("legalDisclaimer", new JSONObject().put("label", page.getString("disclaimer")));
    }

    /** The prize's vouchers, each with this account's redemption date or its mark-as-redeemed button. */
    private JSONObject prize(String email, JSONObject prize) throws JSONException {
        JSONArray vouchers = new JSONArray();
        JSONArray list = prize.getJSONArray("vouchers");
        for (int i = 0; i < list.length(); i++) {
            JSONObject v = list.getJSONObject(i);
            JSONArray codes = new JSONArray();
            JSONArray vc = v.getJSONArray("codes");
            for (int j = 0; j < vc.length(); j++) codes.put(new JSONObject(vc.getJSONObject(j).toString()));
            String date = redeemedVouchers.get(email + "/" + v.getString("id"));
            vouchers.put(new JSONObject().put("title", v.getString("title")).put("expireLabel", "Expires")
                    .put("expirationDate", v.getString("expirationDate")).put("alt", v.getString("title")).put("codes", codes)
                    .put("markAsRedeemed", new JSONObject().put("redemptionDate", date == null ? JSONObject.NULL : date)
                            .put("action", date == null ? button("Mark as redeemed", "MARK_AS_REDEEMED", v.getString("id")) : JSONObject.NULL)));
        }
        return new JSONObject().put("pageTitle", prize.getString("pageTitle")).put("vouchers", vouchers)
                .put("helpAction", button("Need help?", "INTERNAL_URL", "https://127.0.0.1/help/prizes"));
    }

    /** Records today's date for the account's voucher (once: a redeemed voucher keeps its first date). */
    private JSONObject markAsRedeemed(String email, String voucherId) throws Refused, JSONException {
        boolean known = false;
        JSONArray prizes = data.getJSONArray("prizes");
        for (int i = 0; i < prizes.length() && !known; i++) {
            JSONArray vouchers = prizes.getJSONObject(i).getJSONArray("vouchers");
            for (int j = 0; j < vouchers.length(); j++) known |= vouchers.getJSONObject(j).getString("id").equals(voucherId);
        }
        if (!known) throw new Refused(404, "unknown voucher " + voucherId);
        String date = redeemedVouchers.computeIfAbsent(email + "/" + voucherId, k -> java.time.LocalDate.now().toString());
        return new JSONObject().put("redemptionDate", date);
    }

    // ---- helpers

    private JSONObject find(String list, String id) throws Refused, JSONException {
        JSONArray items = data.getJSONArray(list);
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).getString("id").equals(id)) return items.getJSONObject(i);
        }
        throw new Refused(404, "unknown " + list + " id " + id);
    }

    private static JSONObject button(String label, String action, String value) throws JSONException {
        return new JSONObject().put("label", label).put("type", "primary").put("action", action).put("actionValue", value)
                .put("analyticsLabel", label.toLowerCase(java.util.Locale.ROOT).replace(' ', '_'));
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
