// Stands in for the backend's list of the tests and quizzes the student attempted, which the attempted
// tests screen (JallaRixFragment through AttemptedTestRepo and StudentRepo) calls and which can't be had:
// GET api/v2/students/me/test-submissions?skip=&limit=&isQuiz=&targetId= (or &goalIds=), each attempted
// test as its details and the student's submission as its summary, the latest attempt first, paged.
// It answers from the tests a run puts on the test series (TestsEndpoints.putTest), the live tests and
// quizzes (TestsEndpoints.putLiveTest) and the quizzes (QuizzesEndpoints.putQuiz), with the submissions a
// run puts (TestsEndpoints.putSubmission) or the app made on the attempt screen (TestAttemptEndpoints).
// Registered from BackendStandIn's constructor.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AttemptedTestsEndpoints {

    private final BackendStandIn standIn;

    private AttemptedTestsEndpoints(BackendStandIn standIn) {
        this.standIn = standIn;
    }

    /** Registers the endpoint on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        AttemptedTestsEndpoints endpoints = new AttemptedTestsEndpoints(standIn);
        server.createContext("/api/v2/students/me/test-submissions", endpoints::submissions);
    }

    /**
     * GET: the tests (isQuiz=false) or quizzes (isQuiz=true) the student has a submission of, of the exam
     * targetId names (all when empty; goalIds filters the same way), each as {details, summary}, the
     * latest attempt first, then paged by skip and limit.
     */
    private void submissions(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        boolean quizzes = "true".equals(q.get("isQuiz"));
        String target = q.getOrDefault("targetId", q.getOrDefault("goalIds", ""));
        List<Map<String, Object>> candidates = new ArrayList<>();
        if (quizzes) {
            candidates.addAll(QuizzesEndpoints.of(standIn).quizzes());
        } else {
            candidates.addAll(TestsEndpoints.of(standIn).seriesTests());
        }
        candidates.addAll(TestsEndpoints.of(standIn).liveTests(quizzes));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> test : candidates) {
            // Live tests and quizzes are put with "_id", the others with "id".
            String id = String.valueOf(test.containsKey("id") ? test.get("id") : test.get("_id"));
            if (!target.isEmpty() && !filedUnder(test, target)) continue;
            Map<String, Object> submission = TestsEndpoints.of(standIn).submission(id) != null
                    ? TestsEndpoints.of(standIn).submission(id) : TestAttemptEndpoints.of(standIn).submission(id);
            if (submission == null) continue;
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("details", details(test, quizzes));
            entry.put("summary", submission);
            found.add(entry);
        }
        found.sort(Comparator.comparing((Map<String, Object> e) ->
                String.valueOf(((Map<?, ?>) e.get("summary")).get("attemptedOn"))).reversed());
        int skip = number(q.get("skip"), 0);
        int limit = number(q.get("limit"), Integer.MAX_VALUE);
        int from = Math.min(skip, found.size());
        int to = (int) Math.min((long) from + limit, found.size());
        standIn.reply(exchange, 200, standIn.success(Map.of("tests", new ArrayList<>(found.subList(from, to)))));
    }

    /** Whether the test names the exam among its targets ("target": ids or objects with an id; "targets": ids). */
    private static boolean filedUnder(Map<String, Object> test, String target) {
        for (String key : List.of("target", "targets")) {
            Object under = test.get(key);
            if (!(under instanceof List)) continue;
            for (Object t : (List<?>) under) {
                Object id = t instanceof Map ? (((Map<?, ?>) t).containsKey("_id") ? ((Map<?, ?>) t).get("_id") : ((Map<?, ?>) t).get("id")) : t;
                if (target.equals(String.valueOf(id))) return true;
            }
        }
        return false;
    }

    /** A test as the app's test row reads it: what was put, with the fields it needs but was not given. */
    private static Map<String, Object> details(Map<String, Object> test, boolean quiz) {
        Map<String, Object> out = new LinkedHashMap<>(test);
        out.putIfAbsent("description", "");
        out.putIfAbsent("course", Map.of("id", ""));
        out.putIfAbsent("cutOffs", Map.of());
        for (String list : List.of("sections", "specificExams", "target", "targetGroup", "targetSuperGroup",
                "purchaseInfo", "labelTags", "languages")) {
            out.putIfAbsent(list, List.of());
        }
        out.putIfAbsent("servesOn", "");
        out.putIfAbsent("isLive", false);
        out.putIfAbsent("isTestDiscussionPresent", false);
        out.putIfAbsent("startTime", test.get("availFrom"));
        out.putIfAbsent("endTime", test.get("availTill"));
        out.putIfAbsent("curTime", Instant.now().truncatedTo(ChronoUnit.MILLIS).toString());
        out.put("isQuiz", quiz);
        out.put("hasAccess", Boolean.TRUE.equals(test.get("isFree")));
        return out;
    }

    private static int number(String value, int fallback) {
        try {
            return value == null || value.isEmpty() ? fallback : Math.max(0, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
