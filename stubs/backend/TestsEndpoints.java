// Stands in for the backend's test series endpoints that the dashboard's Tests tab loads
// (ExploreTestSeriesRepo.getExploreTestSeriesData: the tab's component sequence, the popular and the
// enrolled test series, the latest ones, their exam categories and counts, the student's target
// states, the pass purchase state, the live panel and the referral card) and that a test series'
// page loads (TestSeriesRepo.getTestSeriesResponses and SectionRepo: the series with its sections,
// its price, the tests of a section by page, the student's submissions, a section's attempted tests
// and the next one to take, and enrolment), which
// can't be had.
// Registered from BackendStandIn's constructor; it answers from the test series and the other data
// a run or test puts on it, filtered and paged by what the app sends.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
    /** The sections of each test series by series id, in order, each as its JSON object. */
    private final Map<String, List<Map<String, Object>>> sections = new ConcurrentHashMap<>();
    /** The tests of each test series by series id, in the order put; "sectionId" and "subSectionId" place each. */
    private final Map<String, List<Map<String, Object>>> tests = new ConcurrentHashMap<>();
    /** The student's submissions by test id. */
    private final Map<String, Map<String, Object>> submissions = new ConcurrentHashMap<>();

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
        server.createContext("/api/v1/test-series/", this::testSeriesPage);
        server.createContext("/api/v2/test-series/", this::enrolment);
        server.createContext("/api/v2_1/products/", this::product);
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

    /** The live tests (or live quizzes) put, in the order put. */
    public List<Map<String, Object>> liveTests(boolean quiz) {
        return new ArrayList<>(quiz ? liveQuizzes : liveTests);
    }

    /** The student's submission of the test of this id, or null. */
    public Map<String, Object> submission(String testId) {
        return submissions.get(testId);
    }

    public void setReferralCard(String pageType, Map<String, Object> card) {
        referralCards.put(pageType, new LinkedHashMap<>(card));
    }

    /**
     * Puts a section on the test series of this id (its JSON object: id, name, isPro, and its
     * subsections, each with id and name); its test counts are worked out from the tests put.
     */
    public void putSection(String seriesId, Map<String, Object> section) {
        sections.computeIfAbsent(seriesId, key -> new CopyOnWriteArrayList<>()).add(new LinkedHashMap<>(section));
    }

    /**
     * Puts a test on the test series of this id (its JSON object: id, title, isFree, availFrom,
     * availTill, duration, questionCount, totalMark, ...), in the section and sub-section that its
     * "sectionId" and "subSectionId" name.
     */
    public void putTest(String seriesId, Map<String, Object> test) {
        tests.computeIfAbsent(seriesId, key -> new CopyOnWriteArrayList<>()).add(new LinkedHashMap<>(test));
    }

    /** Puts the student's submission of a test (its JSON object, with the test's "id"). */
    public void putSubmission(Map<String, Object> submission) {
        submissions.put(String.valueOf(submission.get("id")), new LinkedHashMap<>(submission));
    }

    // ---- Endpoints ----

    /**
     * GET {id}: the series with its sections and the student's stats; GET {id}/tests/details?sectionId=
     * &subSectionId=&testType=free|all&skip=&limit=: the tests of a section (and sub-section), paged;
     * GET {id}/tests/submissions?testIds=a,b: the student's submissions among those tests;
     * GET {id}/attempted-tests?sectionId=&limit=: the section's tests the student submitted, with their submissions;
     * GET {id}/suggested-tests?sectionId=: the section's first test not submitted.
     */
    private void testSeriesPage(HttpExchange exchange) throws IOException {
        if (!isGet(exchange)) return;
        String[] parts = exchange.getRequestURI().getPath().substring("/api/v1/test-series/".length()).split("/");
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        Map<String, Object> series = byId(parts[0]);
        if (series == null) {
            backend.reply(exchange, 404, BackendStandIn.error("no test series " + parts[0]));
        } else if (parts.length == 1) {
            backend.reply(exchange, 200, backend.success(seriesPage(series)));
        } else if (parts.length == 3 && "tests".equals(parts[1]) && "details".equals(parts[2])) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("tests", page(sectionTests(parts[0], q), q));
            backend.reply(exchange, 200, backend.success(data));
        } else if (parts.length == 3 && "tests".equals(parts[1]) && "submissions".equals(parts[2])) {
            List<Map<String, Object>> submitted = new ArrayList<>();
            for (String testId : q.getOrDefault("testIds", "").split(",")) {
                // A submission put by a run, else the one the app made on the attempt screen.
                Map<String, Object> submission = submissions.containsKey(testId) ? submissions.get(testId)
                        : TestAttemptEndpoints.of(backend).submission(testId);
                if (submission != null) submitted.add(submission);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("submittedTests", submitted);
            data.put("registeredTests", List.of());
            data.put("resumableTests", List.of());
            backend.reply(exchange, 200, backend.success(data));
        } else if (parts.length == 2 && "attempted-tests".equals(parts[1])) {
            // The section's tests the student has a submission of, each as its details with the submission
            // as summary, the latest attempt first.
            List<Map<String, Object>> attempted = new ArrayList<>();
            for (Map<String, Object> test : sectionTests(parts[0], q)) {
                Map<String, Object> submission = submissionOf(String.valueOf(test.get("id")));
                if (submission != null) attempted.add(Map.of("details", test, "summary", submission));
            }
            attempted.sort(Comparator.comparing((Map<String, Object> e) ->
                    String.valueOf(((Map<?, ?>) e.get("summary")).get("attemptedOn"))).reversed());
            backend.reply(exchange, 200, backend.success(Map.of("submittedTests", page(attempted, q))));
        } else if (parts.length == 2 && "suggested-tests".equals(parts[1])) {
            // The section's first test the student has no submission of, as the next one to take.
            Map<String, Object> next = new LinkedHashMap<>();
            next.put("isNextTest", false);
            next.put("isResumbleTest", false);
            for (Map<String, Object> test : sectionTests(parts[0], q)) {
                if (submissionOf(String.valueOf(test.get("id"))) != null) continue;
                next.put("isNextTest", true);
                next.put("testDetails", test);
                break;
            }
            backend.reply(exchange, 200, backend.success(next));
        } else {
            backend.reply(exchange, 404, BackendStandIn.error("not found: " + exchange.getRequestURI().getPath()));
        }
    }

    /** The student's submission of a test: one a run put, else the one the app made on the attempt screen. */
    private Map<String, Object> submissionOf(String testId) {
        return submissions.containsKey(testId) ? submissions.get(testId) : TestAttemptEndpoints.of(backend).submission(testId);
    }

    /** POST {id}/enroll: enrolls the student in the test series of that id. */
    private void enrolment(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().substring("/api/v2/test-series/".length()).split("/");
        if (!"POST".equals(exchange.getRequestMethod()) || parts.length != 2 || !"enroll".equals(parts[1])) {
            backend.reply(exchange, 404, BackendStandIn.error("not found: " + exchange.getRequestURI().getPath()));
            return;
        }
        if (byId(parts[0]) == null) {
            backend.reply(exchange, 404, BackendStandIn.error("no test series " + parts[0]));
            return;
        }
        enroll(parts[0]);
        backend.reply(exchange, 200, backend.success(Map.of("enrolled", true)));
    }

    /** GET {id}: a test series as a product, with its price ("cost", "oldCost"; free when not put). */
    private void product(HttpExchange exchange) throws IOException {
        if (!isGet(exchange)) return;
        String id = exchange.getRequestURI().getPath().substring("/api/v2_1/products/".length());
        Map<String, Object> series = byId(id);
        if (series == null) {
            backend.reply(exchange, 404, BackendStandIn.error("no product " + id));
            return;
        }
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("_id", id);
        product.put("title", series.get("name"));
        product.put("cost", series.getOrDefault("cost", 0));
        product.put("oldCost", series.getOrDefault("oldCost", series.getOrDefault("cost", 0)));
        backend.reply(exchange, 200, backend.success(Map.of("product", product)));
    }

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

    /**
     * GET: how many exam categories (those put on OnboardingEndpoints, which the sign-up's exam step lists,
     * and those the test series put fall under) and states there are.
     */
    private void categoriesCount(HttpExchange exchange) throws IOException {
        if (!isGet(exchange)) return;
        Set<String> categoryIds = new HashSet<>(categoryList().keySet());
        categoryIds.addAll(OnboardingEndpoints.of(backend).categoryIds());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("superGroupCount", categoryIds.size());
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
        parent.put("sequences", new ArrayList<>(components));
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

    /** GET ?entities=tests,quizzes: the live panel of the kinds asked for (LivePanelEndpoints.panel). */
    private void livePanel(HttpExchange exchange) throws IOException {
        if (!isGet(exchange)) return;
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        List<String> entities = Arrays.asList(q.getOrDefault("entities", "").split(","));
        backend.reply(exchange, 200, backend.success(LivePanelEndpoints.of(backend).panel(entities)));
    }

    /** GET ?pageType=: the referral card put for the page type, or none. */
    private void referralCard(HttpExchange exchange) throws IOException {
        if (!isGet(exchange)) return;
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        backend.reply(exchange, 200, backend.success(referralCards.get(q.getOrDefault("pageType", ""))));
    }

    // ---- Helpers ----

    /** The series' page: its details with its sections and counts, and the student's stats. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> seriesPage(Map<String, Object> series) {
        String id = String.valueOf(series.get("id"));
        List<Map<String, Object>> seriesTests = tests.getOrDefault(id, List.of());
        List<Map<String, Object>> sectionList = new ArrayList<>();
        for (Map<String, Object> section : sections.getOrDefault(id, List.of())) {
            Map<String, Object> out = new LinkedHashMap<>(section);
            List<Map<String, Object>> subsections = new ArrayList<>();
            for (Object sub : (List<?>) section.getOrDefault("subsections", List.of())) {
                Map<String, Object> subsection = new LinkedHashMap<>((Map<String, Object>) sub);
                countTests(subsection, seriesTests, String.valueOf(section.get("id")), String.valueOf(subsection.get("id")));
                subsections.add(subsection);
            }
            out.put("subsections", subsections);
            countTests(out, seriesTests, String.valueOf(section.get("id")), null);
            sectionList.add(out);
        }
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("id", id);
        details.put("name", series.get("name"));
        details.put("icon", series.getOrDefault("icon", ""));
        details.put("languages", series.getOrDefault("languages", List.of()));
        details.put("colourHex", "");
        details.put("canPurchaseThrough", "");
        details.put("description", "");
        details.put("course", Map.of("id", ""));
        details.put("exam", Map.of("id", ""));
        details.put("faqDetails", List.of());
        details.put("features", List.of());
        details.put("seo", Map.of());
        details.put("showSyllabus", false);
        details.put("isFree", false);
        details.put("target", List.of());
        details.put("branches", Map.of("label", "", "values", List.of()));
        details.put("purchaseInfo", List.of());
        details.put("sections", sectionList);
        countTests(details, seriesTests, null, null);
        int attempted = 0;
        for (Map<String, Object> test : seriesTests) {
            if (submissions.containsKey(String.valueOf(test.get("id")))) attempted++;
        }
        Map<String, Object> stats = new LinkedHashMap<>();
        stats.put("testsAttempted", attempted);
        stats.put("stageWiseStats", List.of());
        stats.put("accessDetails", Map.of("canAccess", false, "enrolled", enrolled.contains(id)));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("details", details);
        page.put("studentStats", stats);
        return page;
    }

    /** Puts the free and paid test counts of the tests in that section (and sub-section; null: all). */
    private static void countTests(Map<String, Object> into, List<Map<String, Object>> seriesTests, String sectionId, String subSectionId) {
        int free = 0;
        int paid = 0;
        for (Map<String, Object> test : seriesTests) {
            if (sectionId != null && !sectionId.equals(String.valueOf(test.get("sectionId")))) continue;
            if (subSectionId != null && !subSectionId.equals(String.valueOf(test.get("subSectionId")))) continue;
            if (Boolean.TRUE.equals(test.get("isFree"))) free++; else paid++;
        }
        into.put("freeTestCount", free);
        into.put("paidTestCount", paid);
    }

    /**
     * The tests of the section the query names (and its sub-section when one is named; only free ones
     * for testType=free), each with what the app's test row reads; a paid test gives no access, as no
     * purchase is ever made here.
     */
    private List<Map<String, Object>> sectionTests(String seriesId, Map<String, String> q) {
        String sectionId = q.getOrDefault("sectionId", "");
        String subSectionId = q.getOrDefault("subSectionId", "");
        boolean freeOnly = "free".equals(q.get("testType"));
        List<Map<String, Object>> chosen = new ArrayList<>();
        for (Map<String, Object> test : tests.getOrDefault(seriesId, List.of())) {
            if (!sectionId.equals(String.valueOf(test.get("sectionId")))) continue;
            if (!subSectionId.isEmpty() && !subSectionId.equals(String.valueOf(test.get("subSectionId")))) continue;
            boolean free = Boolean.TRUE.equals(test.get("isFree"));
            if (freeOnly && !free) continue;
            Map<String, Object> out = new LinkedHashMap<>(test);
            out.putIfAbsent("description", "");
            out.putIfAbsent("course", Map.of("id", ""));
            out.putIfAbsent("cutOffs", Map.of());
            out.putIfAbsent("sections", List.of());
            out.putIfAbsent("specificExams", List.of());
            out.putIfAbsent("target", List.of());
            out.putIfAbsent("targetGroup", List.of());
            out.putIfAbsent("targetSuperGroup", List.of());
            out.putIfAbsent("purchaseInfo", List.of());
            out.putIfAbsent("labelTags", List.of());
            out.putIfAbsent("servesOn", "");
            out.putIfAbsent("isLive", false);
            out.putIfAbsent("isQuiz", false);
            out.putIfAbsent("isTestDiscussionPresent", false);
            out.putIfAbsent("startTime", test.get("availFrom"));
            out.putIfAbsent("endTime", test.get("availTill"));
            out.put("testSeriesIds", List.of(seriesId));
            out.put("hasAccess", free);
            chosen.add(out);
        }
        return chosen;
    }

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

    /** Every test put on the test series, in the order put (AttemptedTestsEndpoints lists the attempted ones). */
    public List<Map<String, Object>> seriesTests() {
        List<Map<String, Object>> all = new ArrayList<>();
        for (List<Map<String, Object>> seriesTests : tests.values()) all.addAll(seriesTests);
        return all;
    }
}
