// Stands in for the backend's endpoints behind the goal landing's Test Series, Study Notes and
// Practice tabs, which can't be had: a goal's test series (GET api/v2/test-series?goalIds=: each
// series with its sections and their free and paid test counts), a goal's study groups (GET
// /api/v2.1/study-tab/groups?goalIds=), the subjects of those groups (GET
// /api/v2/study-tab/subjects?groupIds=&type=, each with its practice question and note counts; a goal's
// id among the group ids stands for the goal's groups, as the goal landing's Overview sends it) and
// the chapters of such a subject (GET /api/v2/study-tab/subjects/{id}/chapters, each with its
// counts). They answer from what a run or test puts here; subjects and chapters of subjects not
// put here are handed on to StudyEndpoints, which owns the rest of the study tab. Registered from
// BackendStandIn's constructor.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GoalTabsEndpoints {

    private static final Map<BackendStandIn, GoalTabsEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    /** The study group ids of each goal, by goal id, in the order put. */
    private final Map<String, List<String>> groups = new ConcurrentHashMap<>();
    /** The subjects ({_id, properties: {title}}) of each group, by group id, in the order put. */
    private final Map<String, List<JsonObject>> subjects = new ConcurrentHashMap<>();
    /** The chapters ({_id, properties: {title}, meta: {questionCount, noteCount}}) of each subject put here. */
    private final Map<String, List<JsonObject>> chapters = new ConcurrentHashMap<>();
    /** The test series ({details: {id, name, icon, sections}}) of each goal, by goal id, in the order put. */
    private final Map<String, List<JsonObject>> testSeries = new ConcurrentHashMap<>();

    private GoalTabsEndpoints(BackendStandIn standIn) {
        this.standIn = standIn;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        GoalTabsEndpoints endpoints = new GoalTabsEndpoints(standIn);
        BY_STAND_IN.put(standIn, endpoints);
        server.createContext("/api/v2/test-series", endpoints::goalTestSeries);
        server.createContext("/api/v2.1/study-tab/groups", endpoints::goalGroups);
        server.createContext("/api/v2/study-tab/subjects", endpoints::subjects);
    }

    /** The goal tabs' endpoints of a running stand-in. */
    public static GoalTabsEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /** Puts a study group on the goal. */
    public void putGroup(String goalId, String groupId) {
        groups.computeIfAbsent(goalId, k -> new CopyOnWriteArrayList<>()).add(groupId);
    }

    /** Puts a subject, with its title, in the group. */
    public void putSubject(String groupId, String subjectId, String title) {
        JsonObject properties = new JsonObject();
        properties.addProperty("title", title);
        JsonObject subject = new JsonObject();
        subject.addProperty("_id", subjectId);
        subject.add("properties", properties);
        subjects.computeIfAbsent(groupId, k -> new CopyOnWriteArrayList<>()).add(subject);
        chapters.computeIfAbsent(subjectId, k -> new CopyOnWriteArrayList<>());
    }

    /** Puts a chapter on a subject put here, with the number of its practice questions and notes. */
    public void putChapter(String subjectId, String chapterId, String title, int questionCount, int noteCount) {
        JsonObject properties = new JsonObject();
        properties.addProperty("title", title);
        JsonObject chapter = new JsonObject();
        chapter.addProperty("_id", chapterId);
        chapter.add("properties", properties);
        chapter.add("meta", meta(questionCount, noteCount));
        chapters.computeIfAbsent(subjectId, k -> new CopyOnWriteArrayList<>()).add(chapter);
    }

    /** Puts a test series on the goal, with no sections yet. */
    public void putTestSeries(String goalId, String testSeriesId, String name) {
        JsonObject details = new JsonObject();
        details.addProperty("id", testSeriesId);
        details.addProperty("name", name);
        details.addProperty("icon", "");
        details.addProperty("freeTestCount", 0);
        details.addProperty("paidTestCount", 0);
        details.add("sections", new JsonArray());
        JsonObject series = new JsonObject();
        series.add("details", details);
        testSeries.computeIfAbsent(goalId, k -> new CopyOnWriteArrayList<>()).add(series);
    }

    /** Puts a section on a test series put here; its tests count into the series' own. */
    public void putTestSeriesSection(String testSeriesId, String sectionId, String name, int freeTests, int paidTests) {
        for (List<JsonObject> ofGoal : testSeries.values()) {
            for (JsonObject series : ofGoal) {
                JsonObject details = series.getAsJsonObject("details");
                if (!testSeriesId.equals(details.get("id").getAsString())) continue;
                JsonObject section = new JsonObject();
                section.addProperty("id", sectionId);
                section.addProperty("name", name);
                section.addProperty("shortName", name);
                section.addProperty("freeTestCount", freeTests);
                section.addProperty("paidTestCount", paidTests);
                details.getAsJsonArray("sections").add(section);
                details.addProperty("freeTestCount", details.get("freeTestCount").getAsInt() + freeTests);
                details.addProperty("paidTestCount", details.get("paidTestCount").getAsInt() + paidTests);
            }
        }
    }

    /** GET api/v2/test-series?goalIds=a,b: the test series put on those goals. */
    private void goalTestSeries(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod()) || !"/api/v2/test-series".equals(exchange.getRequestURI().getPath())) {
            standIn.reply(exchange, 404, BackendStandIn.error("no test-series endpoint " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath()));
            return;
        }
        JsonArray list = new JsonArray();
        for (String goalId : ids(exchange, "goalIds")) {
            for (JsonObject series : testSeries.getOrDefault(goalId, List.of())) list.add(series);
        }
        JsonObject data = new JsonObject();
        data.add("testSeries", list);
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /** GET /api/v2.1/study-tab/groups?goalIds=a,b: the study groups put on those goals. */
    private void goalGroups(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod()) || !"/api/v2.1/study-tab/groups".equals(exchange.getRequestURI().getPath())) {
            standIn.reply(exchange, 404, BackendStandIn.error("no study-tab endpoint " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath()));
            return;
        }
        JsonArray list = new JsonArray();
        for (String goalId : ids(exchange, "goalIds")) {
            for (String groupId : groups.getOrDefault(goalId, List.of())) {
                JsonObject group = new JsonObject();
                group.addProperty("_id", groupId);
                list.add(group);
            }
        }
        JsonObject data = new JsonObject();
        data.add("groups", list);
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /**
     * GET /api/v2/study-tab/subjects?groupIds=: the subjects of the groups put here, with their
     * counts; GET /api/v2/study-tab/subjects/{id}/chapters for a subject put here: its chapters.
     * Anything else under the path goes on to StudyEndpoints.
     */
    private void subjects(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.split("/");
        // "", "api", "v2", "study-tab", "subjects" [, id, "chapters"]
        boolean get = "GET".equals(exchange.getRequestMethod());
        if (get && parts.length == 5) {
            // A goal's id (the goal landing's Overview sends it as groupIds) stands for the goal's groups.
            List<String> groupIds = new ArrayList<>();
            for (String id : ids(exchange, "groupIds")) groupIds.addAll(groups.getOrDefault(id, List.of(id)));
            if (groupIds.stream().anyMatch(subjects::containsKey)) {
                JsonArray list = new JsonArray();
                for (String groupId : groupIds) {
                    for (JsonObject subject : subjects.getOrDefault(groupId, List.of())) {
                        JsonObject withMeta = subject.deepCopy();
                        int questions = 0;
                        int notes = 0;
                        for (JsonObject chapter : chapters.getOrDefault(subject.get("_id").getAsString(), List.of())) {
                            questions += chapter.getAsJsonObject("meta").get("questionCount").getAsInt();
                            notes += chapter.getAsJsonObject("meta").get("noteCount").getAsInt();
                        }
                        withMeta.add("meta", meta(questions, notes));
                        list.add(withMeta);
                    }
                }
                JsonObject data = new JsonObject();
                data.add("subjects", list);
                standIn.reply(exchange, 200, standIn.success(data));
                return;
            }
        } else if (get && parts.length == 7 && "chapters".equals(parts[6]) && chapters.containsKey(parts[5])) {
            JsonArray list = new JsonArray();
            for (JsonObject chapter : chapters.get(parts[5])) list.add(chapter);
            JsonObject data = new JsonObject();
            data.add("chapters", list);
            standIn.reply(exchange, 200, standIn.success(data));
            return;
        }
        StudyEndpoints.of(standIn).studyTab(exchange);
    }

    private static JsonObject meta(int questionCount, int noteCount) {
        JsonObject meta = new JsonObject();
        meta.addProperty("questionCount", questionCount);
        meta.addProperty("noteCount", noteCount);
        return meta;
    }

    /** The comma-separated ids of the query parameter named. */
    private static List<String> ids(HttpExchange exchange, String name) {
        String value = BackendStandIn.query(exchange.getRequestURI().getRawQuery()).getOrDefault(name, "");
        return value.isEmpty() ? List.of() : Arrays.asList(value.split(","));
    }
}
