// Stands in for the backend's endpoints that the test promotion screen (TestPromotionRepo through
// ScholarshipTestApi and StudentApi) calls after an attempt, which can't be had: the attempt's mini analysis,
// scored by TestAttemptEndpoints from the answers the app submitted; whether the next attempt may be resumed;
// the content recommended after the test (the quizzes a run puts for it); and the student's Select status.
// Registered from BackendStandIn's constructor; a test's routes are added when a run puts its promotion.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class TestPromotionEndpoints {

    private static final Map<BackendStandIn, TestPromotionEndpoints> REGISTERED = new WeakHashMap<>();

    private final BackendStandIn backend;
    private final HttpServer server;
    /** The name of each test whose promotion is put, by test id. */
    private final Map<String, String> names = new ConcurrentHashMap<>();
    /** The quizzes recommended after each test, by test id. */
    private final Map<String, List<Map<String, Object>>> recommendedQuizzes = new ConcurrentHashMap<>();
    /** The bearer tokens of the students put as Select (premium) students. */
    private final Set<String> premiumStudents = ConcurrentHashMap.newKeySet();

    private TestPromotionEndpoints(BackendStandIn backend, HttpServer server) {
        this.backend = backend;
        this.server = server;
        server.createContext("/api/v1/students/premium-info", this::premiumInfo);
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn backend, HttpServer server) {
        synchronized (REGISTERED) {
            REGISTERED.put(backend, new TestPromotionEndpoints(backend, server));
        }
    }

    /** The test promotion endpoints of the given stand-in. */
    public static TestPromotionEndpoints of(BackendStandIn backend) {
        synchronized (REGISTERED) {
            return REGISTERED.get(backend);
        }
    }

    // ---- What a run puts on the server ----

    /**
     * Serves the promotion of a test put on TestAttemptEndpoints: its mini analysis (once the app has
     * submitted it), the resume state of its next attempt and, as recommended after it, the given quizzes
     * (each as the test series section lists a test: "id", "title", "questionCount", "duration", "totalMark",
     * "startTime", "endTime", "isFree", ...).
     */
    public void putPromotion(String testId, String name, List<Map<String, Object>> quizzes) {
        boolean first = !names.containsKey(testId);
        names.put(testId, name);
        recommendedQuizzes.put(testId, new ArrayList<>(quizzes));
        if (!first) return;
        server.createContext("/api/v2/tests/" + testId + "/mini-analysis", e -> miniAnalysis(e, testId));
        server.createContext("/api/v1/tests/" + testId + "/attempt/", e -> resumeState(e, testId));
        server.createContext("/api/v1/tests/" + testId + "/recommend", e -> recommend(e, testId));
    }

    /** Makes the student the bearer token names a Select student. */
    public void putPremiumStudent(String token) {
        premiumStudents.add(token);
    }

    // ---- Endpoints ----

    /** GET /api/v2/tests/{testId}/mini-analysis: the submitted attempt's counts, marks and time. */
    private void miniAnalysis(HttpExchange exchange, String testId) throws IOException {
        TestAttemptEndpoints attempts = TestAttemptEndpoints.of(backend);
        if (attempts == null || !attempts.isSubmitted(testId)) {
            backend.reply(exchange, 404, BackendStandIn.error("no attempt of test " + testId));
            return;
        }
        TestAttemptEndpoints.Score score = attempts.score(testId);
        Map<String, Object> analysis = new LinkedHashMap<>();
        analysis.put("tid", testId);
        analysis.put("name", names.get(testId));
        analysis.put("correct", score.correct);
        analysis.put("wrong", score.incorrect);
        analysis.put("partial", 0);
        analysis.put("skipped", score.total - score.attempted);
        analysis.put("totalQues", score.total);
        analysis.put("duration", score.time);
        analysis.put("marks", score.marks);
        analysis.put("maxMarks", score.maxMarks);
        // Questions answered a minute.
        analysis.put("speed", score.time == 0 ? 0.0 : score.attempted * 60.0 / score.time);
        // The stand-in holds this one student's attempt: rank 1 of 1, its analysis ready at once.
        analysis.put("rank", 1);
        analysis.put("totalStudents", 1);
        analysis.put("isAnalysisGenerated", true);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("miniAnalysis", analysis);
        backend.reply(exchange, 200, backend.success(data));
    }

    /**
     * GET /api/v1/tests/{testId}/attempt/{attemptNo}/resume-state: an attempt may be resumed when the
     * app has posted answers of it without submitting; the stand-in holds one attempt of a test, so an
     * attempt after a submitted one has not been started.
     */
    private void resumeState(HttpExchange exchange, String testId) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!path.endsWith("/resume-state")) {
            backend.reply(exchange, 404, BackendStandIn.error("not found: " + path));
            return;
        }
        TestAttemptEndpoints attempts = TestAttemptEndpoints.of(backend);
        boolean submitted = attempts != null && attempts.isSubmitted(testId);
        boolean started = attempts != null && !attempts.tasks(testId).isEmpty();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isResumable", !submitted && started);
        backend.reply(exchange, 200, backend.success(data));
    }

    /** GET /api/v1/tests/{testId}/recommend: the quizzes put for the test; no classes or test series. */
    private void recommend(HttpExchange exchange, String testId) throws IOException {
        Map<String, Object> items = new LinkedHashMap<>();
        items.put("premiumClasses", new ArrayList<>());
        items.put("testSeries", new ArrayList<>());
        items.put("quizzes", recommendedQuizzes.getOrDefault(testId, List.of()));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", items);
        backend.reply(exchange, 200, backend.success(data));
    }

    /** GET /api/v1/students/premium-info: whether the calling student is a Select student (none unless put). */
    private void premiumInfo(HttpExchange exchange) throws IOException {
        String token = BackendStandIn.bearer(exchange);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isPremium", token != null && premiumStudents.contains(token));
        backend.reply(exchange, 200, backend.success(data));
    }
}
