// Stands in for the backend's quiz listings that the all-quizzes screen loads (QuizzesRepo through QuizApi),
// which can't be had: the recommended quizzes (GET api/v2/quizzes/recommended?targets=&subjects=&targetsSGs=
// &skip=&limit=: the quizzes a run puts, in the order put, those of the targets, subjects or exam categories the
// app names when it names any, paged by skip and limit; a quiz the app has submitted on TestAttemptEndpoints comes
// with status "completed", as the app reads an attempted quiz) and the recommended live quizzes
// (GET api/v2/live-quizzes/recommended: the live quizzes put on TestsEndpoints, filtered the same way, with the
// ids of those the student registered for). Registered from BackendStandIn's constructor.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class QuizzesEndpoints {

    private static final Map<BackendStandIn, QuizzesEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    /** The quizzes put, in the order put, each as its JSON object (id, title, availFrom, ...; "targets",
     *  "subjects" and "targetsSGs" name what it is filed under). */
    private final List<Map<String, Object>> quizzes = new CopyOnWriteArrayList<>();
    /** The live quizzes the student registered for, by id. */
    private final List<String> registered = new CopyOnWriteArrayList<>();

    private QuizzesEndpoints(BackendStandIn standIn) {
        this.standIn = standIn;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        QuizzesEndpoints endpoints = new QuizzesEndpoints(standIn);
        BY_STAND_IN.put(standIn, endpoints);
        server.createContext("/api/v2/quizzes/recommended", endpoints::recommended);
        server.createContext("/api/v2/live-quizzes/recommended", endpoints::liveRecommended);
    }

    /** The quiz endpoints of a running stand-in. */
    public static QuizzesEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /** Puts a quiz on the server. */
    public void putQuiz(Map<String, Object> quiz) {
        quizzes.add(new LinkedHashMap<>(quiz));
    }

    /** Marks the live quiz of this id registered by the student. */
    public void registerFor(String quizId) {
        if (!registered.contains(quizId)) registered.add(quizId);
    }

    private void recommended(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        List<Map<String, Object>> found = matching(quizzes, q);
        int skip = number(q.get("skip"), 0);
        int limit = number(q.get("limit"), found.size());
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = Math.max(skip, 0); i < found.size() && page.size() < limit; i++) page.add(attempted(found.get(i)));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("quizzes", page);
        standIn.reply(exchange, 200, withServerTime(standIn.success(data)));
    }

    private void liveRecommended(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("liveQuizzes", matching(TestsEndpoints.of(standIn).liveTests(true), q));
        data.put("registeredQuizzes", new ArrayList<>(registered));
        standIn.reply(exchange, 200, withServerTime(standIn.success(data)));
    }

    /** The quiz as the student holds it: one the app has submitted is "completed". */
    private Map<String, Object> attempted(Map<String, Object> quiz) {
        TestAttemptEndpoints attempts = TestAttemptEndpoints.of(standIn);
        if (attempts == null || !attempts.isSubmitted(String.valueOf(quiz.get("id")))) return quiz;
        Map<String, Object> copy = new LinkedHashMap<>(quiz);
        copy.put("status", "completed");
        return copy;
    }

    /** The quizzes filed under one of the targets, subjects or exam categories asked for; all when none is asked. */
    private static List<Map<String, Object>> matching(List<Map<String, Object>> all, Map<String, String> q) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> quiz : all) {
            boolean asked = false;
            boolean filed = false;
            for (String key : List.of("targets", "subjects", "targetsSGs")) {
                String value = q.getOrDefault(key, "");
                if (value.isBlank()) continue;
                asked = true;
                Object under = quiz.get(key);
                if (under instanceof List) {
                    for (String id : Arrays.asList(value.split(","))) filed |= ((List<?>) under).contains(id);
                }
            }
            if (!asked || filed) found.add(quiz);
        }
        return found;
    }

    /** The server time to the millisecond, as the app reads a quiz's availability against it. */
    private static JsonObject withServerTime(JsonObject body) {
        body.addProperty("curTime", Instant.now().truncatedTo(ChronoUnit.MILLIS).toString());
        return body;
    }

    private static int number(String value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The quizzes put, in the order put (AttemptedTestsEndpoints lists the attempted ones). */
    public List<Map<String, Object>> quizzes() {
        return new ArrayList<>(quizzes);
    }
}
