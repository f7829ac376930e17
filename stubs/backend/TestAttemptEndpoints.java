// Stands in for the backend's test attempt endpoints that the attempt screen
// (TestAttemptRepo through TestApi2) calls, which can't be had: a test's questions in its sections,
// the student's saved responses and saved questions for it, its instructions, the language update,
// the attempt's state (its attempts and, for a test a run made re-attemptable, how many it allows and the
// purchases that grant a re-attempt, which the analysis names), and the responses the app posts while
// answering and on submit (a re-attempt the app asks for starts the next attempt unanswered, and its submit is kept as
// one more attempt); after a submit, the attempt's result and analysis that the analysis screen
// (WelnoNexRepo through TestApi) reads, scored from the submitted answers against the test's answer key and
// marking, and the student's feedback on the test (none).
// Registered from BackendStandIn's constructor; it answers from the tests a run or test puts on it and from what
// the app sends.
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TestAttemptEndpoints {

    private static final Map<BackendStandIn, TestAttemptEndpoints> REGISTERED = new WeakHashMap<>();

    private final BackendStandIn backend;
    private final Gson gson = new Gson();
    /** The tests put on the server, by id: title, duration (seconds), sections with their questions. */
    private final Map<String, Map<String, Object>> tests = new ConcurrentHashMap<>();
    /** Each test's responses as last posted, by test id, then question id (markedOption, time, ...). */
    private final Map<String, Map<String, Map<String, Object>>> responses = new ConcurrentHashMap<>();
    /** Every response body posted, in order, each with the test id and the task it came with. */
    private final List<Map<String, Object>> posts = new CopyOnWriteArrayList<>();
    /** The ids of the tests submitted. */
    private final List<String> submitted = new CopyOnWriteArrayList<>();
    /** When each test was submitted, by test id. */
    private final Map<String, String> submittedOn = new ConcurrentHashMap<>();
    /** The attempts a run put on tests, by test id: when each was made, in order. */
    private final Map<String, List<String>> attemptsOn = new ConcurrentHashMap<>();
    /** The tests a run made re-attemptable, by test id: maxAllowedAttempts and reattemptPurchaseInfo. */
    private final Map<String, Map<String, Object>> reattempts = new ConcurrentHashMap<>();

    public TestAttemptEndpoints(BackendStandIn backend, HttpServer server) {
        this.backend = backend;
        synchronized (REGISTERED) {
            REGISTERED.put(backend, this);
        }
        server.createContext("/api/v2.2/tests/", this::questions);
        server.createContext("/api/v2/tests/", exchange -> forAttempt(exchange, this::savedResponses));
        server.createContext("/api/v1/saved-question/test/", this::savedQuestions);
        server.createContext("/api/v1/tests/", exchange -> forAttempt(exchange, this::postToTest));
        server.createContext("/api/v2/feedbacks", this::feedbacks);
    }

    /** The test attempt endpoints of the given stand-in. */
    public static TestAttemptEndpoints of(BackendStandIn backend) {
        synchronized (REGISTERED) {
            return REGISTERED.get(backend);
        }
    }

    // ---- What a run puts on the server and reads back ----

    /**
     * Puts a test on the server. Each section is a map with "title" and "questions"; each question
     * a map with "id", "value" (its text), "options" (a list of option texts, prompted "1", "2",
     * ... in order), "answer" (the prompt of its right option) and, optionally, "posMarks" and
     * "negMarks" (1 and 0 when left out).
     */
    public void putTest(String testId, String title, int durationSeconds, List<Map<String, Object>> sections) {
        Map<String, Object> test = new LinkedHashMap<>();
        test.put("title", title);
        test.put("duration", durationSeconds);
        test.put("sections", sections);
        tests.put(testId, test);
    }

    /** Makes a test put on the server a live one: its attempt's details say so. */
    public void markLive(String testId) {
        tests.get(testId).put("isLive", true);
    }

    /**
     * Records a submitted attempt of a test put on the server (a run's data): the option the
     * student marked for each question id, and the seconds each took.
     */
    public void putSubmitted(String testId, Map<String, String> markedOptions, int secondsEach) {
        Map<String, Map<String, Object>> held = responses.computeIfAbsent(testId, t -> new ConcurrentHashMap<>());
        markedOptions.forEach((questionId, option) -> {
            Map<String, Object> response = new LinkedHashMap<>();
            response.put("markedOption", option);
            response.put("time", secondsEach);
            held.put(questionId, response);
        });
        if (!submitted.contains(testId)) submitted.add(testId);
    }

    /**
     * Records one more submitted attempt of a test put on the server (a run's data), made at attemptedOn
     * (an ISO time): the options marked, by question id, and the seconds each took; the attempt's state
     * counts the attempts so put, the result and analysis read the answers and date of the attempt asked for.
     */
    public void putAttempt(String testId, Map<String, String> markedOptions, int secondsEach, String attemptedOn) {
        putSubmitted(testId, markedOptions, secondsEach);
        attemptsOn.computeIfAbsent(testId, t -> new CopyOnWriteArrayList<>()).add(attemptedOn);
        keepAttempt(testId, markedOptions, secondsEach);
    }

    /**
     * Makes a test put on the server re-attemptable up to maxAllowedAttempts attempts; a re-attempt is
     * granted by the purchases in reattemptPurchaseInfo (each a map with "id", "type", ...), which the
     * analysis names.
     */
    public void putReattemptable(String testId, int maxAllowedAttempts, List<Map<String, Object>> reattemptPurchaseInfo) {
        Map<String, Object> reattempt = new LinkedHashMap<>();
        reattempt.put("maxAllowedAttempts", maxAllowedAttempts);
        reattempt.put("reattemptPurchaseInfo", reattemptPurchaseInfo);
        reattempts.put(testId, reattempt);
    }

    /** The attempts completed of a test: those a run put, else its one submit. */
    private int attemptsCompleted(String testId) {
        List<String> put = attemptsOn.get(testId);
        return put != null ? put.size() : submitted.contains(testId) ? 1 : 0;
    }

    /** When attempt attemptNo (from 1) of a test was made: as a run put it, else its submit; or null. */
    private String attemptOn(String testId, String attemptNo) {
        List<String> put = attemptsOn.get(testId);
        if (put == null) return submittedOn.get(testId);
        int number = attemptNo == null ? put.size() : Integer.parseInt(attemptNo);
        return number >= 1 && number <= put.size() ? put.get(number - 1) : null;
    }

    /** The re-attempt details of a test's analysis: the purchases that grant a re-attempt; null when it has none. */
    private Map<String, Object> reattemptDetails(String testId) {
        Map<String, Object> reattempt = reattempts.get(testId);
        return reattempt == null ? null : Collections.singletonMap("reattemptPurchaseInfo", reattempt.get("reattemptPurchaseInfo"));
    }

    /** The response the app last sent for this question of this test (markedOption, ...), or null. */
    public Map<String, Object> response(String testId, String questionId) {
        Map<String, Map<String, Object>> held = responses.get(testId);
        return held == null ? null : held.get(questionId);
    }

    /** The tasks ("sync", "submit", ...) the app posted for this test, in order. */
    public List<String> tasks(String testId) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> post : posts) {
            if (testId.equals(post.get("testId"))) out.add(String.valueOf(post.get("task")));
        }
        return out;
    }

    /** Whether the app submitted this test. */
    public boolean isSubmitted(String testId) {
        return submitted.contains(testId);
    }

    /**
     * The student's submission of this test as a test series page lists it (its marks, counts and
     * time; the only attempt, so rank 1 of 1), or null when the app has not submitted it.
     */
    public Map<String, Object> submission(String testId) {
        if (!submitted.contains(testId)) return null;
        Score score = score(testId);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", testId);
        out.put("attemptedOn", attemptOn(testId, null));
        out.put("correct", score.correct);
        out.put("markScored", score.marks);
        out.put("rank", 1);
        out.put("totalStudents", 1);
        out.put("isAttempted", true);
        out.put("attemptedQuestions", score.attempted);
        out.put("timeTaken", score.time);
        return out;
    }

    // ---- Endpoints ----

    /** GET /api/v2.2/tests/{testId}: the test with its sections and questions. */
    private void questions(HttpExchange exchange) throws IOException {
        String testId = idAfter(exchange, "/api/v2.2/tests/");
        Map<String, Object> test = tests.get(testId);
        if (test == null) {
            backend.reply(exchange, 404, BackendStandIn.error("no test " + testId));
            return;
        }
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String lang = query.getOrDefault("testLang", "");
        if (lang.isEmpty()) lang = "English";
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("_id", testId);
        data.put("title", test.get("title"));
        data.put("duration", test.get("duration"));
        data.put("languages", Collections.singletonList(lang));
        data.put("lang", lang);
        data.put("sectionTimeSharedFlag", true);
        data.put("isSectionalSubmit", false);
        data.put("isLive", Boolean.TRUE.equals(test.get("isLive")));
        List<Map<String, Object>> sections = new ArrayList<>();
        int ssNo = 0;
        for (Object s : (List<?>) test.get("sections")) {
            Map<?, ?> section = (Map<?, ?>) s;
            ssNo++;
            List<Map<String, Object>> questions = new ArrayList<>();
            for (Object q : (List<?>) section.get("questions")) {
                questions.add(question((Map<?, ?>) q, lang));
            }
            Map<String, Object> outSection = new LinkedHashMap<>();
            outSection.put("title", section.get("title"));
            outSection.put("qCount", questions.size());
            outSection.put("time", test.get("duration"));
            outSection.put("isTimeShared", true);
            outSection.put("isOptional", false);
            outSection.put("SSNo", ssNo);
            outSection.put("SSSNo", 0);
            outSection.put("langFilteredQuestions", questions);
            sections.add(outSection);
        }
        data.put("langFilteredSections", sections);
        backend.reply(exchange, 200, backend.success(data));
    }

    /** A question as the test serves it: its text and options, prompted "1", "2", ... in order. */
    private static Map<String, Object> question(Map<?, ?> question, String lang) {
        List<Map<String, Object>> options = new ArrayList<>();
        int prompt = 0;
        for (Object o : (List<?>) question.get("options")) {
            Map<String, Object> option = new LinkedHashMap<>();
            option.put("prompt", String.valueOf(++prompt));
            option.put("value", String.valueOf(o));
            options.add(option);
        }
        Map<String, Object> ques = new LinkedHashMap<>();
        ques.put("value", question.get("value"));
        ques.put("options", options);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("_id", question.get("id"));
        out.put("type", "mcq");
        out.put("lang", lang);
        out.put("posMarks", question.containsKey("posMarks") ? question.get("posMarks") : 1);
        out.put("negMarks", question.containsKey("negMarks") ? question.get("negMarks") : 0);
        out.put("ques", ques);
        return out;
    }

    /**
     * GET /api/v2/tests/{testId}/responses: the responses the app posted for the test so far;
     * GET .../state: the attempt's state, its time left from the time the responses took.
     */
    private void savedResponses(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.endsWith("/state")) {
            String testId = path.substring("/api/v2/tests/".length(), path.length() - "/state".length());
            Map<String, Object> test = tests.get(testId);
            if (test == null) {
                backend.reply(exchange, 404, BackendStandIn.error("no test " + testId));
                return;
            }
            Map<String, Object> reattempt = reattempts.get(testId);
            // A re-attempt (reattemptTest) of a submitted test that allows one more starts that attempt, unanswered.
            if ("true".equals(BackendStandIn.query(exchange.getRequestURI().getRawQuery()).get("reattemptTest"))
                    && submitted.contains(testId) && reattempt != null
                    && attemptsCompleted(testId) < (Integer) reattempt.get("maxAllowedAttempts")) startReattempt(testId);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("isActive", !submitted.contains(testId) || reattempting.contains(testId));
            data.put("isRefresh", false);
            data.put("remT", remainingTime(testId));
            data.put("finalStuLang", "English");
            data.put("stuActivityCount", 0);
            data.put("attemptsCompleted", attemptsCompleted(testId));
            if (reattempt != null) {
                int max = (Integer) reattempt.get("maxAllowedAttempts");
                data.put("maxAllowedAttempts", max);
                data.put("isReattemptable", attemptsCompleted(testId) < max);
            }
            backend.reply(exchange, 200, backend.success(data));
            return;
        }
        if (path.endsWith("/analysis") || path.endsWith("/recommend")) {
            String testId = path.substring("/api/v2/tests/".length(), path.lastIndexOf('/'));
            if (!tests.containsKey(testId) || !submitted.contains(testId)) {
                backend.reply(exchange, 404, BackendStandIn.error("no attempt of test " + testId));
                return;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            if (path.endsWith("/analysis")) {
                Score score = score(testId);
                Map<String, Object> analysis = new LinkedHashMap<>();
                analysis.put("maxMarks", score.maxMarks);
                // The stand-in holds one student's attempt at each test: the average is that attempt's marks.
                analysis.put("avgMarks", score.marks);
                analysis.put("totalStudents", 1);
                // The marks of each rank, best first: that attempt alone.
                analysis.put("rankMarksData", List.of(Map.of("count", 1, "marks", score.marks, "per", 100.0, "rank", 1)));
                analysis.putAll(compareData(testId));
                data.put("analysis", analysis);
                data.put("ts", strengthsAndWeaknesses(testId));
                data.put("testDetails", reattemptDetails(testId));
            } else {
                Map<String, Object> items = new LinkedHashMap<>();
                items.put("premiumClasses", new ArrayList<>());
                data.put("items", items);
            }
            backend.reply(exchange, 200, backend.success(data));
            return;
        }
        if (!path.endsWith("/responses")) {
            backend.reply(exchange, 404, BackendStandIn.error("not found: " + path));
            return;
        }
        String testId = path.substring("/api/v2/tests/".length(), path.length() - "/responses".length());
        Map<String, Map<String, Object>> held = responses.getOrDefault(testId, Collections.emptyMap());
        backend.reply(exchange, 200, backend.success(new LinkedHashMap<>(held)));
    }

    /** GET /api/v1/saved-question/test/{testId}: no question of the test is saved to the library. */
    private void savedQuestions(HttpExchange exchange) throws IOException {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("qids", new ArrayList<String>());
        backend.reply(exchange, 200, backend.success(data));
    }

    /**
     * POST /api/v1/tests/{testId}?task=...: keeps the responses sent (a "submit" also marks the test
     * submitted) and answers with the time left; POST .../updateLang takes the language;
     * GET .../instructions gives the test's title and duration.
     */
    private void postToTest(HttpExchange exchange) throws IOException {
        String rest = exchange.getRequestURI().getPath().substring("/api/v1/tests/".length());
        String[] parts = rest.split("/");
        String testId = parts[0];
        Map<String, Object> test = tests.get(testId);
        if (test == null) {
            backend.reply(exchange, 404, BackendStandIn.error("no test " + testId));
            return;
        }
        if (parts.length > 1 && "instructions".equals(parts[1])) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("title", test.get("title"));
            data.put("duration", test.get("duration"));
            backend.reply(exchange, 200, backend.success(data));
            return;
        }
        if (parts.length > 1 && "student-test-result".equals(parts[1])) {
            if (!submitted.contains(testId)) {
                backend.reply(exchange, 404, BackendStandIn.error("test " + testId + " is not submitted"));
                return;
            }
            Map<String, Object> result = result(testId, test);
            // The date of the attempt the app asks for.
            result.put("attemptedOn", attemptOn(testId, BackendStandIn.query(exchange.getRequestURI().getRawQuery()).get("attemptNo")));
            backend.reply(exchange, 200, backend.success(result));
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            backend.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        if (parts.length > 1 && "updateLang".equals(parts[1])) {
            backend.reply(exchange, 200, backend.success(null));
            return;
        }
        Map<String, Object> body;
        try (InputStream in = exchange.getRequestBody()) {
            body = gson.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8),
                    new TypeToken<Map<String, Object>>() {}.getType());
        } catch (RuntimeException e) {
            backend.reply(exchange, 400, BackendStandIn.error("body is not a JSON object"));
            return;
        }
        if (body == null) body = new LinkedHashMap<>();
        String task = BackendStandIn.query(exchange.getRequestURI().getRawQuery()).get("task");
        if (task == null) task = String.valueOf(body.getOrDefault("task", "sync"));
        Map<String, Object> post = new LinkedHashMap<>(body);
        post.put("testId", testId);
        post.put("task", task);
        posts.add(post);
        Map<String, Map<String, Object>> held = responses.computeIfAbsent(testId, t -> new ConcurrentHashMap<>());
        Object sent = body.get("responses");
        if (sent instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) sent).entrySet()) {
                if (entry.getValue() instanceof Map) {
                    Map<String, Object> response = new LinkedHashMap<>();
                    for (Map.Entry<?, ?> field : ((Map<?, ?>) entry.getValue()).entrySet()) {
                        response.put(String.valueOf(field.getKey()), field.getValue());
                    }
                    held.put(String.valueOf(entry.getKey()), response);
                }
            }
        }
        if ("submit".equals(task) && !submitted.contains(testId)) {
            submittedOn.put(testId, java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString());
            submitted.add(testId);
        }
        if ("submit".equals(task) && reattempting.remove(testId)) {
            // The re-attempt is kept as one more attempt, made now.
            attemptsOn.get(testId).add(java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString());
            attemptResponses.get(testId).add(new LinkedHashMap<>(held));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("remT", remainingTime(testId));
        backend.reply(exchange, 200, backend.success(data));
    }

    /** GET /api/v2/feedbacks: the student's feedback on the test; the stand-in keeps none, so the app asks for it. */
    private void feedbacks(HttpExchange exchange) throws IOException {
        backend.reply(exchange, 200, backend.success(new ArrayList<>()));
    }

    /** The marks of a submitted attempt, worked out from its responses. */
    static final class Score {
        float marks;
        float maxMarks;
        int total;
        int attempted;
        int correct;
        int incorrect;
        long time;
    }

    /**
     * Scores the test's submitted responses: a marked option equal to the question's answer earns its
     * posMarks, any other marked option loses its negMarks, an unmarked question counts nothing.
     */
    Score score(String testId) {
        return score(testId, held(testId));
    }

    /** Scores these responses (by question id) to the test as score() scores the student's. */
    Score score(String testId, Map<String, Map<String, Object>> held) {
        Score score = new Score();
        for (Object s : (List<?>) tests.get(testId).get("sections")) {
            for (Object q : (List<?>) ((Map<?, ?>) s).get("questions")) {
                Map<?, ?> question = (Map<?, ?>) q;
                float pos = marks(question, "posMarks", 1);
                float neg = marks(question, "negMarks", 0);
                score.total++;
                score.maxMarks += pos;
                Map<String, Object> response = held.get(String.valueOf(question.get("id")));
                if (response == null) continue;
                if (response.get("time") instanceof Number) score.time += ((Number) response.get("time")).longValue();
                Object marked = response.get("markedOption");
                if (marked == null || String.valueOf(marked).isEmpty()) continue;
                score.attempted++;
                if (String.valueOf(marked).equals(String.valueOf(question.get("answer")))) {
                    score.correct++;
                    score.marks += pos;
                } else {
                    score.incorrect++;
                    score.marks -= neg;
                }
            }
        }
        return score;
    }

    private static float marks(Map<?, ?> question, String key, float otherwise) {
        Object value = question.get(key);
        return value instanceof Number ? ((Number) value).floatValue() : otherwise;
    }

    /** The student's result of a submitted test: its marks, counts and accuracy; the only attempt, so rank 1. */
    private Map<String, Object> result(String testId, Map<String, Object> test) {
        Score score = score(testId);
        Map<String, Object> analysis = new LinkedHashMap<>();
        analysis.put("marks", score.marks);
        analysis.put("speed", 0);
        analysis.put("accuracy", score.attempted == 0 ? 0.0 : (double) score.correct / score.attempted);
        analysis.put("rank", 1);
        analysis.put("percentile", 100.0);
        analysis.put("inCorrect", score.incorrect);
        analysis.put("correct", score.correct);
        analysis.put("partiallyCorrect", 0);
        analysis.put("SkipOptionSelectedCount", 0);
        analysis.put("skipped", score.total - score.attempted);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("testName", test.get("title"));
        data.put("languages", Collections.singletonList("English"));
        data.put("subjectFilters", new ArrayList<>());
        data.put("analysis", analysis);
        data.put("totalAttemptedQues", score.attempted);
        data.put("totalQuestions", score.total);
        data.put("totalTimeSpent", score.time);
        data.put("sections", resultSections(testId, test));
        data.put("containsSections", ((List<?>) test.get("sections")).size() > 1);
        return data;
    }

    /**
     * Each section of a submitted test with its questions and the student's answers: the option
     * marked and its time, Correct, Incorrect or Unattempted against the question's answer, the
     * right option and the solution text ("solution" of the question, when the run gave one); the
     * stats are those of this one attempt.
     */
    private List<Map<String, Object>> resultSections(String testId, Map<String, Object> test) {
        Map<String, Map<String, Object>> held = held(testId);
        List<Map<String, Object>> sections = new ArrayList<>();
        int number = 0;
        for (Object s : (List<?>) test.get("sections")) {
            Map<?, ?> section = (Map<?, ?>) s;
            List<Map<String, Object>> items = new ArrayList<>();
            for (Object q : (List<?>) section.get("questions")) {
                Map<?, ?> question = (Map<?, ?>) q;
                Map<String, Object> response = held.getOrDefault(String.valueOf(question.get("id")), Collections.emptyMap());
                Object marked = response.get("markedOption");
                Object time = response.get("time") instanceof Number ? response.get("time") : 0;
                String status = marked == null || String.valueOf(marked).isEmpty() ? "Unattempted"
                        : String.valueOf(marked).equals(String.valueOf(question.get("answer"))) ? "Correct" : "Incorrect";
                Map<String, Object> studentResponse = new LinkedHashMap<>();
                studentResponse.put("markedOption", marked);
                studentResponse.put("time", time);
                Map<String, Object> stats = new LinkedHashMap<>();
                stats.put("averageTime", time);
                stats.put("bestTime", time);
                stats.put("attempts", Collections.singletonMap("correct", "Correct".equals(status) ? 1 : 0));
                stats.put("totalStudents", 1);
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("correctOption", String.valueOf(question.get("answer")));
                answer.put("studentResponse", studentResponse);
                answer.put("studentResStatus", status);
                answer.put("stats", stats);
                answer.put("sol", Collections.singletonMap("value", question.containsKey("solution") ? question.get("solution") : ""));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("quesNum", String.valueOf(++number));
                item.put("question", question(question, "English"));
                item.put("answer", answer);
                items.add(item);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("title", section.get("title"));
            out.put("responses", items);
            out.putAll(sectionSummary(testId, test, section, sections.size() + 1));
            sections.add(out);
        }
        return sections;
    }

    // ---- A submitted attempt's section-wise analysis, compare data and strengths and weaknesses ----

    /** Scores one section's questions of a submitted test as score() scores the whole test. */
    private Score sectionScore(String testId, Map<?, ?> section) {
        Score score = new Score();
        Map<String, Map<String, Object>> held = held(testId);
        for (Object q : (List<?>) section.get("questions")) {
            Map<?, ?> question = (Map<?, ?>) q;
            Map<String, Object> response = held.getOrDefault(String.valueOf(question.get("id")), Collections.emptyMap());
            score.total++;
            score.maxMarks += marks(question, "posMarks", 1);
            if (response.get("time") instanceof Number) score.time += ((Number) response.get("time")).longValue();
            String status = status(question, response);
            if (status.equals("Unattempted")) continue;
            score.attempted++;
            if (status.equals("Correct")) {
                score.correct++;
                score.marks += marks(question, "posMarks", 1);
            } else {
                score.incorrect++;
                score.marks -= marks(question, "negMarks", 0);
            }
        }
        return score;
    }

    /**
     * A result section's figures: its number, the marks scored of its total, its right answers,
     * answered and all questions, its accuracy (per cent of the answered ones right), the seconds
     * its answers took and the test's time, which its sections share.
     */
    private Map<String, Object> sectionSummary(String testId, Map<String, Object> test, Map<?, ?> section, int sectionNo) {
        Score score = sectionScore(testId, section);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("ssNo", sectionNo);
        out.put("score", score.marks);
        out.put("totalMarks", score.maxMarks);
        out.put("correct", score.correct);
        out.put("totalAttemptedCount", score.attempted);
        out.put("totalQuesCount", score.total);
        out.put("accuracy", score.attempted == 0 ? 0.0 : 100.0 * score.correct / score.attempted);
        out.put("timeSpent", score.time);
        out.put("totalTimeAllotted", test.get("duration"));
        return out;
    }

    /**
     * The analysis' compare data: the toppers, here the best attempt among all students of the test
     * (its marks, counts, accuracy in per cent and each answer's seconds), and each section's average,
     * the student's attempt's questions and seconds by outcome with its marks.
     */
    private Map<String, Object> compareData(String testId) {
        Map<String, Map<String, Object>> best = bestAttempt(testId);
        Score score = score(testId, best);
        Map<String, Map<String, Object>> held = held(testId);
        List<Map<String, Object>> averages = new ArrayList<>();
        for (Object s : (List<?>) tests.get(testId).get("sections")) {
            Map<String, Float> questions = new LinkedHashMap<>(Map.of("correct", 0f, "incorrect", 0f, "partial", 0f, "skipped", 0f));
            Map<String, Float> seconds = new LinkedHashMap<>(questions);
            for (Object q : (List<?>) ((Map<?, ?>) s).get("questions")) {
                Map<?, ?> question = (Map<?, ?>) q;
                Map<String, Object> response = held.getOrDefault(String.valueOf(question.get("id")), Collections.emptyMap());
                float time = response.get("time") instanceof Number ? ((Number) response.get("time")).floatValue() : 0f;
                String outcome = status(question, response).equals("Correct") ? "correct"
                        : status(question, response).equals("Incorrect") ? "incorrect" : "skipped";
                questions.merge(outcome, 1f, Float::sum);
                seconds.merge(outcome, time, Float::sum);
            }
            Map<String, Object> average = new LinkedHashMap<>();
            average.put("questions", questions);
            average.put("time", seconds);
            average.put("marks", sectionScore(testId, (Map<?, ?>) s).marks);
            averages.add(Map.of("average", average, "isQualifyingSection", false));
        }
        Map<String, Object> topper = new LinkedHashMap<>();
        topper.put("id", "attempt");
        topper.put("marks", score.marks);
        topper.put("rank", 1);
        topper.put("responses", times(best));
        topper.put("accuracy", score.attempted == 0 ? 0.0 : 100.0 * score.correct / score.attempted);
        topper.put("correctCount", score.correct);
        topper.put("inCorrectCount", score.incorrect);
        topper.put("partialCount", 0);
        topper.put("totalAttemptedCount", score.attempted);
        topper.put("totalTimeSpent", score.time);
        topper.put("skipped", score.total - score.attempted);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("rankers", List.of(topper));
        out.put("sectionalAnalysis", averages);
        return out;
    }

    /**
     * Strengths and weaknesses: the questions grouped by chapter (a question's "tag", else its
     * section's title), each chapter with its share of right answers and its questions' outcomes,
     * filed Strong (70% or more right), Weak (under 40%) or Average; a category without chapters is left out.
     */
    private Map<String, Object> strengthsAndWeaknesses(String testId) {
        Map<String, Map<String, Object>> held = held(testId);
        Map<String, List<Map<String, Object>>> chapters = new LinkedHashMap<>();
        int number = 0;
        for (Object s : (List<?>) tests.get(testId).get("sections")) {
            Map<?, ?> section = (Map<?, ?>) s;
            for (Object q : (List<?>) section.get("questions")) {
                Map<?, ?> question = (Map<?, ?>) q;
                Map<String, Object> response = held.getOrDefault(String.valueOf(question.get("id")), Collections.emptyMap());
                Map<String, Object> outcome = new LinkedHashMap<>();
                outcome.put("id", String.valueOf(question.get("id")));
                outcome.put("QSNo", ++number);
                outcome.put("status", status(question, response));
                String chapter = String.valueOf(question.containsKey("tag") ? question.get("tag") : section.get("title"));
                chapters.computeIfAbsent(chapter, c -> new ArrayList<>()).add(outcome);
            }
        }
        Map<String, List<Map<String, Object>>> filed = new LinkedHashMap<>();
        for (String title : List.of("Strong", "Average", "Weak")) filed.put(title, new ArrayList<>());
        chapters.forEach((chapter, questions) -> {
            long right = questions.stream().filter(q -> "Correct".equals(q.get("status"))).count();
            float share = (float) right / questions.size();
            Map<String, Object> tag = new LinkedHashMap<>();
            tag.put("tag", chapter);
            tag.put("correctPercentage", share);
            tag.put("questions", questions);
            filed.get(share >= 0.7f ? "Strong" : share < 0.4f ? "Weak" : "Average").add(tag);
        });
        List<Map<String, Object>> categories = new ArrayList<>();
        filed.forEach((title, tags) -> {
            if (!tags.isEmpty()) categories.add(Map.of("title", title, "tags", tags));
        });
        return Map.of("strengthAndWeaknesses", categories);
    }

    /** Correct, Incorrect or Unattempted: the marked option of a response against the question's answer. */
    private static String status(Map<?, ?> question, Map<String, Object> response) {
        Object marked = response.get("markedOption");
        return marked == null || String.valueOf(marked).isEmpty() ? "Unattempted"
                : String.valueOf(marked).equals(String.valueOf(question.get("answer"))) ? "Correct" : "Incorrect";
    }

    /** The test's duration less the time its responses so far took, in seconds. */
    private long remainingTime(String testId) {
        long spent = 0;
        for (Map<String, Object> response : responses.getOrDefault(testId, Collections.emptyMap()).values()) {
            Object time = response.get("time");
            if (time instanceof Number) spent += ((Number) time).longValue();
        }
        return Math.max(0, ((Number) tests.get(testId).get("duration")).longValue() - spent);
    }

    private static String idAfter(HttpExchange exchange, String prefix) {
        String rest = exchange.getRequestURI().getPath().substring(prefix.length());
        int slash = rest.indexOf('/');
        return slash < 0 ? rest : rest.substring(0, slash);
    }

    // ---- Other students' attempts: a test's toppers are the best attempt among all its students ----

    /** Other students' submitted attempts of each test, by test id: each its responses by question id. */
    private final Map<String, List<Map<String, Map<String, Object>>>> othersAttempts = new ConcurrentHashMap<>();

    /**
     * Records another student's submitted attempt of a test put on the server (a run's data): the options
     * they marked, by question id, and the seconds each took; the analysis' toppers are the best-scored
     * attempt of the test, the student's own or another's.
     */
    public void putOtherStudentsAttempt(String testId, Map<String, String> markedOptions, int secondsEach) {
        Map<String, Map<String, Object>> held = new LinkedHashMap<>();
        markedOptions.forEach((questionId, option) -> held.put(questionId, new LinkedHashMap<>(Map.of("markedOption", option, "time", secondsEach))));
        othersAttempts.computeIfAbsent(testId, t -> new CopyOnWriteArrayList<>()).add(held);
    }

    /** The responses of the best-scored attempt among all students of a test: the student's own unless another's scored more. */
    private Map<String, Map<String, Object>> bestAttempt(String testId) {
        Map<String, Map<String, Object>> best = held(testId);
        for (Map<String, Map<String, Object>> other : othersAttempts.getOrDefault(testId, Collections.emptyList())) {
            if (score(testId, other).marks > score(testId, best).marks) best = other;
        }
        return best;
    }

    /** Each answer's seconds in these responses, by question id, as the toppers give them. */
    private static Map<String, Object> times(Map<String, Map<String, Object>> held) {
        Map<String, Object> times = new LinkedHashMap<>();
        held.forEach((questionId, response) -> times.put(questionId,
                Map.of("time", response.get("time") instanceof Number ? ((Number) response.get("time")).floatValue() : 0f)));
        return times;
    }

    // ---- Each attempt a run put, answered for the attempt the app asks for (attemptNo) ----

    /** The responses of each attempt a run put, by test id, in order. */
    private final Map<String, List<Map<String, Map<String, Object>>>> attemptResponses = new ConcurrentHashMap<>();
    /** The attemptNo of the request being answered on this thread, or null. */
    private final ThreadLocal<String> askedAttempt = new ThreadLocal<>();

    /** Keeps the responses of an attempt putAttempt records: the options marked, each taking secondsEach. */
    private void keepAttempt(String testId, Map<String, String> markedOptions, int secondsEach) {
        Map<String, Map<String, Object>> attempt = new LinkedHashMap<>();
        markedOptions.forEach((questionId, option) -> attempt.put(questionId, new LinkedHashMap<>(Map.of("markedOption", option, "time", secondsEach))));
        attemptResponses.computeIfAbsent(testId, t -> new CopyOnWriteArrayList<>()).add(attempt);
    }

    /** Answers a request with the attemptNo it asks for at hand. */
    private void forAttempt(HttpExchange exchange, com.sun.net.httpserver.HttpHandler handler) throws IOException {
        askedAttempt.set(BackendStandIn.query(exchange.getRequestURI().getRawQuery()).get("attemptNo"));
        try {
            handler.handle(exchange);
        } finally {
            askedAttempt.remove();
        }
    }

    // ---- A re-attempt: the attempt after the last, served unanswered and kept as one more attempt on submit ----

    /** The tests whose re-attempt is being made. */
    private final List<String> reattempting = new CopyOnWriteArrayList<>();

    /**
     * Starts the attempt after a submitted test's last: its responses start empty (those of the attempts
     * made stay with them; a test submitted once in the app keeps that submit as attempt 1).
     */
    private void startReattempt(String testId) {
        if (reattempting.contains(testId)) return;
        if (!attemptsOn.containsKey(testId)) {
            attemptsOn.put(testId, new CopyOnWriteArrayList<>(Collections.singletonList(submittedOn.get(testId))));
            attemptResponses.put(testId, new CopyOnWriteArrayList<>(Collections.singletonList(new LinkedHashMap<>(responses.get(testId)))));
        }
        responses.put(testId, new ConcurrentHashMap<>());
        reattempting.add(testId);
    }

    /** The responses the result and analysis read: those of the attempt asked for, when a run put it; else the test's as last posted. */
    private Map<String, Map<String, Object>> held(String testId) {
        List<Map<String, Map<String, Object>>> put = attemptResponses.get(testId);
        String asked = askedAttempt.get();
        int number = asked == null || put == null ? 0 : Integer.parseInt(asked);
        return number >= 1 && number <= put.size() ? put.get(number - 1) : responses.getOrDefault(testId, Collections.emptyMap());
    }
}
