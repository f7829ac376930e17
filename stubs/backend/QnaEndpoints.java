// Stands in for the backend's question-bank endpoints, which can't be had: one question with its
// options, correct option, solution and related questions (GET api/v1/questions/{id}), and the
// questions under an MCQ tag, a page at a time (POST api/v2/mcq-questions?globalTag=...).
// Registered from BackendStandIn's constructor; it answers from the questions a run puts on it and
// what the app sends (the question id in the path, the tag, skip and limit in the query).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class QnaEndpoints {

    private static final Map<BackendStandIn, QnaEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();
    private static final String QUESTIONS = "/api/v1/questions/";

    private final BackendStandIn standIn;
    /** Each question put on the server, in English, by question id. */
    private final Map<String, JsonObject> questions = new ConcurrentHashMap<>();
    /** The ids of the questions under each MCQ tag, in order. */
    private final Map<String, List<String>> tagged = new ConcurrentHashMap<>();

    private QnaEndpoints(BackendStandIn standIn, HttpServer server) {
        this.standIn = standIn;
        server.createContext(QUESTIONS, this::question);
        server.createContext("/api/v2/mcq-questions", this::mcqQuestions);
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        BY_STAND_IN.put(standIn, new QnaEndpoints(standIn, server));
    }

    /** The question-bank endpoints of the given stand-in. */
    public static QnaEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /**
     * Puts a question in English: its text, its options (prompted A, B, C, ... in order), the
     * 1-based number of the correct one and its solution.
     */
    public void putQuestion(String id, String text, List<String> options, int correct, String solution) {
        JsonObject english = new JsonObject();
        english.addProperty("value", text);
        english.addProperty("co", String.valueOf(correct));
        JsonArray opts = new JsonArray();
        for (int i = 0; i < options.size(); i++) {
            JsonObject option = new JsonObject();
            option.addProperty("prompt", String.valueOf((char) ('A' + i)));
            option.addProperty("value", options.get(i));
            opts.add(option);
        }
        english.add("options", opts);
        JsonArray sol = new JsonArray();
        JsonObject solutionPart = new JsonObject();
        solutionPart.addProperty("value", solution);
        solutionPart.addProperty("isSolutionPresent", !solution.isEmpty());
        sol.add(solutionPart);
        english.add("sol", sol);
        JsonObject question = new JsonObject();
        question.addProperty("_id", id);
        question.add("en", english);
        JsonArray languages = new JsonArray();
        languages.add("English");
        question.add("availableLanguages", languages);
        question.addProperty("isSaved", false);
        question.add("relatedQuestions", new JsonArray());
        questions.put(id, question);
    }

    /** Names another question put on the server as related to a question. */
    public void putRelated(String id, String relatedId) {
        JsonObject related = new JsonObject();
        related.addProperty("_id", relatedId);
        related.addProperty("title", questions.get(relatedId).getAsJsonObject("en").get("value").getAsString());
        questions.get(id).getAsJsonArray("relatedQuestions").add(related);
    }

    /** Puts a question put on the server under an MCQ tag. */
    public void putTagged(String tag, String id) {
        tagged.computeIfAbsent(tag, k -> new CopyOnWriteArrayList<>()).add(id);
    }

    /** GET api/v1/questions/{id}: the question, or 404 when none has that id. */
    private void question(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        String id = exchange.getRequestURI().getPath().substring(QUESTIONS.length());
        JsonObject question = questions.get(id);
        if (question == null) {
            standIn.reply(exchange, 404, BackendStandIn.error("no question " + id));
            return;
        }
        standIn.reply(exchange, 200, standIn.success(question));
    }

    /** POST api/v2/mcq-questions: the questions under the tag globalTag, limit of them after skip. */
    private void mcqQuestions(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        List<String> ids = tagged.getOrDefault(query.getOrDefault("globalTag", ""), List.of());
        int skip;
        int limit;
        try {
            skip = Integer.parseInt(query.getOrDefault("skip", "0"));
            limit = Integer.parseInt(query.getOrDefault("limit", "20"));
        } catch (NumberFormatException e) {
            standIn.reply(exchange, 400, BackendStandIn.error("skip and limit are numbers"));
            return;
        }
        JsonArray page = new JsonArray();
        for (int i = Math.max(skip, 0); i < ids.size() && page.size() < limit; i++) {
            page.add(questions.get(ids.get(i)));
        }
        JsonObject data = new JsonObject();
        data.add("questions", page);
        standIn.reply(exchange, 200, standIn.success(data));
    }
}
