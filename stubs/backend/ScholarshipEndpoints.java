// Stands in for the backend's scholarship test endpoints, which can't be had: the upcoming
// scholarship tests (GET api/v1/scholarship/tests, by the examId or scholarshipIds the app sends, at
// most limit of them, with the ones the student registered for), a scholarship's marketing page
// (GET api/v1/scholarship/{scholarshipId}/marketing: its test, whether the student registered, and
// the reward, previous winners and FAQs put on it), the courses it promotes
// (GET api/v1/scholarship/{scholarshipId}/promo) and the module registration the app posts
// (POST api/v2/students/module-register), kept per student.
// Registered from BackendStandIn's constructor; it answers from the tests and scholarships a run
// puts on it and what the app sends.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ScholarshipEndpoints {

    private static final Map<BackendStandIn, ScholarshipEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();
    private static final String SCHOLARSHIP = "/api/v1/scholarship/";

    private final BackendStandIn standIn;
    private final Gson gson = new Gson();
    /** The scholarship tests put on the server, in order. */
    private final List<JsonObject> tests = new CopyOnWriteArrayList<>();
    /** Each scholarship's marketing details (reward, winners, FAQs, image), by scholarship id. */
    private final Map<String, JsonObject> scholarships = new ConcurrentHashMap<>();
    /** The courses each scholarship promotes, by scholarship id. */
    private final Map<String, List<JsonObject>> promoted = new ConcurrentHashMap<>();
    /** The test ids each student registered for, keyed by bearer token. */
    private final Map<String, Set<String>> registered = new ConcurrentHashMap<>();

    private ScholarshipEndpoints(BackendStandIn standIn, HttpServer server) {
        this.standIn = standIn;
        server.createContext(SCHOLARSHIP, this::scholarship);
        server.createContext("/api/v2/students/module-register", this::register);
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        BY_STAND_IN.put(standIn, new ScholarshipEndpoints(standIn, server));
    }

    /** The scholarship endpoints of the given stand-in. */
    public static ScholarshipEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /**
     * Puts a scholarship test: its fields as the app reads them (id, title, scholarshipId,
     * startTime, endTime, duration, questionCount, target, servesFrom, ...).
     */
    public void putTest(Map<String, Object> test) {
        tests.add(gson.toJsonTree(test).getAsJsonObject());
    }

    /** Puts a scholarship's marketing details: rewardTitle, subTitle, image, rewardMarketing, prevWinners, faq. */
    public void putScholarship(String scholarshipId, Map<String, Object> scholarship) {
        scholarships.put(scholarshipId, gson.toJsonTree(scholarship).getAsJsonObject());
    }

    /** Puts a course a scholarship promotes (_id, titles, cost, oldCost). */
    public void putPromotedCourse(String scholarshipId, Map<String, Object> course) {
        promoted.computeIfAbsent(scholarshipId, k -> new CopyOnWriteArrayList<>())
                .add(gson.toJsonTree(course).getAsJsonObject());
    }

    /** The test ids the student of a bearer token registered for. */
    public Set<String> registeredTests(String token) {
        return token == null ? Set.of() : registered.getOrDefault(token, Set.of());
    }

    private void scholarship(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        String rest = exchange.getRequestURI().getPath().substring(SCHOLARSHIP.length());
        if (rest.equals("tests")) {
            tests(exchange);
        } else if (rest.endsWith("/marketing")) {
            marketing(exchange, rest.substring(0, rest.length() - "/marketing".length()));
        } else if (rest.endsWith("/promo")) {
            promo(exchange, rest.substring(0, rest.length() - "/promo".length()));
        } else {
            standIn.reply(exchange, 404, BackendStandIn.error("no scholarship endpoint " + rest));
        }
    }

    /**
     * GET api/v1/scholarship/tests: the tests for the exam (target id) examId names, or those served
     * from the product scholarshipIds names; all of them when the app sends neither or an empty one.
     */
    private void tests(HttpExchange exchange) throws IOException {
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String examId = query.getOrDefault("examId", "");
        String servedFrom = query.getOrDefault("scholarshipIds", "");
        int limit;
        try {
            limit = Integer.parseInt(query.getOrDefault("limit", String.valueOf(Integer.MAX_VALUE)));
        } catch (NumberFormatException e) {
            standIn.reply(exchange, 400, BackendStandIn.error("limit is a number"));
            return;
        }
        JsonArray found = new JsonArray();
        for (JsonObject test : tests) {
            if (found.size() >= limit) break;
            if (!examId.isEmpty() && !names(test, "target", examId)) continue;
            if (!servedFrom.isEmpty() && !names(test, "servesFrom", servedFrom)) continue;
            found.add(test.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("tests", found);
        data.add("registeredTests", gson.toJsonTree(new ArrayList<>(registeredTests(BackendStandIn.bearer(exchange)))));
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /** GET api/v1/scholarship/{id}/marketing: the scholarship's test and its marketing details. */
    private void marketing(HttpExchange exchange, String scholarshipId) throws IOException {
        JsonObject test = null;
        for (JsonObject each : tests) {
            if (each.has("scholarshipId") && scholarshipId.equals(each.get("scholarshipId").getAsString())) test = each;
        }
        if (test == null) {
            standIn.reply(exchange, 404, BackendStandIn.error("no scholarship " + scholarshipId));
            return;
        }
        JsonObject data = new JsonObject();
        data.add("test", test.deepCopy());
        data.addProperty("isRegistered", registeredTests(BackendStandIn.bearer(exchange)).contains(test.get("id").getAsString()));
        JsonObject scholarship = scholarships.get(scholarshipId);
        if (scholarship != null) data.add("scholarship", scholarship.deepCopy());
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /** GET api/v1/scholarship/{id}/promo: the courses put on it for that scholarship. */
    private void promo(HttpExchange exchange, String scholarshipId) throws IOException {
        JsonObject data = new JsonObject();
        data.add("classes", gson.toJsonTree(promoted.getOrDefault(scholarshipId, List.of())));
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /** POST api/v2/students/module-register: registers the student for the module (test) mid. */
    private void register(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        String token = BackendStandIn.bearer(exchange);
        if (token == null) {
            standIn.reply(exchange, 401, BackendStandIn.error("not signed in"));
            return;
        }
        JsonObject body;
        try (InputStream in = exchange.getRequestBody()) {
            JsonElement parsed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        }
        if (!body.has("mid") || body.get("mid").getAsString().isEmpty()) {
            standIn.reply(exchange, 400, BackendStandIn.error("mid is required"));
            return;
        }
        String mid = body.get("mid").getAsString();
        registered.computeIfAbsent(token, k -> ConcurrentHashMap.newKeySet()).add(mid);
        JsonObject data = new JsonObject();
        data.addProperty("mid", mid);
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /** Whether the array field of a test holds the value, as a string or as an object's id. */
    private static boolean names(JsonObject test, String field, String value) {
        if (!test.has(field) || !test.get(field).isJsonArray()) return false;
        for (JsonElement each : test.getAsJsonArray(field)) {
            if (each.isJsonPrimitive() && value.equals(each.getAsString())) return true;
            if (each.isJsonObject() && each.getAsJsonObject().has("id") && value.equals(each.getAsJsonObject().get("id").getAsString())) return true;
        }
        return false;
    }
}
