// Stands in for the backend's doubt endpoints, which can't be had: the doubts of an entity (a goal,
// a course, or all of them for the global list; their "Similar Doubts" filter: the student's drafts
// that similar doubts solved) and the student's own, a doubt posted as a draft (with the images the app uploaded)
// and published with the tags the student picked, the tag suggestions, one doubt, its answers,
// the comments on an answer, the student's answers with their doubts, up-votes, and the subject filters of a class. Registered from
// BackendStandIn's constructor; it answers from what the app sends and keeps it, and from the doubts,
// tags, subjects and students a run puts on it; a draft comes back with the published doubts that
// share words with it (its similar doubts). Each request's student is the one its bearer token
// names; a request without one counts as the one student of a run without sign-in tokens.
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
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DoubtsEndpoints {

    private static final Map<BackendStandIn, DoubtsEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();
    private static final String NO_TOKEN = "";

    private final BackendStandIn standIn;
    private final Gson gson = new Gson();
    /** Every doubt posted, drafts too, newest first. */
    private final List<JsonObject> doubts = new CopyOnWriteArrayList<>();
    /** The answers of each doubt, by doubt id, oldest first. */
    private final Map<String, List<JsonObject>> answers = new ConcurrentHashMap<>();
    /** The comments on each answer or doubt, by its id, oldest first. */
    private final Map<String, List<JsonObject>> comments = new ConcurrentHashMap<>();
    /** Who up-voted each doubt or answer, by its id. */
    private final Map<String, List<String>> upVotes = new ConcurrentHashMap<>();
    /** The tags a run put on the server, by type ("subject", "chapter", "other"). */
    private final Map<String, List<JsonObject>> tags = new ConcurrentHashMap<>();
    /** The subject filters a run put on each class (course or goal) id. */
    private final Map<String, List<JsonObject>> subjects = new ConcurrentHashMap<>();
    /** Each student ({"id", "name"}) by bearer token. */
    private final Map<String, JsonObject> students = new ConcurrentHashMap<>();

    private DoubtsEndpoints(BackendStandIn standIn) {
        this.standIn = standIn;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        DoubtsEndpoints endpoints = new DoubtsEndpoints(standIn);
        BY_STAND_IN.put(standIn, endpoints);
        server.createContext("/api/v2/doubt", endpoints::doubtV2);
        server.createContext("/api/v2.1/doubt", endpoints::doubtV21);
        server.createContext("/api/v1/doubt/", endpoints::doubtV1);
        server.createContext("/api/v2/doubts/myanswers", endpoints::myAnswers);
        server.createContext("/api/v2/comment", endpoints::comment);
        server.createContext("/api/v1/doubt-tags/suggestions", endpoints::tagSuggestions);
        server.createContext("/api/v1/doubt-tags/", endpoints::chapters);
        server.createContext("/api/v1/classes/", endpoints::subjectFilters);
    }

    /** The doubt endpoints of a running stand-in. */
    public static DoubtsEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /** Names the student who signs in with this token (null: no token). */
    public void putStudent(String token, String id, String name) {
        JsonObject student = new JsonObject();
        student.addProperty("id", id);
        student.addProperty("name", name);
        students.put(token == null ? NO_TOKEN : token, student);
    }

    /** Puts a tag the tag step offers: type "subject" (suggested), "chapter" or "other". */
    public void putTag(String id, String type, String title) {
        JsonObject tag = new JsonObject();
        tag.addProperty("_id", id);
        tag.addProperty("type", type);
        tag.addProperty("title", title);
        tag.addProperty("count", 0);
        tags.computeIfAbsent(type, k -> new CopyOnWriteArrayList<>()).add(tag);
    }

    /** Puts a chapter tag under the subject tag with this id; the tag step offers it once that subject is picked. */
    public void putChapter(String subjectId, String id, String title) {
        putTag(id, "chapter", title);
        JsonObject parent = new JsonObject();
        parent.addProperty("_id", subjectId);
        parent.addProperty("type", "subject");
        JsonArray parents = new JsonArray();
        parents.add(parent);
        List<JsonObject> chapters = tags.get("chapter");
        chapters.get(chapters.size() - 1).add("parents", parents);
    }

    /** Puts a subject filter on the class (course or goal) with this id. */
    public void putSubject(String classId, String subjectId, String title) {
        JsonObject subject = new JsonObject();
        subject.addProperty("id", subjectId);
        subject.addProperty("title", title);
        subjects.computeIfAbsent(classId, k -> new CopyOnWriteArrayList<>()).add(subject);
    }

    /** Puts a published doubt with this text on the goal's list, asked by the student with this id and name. */
    public String putDoubt(String goalId, String text, String studentId, String studentName) {
        return put(goalId, text, studentId, studentName, true);
    }

    /**
     * Puts a draft with this text on the goal, left unpublished by the student with this id and
     * name (as when the similar doubts solved it); the goal's "Similar Doubts" filter lists it to
     * that student while it has similar doubts.
     */
    public String putDraft(String goalId, String text, String studentId, String studentName) {
        return put(goalId, text, studentId, studentName, false);
    }

    private String put(String goalId, String text, String studentId, String studentName, boolean published) {
        JsonObject sent = new JsonObject();
        JsonObject sentDetails = new JsonObject();
        sentDetails.addProperty("text", text);
        sent.add("details", sentDetails);
        JsonObject user = new JsonObject();
        user.addProperty("id", studentId);
        user.addProperty("name", studentName);
        JsonObject doubt = new JsonObject();
        doubt.addProperty("_id", UUID.randomUUID().toString());
        doubt.addProperty("entityId", goalId);
        doubt.addProperty("entityType", "goal");
        doubt.addProperty("goalId", goalId);
        doubt.add("details", details(sent));
        doubt.add("user", user);
        doubt.addProperty("on", now());
        doubt.addProperty("answersCount", 0);
        doubt.addProperty("upVotes", 0);
        doubt.addProperty("answered", false);
        doubt.add("tags", new JsonArray());
        doubt.addProperty("published", published);
        doubts.add(0, doubt);
        return id(doubt);
    }

    /** The published doubts' texts, newest first. */
    public List<String> publishedDoubtTexts() {
        List<String> texts = new ArrayList<>();
        for (JsonObject doubt : doubts) {
            if (doubt.get("published").getAsBoolean()) texts.add(text(doubt));
        }
        return texts;
    }

    /** The titles of the tags the published doubt with this text was posted under. */
    public List<String> publishedTagTitles(String doubtText) {
        List<String> titles = new ArrayList<>();
        for (JsonObject doubt : doubts) {
            if (doubt.get("published").getAsBoolean() && doubtText.equals(text(doubt))) {
                for (JsonElement tag : doubt.getAsJsonArray("tags")) titles.add(str(tag.getAsJsonObject(), "title"));
            }
        }
        return titles;
    }

    /** The texts of the answers to the doubt with this text, oldest first. */
    public List<String> answerTexts(String doubtText) {
        List<String> texts = new ArrayList<>();
        for (JsonObject doubt : doubts) {
            if (doubtText.equals(text(doubt))) {
                for (JsonObject answer : answers.getOrDefault(id(doubt), List.of())) texts.add(text(answer));
            }
        }
        return texts;
    }

    /** The texts of the comments on answers or doubts, oldest first per answer. */
    public List<String> commentTexts() {
        List<String> texts = new ArrayList<>();
        for (List<JsonObject> list : comments.values()) for (JsonObject comment : list) texts.add(text(comment));
        return texts;
    }

    // ---- /api/v2/doubt: the list (GET), one doubt's answers, votes, deletion ----

    private void doubtV2(HttpExchange exchange) throws IOException {
        String[] path = segments(exchange, "/api/v2/doubt");
        String method = exchange.getRequestMethod();
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        if (path.length == 0 && "GET".equals(method)) {
            listReply(exchange, page(listed(exchange, query, query.get("doubtsTimer"), false), query));
            return;
        }
        JsonObject doubt = path.length > 0 ? find(path[0]) : null;
        if (doubt == null) {
            standIn.reply(exchange, 404, BackendStandIn.error("no such doubt"));
            return;
        }
        String doubtId = id(doubt);
        if (path.length == 1 && "DELETE".equals(method)) {
            doubts.remove(doubt);
            ok(exchange);
        } else if (path.length == 2 && "up-vote".equals(path[1])) {
            vote(exchange, doubtId, true);
        } else if (path.length == 2 && "remove-vote".equals(path[1])) {
            vote(exchange, doubtId, false);
        } else if (path.length == 2 && "answer".equals(path[1]) && "POST".equals(method)) {
            JsonObject sent = body(exchange).getAsJsonObject();
            JsonObject answer = new JsonObject();
            answer.addProperty("_id", UUID.randomUUID().toString());
            answer.addProperty("did", doubtId);
            answer.addProperty("entityId", str(sent, "entityId"));
            answer.addProperty("entityType", "answer");
            answer.add("details", details(sent));
            answer.add("user", student(exchange));
            answer.addProperty("on", now());
            answer.addProperty("commentsCount", 0);
            answer.addProperty("upVotes", 0);
            answer.addProperty("isBestAnswer", false);
            answers.computeIfAbsent(doubtId, k -> new CopyOnWriteArrayList<>()).add(answer);
            doubt.addProperty("answersCount", answers.get(doubtId).size());
            doubt.addProperty("answered", true);
            JsonObject data = new JsonObject();
            data.add("answer", withVotes(answer, exchange));
            standIn.reply(exchange, 200, standIn.success(data));
        } else if (path.length == 2 && "answer".equals(path[1])) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject answer : answers.getOrDefault(doubtId, List.of())) list.add(withVotes(answer, exchange));
            JsonObject data = new JsonObject();
            data.add("answers", gson.toJsonTree(page(list, query)));
            data.add("topAnswers", new JsonArray());
            standIn.reply(exchange, 200, standIn.success(data));
        } else if (path.length >= 3 && "answer".equals(path[1])) {
            JsonObject answer = null;
            for (JsonObject a : answers.getOrDefault(doubtId, List.of())) if (path[2].equals(id(a))) answer = a;
            if (answer == null) {
                standIn.reply(exchange, 404, BackendStandIn.error("no such answer"));
            } else if (path.length == 4 && "up-vote".equals(path[3])) {
                vote(exchange, path[2], true);
            } else if (path.length == 4 && "remove-vote".equals(path[3])) {
                vote(exchange, path[2], false);
            } else if (path.length == 3 && "DELETE".equals(method)) {
                answers.get(doubtId).remove(answer);
                ok(exchange);
            } else {
                JsonObject data = new JsonObject();
                data.add("answer", withVotes(answer, exchange));
                standIn.reply(exchange, 200, standIn.success(data));
            }
        } else {
            standIn.reply(exchange, 404, BackendStandIn.error("not served: " + exchange.getRequestURI().getPath()));
        }
    }

    /**
     * The doubts a list asks for: its entity's (goalId or entityId; every entity's for the global list),
     * under the tagFilter sent, published ones unless the timer (doubtsTimer, or my doubts' doubtType) is
     * "similarDoubts"; mine: only the requesting student's (my doubts).
     */
    private List<JsonObject> listed(HttpExchange exchange, Map<String, String> query, String timer, boolean mine) {
        String goalId = query.getOrDefault("goalId", "");
        String entityId = query.getOrDefault("entityId", "");
        // The global list (the dashboard's doubts tab) holds the doubts of every entity.
        boolean global = "global".equals(query.get("entityType"));
        // The "Similar Doubts" filter lists the student's drafts that similar doubts solved,
        // flagged so the list shows them as such.
        boolean solvedDrafts = "similarDoubts".equals(timer);
        String me = str(student(exchange), "id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject doubt : doubts) {
            boolean sameEntity = !entityId.isEmpty() && entityId.equals(str(doubt, "entityId"));
            boolean sameGoal = !goalId.isEmpty() && goalId.equals(str(doubt, "goalId"));
            if (!sameEntity && !sameGoal && !global) continue;
            if (!DoubtFilterEndpoints.matches(doubt, query.get("tagFilter"))) continue;
            if (mine && !me.equals(str(doubt.getAsJsonObject("user"), "id"))) continue;
            if (!solvedDrafts && doubt.get("published").getAsBoolean()) {
                found.add(withVotes(doubt, exchange));
            } else if (solvedDrafts && !doubt.get("published").getAsBoolean()
                    && me.equals(str(doubt.getAsJsonObject("user"), "id")) && !similarTo(doubt).isEmpty()) {
                JsonObject draft = withVotes(doubt, exchange);
                draft.addProperty("isSimilarDoubt", true);
                found.add(draft);
            }
        }
        return found;
    }

    // ---- /api/v2.1/doubt: a draft (POST), its tags and publishing (PATCH), the student's own ----

    private void doubtV21(HttpExchange exchange) throws IOException {
        String[] path = segments(exchange, "/api/v2.1/doubt");
        String method = exchange.getRequestMethod();
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        if (path.length == 0 && "POST".equals(method)) {
            JsonObject sent = body(exchange).getAsJsonObject();
            JsonObject doubt = new JsonObject();
            doubt.addProperty("_id", UUID.randomUUID().toString());
            doubt.addProperty("entityId", str(sent, "entityId"));
            doubt.addProperty("entityType", str(sent, "entityType"));
            doubt.addProperty("subjectId", str(sent, "subjectId"));
            String goalId = query.containsKey("goalId") ? query.get("goalId") : str(sent, "goalId");
            doubt.addProperty("goalId", goalId);
            doubt.add("details", details(sent));
            doubt.add("user", student(exchange));
            doubt.addProperty("on", now());
            doubt.addProperty("answersCount", 0);
            doubt.addProperty("upVotes", 0);
            doubt.addProperty("answered", false);
            doubt.add("tags", tagsOf(sent.get("tags")));
            doubt.addProperty("published", false);
            doubts.add(0, doubt);
            similarReply(exchange, doubt);
            return;
        }
        if (path.length == 1 && "me".equals(path[0])) {
            listReply(exchange, page(listed(exchange, query, query.get("doubtType"), true), query));
            return;
        }
        JsonObject doubt = path.length > 0 ? find(path[0]) : null;
        if (doubt == null) {
            standIn.reply(exchange, 404, BackendStandIn.error("no such doubt"));
            return;
        }
        if (path.length == 1 && "PATCH".equals(method)) {
            // The tag step sends the picked tags as the body; the other form sends a doubt body
            // with its tags.
            JsonElement sent = body(exchange);
            JsonElement sentTags = sent.isJsonArray() ? sent : sent.getAsJsonObject().get("tags");
            JsonArray picked = tagsOf(sentTags);
            if (picked.size() == 0) {
                standIn.reply(exchange, 400, BackendStandIn.error("a doubt needs a tag"));
                return;
            }
            doubt.add("tags", picked);
            if (query.containsKey("goalId") && !query.get("goalId").isEmpty()) doubt.addProperty("goalId", query.get("goalId"));
            doubt.addProperty("published", true);
            doubtReply(exchange, doubt);
        } else if (path.length == 2 && "publish".equals(path[1])) {
            JsonArray picked = tagsOf(body(exchange));
            if (picked.size() > 0) doubt.add("tags", picked);
            doubt.addProperty("published", true);
            ok(exchange);
        } else if (path.length == 2 && "similar".equals(path[1]) && "GET".equals(method)) {
            similarReply(exchange, doubt);
        } else {
            standIn.reply(exchange, 404, BackendStandIn.error("not served: " + exchange.getRequestURI().getPath()));
        }
    }

    // ---- /api/v1/doubt/{id}: one doubt ----

    private void doubtV1(HttpExchange exchange) throws IOException {
        String[] path = segments(exchange, "/api/v1/doubt");
        JsonObject doubt = path.length == 1 ? find(path[0]) : null;
        if (doubt == null) {
            standIn.reply(exchange, 404, BackendStandIn.error("no such doubt"));
            return;
        }
        doubtReply(exchange, doubt);
    }

    /**
     * The student's answers on the entity the app names (every entity for the global list), one
     * item per doubt they answered: the doubt, their latest answer on it and how many they gave.
     */
    private void myAnswers(HttpExchange exchange) throws IOException {
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String entityId = query.getOrDefault("entityId", "");
        boolean global = "global".equals(query.get("type"));
        String me = str(student(exchange), "id");
        List<JsonObject> answered = new ArrayList<>();
        for (JsonObject doubt : doubts) {
            if (!global && (entityId.isEmpty() || !entityId.equals(str(doubt, "entityId")))) continue;
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject answer : answers.getOrDefault(id(doubt), List.of())) {
                if (me.equals(str(answer.getAsJsonObject("user"), "id"))) mine.add(answer);
            }
            if (mine.isEmpty()) continue;
            JsonObject answer = withVotes(mine.get(mine.size() - 1), exchange);
            JsonObject item = new JsonObject();
            item.add("doubt", withVotes(doubt, exchange));
            item.add("answer", answer);
            item.addProperty("answerCount", mine.size());
            item.addProperty("answerId", id(answer));
            item.add("on", answer.get("on"));
            answered.add(item);
        }
        listReply(exchange, page(answered, query));
    }

    // ---- /api/v2/comment: the comments on an answer (GET), a comment posted, liked, deleted ----

    private void comment(HttpExchange exchange) throws IOException {
        String[] path = segments(exchange, "/api/v2/comment");
        String method = exchange.getRequestMethod();
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        if (path.length == 0 && "POST".equals(method)) {
            JsonObject sent = body(exchange).getAsJsonObject();
            String entityId = str(sent, "entityId");
            if (entityId.isEmpty()) {
                standIn.reply(exchange, 400, BackendStandIn.error("a comment needs the answer it is on"));
                return;
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("_id", UUID.randomUUID().toString());
            comment.addProperty("entityId", entityId);
            comment.addProperty("entityType", str(sent, "entityType"));
            comment.add("details", details(sent));
            comment.add("user", student(exchange));
            comment.addProperty("on", now());
            comment.addProperty("likes", 0);
            comments.computeIfAbsent(entityId, k -> new CopyOnWriteArrayList<>()).add(comment);
            for (List<JsonObject> list : answers.values()) {
                for (JsonObject answer : list) {
                    if (entityId.equals(id(answer))) answer.addProperty("commentsCount", comments.get(entityId).size());
                }
            }
            JsonObject data = new JsonObject();
            data.add("comment", comment);
            standIn.reply(exchange, 200, standIn.success(data));
        } else if (path.length == 0) {
            List<JsonObject> list = new ArrayList<>(comments.getOrDefault(query.getOrDefault("entityId", ""), List.of()));
            JsonObject data = new JsonObject();
            data.add("details", gson.toJsonTree(page(list, query)));
            standIn.reply(exchange, 200, standIn.success(data));
        } else if (path.length == 1 && "DELETE".equals(method)) {
            for (List<JsonObject> list : comments.values()) list.removeIf(c -> path[0].equals(id(c)));
            ok(exchange);
        } else if (path.length == 2 && ("like".equals(path[1]) || "remove-like".equals(path[1]))) {
            vote(exchange, path[0], "like".equals(path[1]));
        } else {
            standIn.reply(exchange, 404, BackendStandIn.error("not served: " + exchange.getRequestURI().getPath()));
        }
    }

    /** The tags put on the server, grouped as the tag step shows them. */
    private void tagSuggestions(HttpExchange exchange) throws IOException {
        JsonObject data = new JsonObject();
        for (String type : new String[] {"subject", "other", "chapter"}) {
            data.add(type, gson.toJsonTree(tags.getOrDefault(type, List.of())));
        }
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /** /api/v1/doubt-tags/{subjectId}/chapters: the chapter tags put under that subject. */
    private void chapters(HttpExchange exchange) throws IOException {
        String[] path = segments(exchange, "/api/v1/doubt-tags");
        if (path.length != 2 || !"chapters".equals(path[1])) {
            standIn.reply(exchange, 404, BackendStandIn.error("not served: " + exchange.getRequestURI().getPath()));
            return;
        }
        JsonArray found = new JsonArray();
        for (JsonObject chapter : tags.getOrDefault("chapter", List.of())) {
            JsonArray parents = chapter.has("parents") ? chapter.getAsJsonArray("parents") : new JsonArray();
            for (JsonElement parent : parents) {
                if (path[0].equals(str(parent.getAsJsonObject(), "_id"))) found.add(chapter);
            }
        }
        JsonObject data = new JsonObject();
        data.add("tags", found);
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /** /api/v1/classes/{id}/subject-filters: the subjects put on that class. */
    private void subjectFilters(HttpExchange exchange) throws IOException {
        String[] path = segments(exchange, "/api/v1/classes");
        // The global list asks with an empty class id (classes//subject-filters): it has no subjects.
        if (path.length == 0 || path.length > 2 || !"subject-filters".equals(path[path.length - 1])) {
            standIn.reply(exchange, 404, BackendStandIn.error("not served: " + exchange.getRequestURI().getPath()));
            return;
        }
        JsonObject data = new JsonObject();
        data.add("subjects", gson.toJsonTree(subjects.getOrDefault(path.length == 2 ? path[0] : "", List.of())));
        standIn.reply(exchange, 200, standIn.success(data));
    }

    // ---- helpers ----

    private void vote(HttpExchange exchange, String id, boolean up) throws IOException {
        String me = str(student(exchange), "id");
        List<String> voters = upVotes.computeIfAbsent(id, k -> new CopyOnWriteArrayList<>());
        if (up && !voters.contains(me)) voters.add(me);
        if (!up) voters.remove(me);
        ok(exchange);
    }

    /** A copy of the doubt or answer with its up-votes counted and whether this student gave one. */
    private JsonObject withVotes(JsonObject item, HttpExchange exchange) {
        JsonObject copy = item.deepCopy();
        List<String> voters = upVotes.getOrDefault(id(item), List.of());
        copy.addProperty("upVotes", voters.size());
        boolean mine = voters.contains(str(student(exchange), "id"));
        copy.addProperty("liked", mine);
        copy.addProperty("upVoted", mine);
        copy.remove("published");
        return copy;
    }

    /**
     * The doubt with the published doubts that share words with its text, most shared first, each
     * scored by the share of its words in common (both a doubt and a question are sent on every
     * hit, as the app reads both).
     */
    private void similarReply(HttpExchange exchange, JsonObject doubt) throws IOException {
        List<JsonObject> found = new ArrayList<>();
        List<Float> scores = new ArrayList<>();
        similarTo(doubt, found, scores);
        JsonArray hits = new JsonArray();
        for (int i = 0; i < found.size(); i++) {
            JsonObject hit = new JsonObject();
            hit.addProperty("type", "doubt");
            hit.addProperty("score", scores.get(i));
            hit.add("doubt", withVotes(found.get(i), exchange));
            hit.add("question", new JsonObject());
            hits.add(hit);
        }
        JsonObject searchResults = new JsonObject();
        searchResults.add("doubtsAndQuestions", hits);
        searchResults.addProperty("showSuggestions", false);
        JsonObject data = new JsonObject();
        data.add("doubt", withVotes(doubt, exchange));
        data.add("searchResults", searchResults);
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /** The published doubts that share words with this one's text, most shared first. */
    private List<JsonObject> similarTo(JsonObject doubt) {
        List<JsonObject> found = new ArrayList<>();
        similarTo(doubt, found, new ArrayList<>());
        return found;
    }

    /** Fills found with the published doubts that share words with this one's text, and scores with their share of words in common. */
    private void similarTo(JsonObject doubt, List<JsonObject> found, List<Float> scores) {
        List<String> asked = words(text(doubt));
        for (JsonObject other : doubts) {
            if (other == doubt || !other.get("published").getAsBoolean()) continue;
            List<String> theirs = words(text(other));
            int shared = 0;
            for (String word : theirs) if (asked.contains(word)) shared++;
            if (shared == 0) continue;
            float score = shared / (float) theirs.size();
            int at = 0;
            while (at < scores.size() && scores.get(at) >= score) at++;
            found.add(at, other);
            scores.add(at, score);
        }
    }

    /** The words of three letters or more in a text, lower-cased. */
    private static List<String> words(String text) {
        List<String> out = new ArrayList<>();
        for (String word : text.toLowerCase(java.util.Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (word.length() >= 3 && !out.contains(word)) out.add(word);
        }
        return out;
    }

    private void doubtReply(HttpExchange exchange, JsonObject doubt) throws IOException {
        JsonObject data = new JsonObject();
        data.add("doubt", withVotes(doubt, exchange));
        standIn.reply(exchange, 200, standIn.success(data));
    }

    private void listReply(HttpExchange exchange, List<JsonObject> list) throws IOException {
        JsonObject data = new JsonObject();
        data.add("doubts", gson.toJsonTree(list));
        standIn.reply(exchange, 200, standIn.success(data));
    }

    private void ok(HttpExchange exchange) throws IOException {
        standIn.reply(exchange, 200, standIn.success(new JsonObject()));
    }

    /** The page the skip and limit the app sends ask for (all of it without a limit). */
    private static List<JsonObject> page(List<JsonObject> list, Map<String, String> query) {
        int skip = number(query.get("skip"), 0);
        int limit = number(query.get("limit"), list.size());
        if (skip >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(skip, Math.min(list.size(), skip + Math.max(limit, 0))));
    }

    private static int number(String value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private JsonObject student(HttpExchange exchange) {
        String token = BackendStandIn.bearer(exchange);
        JsonObject student = students.get(token == null ? NO_TOKEN : token);
        if (student != null) return student;
        JsonObject nobody = new JsonObject();
        nobody.addProperty("id", "");
        nobody.addProperty("name", "");
        return nobody;
    }

    /** The tags a run put on it of this type ("subject", "chapter" or "other"), for the global filter. */
    List<JsonObject> tagsOfType(String type) {
        return tags.getOrDefault(type, List.of());
    }

    /** Every doubt posted, drafts too, newest first, for the global filter's counts. */
    List<JsonObject> doubts() {
        return doubts;
    }

    JsonObject find(String id) {
        for (JsonObject doubt : doubts) if (id.equals(id(doubt))) return doubt;
        return null;
    }

    /** The details the app sent: its text and images ("images" or "image"). */
    private static JsonObject details(JsonObject sent) {
        JsonObject details = new JsonObject();
        JsonObject from = sent.has("details") && sent.get("details").isJsonObject() ? sent.getAsJsonObject("details") : new JsonObject();
        details.addProperty("title", str(from, "title"));
        details.addProperty("text", str(from, "text"));
        JsonElement images = from.has("images") ? from.get("images") : from.get("image");
        details.add("images", images != null && images.isJsonArray() ? images : new JsonArray());
        return details;
    }

    /** The picked tags ({id, name, type}) in the shape the doubt lists show ({_id, type, title}). */
    private static JsonArray tagsOf(JsonElement sent) {
        JsonArray out = new JsonArray();
        if (sent == null || !sent.isJsonArray()) return out;
        for (JsonElement element : sent.getAsJsonArray()) {
            if (!element.isJsonObject()) continue;
            JsonObject tag = element.getAsJsonObject();
            JsonObject shown = new JsonObject();
            shown.addProperty("_id", tag.has("id") ? str(tag, "id") : str(tag, "_id"));
            shown.addProperty("type", str(tag, "type"));
            shown.addProperty("title", tag.has("name") ? str(tag, "name") : str(tag, "title"));
            out.add(shown);
        }
        return out;
    }

    private static String text(JsonObject item) {
        return str(item.getAsJsonObject("details"), "text");
    }

    /** The time now as the server writes it: ISO-8601 in UTC to the millisecond, the precision the app parses. */
    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
    }

    private static String id(JsonObject item) {
        return str(item, "_id");
    }

    private static String str(JsonObject object, String key) {
        if (object == null || !object.has(key) || object.get(key).isJsonNull()) return "";
        return object.get(key).getAsString();
    }

    private static JsonElement body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String raw = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return raw.isBlank() ? new JsonObject() : JsonParser.parseString(raw);
        }
    }

    /** The path's segments after the prefix, without empty ones. */
    private static String[] segments(HttpExchange exchange, String prefix) {
        String rest = exchange.getRequestURI().getPath().substring(prefix.length());
        List<String> out = new ArrayList<>();
        for (String part : rest.split("/")) if (!part.isEmpty()) out.add(part);
        return out.toArray(new String[0]);
    }
}
