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

    /** A refused call: its HTTP status and message. */
    static final class Refused extends Exception {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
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
        int status = 200;
        String body;
        try {
            body = route(exchange).toString();
        } catch (Refused refused) {
            status = refused.status;
            body = "{\"message\":" + JSONObject.quote(refused.getMessage()) + "}";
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

    private Object route(HttpExchange exchange) throws Refused, JSONException, IOException {
        String key = exchange.getRequestHeaders().getFirst("x-api-key");
        if (key == null || !key.equals(apiKey())) throw new Refused(401, "missing or wrong api key");
        String auth = exchange.getRequestHeaders().getFirst("authorization");
        JSONObject account = auth != null && auth.startsWith("Bearer ") ? accounts.get(auth.substring(7).trim()) : null;
        String rawPath = exchange.getRequestURI().getRawPath();
        // The feeds are public: a signed-out app (no token) gets them with the sign-in card.
        if (account == null && rawPath.matches("/plusoneexperiences/v1/(exploreFeed|forYouFeed)/?")) {
            return signedOutFeed(data.getJSONObject(rawPath.contains("forYouFeed") ? "forYouFeed" : "exploreFeed"));
        }
        // The rewards home of a signed-out app is only the sign-in card.
        if (account == null && rawPath.matches("/plusonerewards/v1/home/?")) {
            return new JSONObject().put("signupCard", data.getJSONObject("signupCard"));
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
                .put("sectionOneButton", new JSONObject().put("type", "primary").put("label", "Give").put("action", "GIVE_DETAIL").put("actionValue", id))
                .put("sectionTwoButton", new JSONObject().put("type", "text").put("label", "All causes").put("action", "GIVE_HOME").put("actionValue", ""));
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
                .put("primaryButton", button("See rewards", "INTERNAL_URL", "allRewards")).put("secondaryButton", button("Back", "BACK", ""));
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
