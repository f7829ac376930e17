// Stands in for the app's backend (the api host that RetrofitProvider.baseUrl() names), which
// can't be had: a small HTTP server on the loopback interface that serves the endpoints the
// repositories in the build call, answering from what it is sent and what it holds.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackendStandIn implements AutoCloseable {

    private final Gson gson = new Gson();
    private final HttpServer server;
    /** we-prop attributes of each student, keyed by the bearer token that identifies them. */
    private final Map<String, Map<String, Object>> studentProps = new ConcurrentHashMap<>();
    /** Feedback posted to api/v2/feedback, each as the query parameters it came with. */
    private final List<Map<String, String>> feedback = new CopyOnWriteArrayList<>();
    /** When each live video went live, by its id. */
    private final Map<String, Instant> liveVideoStarts = new ConcurrentHashMap<>();
    /** Goal preferences each student submitted, keyed by bearer token, then by goal id. */
    private final Map<String, Map<String, Map<String, Object>>> goalPreferences = new ConcurrentHashMap<>();
    /** NPS feedback forms put on the server, by their id; each names its globalForType. */
    private final Map<String, Map<String, Object>> npsForms = new ConcurrentHashMap<>();
    /** NPS feedback each student submitted, keyed by bearer token, each as the JSON body sent. */
    private final Map<String, List<Map<String, Object>>> npsFeedback = new ConcurrentHashMap<>();
    /** The NPS form types each student dismissed or marked seen, keyed by bearer token. */
    private final Map<String, List<String>> npsDismissed = new ConcurrentHashMap<>();
    private final Map<String, List<String>> npsSeen = new ConcurrentHashMap<>();
    /** App banners put on the server, keyed by "sid/page" (page "home" when none is asked). */
    private final Map<String, List<Map<String, Object>>> banners = new ConcurrentHashMap<>();
    /** Question reports received, each as the query parameters it came with. */
    private final List<Map<String, String>> questionReports = new CopyOnWriteArrayList<>();
    /** App installs reported, each as the query parameters it came with. */
    private final List<Map<String, String>> appInstalls = new CopyOnWriteArrayList<>();
    /** The active session token of each student, keyed by bearer token. */
    private final Map<String, String> activeSessions = new ConcurrentHashMap<>();
    /** Each student's delivery addresses by address id, keyed by bearer token. */
    private final Map<String, Map<String, Map<String, Object>>> addresses = new ConcurrentHashMap<>();
    /** The id of each student's default delivery address, keyed by bearer token. */
    private final Map<String, String> defaultAddresses = new ConcurrentHashMap<>();

    /** Starts the server on a free loopback port. */
    public BackendStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/students/me/we-prop", this::weProp);
        server.createContext("/api/v2/feedback", this::postFeedback);
        server.createContext("/api/v2/livevideos/", this::liveVideoCurrentTime);
        server.createContext("/api/v1/goals/", this::goalPreferences);
        server.createContext("/api/v1/feedback-form/nps", this::npsForm);
        server.createContext("/api/v2/feedback/entity", this::postNpsFeedback);
        server.createContext("/api/v1/app-installs", this::postAppInstall);
        server.createContext("/api/v2/questions/report", this::postQuestionReport);
        server.createContext("/app/banners/", this::appBanners);
        server.createContext("/api/v2/students/session", this::createSession);
        server.createContext("/api/v1/students/me/addresses", this::addresses);
        new OnboardingEndpoints(this, server);
        YourExamsEndpoints.register(this, server); // before the drawer's, whose target family it answers
        DrawerEndpoints.register(this, server);
        new OtherEndpoints(this, server);
        new BlogEndpoints(this, server);
        new TestsEndpoints(this, server);
        SettingsEndpoints.register(this, server);
        new TestAttemptEndpoints(this, server);
        ProfileEndpoints.register(this, server);
        DoubtsEndpoints.register(this, server);
        DoubtFilterEndpoints.register(this, server);
        TransactionsEndpoints.register(this, server);
        CourseEndpoints.register(this, server);
        PracticeEndpoints.register(this, server);
        StudyEndpoints.register(this, server);
        StudyPlanEndpoints.register(this, server);
        PaymentEndpoints.register(this, server);
        SearchEndpoints.register(this, server);
        QnaEndpoints.register(this, server);
        AnnouncementEndpoints.register(this, server);
        StudentPartialEndpoints.register(this, server);
        SavedQuestionsEndpoints.register(this, server); // after PracticeEndpoints: takes over its saved-question-details
        ReferralEndpoints.register(this, server);
        ScholarshipEndpoints.register(this, server);
        CurrentAffairsEndpoints.register(this, server);
        FeedbackEndpoints.register(this, server);
        SavedTestsEndpoints.register(this, server);
        LibrarySearchEndpoints.register(this, server);
        BooksEndpoints.register(this, server);
        PreviousYearPaperEndpoints.register(this, server);
        EmiEndpoints.register(this, server);
        GoalEndpoints.register(this, server);
        VideoEndpoints.register(this, server);
        NotesEndpoints.register(this, server);
        SavedEntitiesEndpoints.register(this, server);
        HomeEndpoints.register(this, server);
        BookPageEndpoints.register(this, server);
        LivePanelEndpoints.register(this, server);
        MasterclassEndpoints.register(this, server);
        NotificationEndpoints.register(this, server);
        QuizzesEndpoints.register(this, server);
        AccountBlockEndpoints.register(this, server);
        LiveChatEndpoints.register(this, server);
        PreparationAnalysisEndpoints.register(this, server);
        GoalLandingEndpoints.register(this, server);
        GoalReviewsEndpoints.register(this, server);
        GoalTabsEndpoints.register(this, server);
        GoalCoursesEndpoints.register(this, server);
        LivePollEndpoints.register(this, server);
        AssignmentEndpoints.register(this, server);
        TestPromotionEndpoints.register(this, server);
        WorkshopEndpoints.register(this, server);
        AttemptedTestsEndpoints.register(this, server);
        server.createContext("/", exchange -> reply(exchange, 404, error("not found: " + exchange.getRequestURI().getPath())));
        server.start();
    }

    /**
     * Puts the data of a JSON file on the server (the start command loads start-data.json beside this file):
     * "languages" as DrawerEndpoints.putLanguage takes them, "examCategories" (id, name, targets by id) for
     * OnboardingEndpoints.putExamCategory and "goalCards" (id, title, cost, oldCost, validity, recommended,
     * targets by id) for HomeEndpoints.putGoalCard.
     */
    public void load(Path file) throws IOException {
        JsonObject data = gson.fromJson(Files.readString(file), JsonObject.class);
        Type map = new TypeToken<Map<String, Object>>() {}.getType();
        Type targets = new TypeToken<LinkedHashMap<String, String>>() {}.getType();
        for (JsonElement language : data.getAsJsonArray("languages")) {
            DrawerEndpoints.of(this).putLanguage(gson.fromJson(language, map));
        }
        for (JsonElement element : data.getAsJsonArray("examCategories")) {
            JsonObject category = element.getAsJsonObject();
            List<String> idsAndTitles = new ArrayList<>();
            Map<String, String> byId = gson.fromJson(category.get("targets"), targets);
            byId.forEach((id, title) -> { idsAndTitles.add(id); idsAndTitles.add(title); });
            OnboardingEndpoints.of(this).putExamCategory(category.get("id").getAsString(),
                    category.get("name").getAsString(), idsAndTitles.toArray(new String[0]));
        }
        for (JsonElement element : data.getAsJsonArray("goalCards")) {
            JsonObject card = element.getAsJsonObject();
            HomeEndpoints.of(this).putGoalCard(card.get("id").getAsString(), card.get("title").getAsString(),
                    card.get("cost").getAsInt(), card.get("oldCost").getAsInt(), card.get("validity").getAsString(),
                    card.get("recommended").getAsBoolean(), gson.fromJson(card.get("targets"), targets));
        }
    }

    /** The address to hand to the app as its base URL (system property tbapp.api.baseUrl). */
    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    /**
     * GET answers the calling student's attributes; POST/PUT merges the JSON object sent into
     * them. The student is the one the Authorization bearer token names; without it the answer is 401.
     */
    private void weProp(HttpExchange exchange) throws IOException {
        String token = bearer(exchange);
        if (token == null) {
            reply(exchange, 401, error("missing or invalid token"));
            return;
        }
        String method = exchange.getRequestMethod();
        Map<String, Object> props = studentProps.computeIfAbsent(token, t -> new ConcurrentHashMap<>());
        if ("POST".equals(method) || "PUT".equals(method)) {
            Map<String, Object> sent;
            try (InputStream in = exchange.getRequestBody()) {
                sent = gson.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8),
                        new TypeToken<Map<String, Object>>() {}.getType());
            } catch (RuntimeException e) {
                reply(exchange, 400, error("body is not a JSON object"));
                return;
            }
            if (sent != null) props.putAll(sent);
        } else if (!"GET".equals(method)) {
            reply(exchange, 405, error("method not allowed: " + method));
            return;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("prop", new LinkedHashMap<>(props));
        reply(exchange, 200, success(data));
    }

    /** Keeps the feedback sent (text, medium, metadata) and answers its number as data. */
    private void postFeedback(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        if (query.get("text") == null || query.get("medium") == null) {
            reply(exchange, 400, error("text and medium are required"));
            return;
        }
        feedback.add(query);
        reply(exchange, 200, success(String.valueOf(feedback.size())));
    }

    /** Puts a live video on air, started at the given instant. */
    public void startLiveVideo(String id, Instant startedAt) {
        liveVideoStarts.put(id, startedAt);
    }

    /** GET api/v2/livevideos/{id}/current-time: the seconds the video has been live, as currentTime. */
    private void liveVideoCurrentTime(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        // "", "api", "v2", "livevideos", id, "current-time"
        if (parts.length != 6 || !"current-time".equals(parts[5])) {
            reply(exchange, 404, error("not found: " + exchange.getRequestURI().getPath()));
            return;
        }
        Instant start = liveVideoStarts.get(parts[4]);
        if (start == null) {
            reply(exchange, 404, error("no live video " + parts[4]));
            return;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", parts[4]);
        data.put("currentTime", (double) java.time.Duration.between(start, Instant.now()).getSeconds());
        reply(exchange, 200, success(data));
    }

    /**
     * api/v1/goals/{goalId}/preferences: PUT keeps the JSON object sent as the calling student's
     * preferences for the goal; GET answers them as goalPreferences (null until submitted).
     */
    private void goalPreferences(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        // "", "api", "v1", "goals", goalId, "preferences"
        if (parts.length != 6 || !"preferences".equals(parts[5])) {
            reply(exchange, 404, error("not found: " + exchange.getRequestURI().getPath()));
            return;
        }
        String token = bearer(exchange);
        if (token == null) {
            reply(exchange, 401, error("missing or invalid token"));
            return;
        }
        String goalId = parts[4];
        Map<String, Map<String, Object>> byGoal = goalPreferences.computeIfAbsent(token, t -> new ConcurrentHashMap<>());
        String method = exchange.getRequestMethod();
        if ("PUT".equals(method)) {
            Map<String, Object> sent;
            try (InputStream in = exchange.getRequestBody()) {
                sent = gson.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8),
                        new TypeToken<Map<String, Object>>() {}.getType());
            } catch (RuntimeException e) {
                reply(exchange, 400, error("body is not a JSON object"));
                return;
            }
            Map<String, Object> prefs = new LinkedHashMap<>();
            prefs.put("id", token + ":" + goalId);
            prefs.put("goalId", goalId);
            prefs.put("questionsSubmitted", true);
            if (sent != null) prefs.put("answers", sent);
            byGoal.put(goalId, prefs);
        } else if (!"GET".equals(method)) {
            reply(exchange, 405, error("method not allowed: " + method));
            return;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("goalPreferences", byGoal.get(goalId));
        reply(exchange, 200, success(data));
    }

    /** Puts an active NPS form of the given type on the server, with the rating scale it offers. */
    public void putNpsForm(String id, String globalForType, String title, List<Integer> ratings) {
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("_id", id);
        form.put("collection", "nps");
        form.put("createdOn", Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString());
        form.put("updatedOn", Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString());
        form.put("docId", id);
        form.put("globalForType", globalForType);
        form.put("isActive", true);
        form.put("options", new ArrayList<>());
        form.put("ratings", new ArrayList<>(ratings));
        form.put("title", title);
        npsForms.put(id, form);
    }

    /**
     * api/v1/feedback-form/nps[/seen|/dismiss]. GET answers the active forms of the asked type
     * with showForm set while the student has neither submitted feedback on one of them nor
     * dismissed the type; POST .../seen and .../dismiss keep that the student saw or dismissed it.
     */
    private void npsForm(HttpExchange exchange) throws IOException {
        String token = bearer(exchange);
        if (token == null) {
            reply(exchange, 401, error("missing or invalid token"));
            return;
        }
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String type = query.get("type");
        if (type == null || type.isEmpty()) {
            reply(exchange, 400, error("type is required"));
            return;
        }
        String method = exchange.getRequestMethod();
        if (path.endsWith("/seen") || path.endsWith("/dismiss")) {
            if (!"POST".equals(method)) {
                reply(exchange, 405, error("method not allowed: " + method));
                return;
            }
            Map<String, List<String>> kept = path.endsWith("/seen") ? npsSeen : npsDismissed;
            kept.computeIfAbsent(token, t -> new CopyOnWriteArrayList<>()).add(type);
            reply(exchange, 200, success(new LinkedHashMap<>()));
            return;
        }
        if (!"GET".equals(method) || !path.equals("/api/v1/feedback-form/nps")) {
            reply(exchange, 404, error("not found: " + path));
            return;
        }
        List<Map<String, Object>> forms = new ArrayList<>();
        for (Map<String, Object> form : npsForms.values()) {
            if (type.equals(form.get("globalForType"))) forms.add(form);
        }
        int given = 0;
        for (Map<String, Object> sent : npsFeedback.getOrDefault(token, List.of())) {
            Map<String, Object> form = npsForms.get(String.valueOf(sent.get("ffId")));
            if (form != null && type.equals(form.get("globalForType"))) given++;
        }
        boolean dismissed = npsDismissed.getOrDefault(token, List.of()).contains(type);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("feedbacksCount", given);
        data.put("forms", forms);
        data.put("showForm", !forms.isEmpty() && given == 0 && !dismissed);
        data.put("showPopup", false);
        JsonObject body = success(data);
        body.addProperty("message", "");
        reply(exchange, 200, body);
    }

    /** POST api/v2/feedback/entity: keeps the student's answer to an NPS form the server holds. */
    private void postNpsFeedback(HttpExchange exchange) throws IOException {
        String token = bearer(exchange);
        if (token == null) {
            reply(exchange, 401, error("missing or invalid token"));
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        Map<String, Object> sent;
        try (InputStream in = exchange.getRequestBody()) {
            sent = gson.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8),
                    new TypeToken<Map<String, Object>>() {}.getType());
        } catch (RuntimeException e) {
            reply(exchange, 400, error("body is not a JSON object"));
            return;
        }
        if (sent == null || !npsForms.containsKey(String.valueOf(sent.get("ffId")))) {
            reply(exchange, 404, error("no feedback form " + (sent == null ? null : sent.get("ffId"))));
            return;
        }
        List<Map<String, Object>> given = npsFeedback.computeIfAbsent(token, t -> new CopyOnWriteArrayList<>());
        given.add(sent);
        JsonObject body = success(String.valueOf(given.size()));
        body.addProperty("message", "");
        reply(exchange, 200, body);
    }

    /** POST api/v1/app-installs: keeps the install reported (utm, platform, id, packageName). */
    private void postAppInstall(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        if (query.get("id") == null || query.get("id").isEmpty()) {
            reply(exchange, 400, error("id is required"));
            return;
        }
        appInstalls.add(query);
        reply(exchange, 200, success(String.valueOf(appInstalls.size())));
    }

    /** Puts a banner on the given page ("home" for the page-less call) for students of a subject. */
    public void putBanner(String sid, String page, String id, String title, String deeplink) {
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("id", id);
        banner.put("title", title);
        banner.put("deeplink", deeplink);
        banner.put("show_from", Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString());
        banners.computeIfAbsent(sid + "/" + (page == null ? "home" : page), k -> new CopyOnWriteArrayList<>()).add(banner);
    }

    /** GET app/banners/?sid=..[&page=..]: the banners put for that subject and page, oldest first. */
    private void appBanners(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String page = query.get("page");
        String key = query.get("sid") + "/" + (page == null || page.isEmpty() ? "home" : page);
        JsonObject body = new JsonObject();
        body.add("data", gson.toJsonTree(banners.getOrDefault(key, List.of())));
        body.addProperty("current_time", Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString());
        reply(exchange, 200, body);
    }

    /** Keeps a question report (qid, type, value, ...) and answers its number as data. */
    private void postQuestionReport(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        if (query.getOrDefault("qid", "").isEmpty() || query.getOrDefault("type", "").isEmpty()) {
            reply(exchange, 400, error("qid and type are required"));
            return;
        }
        questionReports.add(query);
        reply(exchange, 200, success(String.valueOf(questionReports.size())));
    }

    /** The question reports received so far, oldest first. */
    public List<Map<String, String>> questionReports() {
        return new ArrayList<>(questionReports);
    }

    /** The app installs reported so far, oldest first. */
    public List<Map<String, String>> appInstalls() {
        return new ArrayList<>(appInstalls);
    }

    /** The feedback received so far, oldest first. */
    public List<Map<String, String>> feedback() {
        return new ArrayList<>(feedback);
    }

    /**
     * POST api/v2/students/session?application&activeSessionToken: a student without a session, or
     * one sending the session it holds, gets (or keeps) the active session; a token other than the
     * held one is told to log out, as another device took over the session.
     */
    private void createSession(HttpExchange exchange) throws IOException {
        String token = bearer(exchange);
        if (token == null) {
            reply(exchange, 401, error("missing or invalid token"));
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        String sent = query(exchange.getRequestURI().getRawQuery()).getOrDefault("activeSessionToken", "");
        String held = activeSessions.get(token);
        Map<String, Object> data = new LinkedHashMap<>();
        if (held != null && !sent.isEmpty() && !held.equals(sent)) {
            data.put("activeSessionToken", held);
            data.put("message", "session active on another device");
            data.put("shouldLogout", true);
        } else {
            String session = held != null && held.equals(sent) ? held : java.util.UUID.randomUUID().toString();
            activeSessions.put(token, session);
            data.put("activeSessionToken", session);
            data.put("message", held != null && held.equals(sent) ? "session active" : "session created");
            data.put("shouldLogout", false);
        }
        reply(exchange, 200, success(data));
    }

    /**
     * api/v1/students/me/addresses: POST keeps the address sent (JSON body) under the addressId
     * query, or under a new id when that is empty, and makes it the default when setAsDefault is
     * true or it is the student's first; GET .../default or .../{addressId} answers the address
     * (404 when there is none).
     */
    private void addresses(HttpExchange exchange) throws IOException {
        String token = bearer(exchange);
        if (token == null) {
            reply(exchange, 401, error("missing or invalid token"));
            return;
        }
        String[] parts = exchange.getRequestURI().getPath().split("/");
        // "", "api", "v1", "students", "me", "addresses"[, id]
        Map<String, Map<String, Object>> held = addresses.computeIfAbsent(token, t -> new ConcurrentHashMap<>());
        if ("POST".equals(exchange.getRequestMethod()) && parts.length == 6) {
            Map<String, Object> sent;
            try (InputStream in = exchange.getRequestBody()) {
                sent = gson.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8),
                        new TypeToken<Map<String, Object>>() {}.getType());
            } catch (RuntimeException e) {
                sent = null;
            }
            if (sent == null) {
                reply(exchange, 400, error("body is not a JSON object"));
                return;
            }
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String id = query.getOrDefault("addressId", "");
            if (id.isEmpty()) id = java.util.UUID.randomUUID().toString();
            sent.put("addressId", id);
            held.put(id, sent);
            if ("true".equals(query.get("setAsDefault")) || !defaultAddresses.containsKey(token)) {
                defaultAddresses.put(token, id);
            }
            reply(exchange, 200, success(sent));
        } else if ("GET".equals(exchange.getRequestMethod()) && parts.length == 7) {
            String id = "default".equals(parts[6]) ? defaultAddresses.get(token) : parts[6];
            Map<String, Object> address = id == null ? null : held.get(id);
            if (address == null) {
                reply(exchange, 404, error("no address " + parts[6]));
                return;
            }
            reply(exchange, 200, success(address));
        } else {
            reply(exchange, 405, error("method not allowed: " + exchange.getRequestMethod()));
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    static String bearer(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        String token = auth.substring("Bearer ".length()).trim();
        return token.isEmpty() || "null".equals(token) ? null : token;
    }

    JsonObject success(Object data) {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.add("data", gson.toJsonTree(data));
        body.addProperty("curTime", Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString());
        return body;
    }

    static JsonObject error(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        body.addProperty("message", message);
        return body;
    }

    void reply(HttpExchange exchange, int code, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
