// Stands in for the backend's chapter practice endpoints, which can't be had: the practice chapters
// of an exam (course) with their question counts, a chapter's questions page by page (skip and
// limit), the student's responses in a chapter, the responses the app syncs (kept per question,
// the latest one counting) and the per-chapter progress worked out from them: a response counts
// as correct when its marked option is the right option of the question a run put on it, whatever
// the app sends as right. Also the student's saved practice questions by chapter and the saved
// ones among a set of question ids (those a run marks saved). Registered from BackendStandIn's
// constructor; a request's student is the one its bearer token names (none: the one student of a
// run without sign-in tokens).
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PracticeEndpoints {

    private static final Map<BackendStandIn, PracticeEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();
    private static final String NO_TOKEN = "";

    private final BackendStandIn standIn;
    private final Gson gson = new Gson();
    /** The chapters ({chapterId, chapterName, section, lang}) of each exam, in the order put. */
    private final Map<String, List<JsonObject>> chapters = new ConcurrentHashMap<>();
    /** The questions of each chapter, in order. */
    private final Map<String, List<JsonObject>> questions = new ConcurrentHashMap<>();
    /** Each student's latest response to each question, by token, then question id. */
    private final Map<String, Map<String, JsonObject>> responses = new ConcurrentHashMap<>();
    /** The question ids each student saved, by token. */
    private final Map<String, Set<String>> saved = new ConcurrentHashMap<>();

    private PracticeEndpoints(BackendStandIn standIn) {
        this.standIn = standIn;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        PracticeEndpoints endpoints = new PracticeEndpoints(standIn);
        BY_STAND_IN.put(standIn, endpoints);
        server.createContext("/api/v2/practice/", endpoints::practice);
        server.createContext("/api/v2/saved-question-details", endpoints::savedQuestionDetails);
        server.createContext("/api/v2/students/", endpoints::studentVault);
    }

    /** The practice endpoints of a running stand-in. */
    public static PracticeEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /** Puts a practice chapter on the exam (course) with this id, under the section (subject) named. */
    public void putChapter(String examId, String chapterId, String chapterName, String section) {
        JsonObject chapter = new JsonObject();
        chapter.addProperty("chapterId", chapterId);
        chapter.addProperty("chapterName", chapterName);
        chapter.addProperty("section", section);
        chapter.addProperty("lang", "en");
        chapters.computeIfAbsent(examId, k -> new CopyOnWriteArrayList<>()).add(chapter);
    }

    /**
     * Puts a single-answer question on the chapter: its text, its options (prompted "1", "2", ...),
     * the number of the right option (from 1) and the solution.
     */
    public void putQuestion(String chapterId, String questionId, String text, List<String> options, int rightOption, String solution) {
        JsonArray optionList = new JsonArray();
        for (int i = 0; i < options.size(); i++) {
            JsonObject option = new JsonObject();
            option.addProperty("prompt", String.valueOf(i + 1));
            option.addProperty("value", options.get(i));
            optionList.add(option);
        }
        JsonObject sol = new JsonObject();
        sol.addProperty("value", solution);
        JsonArray sols = new JsonArray();
        sols.add(sol);
        JsonObject en = new JsonObject();
        en.addProperty("value", text);
        en.addProperty("co", String.valueOf(rightOption));
        en.add("options", optionList);
        en.add("sol", sols);
        JsonObject question = new JsonObject();
        question.addProperty("_id", questionId);
        question.addProperty("type", "mcq");
        question.add("en", en);
        questions.computeIfAbsent(chapterId, k -> new CopyOnWriteArrayList<>()).add(question);
    }

    /** Marks a question saved by the student who signs in with this token (null: no token). */
    public void saveQuestion(String token, String questionId) {
        saved.computeIfAbsent(token == null ? NO_TOKEN : token, k -> ConcurrentHashMap.newKeySet()).add(questionId);
    }

    /** The options the student (null: no token) marked last in a chapter, by question id. */
    public Map<String, String> markedOptions(String token, String chapterId) {
        Map<String, String> marked = new LinkedHashMap<>();
        Map<String, JsonObject> held = responses.getOrDefault(token == null ? NO_TOKEN : token, Map.of());
        for (JsonObject question : questions.getOrDefault(chapterId, List.of())) {
            JsonObject response = held.get(question.get("_id").getAsString());
            if (response != null) marked.put(question.get("_id").getAsString(), string(response, "mo"));
        }
        return marked;
    }

    private static String token(HttpExchange exchange) {
        String token = BackendStandIn.bearer(exchange);
        return token == null ? NO_TOKEN : token;
    }

    /**
     * /practice/{exam}/chapters, /practice/{exam}/analysis, /practice/{exam}/{chapter}/questions and
     * GET or POST /practice/{exam}/{chapter}/responses.
     */
    private void practice(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        // "", "api", "v2", "practice", exam, ...
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String method = exchange.getRequestMethod();
        if (parts.length == 6 && "chapters".equals(parts[5]) && "GET".equals(method)) {
            JsonArray list = new JsonArray();
            for (JsonObject chapter : chapters.getOrDefault(parts[4], List.of())) {
                JsonObject copy = chapter.deepCopy();
                copy.addProperty("qcount", questions.getOrDefault(string(chapter, "chapterId"), List.of()).size());
                list.add(copy);
            }
            standIn.reply(exchange, 200, standIn.success(list));
        } else if (parts.length == 6 && "analysis".equals(parts[5]) && "GET".equals(method)) {
            JsonObject stats = new JsonObject();
            Map<String, JsonObject> held = responses.getOrDefault(token(exchange), Map.of());
            for (JsonObject chapter : chapters.getOrDefault(parts[4], List.of())) {
                JsonObject stat = chapterStat(questions.getOrDefault(string(chapter, "chapterId"), List.of()), held);
                if (stat != null) stats.add(string(chapter, "chapterId"), stat);
            }
            standIn.reply(exchange, 200, standIn.success(stats));
        } else if (parts.length == 7 && "questions".equals(parts[6]) && "GET".equals(method)) {
            List<JsonObject> all = questions.getOrDefault(parts[5], List.of());
            int skip = Math.max(0, parseInt(query.get("skip"), 0));
            int limit = parseInt(query.get("limit"), all.size());
            JsonArray page = new JsonArray();
            for (int i = skip; i < all.size() && i < skip + limit; i++) page.add(all.get(i).deepCopy());
            JsonObject data = new JsonObject();
            data.add("questions", page);
            standIn.reply(exchange, 200, standIn.success(data));
        } else if (parts.length == 7 && "responses".equals(parts[6]) && "GET".equals(method)) {
            Map<String, JsonObject> held = responses.getOrDefault(token(exchange), Map.of());
            JsonArray list = new JsonArray();
            JsonObject allQids = new JsonObject();
            List<JsonObject> chapterQuestions = questions.getOrDefault(parts[5], List.of());
            for (int i = 0; i < chapterQuestions.size(); i++) {
                String id = string(chapterQuestions.get(i), "_id");
                allQids.addProperty(id, i);
                if (held.containsKey(id)) list.add(held.get(id).deepCopy());
            }
            JsonObject data = new JsonObject();
            data.add("responses", list);
            data.add("allQids", allQids);
            standIn.reply(exchange, 200, standIn.success(data));
        } else if (parts.length == 7 && "responses".equals(parts[6]) && "POST".equals(method)) {
            JsonElement body = read(exchange);
            if (body == null || !body.isJsonArray()) {
                standIn.reply(exchange, 400, BackendStandIn.error("body is not a list of responses"));
                return;
            }
            Map<String, JsonObject> held = responses.computeIfAbsent(token(exchange), k -> new ConcurrentHashMap<>());
            List<String> known = new ArrayList<>();
            for (JsonObject question : questions.getOrDefault(parts[5], List.of())) known.add(string(question, "_id"));
            for (JsonElement element : body.getAsJsonArray()) {
                if (!element.isJsonObject()) continue;
                JsonObject response = element.getAsJsonObject();
                String qid = string(response, "qid");
                if (qid == null || !known.contains(qid)) {
                    standIn.reply(exchange, 400, BackendStandIn.error("no question " + qid + " in chapter " + parts[5]));
                    return;
                }
                held.put(qid, response);
            }
            JsonObject ok = new JsonObject();
            ok.addProperty("success", true);
            standIn.reply(exchange, 200, ok);
        } else {
            standIn.reply(exchange, 404, BackendStandIn.error("no practice endpoint " + exchange.getRequestURI().getPath()));
        }
    }

    /**
     * A chapter's progress from the student's responses to its questions: seen (any response),
     * attempted (an option marked), and right, wrong and skipped with their time. Null when no
     * question of the chapter has a response.
     */
    private JsonObject chapterStat(List<JsonObject> chapterQuestions, Map<String, JsonObject> held) {
        int seen = 0;
        int attempted = 0;
        long[] counts = new long[3];
        long[] times = new long[3];
        for (JsonObject question : chapterQuestions) {
            JsonObject response = held.get(string(question, "_id"));
            if (response == null) continue;
            seen++;
            String marked = string(response, "mo");
            long time = response.has("time") && !response.get("time").isJsonNull() ? response.get("time").getAsLong() : 0;
            int kind;
            if (marked == null || marked.isEmpty()) {
                kind = 2;
            } else {
                attempted++;
                String right = string(question.getAsJsonObject("en"), "co");
                kind = marked.equals(right) ? 0 : 1;
            }
            counts[kind]++;
            times[kind] += time;
        }
        if (seen == 0) return null;
        JsonObject stat = new JsonObject();
        stat.addProperty("attemptedQuestions", attempted);
        stat.addProperty("seenQuestions", seen);
        String[] names = {"correct", "incorrect", "skipped"};
        for (int i = 0; i < names.length; i++) {
            JsonObject count = new JsonObject();
            count.addProperty("count", counts[i]);
            count.addProperty("time", times[i]);
            stat.add(names[i], count);
        }
        JsonObject partial = new JsonObject();
        partial.addProperty("count", 0);
        partial.addProperty("time", 0);
        stat.add("partial", partial);
        return stat;
    }

    /** GET /saved-question-details?qIds=a,b: the saved questions among those ids. */
    private void savedQuestionDetails(HttpExchange exchange) throws IOException {
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        Set<String> mine = saved.getOrDefault(token(exchange), Set.of());
        JsonArray list = new JsonArray();
        for (String id : query.getOrDefault("qIds", "").split(",")) {
            if (mine.contains(id)) {
                JsonObject item = new JsonObject();
                item.addProperty("qid", id);
                list.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("norraRio", list);
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /** GET /students/{id}/vault/chapters?courseId=: the student's saved practice questions by chapter of that exam. */
    private void studentVault(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        // "", "api", "v2", "students", id, "vault", "chapters"
        if (parts.length != 7 || !"vault".equals(parts[5]) || !"chapters".equals(parts[6])) {
            standIn.reply(exchange, 404, BackendStandIn.error("no endpoint " + exchange.getRequestURI().getPath()));
            return;
        }
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        Set<String> mine = saved.getOrDefault(token(exchange), Set.of());
        JsonArray list = new JsonArray();
        for (JsonObject chapter : chapters.getOrDefault(query.getOrDefault("courseId", ""), List.of())) {
            JsonArray qids = new JsonArray();
            for (JsonObject question : questions.getOrDefault(string(chapter, "chapterId"), List.of())) {
                if (mine.contains(string(question, "_id"))) qids.add(string(question, "_id"));
            }
            if (qids.isEmpty()) continue;
            JsonObject item = new JsonObject();
            item.addProperty("chapterId", string(chapter, "chapterId"));
            item.addProperty("chapterName", string(chapter, "chapterName"));
            item.add("qids", qids);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("chapterWiseQuestions", list);
        standIn.reply(exchange, 200, standIn.success(data));
    }

    private static String string(JsonObject object, String key) {
        return object != null && object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : null;
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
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
