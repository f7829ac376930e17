// Stands in for the backend's saved-questions endpoints, which can't be had: the questions a
// student saves (POST api/v2/saved-question, each with the question id and the entity, chapter or
// test, it was saved from) are kept per student, newest first, and taken out again when the app
// unsaves them (DELETE api/v2/saved-question with their ids). The saved ones are served back with
// the text and subject of the question a run puts on it: their details, filtered by the ids,
// subjects or chapters the app sends and paged by skip and limit (GET api/v2/saved-question-details),
// the subjects with their saved counts (GET api/v2/saved-question/subjects) and a subject's chapters
// with theirs (GET api/v2/saved-question/chapter). A question put on no run is refused.
// The saved-question-details route was PracticeEndpoints' (the saved ones among a set of ids, from
// those a run marks there); this file takes it over so that both the practice screen's marks and
// the saved questions screen read what the app saved. Registered from BackendStandIn's constructor,
// after PracticeEndpoints; a request's student is the one its bearer token names (none: the one
// student of a run without sign-in tokens).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

public final class SavedQuestionsEndpoints {

    private static final Map<BackendStandIn, SavedQuestionsEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();
    private static final String NO_TOKEN = "";
    private static final String DETAILS = "/api/v2/saved-question-details";

    private final BackendStandIn standIn;
    /** The questions a run puts on the server ({text, subjectId, subjectTitle}), by question id. */
    private final Map<String, JsonObject> questions = new ConcurrentHashMap<>();
    /** Each student's saved questions ({qid, lang, entity, savedOn}), newest first, by token. */
    private final Map<String, List<JsonObject>> saved = new ConcurrentHashMap<>();

    private SavedQuestionsEndpoints(BackendStandIn standIn) {
        this.standIn = standIn;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        SavedQuestionsEndpoints endpoints = new SavedQuestionsEndpoints(standIn);
        BY_STAND_IN.put(standIn, endpoints);
        try {
            server.removeContext(DETAILS);
        } catch (IllegalArgumentException notRegistered) {
            // PracticeEndpoints is not registered on this server: the route is free.
        }
        server.createContext(DETAILS, endpoints::details);
        server.createContext("/api/v2/saved-question", endpoints::savedQuestion);
    }

    /** The saved-questions endpoints of a running stand-in. */
    public static SavedQuestionsEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /** Puts a question the student may save: its text and the subject it belongs to. */
    public void putQuestion(String questionId, String text, String subjectId, String subjectTitle) {
        JsonObject question = new JsonObject();
        question.addProperty("text", text);
        question.addProperty("subjectId", subjectId);
        question.addProperty("subjectTitle", subjectTitle);
        questions.put(questionId, question);
    }

    /** The ids of the questions the student (null: no token) has saved, newest first. */
    public List<String> savedIds(String token) {
        return saved.getOrDefault(token == null ? NO_TOKEN : token, List.of()).stream()
                .map(item -> string(item, "qid")).collect(Collectors.toList());
    }

    private static String token(HttpExchange exchange) {
        String token = BackendStandIn.bearer(exchange);
        return token == null ? NO_TOKEN : token;
    }

    /**
     * POST keeps the questions sent (a list of {qid, lang, entity}); DELETE takes out those whose
     * ids are sent ({qids}); GET /subjects and GET /chapter?subjectIds= count the saved ones.
     */
    private void savedQuestion(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        List<JsonObject> mine = saved.computeIfAbsent(token(exchange), k -> new CopyOnWriteArrayList<>());
        if ("/api/v2/saved-question".equals(path) && "POST".equals(method)) {
            JsonElement body = read(exchange);
            if (body == null || !body.isJsonArray()) {
                standIn.reply(exchange, 400, BackendStandIn.error("body is not a list of questions"));
                return;
            }
            List<JsonObject> sent = new ArrayList<>();
            for (JsonElement element : body.getAsJsonArray()) {
                String qid = element.isJsonObject() ? string(element.getAsJsonObject(), "qid") : null;
                if (qid == null || !questions.containsKey(qid)) {
                    standIn.reply(exchange, 400, BackendStandIn.error("no question " + qid));
                    return;
                }
                sent.add(element.getAsJsonObject());
            }
            for (JsonObject question : sent) {
                String qid = string(question, "qid");
                mine.removeIf(item -> qid.equals(string(item, "qid")));
                JsonObject item = question.deepCopy();
                item.addProperty("savedOn", Instant.now().truncatedTo(ChronoUnit.MILLIS).toString());
                mine.add(0, item);
            }
            standIn.reply(exchange, 200, ok());
        } else if ("/api/v2/saved-question".equals(path) && "DELETE".equals(method)) {
            JsonElement body = read(exchange);
            if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("qids")
                    || !body.getAsJsonObject().get("qids").isJsonArray()) {
                standIn.reply(exchange, 400, BackendStandIn.error("body names no qids"));
                return;
            }
            List<String> ids = new ArrayList<>();
            for (JsonElement id : body.getAsJsonObject().getAsJsonArray("qids")) ids.add(id.getAsString());
            mine.removeIf(item -> ids.contains(string(item, "qid")));
            standIn.reply(exchange, 200, ok());
        } else if ("/api/v2/saved-question/subjects".equals(path) && "GET".equals(method)) {
            Map<String, JsonObject> subjects = new LinkedHashMap<>();
            for (JsonObject item : mine) {
                JsonObject question = questions.get(string(item, "qid"));
                JsonObject subject = subjects.computeIfAbsent(string(question, "subjectId"), id -> {
                    JsonObject s = new JsonObject();
                    s.addProperty("id", id);
                    s.addProperty("title", string(question, "subjectTitle"));
                    s.addProperty("count", 0);
                    return s;
                });
                subject.addProperty("count", subject.get("count").getAsInt() + 1);
            }
            JsonArray list = new JsonArray();
            subjects.values().forEach(list::add);
            JsonObject data = new JsonObject();
            data.add("subjects", list);
            standIn.reply(exchange, 200, standIn.success(data));
        } else if ("/api/v2/saved-question/chapter".equals(path) && "GET".equals(method)) {
            Set<String> subjectIds = ids(query.get("subjectIds"));
            Map<String, JsonObject> chapters = new LinkedHashMap<>();
            for (JsonObject item : mine) {
                JsonObject question = questions.get(string(item, "qid"));
                if (!subjectIds.isEmpty() && !subjectIds.contains(string(question, "subjectId"))) continue;
                JsonObject entity = item.getAsJsonObject("entity");
                JsonObject chapter = chapters.computeIfAbsent(string(entity, "id"), id -> {
                    JsonObject c = new JsonObject();
                    c.addProperty("id", id);
                    c.addProperty("title", string(entity, "title"));
                    c.addProperty("count", 0);
                    return c;
                });
                chapter.addProperty("count", chapter.get("count").getAsInt() + 1);
            }
            JsonArray list = new JsonArray();
            chapters.values().forEach(list::add);
            JsonObject data = new JsonObject();
            data.add("chapter", list);
            standIn.reply(exchange, 200, standIn.success(data));
        } else {
            standIn.reply(exchange, 404, BackendStandIn.error("no saved-question endpoint " + method + " " + path));
        }
    }

    /**
     * GET: the student's saved questions, newest first, among the qIds, subjectIds and chapterIds
     * sent (each when not empty), from skip, at most limit of them (0: all).
     */
    private void details(HttpExchange exchange) throws IOException {
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        Set<String> qids = ids(query.get("qIds"));
        Set<String> subjectIds = ids(query.get("subjectIds"));
        Set<String> chapterIds = ids(query.get("chapterIds"));
        int skip = Math.max(0, parseInt(query.get("skip"), 0));
        int limit = parseInt(query.get("limit"), 0);
        JsonArray list = new JsonArray();
        int matched = 0;
        for (JsonObject item : saved.getOrDefault(token(exchange), List.of())) {
            String qid = string(item, "qid");
            JsonObject question = questions.get(qid);
            JsonObject entity = item.has("entity") && item.get("entity").isJsonObject() ? item.getAsJsonObject("entity") : new JsonObject();
            if (!qids.isEmpty() && !qids.contains(qid)) continue;
            if (!subjectIds.isEmpty() && !subjectIds.contains(string(question, "subjectId"))) continue;
            if (!chapterIds.isEmpty() && !chapterIds.contains(string(entity, "id"))) continue;
            if (matched++ < skip) continue;
            if (limit > 0 && list.size() >= limit) break;
            list.add(detail(item, question, entity));
        }
        JsonObject data = new JsonObject();
        data.add("norraRio", list);
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /** A saved question as the app reads it: its ids, the title it was saved under, its text and concepts. */
    private static JsonObject detail(JsonObject item, JsonObject question, JsonObject entity) {
        String qid = string(item, "qid");
        JsonObject text = new JsonObject();
        text.addProperty("value", string(question, "text"));
        JsonObject subject = new JsonObject();
        subject.addProperty("id", string(question, "subjectId"));
        subject.addProperty("title", string(question, "subjectTitle"));
        JsonObject chapter = new JsonObject();
        chapter.addProperty("id", string(entity, "id"));
        chapter.addProperty("title", string(entity, "title"));
        JsonObject concept = new JsonObject();
        concept.add("subject", subject);
        concept.add("chapter", chapter);
        JsonArray concepts = new JsonArray();
        concepts.add(concept);
        JsonArray languages = new JsonArray();
        if (string(item, "lang") != null) languages.add(string(item, "lang"));
        JsonObject detail = new JsonObject();
        detail.addProperty("id", qid);
        detail.addProperty("qid", qid);
        detail.addProperty("title", string(entity, "title"));
        detail.add("data", text);
        detail.add("globalConcepts", concepts);
        detail.addProperty("updatedOn", string(item, "savedOn"));
        detail.add("languages", languages);
        return detail;
    }

    private static JsonObject ok() {
        JsonObject ok = new JsonObject();
        ok.addProperty("success", true);
        return ok;
    }

    private static Set<String> ids(String joined) {
        if (joined == null || joined.isEmpty()) return Set.of();
        return Arrays.stream(joined.split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toSet());
    }

    private static String string(JsonObject object, String key) {
        return object != null && object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : null;
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonElement read(HttpExchange exchange) {
        try (InputStream in = exchange.getRequestBody()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }
}
