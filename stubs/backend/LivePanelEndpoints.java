// Stands in for the backend's live panel endpoints, which can't be had: the ongoing tab's live tests
// or quizzes of an exam category, by purchase filter, paged (GET api/v2/live-panel/all, LiveTestRepo),
// the exam categories of its filter with their counts and the student's chosen ones (GET
// api/v2/live-panel/filter), the choice the exam filter sheet posts (POST api/v2/live-panel/filter,
// ExamFilterRepo), and the attempted tab's live tests the student submitted (GET
// api/v2/live-panel/attempted, AttemptedTestRepo through StudentRepo), and the tests tab's live panel
// (GET api/v2_1/live-panel/get, served by TestsEndpoints with panel below).
// It answers from the live tests, live quizzes and submissions a run puts on TestsEndpoints
// (putLiveTest, putSubmission), the attempts the app submitted on TestAttemptEndpoints, the
// registrations ScholarshipEndpoints keeps from module-register, and what the app sends.
// Registered from BackendStandIn's constructor.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LivePanelEndpoints {

    private static final Map<BackendStandIn, LivePanelEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();
    private static final String PATH = "/api/v2/live-panel/";

    private final BackendStandIn standIn;
    /** The exam category ids each student chose in the filter sheet, keyed by bearer token. */
    private final Map<String, List<String>> chosen = new ConcurrentHashMap<>();

    private LivePanelEndpoints(BackendStandIn standIn) {
        this.standIn = standIn;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        LivePanelEndpoints endpoints = new LivePanelEndpoints(standIn);
        BY_STAND_IN.put(standIn, endpoints);
        server.createContext(PATH, endpoints::handle);
    }

    /** The live panel endpoints of a running stand-in. */
    public static LivePanelEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /** The exam category ids the student of this token last chose in the filter sheet; null before any. */
    public List<String> chosenCategories(String token) {
        return chosen.get(token);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String rest = exchange.getRequestURI().getPath().substring(PATH.length());
        String method = exchange.getRequestMethod();
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        if ("GET".equals(method) && rest.equals("all")) {
            all(exchange, q);
        } else if ("GET".equals(method) && rest.equals("filter")) {
            filter(exchange);
        } else if ("POST".equals(method) && rest.equals("filter")) {
            choose(exchange, q);
        } else if ("GET".equals(method) && rest.equals("attempted")) {
            attempted(exchange, q);
        } else {
            standIn.reply(exchange, 404, BackendStandIn.error("no live panel endpoint " + method + " " + rest));
        }
    }

    /**
     * GET all?type=tests|quizzes&SGTarget=&skip=&limit=&purchaseType=: the live tests (or quizzes) of
     * the exam category SGTarget names (all when empty) offered through purchaseType (all when empty),
     * paged, with the tests the student registered for. The app reads the list under "liveTests" for
     * either type.
     */
    private void all(HttpExchange exchange, Map<String, String> q) throws IOException {
        boolean quizzes = "quizzes".equals(q.get("type"));
        String category = q.getOrDefault("SGTarget", "");
        String purchaseType = q.getOrDefault("purchaseType", "");
        TestsEndpoints tests = TestsEndpoints.of(standIn);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> test : tests.liveTests(quizzes)) {
            if (!category.isEmpty() && !superGroups(test).containsKey(category)) continue;
            if (!purchaseType.isEmpty() && !offeredThrough(test, purchaseType)) continue;
            found.add(row(test, quizzes, tests));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("liveTests", page(found, q));
        data.put("registeredTests", new ArrayList<>(
                ScholarshipEndpoints.of(standIn).registeredTests(BackendStandIn.bearer(exchange))));
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /**
     * GET filter: one group of the exam categories (target super groups) the live tests and quizzes
     * name, in first-named order, each with its test, quiz and total counts, selected when the student
     * chose it in the filter sheet (all of them until the student chose).
     */
    private void filter(HttpExchange exchange) throws IOException {
        String token = BackendStandIn.bearer(exchange);
        List<String> picked = token == null ? null : chosen.get(token);
        TestsEndpoints tests = TestsEndpoints.of(standIn);
        Map<String, Map<String, Object>> categories = new LinkedHashMap<>();
        for (boolean quiz : new boolean[] {false, true}) {
            for (Map<String, Object> test : tests.liveTests(quiz)) {
                for (Map.Entry<String, Map<?, ?>> group : superGroups(test).entrySet()) {
                    Map<String, Object> category = categories.computeIfAbsent(group.getKey(), id -> {
                        Map<String, Object> c = new LinkedHashMap<>();
                        c.put("_id", id);
                        c.put("name", String.valueOf(group.getValue().get("title")));
                        c.put("icon", group.getValue().get("icon") == null ? "" : String.valueOf(group.getValue().get("icon")));
                        c.put("count", 0);
                        c.put("testCount", 0);
                        c.put("quizCount", 0);
                        c.put("isFilter", true);
                        c.put("isSelected", picked == null || picked.contains(id));
                        return c;
                    });
                    category.merge("count", 1, (a, b) -> (Integer) a + 1);
                    category.merge(quiz ? "quizCount" : "testCount", 1, (a, b) -> (Integer) a + 1);
                }
            }
        }
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("type", "targetSuperGroup");
        group.put("items", new ArrayList<>(categories.values()));
        standIn.reply(exchange, 200, standIn.success(Map.of("filter", List.of(group))));
    }

    /** POST filter?superGroupIds=a,b: keeps the exam categories the student chose (none for an empty list). */
    private void choose(HttpExchange exchange, Map<String, String> q) throws IOException {
        String token = BackendStandIn.bearer(exchange);
        if (token == null) {
            standIn.reply(exchange, 401, BackendStandIn.error("not signed in"));
            return;
        }
        List<String> ids = new ArrayList<>();
        for (String id : q.getOrDefault("superGroupIds", "").split(",")) {
            if (!id.isEmpty()) ids.add(id);
        }
        chosen.put(token, ids);
        standIn.reply(exchange, 200, standIn.success(String.join(",", ids)));
    }

    /**
     * GET attempted?skip=&limit=: the live tests and quizzes the student has a submission of, each as
     * its details and the submission as summary, the latest attempt first, paged.
     */
    private void attempted(HttpExchange exchange, Map<String, String> q) throws IOException {
        TestsEndpoints tests = TestsEndpoints.of(standIn);
        List<Map<String, Object>> found = new ArrayList<>();
        for (boolean quiz : new boolean[] {false, true}) {
            for (Map<String, Object> test : tests.liveTests(quiz)) {
                Map<String, Object> submission = tests.submission(idOf(test));
                if (submission == null) continue;
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("details", row(test, quiz, tests));
                entry.put("summary", submission);
                found.add(entry);
            }
        }
        found.sort(Comparator.comparing((Map<String, Object> e) ->
                String.valueOf(((Map<?, ?>) e.get("summary")).get("attemptedOn"))).reversed());
        standIn.reply(exchange, 200, standIn.success(Map.of("tests", page(found, q))));
    }

    /**
     * The tests tab's live panel of the kinds asked for ("tests", "quizzes"): of each kind put, a live
     * one the student submitted goes, once ended, under the old attempted ones (oldJallaRix,
     * oldAttemptedQuizzes), else stays live and is named among the ongoing attempted ones by its id
     * (ongoingJallaRix, ongoingAttemptedQuizzes, TID); the others are live. The submissions come too.
     */
    public Map<String, Object> panel(List<String> entities) {
        TestsEndpoints tests = TestsEndpoints.of(standIn);
        Map<String, Object> data = new LinkedHashMap<>();
        List<Map<String, Object>> submissions = new ArrayList<>();
        for (boolean quiz : new boolean[] {false, true}) {
            List<Map<String, Object>> all = tests.liveTests(quiz);
            if (!entities.contains(quiz ? "quizzes" : "tests") || all.isEmpty()) continue;
            List<Map<String, Object>> live = new ArrayList<>();
            List<Map<String, Object>> ongoing = new ArrayList<>();
            List<Map<String, Object>> old = new ArrayList<>();
            for (Map<String, Object> test : all) {
                String id = idOf(test);
                // A submission put by a run, else the one the app made on the attempt screen.
                Map<String, Object> submission = tests.submission(id) != null ? tests.submission(id)
                        : TestAttemptEndpoints.of(standIn).submission(id);
                if (submission != null) submissions.add(submission);
                if (submission != null && ended(test.get("endTime"))) {
                    old.add(panelEntry(test));
                    continue;
                }
                if (submission != null) ongoing.add(Map.of("TID", id));
                live.add(panelEntry(test));
            }
            data.put(quiz ? "liveQuizzes" : "liveTests", live);
            data.put(quiz ? "ongoingAttemptedQuizzes" : "ongoingJallaRix", ongoing);
            data.put(quiz ? "oldAttemptedQuizzes" : "oldJallaRix", old);
        }
        data.put("submissions", submissions);
        return data;
    }

    // ---- Helpers ----

    /**
     * A live test as the app's test row reads it: what was put, the fields it needs but was not given,
     * access only when free (no purchase is made here), and the student's submission when there is one.
     */
    private static Map<String, Object> row(Map<String, Object> test, boolean quiz, TestsEndpoints tests) {
        Map<String, Object> out = withAnalysisState(test);
        String id = idOf(test);
        out.put("id", id);
        out.putIfAbsent("startTime", test.get("availFrom"));
        out.putIfAbsent("availFrom", test.get("startTime"));
        out.putIfAbsent("endTime", test.get("availTill"));
        out.putIfAbsent("availTill", test.get("endTime"));
        out.putIfAbsent("description", "");
        out.putIfAbsent("course", Map.of("id", ""));
        out.putIfAbsent("cutOffs", Map.of());
        for (String list : Arrays.asList("sections", "specificExams", "target", "targetGroup", "targetSuperGroup",
                "purchaseInfo", "labelTags", "languages")) {
            out.putIfAbsent(list, List.of());
        }
        out.putIfAbsent("servesOn", "");
        // The app reads a row's own time (isExpired) before it sets the panel's on it.
        out.putIfAbsent("curTime", Instant.now().truncatedTo(ChronoUnit.MILLIS).toString());
        out.put("isLive", true);
        out.put("isQuiz", quiz);
        out.put("hasAccess", Boolean.TRUE.equals(test.get("isFree")));
        Map<String, Object> submission = tests.submission(id);
        out.put("isAttempted", submission != null);
        if (submission != null) out.put("summary", submission);
        return out;
    }

    /**
     * A live test as put, with the analysis state LivePanelRepo reads with !! when none was put:
     * generated once the test has ended.
     */
    static Map<String, Object> withAnalysisState(Map<String, Object> test) {
        Map<String, Object> out = new LinkedHashMap<>(test);
        out.putIfAbsent("isAnalysisGenerated", ended(test.get("endTime")));
        return out;
    }

    /** A live test as the live panel lists it: with its analysis state and the course LivePanelRepo reads. */
    private static Map<String, Object> panelEntry(Map<String, Object> test) {
        Map<String, Object> out = withAnalysisState(test);
        out.putIfAbsent("course", Map.of("id", ""));
        return out;
    }

    /** Whether an ISO time has passed; a missing or unreadable one has not. */
    private static boolean ended(Object time) {
        try {
            return Instant.parse(String.valueOf(time)).isBefore(Instant.now());
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static String idOf(Map<String, Object> test) {
        return String.valueOf(test.containsKey("id") ? test.get("id") : test.get("_id"));
    }

    /** The exam categories (target super groups) a test names, by id. */
    private static Map<String, Map<?, ?>> superGroups(Map<String, Object> test) {
        Map<String, Map<?, ?>> byId = new LinkedHashMap<>();
        Object groups = test.get("targetSuperGroup");
        if (groups instanceof List) {
            for (Object group : (List<?>) groups) {
                if (!(group instanceof Map)) continue;
                Map<?, ?> map = (Map<?, ?>) group;
                Object id = map.containsKey("_id") ? map.get("_id") : map.get("id");
                if (id != null) byId.put(String.valueOf(id), map);
            }
        }
        return byId;
    }

    /** Whether a test is offered through the purchase type: a purchaseInfo of that type, or consumed from it. */
    private static boolean offeredThrough(Map<String, Object> test, String purchaseType) {
        Object consumed = test.get("consumedFrom");
        if (consumed instanceof List && ((List<?>) consumed).contains(purchaseType)) return true;
        Object purchases = test.get("purchaseInfo");
        if (purchases instanceof List) {
            for (Object purchase : (List<?>) purchases) {
                if (purchase instanceof Map && purchaseType.equals(((Map<?, ?>) purchase).get("type"))) return true;
            }
        }
        return false;
    }

    /** The page skip and limit ask for; no limit (or 0, which the app sends to leave the size to the server) gives the rest. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> all, Map<String, String> q) {
        int skip = Math.min(number(q.get("skip")), all.size());
        int limit = number(q.get("limit"));
        int to = limit == 0 ? all.size() : (int) Math.min((long) skip + limit, all.size());
        return new ArrayList<>(all.subList(skip, to));
    }

    private static int number(String value) {
        try {
            return value == null || value.isEmpty() ? 0 : Math.max(0, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
