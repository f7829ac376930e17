// Stands in for the backend's study-tab endpoints (the practice landing page and a subject's page),
// which can't be had: the practice groups a run puts (GET /api/v2/study-tab/groups), the subjects
// with their chapters (GET /api/v2/study-tab/subjects, /subjects/{id} with its question count,
// /subjects/{id}/chapters, /subjects/{id}/chapters/{id} and its practice-sections (the practice sets a test puts),
// /subjects/{id}/practice-summary: nothing attempted, no answers held here),
// the student's recent practice and recent chapters (none held) and the practice
// question count of the landing's sticky bar (GET api/v1/common/data?type=galveVan, handed on by
// GoalEndpoints, which owns that path): the questions of all the chapters put; and the practice
// screen's calls for a practice set (GET /api/v2/practices/{id}: the set; GET /api/v2.2/practices/{id}/questions:
// the questions a test puts on it; GET /api/v2.2/practices/{id}/responses and POST /api/v2.2/practices/{id}:
// the student's answers, as the app sends them or a test puts them, which make the set's progress on its chapter page:
// questions answered and the share answered right; POST /api/v2.2/practices/{id}/reattempt: drops those answers, so
// the set starts unanswered; GET /api/v2.2/practice-response/summary/{classId}/{id}: the
// set's result from those answers, for the practice's summary). Registered from BackendStandIn's constructor.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StudyEndpoints {

    private static final Map<BackendStandIn, StudyEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    /** The practice groups, in the order put. */
    private final List<JsonObject> groups = new CopyOnWriteArrayList<>();
    /** The subjects, in the order put. */
    private final List<JsonObject> subjects = new CopyOnWriteArrayList<>();
    /** The chapters of each subject, in the order put. */
    private final Map<String, List<JsonObject>> chapters = new ConcurrentHashMap<>();
    /** The practice sections of each chapter (by chapter id), in the order put. */
    private final Map<String, List<JsonObject>> practiceSections = new ConcurrentHashMap<>();

    /** The questions of each practice set (by practice id), in the order put. */
    private final Map<String, List<JsonObject>> questions = new ConcurrentHashMap<>();
    /** The student's answer (the marked option, by question id) to the questions of each practice set. */
    private final Map<String, Map<String, JsonObject>> answers = new ConcurrentHashMap<>();

    private StudyEndpoints(BackendStandIn standIn) {
        this.standIn = standIn;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        StudyEndpoints endpoints = new StudyEndpoints(standIn);
        BY_STAND_IN.put(standIn, endpoints);
        server.createContext("/api/v2/study-tab/", endpoints::studyTab);
        server.createContext("/api/v2/practices/", endpoints::practiceSet);
        server.createContext("/api/v2.2/practices/", endpoints::practiceSetQuestions);
        server.createContext("/api/v2.2/practice-response/summary/", endpoints::practiceSummary);
    }

    /** The study endpoints of a running stand-in. */
    public static StudyEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /** Puts a practice group (its id and title); selected marks the student's own. */
    public void putGroup(String id, String title, boolean selected) {
        JsonObject properties = new JsonObject();
        properties.addProperty("title", title);
        JsonObject group = new JsonObject();
        group.addProperty("_id", id);
        group.add("properties", properties);
        group.addProperty("isSelected", selected);
        groups.add(group);
    }

    /** Puts a subject with its title. */
    public void putSubject(String id, String title) {
        JsonObject properties = new JsonObject();
        properties.addProperty("title", title);
        properties.addProperty("bgColor", "#FFFFFF");
        properties.addProperty("logo", "");
        JsonObject subject = new JsonObject();
        subject.addProperty("_id", id);
        subject.add("properties", properties);
        subjects.add(subject);
    }

    /** Puts a chapter on the subject, with the number of its practice questions. */
    public void putChapter(String subjectId, String chapterId, String title, int questionCount) {
        JsonObject properties = new JsonObject();
        properties.addProperty("title", title);
        JsonObject meta = new JsonObject();
        meta.addProperty("questionCount", questionCount);
        JsonObject chapter = new JsonObject();
        chapter.addProperty("_id", chapterId);
        chapter.addProperty("subId", subjectId);
        chapter.add("properties", properties);
        chapter.add("meta", meta);
        chapters.computeIfAbsent(subjectId, k -> new CopyOnWriteArrayList<>()).add(chapter);
    }

    /**
     * Puts a practice set on the chapter, under the practice section named (made on its first
     * practice), with the number of its questions; none of them answered yet.
     */
    public void putPracticeSet(String chapterId, String sectionId, String sectionTitle, String practiceId, String title, int questionCount) {
        List<JsonObject> sections = practiceSections.computeIfAbsent(chapterId, k -> new CopyOnWriteArrayList<>());
        JsonObject section = null;
        for (JsonObject held : sections) {
            if (sectionId.equals(held.get("_id").getAsString())) section = held;
        }
        if (section == null) {
            JsonObject properties = new JsonObject();
            properties.addProperty("title", sectionTitle);
            section = new JsonObject();
            section.addProperty("_id", sectionId);
            section.add("properties", properties);
            section.add("practices", new JsonArray());
            sections.add(section);
        }
        JsonObject practice = new JsonObject();
        practice.addProperty("_id", practiceId);
        practice.addProperty("title", title);
        practice.addProperty("chapterId", chapterId);
        practice.addProperty("sectionId", sectionId);
        practice.addProperty("sectionTitle", sectionTitle);
        practice.addProperty("quesCount", questionCount);
        // Nothing answered yet: no progress, accuracy or speed (answers sent count into them).
        practice.addProperty("completedQuestionsCount", 0);
        practice.addProperty("accuracy", 0);
        practice.addProperty("speed", 0);
        practice.addProperty("type", "");
        practice.add("studentImages", new JsonArray());
        section.getAsJsonArray("practices").add(practice);
    }

    /**
     * Puts a multiple-choice question on the practice set: its text, its options (prompts "1",
     * "2", ... in order) and which of them (1-based) is the right one.
     */
    public void putQuestion(String practiceId, String questionId, String text, String[] options, int correctOption, String solution) {
        JsonArray optionList = new JsonArray();
        for (int i = 0; i < options.length; i++) {
            JsonObject option = new JsonObject();
            option.addProperty("prompt", String.valueOf(i + 1));
            option.addProperty("value", options[i]);
            optionList.add(option);
        }
        JsonObject hint = new JsonObject();
        hint.addProperty("value", "");
        JsonObject sol = new JsonObject();
        sol.addProperty("value", solution);
        JsonArray sols = new JsonArray();
        sols.add(sol);
        JsonObject en = new JsonObject();
        en.addProperty("value", text);
        en.add("options", optionList);
        en.addProperty("co", String.valueOf(correctOption));
        en.addProperty("comp", "");
        en.add("mco", new JsonArray());
        en.add("hint", hint);
        en.add("sol", sols);
        JsonObject question = new JsonObject();
        question.addProperty("_id", questionId);
        question.addProperty("type", "mcq");
        question.add("en", en);
        questions.computeIfAbsent(practiceId, k -> new CopyOnWriteArrayList<>()).add(question);
    }

    /** Puts the student's answer (the option marked) to a question of a practice set, as the app sends one. */
    public void putAnswer(String practiceId, String questionId, String markedOption) {
        JsonObject response = new JsonObject();
        response.addProperty("qid", questionId);
        response.addProperty("mo", markedOption);
        answers.computeIfAbsent(practiceId, k -> new ConcurrentHashMap<>()).put(questionId, response);
        countProgress(practice(practiceId), practiceId);
    }

    /** GET /api/v2/practices/{id}?parentType=&parentId=: the practice set put with that id. */
    private void practiceSet(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        // "", "api", "v2", "practices", id
        JsonObject practice = parts.length == 5 ? practice(parts[4]) : null;
        if (practice == null || !"GET".equals(exchange.getRequestMethod())) {
            standIn.reply(exchange, 404, BackendStandIn.error("no practice endpoint " + exchange.getRequestURI().getPath()));
            return;
        }
        JsonObject info = new JsonObject();
        info.addProperty("_id", practice.get("_id").getAsString());
        info.addProperty("title", practice.get("title").getAsString());
        info.addProperty("quesCount", practice.get("quesCount").getAsInt());
        info.addProperty("containMAMCQ", false);
        JsonArray languages = new JsonArray();
        languages.add("en");
        info.add("languages", languages);
        JsonObject data = new JsonObject();
        data.add("practice", info);
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /**
     * /api/v2.2/practices/{id}/questions (GET): its questions; /responses (GET): the answers held;
     * /api/v2.2/practices/{id} (POST, a list of {qid, mo, time, lang}): keeps the answers sent and
     * counts them into the set's progress; /api/v2.2/practices/{id}/reattempt (POST): drops them.
     */
    private void practiceSetQuestions(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        // "", "api", "v2.2", "practices", id [, what]
        JsonObject practice = parts.length >= 5 ? practice(parts[4]) : null;
        String what = parts.length == 6 ? parts[5] : "";
        String method = exchange.getRequestMethod();
        if (practice == null || parts.length > 6) {
            standIn.reply(exchange, 404, BackendStandIn.error("no practice endpoint " + exchange.getRequestURI().getPath()));
            return;
        }
        String practiceId = parts[4];
        JsonObject data = new JsonObject();
        if ("GET".equals(method) && "questions".equals(what)) {
            data.add("questions", list(questions.getOrDefault(practiceId, List.of())));
        } else if ("GET".equals(method) && "responses".equals(what)) {
            data.add("responses", list(List.copyOf(answers.getOrDefault(practiceId, Map.of()).values())));
        } else if ("POST".equals(method) && what.isEmpty()) {
            JsonArray sent;
            try (InputStream in = exchange.getRequestBody()) {
                sent = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray();
            } catch (RuntimeException e) {
                standIn.reply(exchange, 400, BackendStandIn.error("body is not a list of responses"));
                return;
            }
            Map<String, JsonObject> held = answers.computeIfAbsent(practiceId, k -> new ConcurrentHashMap<>());
            for (var element : sent) {
                JsonObject response = element.getAsJsonObject();
                if (response.has("qid") && response.has("mo")) held.put(response.get("qid").getAsString(), response);
            }
            countProgress(practice, practiceId);
            standIn.reply(exchange, 200, standIn.success(new JsonObject()));
            return;
        } else if ("POST".equals(method) && "reattempt".equals(what)) {
            answers.remove(practiceId);
            countProgress(practice, practiceId);
            standIn.reply(exchange, 200, standIn.success(new JsonObject()));
            return;
        } else {
            standIn.reply(exchange, 404, BackendStandIn.error("no practice endpoint " + method + " " + exchange.getRequestURI().getPath()));
            return;
        }
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /**
     * GET /api/v2.2/practice-response/summary/{classId}/{practiceId}: the set's result from the answers
     * held: its questions answered right, wrong and not at all, and the marks (one a right answer).
     */
    private void practiceSummary(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String practiceId = path.substring(path.lastIndexOf('/') + 1);
        if (!"GET".equals(exchange.getRequestMethod()) || practice(practiceId) == null) {
            standIn.reply(exchange, 404, BackendStandIn.error("no practice summary " + path));
            return;
        }
        Map<String, JsonObject> held = answers.getOrDefault(practiceId, Map.of());
        int right = 0;
        int wrong = 0;
        int total = 0;
        for (JsonObject question : questions.getOrDefault(practiceId, List.of())) {
            total++;
            JsonObject answer = held.get(question.get("_id").getAsString());
            if (answer == null) continue;
            if (question.getAsJsonObject("en").get("co").getAsString().equals(answer.get("mo").getAsString())) right++;
            else wrong++;
        }
        JsonObject ques = new JsonObject();
        ques.addProperty("correct", right);
        ques.addProperty("incorrect", wrong);
        ques.addProperty("partial", 0);
        ques.addProperty("skipped", total - right - wrong);
        ques.addProperty("total", total);
        JsonObject time = new JsonObject();
        for (String key : new String[]{"correct", "incorrect", "partial", "skipped", "total"}) time.addProperty(key, 0);
        JsonObject summary = new JsonObject();
        summary.add("ques", ques);
        summary.add("time", time);
        JsonObject marks = new JsonObject();
        marks.addProperty("posM", "1");
        marks.addProperty("negM", "0");
        marks.addProperty("obtained", String.valueOf(right));
        marks.addProperty("total", String.valueOf(total));
        JsonObject data = new JsonObject();
        data.add("summary", summary);
        data.add("marks", marks);
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /** The set's progress from the answers held: questions answered, and the percentage answered right. */
    private void countProgress(JsonObject practice, String practiceId) {
        Map<String, JsonObject> held = answers.getOrDefault(practiceId, Map.of());
        int right = 0;
        for (JsonObject question : questions.getOrDefault(practiceId, List.of())) {
            JsonObject answer = held.get(question.get("_id").getAsString());
            String correct = question.getAsJsonObject("en").get("co").getAsString();
            if (answer != null && correct.equals(answer.get("mo").getAsString())) right++;
        }
        practice.addProperty("completedQuestionsCount", held.size());
        practice.addProperty("accuracy", held.isEmpty() ? 0 : right * 100 / held.size());
    }

    private JsonObject practice(String practiceId) {
        for (List<JsonObject> sections : practiceSections.values()) {
            for (JsonObject section : sections) {
                for (var practice : section.getAsJsonArray("practices")) {
                    if (practiceId.equals(practice.getAsJsonObject().get("_id").getAsString())) return practice.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** GET api/v1/common/data?type=galveVan (from GoalEndpoints): the question count of all chapters put. */
    void commonData(HttpExchange exchange) throws IOException {
        int count = 0;
        for (String subjectId : chapters.keySet()) count += questionCount(subjectId);
        JsonObject data = new JsonObject();
        data.addProperty("questionCount", count);
        standIn.reply(exchange, 200, standIn.success(data));
    }

    void studyTab(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        String[] parts = exchange.getRequestURI().getPath().split("/");
        // "", "api", "v2", "study-tab", what, ...
        String what = parts.length > 4 ? parts[4] : "";
        JsonObject data = new JsonObject();
        if (parts.length == 5 && "groups".equals(what)) {
            data.add("groups", list(groups));
        } else if (parts.length == 5 && "subjects".equals(what)) {
            data.add("subjects", list(subjects));
        } else if (parts.length == 6 && "subjects".equals(what)) {
            JsonObject subject = subject(parts[5]);
            if (subject == null) {
                standIn.reply(exchange, 404, BackendStandIn.error("no subject " + parts[5]));
                return;
            }
            // Its counts: the questions of its chapters; no lessons or notes are held.
            JsonObject meta = new JsonObject();
            meta.addProperty("questionCount", questionCount(parts[5]));
            meta.addProperty("lessonCount", 0);
            meta.addProperty("noteCount", 0);
            JsonObject withMeta = subject.deepCopy();
            withMeta.add("meta", meta);
            data.add("subject", withMeta);
        } else if (parts.length == 7 && "subjects".equals(what) && "practice-summary".equals(parts[6])) {
            // No answers of the student are held here: nothing attempted.
            JsonObject summary = new JsonObject();
            summary.addProperty("totalAttempts", 0);
            summary.addProperty("correctAttempts", 0);
            summary.addProperty("incorrectAttempts", 0);
            data.add("summary", summary);
        } else if (parts.length == 8 && "subjects".equals(what) && "chapters".equals(parts[6])) {
            JsonObject chapter = null;
            for (JsonObject held : chapters.getOrDefault(parts[5], List.of())) {
                if (parts[7].equals(held.get("_id").getAsString())) chapter = held;
            }
            if (chapter == null) {
                standIn.reply(exchange, 404, BackendStandIn.error("no chapter " + parts[7] + " in subject " + parts[5]));
                return;
            }
            data.add("chapter", chapter);
        } else if (parts.length == 9 && "subjects".equals(what) && "practice-sections".equals(parts[8])) {
            data.add("sections", list(practiceSections.getOrDefault(parts[7], List.of())));
        } else if (parts.length == 7 && "subjects".equals(what) && "chapters".equals(parts[6])) {
            data.add("chapters", list(chapters.getOrDefault(parts[5], List.of())));
        } else if (parts.length == 5 && ("recent-chapters".equals(what) || "recent-practice".equals(what))) {
            // No practice of the student is held here: no recent chapters, and data carries no "practice".
            if ("recent-chapters".equals(what)) data.add("chapters", new JsonArray());
        } else {
            standIn.reply(exchange, 404, BackendStandIn.error("no study-tab endpoint " + exchange.getRequestURI().getPath()));
            return;
        }
        standIn.reply(exchange, 200, standIn.success(data));
    }

    private int questionCount(String subjectId) {
        int count = 0;
        for (JsonObject chapter : chapters.getOrDefault(subjectId, List.of())) {
            count += chapter.getAsJsonObject("meta").get("questionCount").getAsInt();
        }
        return count;
    }

    private JsonObject subject(String id) {
        for (JsonObject subject : subjects) {
            if (id.equals(subject.get("_id").getAsString())) return subject;
        }
        return null;
    }

    private static JsonArray list(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }
}
