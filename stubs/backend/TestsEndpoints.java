// Stands in for the backend's test series endpoints that the dashboard's Tests tab loads
// (ExploreTestSeriesRepo.getExploreTestSeriesData: the tab's component sequence, the popular and the
// enrolled test series, the latest ones, their exam categories and counts, the student's target
// states, the pass purchase state, the live panel and the referral card), which can't be had.
// Registered from BackendStandIn's constructor; it answers from the test series and the other data
// a run or test puts on it, filtered and paged by what the app sends.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TestsEndpoints {

    private static final Map<BackendStandIn, TestsEndpoints> REGISTERED = new WeakHashMap<>();

    private final BackendStandIn backend;
    /** The test series put on the server, in the order put, each as its JSON object (id, name, ...). */
    private final List<Map<String, Object>> testSeries = new CopyOnWriteArrayList<>();
    /** The ids of the test series the student is enrolled in, in the order enrolled. */
    private final List<String> enrolled = new CopyOnWriteArrayList<>();
    /** The states with state exams put on the server, each as its JSON object. */
    private final List<Map<String, Object>> states = new CopyOnWriteArrayList<>();
    /** The components of the tab's server-driven layout, in order; empty keeps the app's own layout. */
    private final List<Map<String, Object>> components = new CopyOnWriteArrayList<>();
    /** The pass purchase state of each page type. */
    private final Map<String, Map<String, Object>> purchaseStates = new ConcurrentHashMap<>();
    /** Live tests and live quizzes put on the live panel. */
    private final List<Map<String, Object>> liveTests = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> liveQuizzes = new CopyOnWriteArrayList<>();
    /** The referral card each page type shows; none until one is put. */
    private final Map<String, Map<String, Object>> referralCards = new ConcurrentHashMap<>();

    public TestsEndpoints(BackendStandIn backend, HttpServer server) {
        this.backend = backend;
        synchronized (REGISTERED) {
            REGISTERED.put(backend, this);
        }
        server.createContext("/api/v1/test-series/popular", this::popular);
        server.createContext("/api/v1/test-series/me", this::enrolledSeries);
        server.createContext("/api/v1/test-series/latest", this::latest);
        server.createContext("/api/v1/test-series/categories", this::categories);
        server.createContext("/api/v1/target-categories/count", this::categoriesCount);
        server.createContext("/api/v1/student/target-states", this::targetStates);
        server.createContext("/api/v2/dashboard-info", this::dashboardInfo);
        server.createContext("/api/v1/pass/purchase-state", this::purchaseState);
        server.createContext("/api/v2_1/live-panel/get", this::livePanel);
        server.createContext("/api/v2/students/me/referral-card", this::referralCard);
    }

    /** The test series endpoints of the given stand-in. */
    public static TestsEndpoints of(BackendStandIn backend) {
        synchronized (REGISTERED) {
            return REGISTERED.get(backend);
        }
    }

    // ---- What a run puts on the server ----

    /**
     * Puts a test series on the server (its JSON object: id, name, icon, paidTestCount,
     * freeTestCount, languages, ...; "categoryId" and "categoryName" file it under an exam category).
     */
    public void putTestSeries(Map<String, Object> series) {
        testSeries.add(new LinkedHashMap<>(series));
    }

    /** Enrolls the student in the test series of this id. */
    public void enroll(String seriesId) {
        if (!enrolled.contains(seriesId)) enrolled.add(seriesId);
    }

    public void putState(Map<String, Object> state) {
        states.add(new LinkedHashMap<>(state));
    }

    public void putComponent(Map<String, Object> component) {
        components.add(new LinkedHashMap<>(component));
    }

    public void setPurchaseState(String pageType, Map<String, Object> state) {
        purchaseStates.put(pageType, new LinkedHashMap<>(state));
    }

    public void putLiveTest(Map<String, Object> test, boolean quiz) {
        (quiz ? liveQuizzes : liveTests).add(new LinkedHashMap<>(test));
    }

    public void setReferralCard(String pageType, Map<String, Object> card) {
        referralCards.put(pageType, new LinkedHashMap<>(card));
    }

    // ---- Endpoints ----

    /** GET ?categoryIds=a,b&skip=&limit=: the test series put, those of the categories named when given. */
    private void popular(HttpExchange exchange) throws IOException {
        if (!isGet(exchange)) return;
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        List<Map<String, Object>> chosen = page(inCategories(testSeries, q.get("categoryIds")), q);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("popularTestSeries", chosen);
        backend.reply(exchange, 200, backend.success(data));
    }

    /** GET ?categoryIds=&skip=&limit=: the test series the student is enrolled in, in the order enrolled. */
    private void enrolledSeries(HttpExchange exchange) throws IOException {
        if (!isGet(exchange)) return;
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        List<Map<String, Object>> mine = new ArrayList<>();
        for (String id : enrolled) {
            Map<String, Object> series = byId(id);
            if (series != null) mine.add(summary(series));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("testSeries", page(inCategories(mine, q.get("categoryIds")), q));
        backend.reply(exchange, 200, backend.success(data));
    }

    /** GET: the test series put, the most recently put first. */
    private void latest(HttpExchange exchange) throws IOException {
        if (!isGet(exchange)) return;
        List<Map<String, Object>> newestFirst = new ArrayList<>();
        for (Map<String, Object> series : testSeries) newestFirst.add(summary(series));
        Collections.reverse(newestFirst);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("latestTestSeries", newestFirst);
        backend.reply(exchange, 200, backend.success(data));
    }

    /** GET: the exam categories of the test series put, each with its number of test series. */
    private void categories(HttpExchange exchange) throws IOException {
        if (!isGet(exchange)) return;
        backend.reply(exchange, 200, backend.success(new ArrayList<>(categoryList().values())));
    }

    /** GET: how many exam categories and states the test series put fall under. */
    private void categoriesCount(HttpExchange exchange) throws IOException {
        if (!isGet(exchange)) return;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("superGroupCount", categoryList().size());
        data.put("stateCount", states.size());
        backend.reply(exchange, 200, backend.success(data));
    }

    private void targetStates(HttpExchange exchange) throws IOException {
        if (!isGet(exchange)) return;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("superGroup", new ArrayList<>(states));
        backend.reply(exchange, 200, backend.success(data));
    }

    /** GET ?type=testSeries: the tab's component sequence, as one parent component. */
    private void dashboardInfo(HttpExchange exchange) throws IOException {
        if (!isGet(exchange)) return;
        Map<String, Object> parent = new LinkedHashMap<>();
        parent.put("componentSequences", new ArrayList<>(components));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sequence", components.isEmpty() ? List.of() : List.of(parent));
        data.put("menu", List.of());
        backend.reply(exchange, 200, backend.success(data));
    }

    /** GET ?pageType=: the purchase state put for the page type, or none. */
    private void purchaseState(HttpExchange exchange) throws IOException {
        if (!isGet(exchange)) return;
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        backend.reply(exchange, 200, backend.success(purchaseStates.get(q.getOrDefault("pageType", ""))));
    }

    /** GET ?entities=tests,quizzes: the live tests and quizzes put, of the kinds asked for. */
    private void livePanel(HttpExchange exchange) throws IOException {
        if (!isGet(exchange)) return;
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        List<String> entities = Arrays.asList(q.getOrDefault("entities", "").split(","));
        Map<String, Object> data = new LinkedHashMap<>();
        if (entities.contains("tests") && !liveTests.isEmpty()) data.put("liveTests", new ArrayList<>(liveTests));
        if (entities.contains("quizzes") && !liveQuizzes.isEmpty()) data.put("liveQuizzes", new ArrayList<>(liveQuizzes));
        backend.reply(exchange, 200, backend.success(data));
    }

    /** GET ?pageType=: the referral card put for the page type, or none. */
    private void referralCard(HttpExchange exchange) throws IOException {
        if (!isGet(exchange)) return;
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        backend.reply(exchange, 200, backend.success(referralCards.get(q.getOrDefault("pageType", ""))));
    }

    // ---- Helpers ----

    private Map<String, Object> byId(String id) {
        for (Map<String, Object> series : testSeries) {
            if (id.equals(String.valueOf(series.get("id")))) return series;
        }
        return null;
    }

    /** A series as the enrolled and latest lists carry it: with the student's stats and target lists. */
    private static Map<String, Object> summary(Map<String, Object> series) {
        Map<String, Object> out = new LinkedHashMap<>(series);
        out.putIfAbsent("studentStats", new LinkedHashMap<>(Map.of("testsAttempted", 0)));
        out.putIfAbsent("target", List.of());
        out.putIfAbsent("targetGroup", List.of());
        out.putIfAbsent("targetSuperGroup", List.of());
        return out;
    }

    private static List<Map<String, Object>> inCategories(List<Map<String, Object>> all, String categoryIds) {
        if (categoryIds == null || categoryIds.isEmpty()) return new ArrayList<>(all);
        List<String> ids = Arrays.asList(categoryIds.split(","));
        List<Map<String, Object>> chosen = new ArrayList<>();
        for (Map<String, Object> series : all) {
            if (ids.contains(String.valueOf(series.get("categoryId")))) chosen.add(series);
        }
        return chosen;
    }

    /** The page that skip and limit ask for; no limit (or an empty one) gives the rest. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> all, Map<String, String> q) {
        int skip = number(q.get("skip"), 0);
        int limit = number(q.get("limit"), Integer.MAX_VALUE);
        int from = Math.min(skip, all.size());
        int to = (int) Math.min((long) from + limit, all.size());
        return new ArrayList<>(all.subList(from, to));
    }

    private static int number(String value, int fallback) {
        try {
            return value == null || value.isEmpty() ? fallback : Math.max(0, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The categories of the series put, by id in first-put order, each with its count and order. */
    private Map<String, Map<String, Object>> categoryList() {
        Map<String, Map<String, Object>> byId = new LinkedHashMap<>();
        for (Map<String, Object> series : testSeries) {
            Object id = series.get("categoryId");
            if (id == null) continue;
            Map<String, Object> category = byId.computeIfAbsent(String.valueOf(id), key -> {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("categoryId", key);
                c.put("categoryName", String.valueOf(series.getOrDefault("categoryName", key)));
                c.put("count", 0);
                c.put("order", 0);
                return c;
            });
            category.put("count", (Integer) category.get("count") + 1);
        }
        int order = 0;
        for (Map<String, Object> category : byId.values()) category.put("order", order++);
        return byId;
    }

    private boolean isGet(HttpExchange exchange) throws IOException {
        if ("GET".equals(exchange.getRequestMethod())) return true;
        backend.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
        return false;
    }
}
