// Stands in for the backend's endpoints that the poll of a live class calls, which can't be had: the
// questions a teacher published (GET api/v1/entity/{entityId}/live-poll/questions?qids=, the questions
// put among the comma-separated ids asked for), the student's answer to one (POST
// api/v1/entity/{entityId}/live-poll/question/{questionId}/answer, a body {markedOption, time,
// multiMarkedOptions}, kept per student: a later answer replaces the earlier one) and the summary of a
// question (GET api/v1/entity/{entityId}/live-poll/summary?qid=: its type, right option, how many students
// marked each option, and the calling student's own answer). It answers from the questions a run puts and
// the answers the app (or a run, for other students) sends; the student is the one the bearer token names.
// The question itself is announced on the Firebase stand-in (renritec-{entityId}/ques), as the app reads it.
// Registered from BackendStandIn's constructor.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LivePollEndpoints {

    private static final Map<BackendStandIn, LivePollEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    /** The questions put, by entity id, then by question id. */
    private final Map<String, Map<String, JsonObject>> questions = new ConcurrentHashMap<>();
    /** The right option (prompt) of each question put that has one, by entity id + "/" + question id. */
    private final Map<String, String> rightOptions = new ConcurrentHashMap<>();
    /** The answers sent, by entity id + "/" + question id, then by student (bearer token), in order. */
    private final Map<String, Map<String, JsonObject>> answers = new ConcurrentHashMap<>();

    private LivePollEndpoints(BackendStandIn standIn) {
        this.standIn = standIn;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        LivePollEndpoints endpoints = new LivePollEndpoints(standIn);
        BY_STAND_IN.put(standIn, endpoints);
        server.createContext("/api/v1/entity/", endpoints::livePoll);
    }

    /** The live poll endpoints of a running stand-in. */
    public static LivePollEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /**
     * Puts a question of a class (entity): its type ("livePoll" for yes/no, "mcq", ...), its options as
     * prompt -> value in order, and its right option's prompt (null when none is right, as for a yes/no poll).
     */
    public void putQuestion(String entityId, String questionId, String type, Map<String, String> options, String rightOption) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> option : options.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("prompt", option.getKey());
            o.addProperty("value", option.getValue());
            list.add(o);
        }
        JsonObject en = new JsonObject();
        en.add("options", list);
        JsonObject question = new JsonObject();
        question.addProperty("_id", questionId);
        question.addProperty("type", type);
        question.add("en", en);
        questions.computeIfAbsent(entityId, key -> new ConcurrentHashMap<>()).put(questionId, question);
        if (rightOption != null) rightOptions.put(entityId + "/" + questionId, rightOption);
    }

    /** Puts another student's answer to a question: the option they marked. */
    public void putAnswer(String entityId, String questionId, String student, String markedOption) {
        JsonObject answer = new JsonObject();
        answer.addProperty("markedOption", markedOption);
        answersOf(entityId, questionId).put(student, answer);
    }

    /** The option each student marked on a question, by student (bearer token), as sent. */
    public Map<String, String> markedOptions(String entityId, String questionId) {
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, JsonObject> answer : answersOf(entityId, questionId).entrySet()) {
            JsonElement marked = answer.getValue().get("markedOption");
            out.put(answer.getKey(), marked == null || marked.isJsonNull() ? null : marked.getAsString());
        }
        return out;
    }

    private Map<String, JsonObject> answersOf(String entityId, String questionId) {
        return answers.computeIfAbsent(entityId + "/" + questionId, key -> Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    /** api/v1/entity/{entityId}/live-poll/...: hands each request to its endpoint. */
    private void livePoll(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().substring("/api/v1/entity/".length()).split("/");
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String method = exchange.getRequestMethod();
        if (parts.length == 3 && parts[1].equals("live-poll") && parts[2].equals("questions") && "GET".equals(method)) {
            questions(exchange, parts[0], q.get("qids"));
        } else if (parts.length == 3 && parts[1].equals("live-poll") && parts[2].equals("summary") && "GET".equals(method)) {
            summary(exchange, parts[0], q.get("qid"));
        } else if (parts.length == 5 && parts[1].equals("live-poll") && parts[2].equals("question") && parts[4].equals("answer")
                && "POST".equals(method)) {
            answer(exchange, parts[0], parts[3]);
        } else {
            standIn.reply(exchange, 404, BackendStandIn.error("no live poll endpoint " + exchange.getRequestURI().getPath()));
        }
    }

    /** GET ?qids=: the class's questions put among the ids asked for, as data.ques. */
    private void questions(HttpExchange exchange, String entityId, String ids) throws IOException {
        Map<String, JsonObject> put = questions.getOrDefault(entityId, Map.of());
        JsonArray ques = new JsonArray();
        for (String id : String.valueOf(ids).split(",")) {
            JsonObject question = put.get(id.trim());
            if (question != null) ques.add(question);
        }
        JsonObject data = new JsonObject();
        data.add("ques", ques);
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /** POST: keeps the bearer's answer to a question put; an unknown question or no student is refused. */
    private void answer(HttpExchange exchange, String entityId, String questionId) throws IOException {
        String student = BackendStandIn.bearer(exchange);
        if (student == null) {
            standIn.reply(exchange, 401, BackendStandIn.error("no student signed in"));
            return;
        }
        if (!questions.getOrDefault(entityId, Map.of()).containsKey(questionId)) {
            standIn.reply(exchange, 404, BackendStandIn.error("no question " + questionId + " in " + entityId));
            return;
        }
        JsonObject sent;
        try (InputStream in = exchange.getRequestBody()) {
            sent = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        answersOf(entityId, questionId).put(student, sent);
        standIn.reply(exchange, 200, standIn.success(Map.of()));
    }

    /**
     * GET ?qid=: data.livePollSummary, one entry for the question put: its type, right option (co), how many
     * students marked each option (stats, each of several marked options counting once), the bearer's own answer
     * (studentsDetail, absent when they gave none) and no rankers. Without qid, every question put of the class.
     */
    private void summary(HttpExchange exchange, String entityId, String questionId) throws IOException {
        String student = BackendStandIn.bearer(exchange);
        JsonArray summaries = new JsonArray();
        for (JsonObject question : questions.getOrDefault(entityId, Map.of()).values()) {
            String qid = question.get("_id").getAsString();
            if (questionId != null && !questionId.equals(qid)) continue;
            JsonObject stats = new JsonObject();
            JsonArray studentsDetail = null;
            synchronized (answersOf(entityId, qid)) {
                for (Map.Entry<String, JsonObject> answer : answersOf(entityId, qid).entrySet()) {
                    JsonObject sent = answer.getValue();
                    JsonArray marked = new JsonArray();
                    if (sent.has("markedOption") && !sent.get("markedOption").isJsonNull()) marked.add(sent.get("markedOption"));
                    if (sent.has("multiMarkedOptions") && sent.get("multiMarkedOptions").isJsonArray()) marked.addAll(sent.getAsJsonArray("multiMarkedOptions"));
                    for (JsonElement option : marked) {
                        String key = option.getAsString();
                        stats.addProperty(key, (stats.has(key) ? stats.get(key).getAsLong() : 0) + 1);
                    }
                    if (answer.getKey().equals(student)) {
                        JsonObject mine = new JsonObject();
                        if (sent.has("markedOption")) mine.add("mo", sent.get("markedOption"));
                        if (sent.has("multiMarkedOptions")) mine.add("mamo", sent.get("multiMarkedOptions"));
                        studentsDetail = new JsonArray();
                        studentsDetail.add(mine);
                    }
                }
            }
            JsonObject summary = new JsonObject();
            summary.addProperty("qid", qid);
            summary.addProperty("eid", entityId);
            summary.add("qType", question.get("type"));
            summary.addProperty("co", rightOptions.get(entityId + "/" + qid));
            summary.add("stats", stats);
            if (studentsDetail != null) summary.add("studentsDetail", studentsDetail);
            summary.add("rankers", new JsonArray());
            summaries.add(summary);
        }
        JsonObject data = new JsonObject();
        data.add("livePollSummary", summaries);
        standIn.reply(exchange, 200, standIn.success(data));
    }
}
