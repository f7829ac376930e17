// Stands in for the backend's masterclass landing endpoints (MasterclassSeriesRepoImpl through
// MasterclassApi2 and MasterclassV2Api), which can't be had:
// - GET api/v1/mclass-series/grouping (the landing's grouping tags): the grouping tags a run or
//   test puts, in the order put.
// - GET api/v2/mclass-series/lessons?seriesId=&groupTagId= (the landing's lessons): the lessons a
//   run puts, those of the series and grouping tag sent (all when none is sent), each enrolled for
//   the student whose bearer token joined its series (the workshops put for the exams an entityId names are
//   WorkshopEndpoints').
// - GET api/v1/mclass-series/{seriesId} (the series' all-classes screen): the series of the lessons put,
//   titled with their series name, enrolled for the student whose bearer token joined it.
// - GET api/v1/mclass-series/{seriesId}/lessons?lessonType=&skip=&limit= (its classes): the lessons put of
//   the series, "past" those that have ended and "upcoming" the others, a page of them by skip and limit.
// - POST api/v1/mclass-series/{seriesId}/activity ({join, unjoin}): joins or unjoins the student of
//   the bearer token to the series put; an unknown series is not found.
// - POST api/v1/lesson/{lessonId}/summary/me (status, moduleId, parentType, parentId, form-encoded; part
//   video32): a module's status the player sends for the student of the bearer token, kept in order when
//   the lesson put is of the series sent as its parent; others are refused.
// Registered from BackendStandIn's constructor.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class MasterclassEndpoints {

    private static final Map<BackendStandIn, MasterclassEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    /** The grouping tags put ({_id, title}), by id, in the order put. */
    private final Map<String, Map<String, Object>> groupingTags = new LinkedHashMap<>();
    /** The lessons put, by lesson id, in the order put. */
    private final Map<String, Map<String, Object>> lessons = new LinkedHashMap<>();
    /** The grouping tag ids of each lesson, by lesson id. */
    private final Map<String, List<String>> lessonTags = new ConcurrentHashMap<>();
    /** The students (bearer tokens) who joined each series, by the series ids put. */
    private final Map<String, Set<String>> joined = new ConcurrentHashMap<>();
    /** The name of each series put, by series id. */
    private final Map<String, String> seriesNames = new ConcurrentHashMap<>();
    /** The statuses the app sent for a lesson's module, in order, by bearer token, lesson and module id. */
    private final Map<List<String>, List<String>> sentStatuses = new ConcurrentHashMap<>();

    private MasterclassEndpoints(BackendStandIn standIn) {
        this.standIn = standIn;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        MasterclassEndpoints endpoints = new MasterclassEndpoints(standIn);
        BY_STAND_IN.put(standIn, endpoints);
        server.createContext("/api/v1/mclass-series/grouping", endpoints::groupings);
        server.createContext("/api/v2/mclass-series/lessons", endpoints::lessons);
        server.createContext("/api/v1/mclass-series/", endpoints::activity);
        server.createContext("/api/v1/lesson/", endpoints::lessonSummary);
    }

    /** The masterclass endpoints of a running stand-in. */
    public static MasterclassEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /** Puts a grouping tag (a goal's group of masterclasses): its id and title. */
    public synchronized void putGroupingTag(String id, String title) {
        Map<String, Object> tag = new LinkedHashMap<>();
        tag.put("_id", id);
        tag.put("title", title);
        groupingTags.put(id, tag);
    }

    /**
     * Puts a lesson of a series: its id and name, its series (id and name), its instructor, its start
     * and end (ISO-8601) and the grouping tags it is shown under.
     */
    public synchronized void putLesson(String lessonId, String lessonName, String seriesId, String seriesName,
                                       String instructorName, String startTime, String endTime, List<String> groupTagIds) {
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("name", lessonName);
        properties.put("startTime", startTime);
        properties.put("endTime", endTime);
        Map<String, Object> lesson = new LinkedHashMap<>();
        lesson.put("_id", lessonId);
        lesson.put("mcSeriesId", seriesId);
        lesson.put("mcSeriesName", seriesName);
        lesson.put("isAutoEnrolled", false);
        lesson.put("instructors", List.of(Map.of("name", instructorName, "image", "")));
        lesson.put("properties", properties);
        lesson.put("activityTags", new ArrayList<>());
        lessons.put(lessonId, lesson);
        lessonTags.put(lessonId, new ArrayList<>(groupTagIds));
        joined.computeIfAbsent(seriesId, s -> ConcurrentHashMap.newKeySet());
        seriesNames.put(seriesId, seriesName);
    }

    /**
     * Puts the recording of a lesson put: its "Live Class" module, the video module a run puts on
     * VideoEndpoints under the lesson's series.
     */
    public synchronized void putLessonVideo(String lessonId, String videoId, String name) {
        lessons.get(lessonId).put("modules", List.of(Map.of("id", videoId, "name", name, "type", "Live Class", "isLive", false)));
    }

    /** The statuses the app sent, in order, for a lesson's module, for the student of a bearer token. */
    public List<String> sentStatuses(String lessonId, String moduleId, String bearerToken) {
        return sentStatuses.getOrDefault(List.of(bearerToken, lessonId, moduleId), List.of());
    }

    /** Whether the student of a bearer token has joined the series. */
    public boolean hasJoined(String seriesId, String bearerToken) {
        return joined.getOrDefault(seriesId, Set.of()).contains(bearerToken);
    }

    // ---- Endpoints ----

    /** GET: {masterclassGroups: [{_id, title}]}, the grouping tags put. */
    private void groupings(HttpExchange exchange) throws IOException {
        if (!is(exchange, "GET", "/api/v1/mclass-series/grouping")) return;
        List<Map<String, Object>> list;
        synchronized (this) {
            list = new ArrayList<>(groupingTags.values());
        }
        standIn.reply(exchange, 200, standIn.success(Map.of("masterclassGroups", list)));
    }

    /** GET ?seriesId=&groupTagId=: {lessonList}, the lessons put of that series and grouping tag. */
    private void lessons(HttpExchange exchange) throws IOException {
        if (!is(exchange, "GET", "/api/v2/mclass-series/lessons")) return;
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        // The workshops of the exams an entityId names, when a run put any, are WorkshopEndpoints'.
        if (WorkshopEndpoints.of(standIn).lessons(exchange, query)) return;
        String seriesId = query.getOrDefault("seriesId", "");
        String groupTagId = query.getOrDefault("groupTagId", "");
        String token = BackendStandIn.bearer(exchange);
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (this) {
            for (Map<String, Object> lesson : lessons.values()) {
                String id = String.valueOf(lesson.get("_id"));
                if (!seriesId.isEmpty() && !seriesId.equals(lesson.get("mcSeriesId"))) continue;
                if (!groupTagId.isEmpty() && !lessonTags.get(id).contains(groupTagId)) continue;
                Map<String, Object> item = new LinkedHashMap<>(lesson);
                item.put("isEnrolled", token != null && hasJoined(String.valueOf(lesson.get("mcSeriesId")), token));
                list.add(item);
            }
        }
        standIn.reply(exchange, 200, standIn.success(Map.of("lessonList", list)));
    }

    /**
     * POST {seriesId}/activity {join, unjoin}: the series joined or left by the student of the bearer token;
     * GET {seriesId} and {seriesId}/lessons: the series and its classes.
     */
    private void activity(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        // "", "api", "v1", "mclass-series", seriesId[, "activity" | "lessons"]
        if (parts.length == 5 && joined.containsKey(parts[4])) {
            series(exchange, parts[4]);
            return;
        }
        if (parts.length == 6 && "lessons".equals(parts[5]) && joined.containsKey(parts[4])) {
            seriesLessons(exchange, parts[4]);
            return;
        }
        if (parts.length != 6 || !"activity".equals(parts[5]) || !joined.containsKey(parts[4])) {
            standIn.reply(exchange, 404, BackendStandIn.error("not found: " + exchange.getRequestURI().getPath()));
            return;
        }
        if (!is(exchange, "POST", exchange.getRequestURI().getPath())) return;
        String token = BackendStandIn.bearer(exchange);
        if (token == null) {
            standIn.reply(exchange, 401, BackendStandIn.error("not signed in"));
            return;
        }
        JsonObject body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        Set<String> students = joined.get(parts[4]);
        if (body != null && body.has("join") && body.get("join").getAsBoolean()) {
            students.add(token);
        } else if (body != null && body.has("unjoin") && body.get("unjoin").getAsBoolean()) {
            students.remove(token);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.addProperty("message", "");
        standIn.reply(exchange, 200, reply);
    }

    /** GET {seriesId}: {masterclassSeries: {_id, properties: {title}, isEnrolled, isAutoEnrolled}}. */
    private void series(HttpExchange exchange, String seriesId) throws IOException {
        if (!is(exchange, "GET", exchange.getRequestURI().getPath())) return;
        String token = BackendStandIn.bearer(exchange);
        Map<String, Object> series = new LinkedHashMap<>();
        series.put("_id", seriesId);
        series.put("properties", Map.of("title", seriesNames.get(seriesId)));
        series.put("isEnrolled", token != null && hasJoined(seriesId, token));
        series.put("isAutoEnrolled", false);
        standIn.reply(exchange, 200, standIn.success(Map.of("masterclassSeries", series)));
    }

    /** GET {seriesId}/lessons?lessonType=past|upcoming&skip=&limit=: {lessons}, a page of the series' lessons put. */
    private void seriesLessons(HttpExchange exchange, String seriesId) throws IOException {
        if (!is(exchange, "GET", exchange.getRequestURI().getPath())) return;
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String lessonType = query.getOrDefault("lessonType", "");
        int skip = Integer.parseInt(query.getOrDefault("skip", "0"));
        int limit = Integer.parseInt(query.getOrDefault("limit", "10"));
        String token = BackendStandIn.bearer(exchange);
        Instant now = Instant.now();
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (this) {
            for (Map<String, Object> lesson : lessons.values()) {
                if (!seriesId.equals(lesson.get("mcSeriesId"))) continue;
                @SuppressWarnings("unchecked")
                Map<String, Object> properties = (Map<String, Object>) lesson.get("properties");
                boolean ended = Instant.parse(String.valueOf(properties.get("endTime"))).isBefore(now);
                if (("past".equals(lessonType) && !ended) || ("upcoming".equals(lessonType) && ended)) continue;
                Map<String, Object> item = new LinkedHashMap<>(lesson);
                item.put("isEnrolled", token != null && hasJoined(seriesId, token));
                list.add(item);
            }
        }
        List<Map<String, Object>> page = list.subList(Math.min(skip, list.size()), Math.min(skip + limit, list.size()));
        standIn.reply(exchange, 200, standIn.success(Map.of("lessons", page)));
    }

    /** POST {lessonId}/summary/me: a module's status for the student, when the lesson put is of the parent series sent. */
    private void lessonSummary(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        // "", "api", "v1", "lesson", lessonId, "summary", "me"
        Object seriesId;
        synchronized (this) {
            seriesId = parts.length == 7 && lessons.containsKey(parts[4]) ? lessons.get(parts[4]).get("mcSeriesId") : null;
        }
        if (seriesId == null || !"summary".equals(parts[5]) || !"me".equals(parts[6])) {
            standIn.reply(exchange, 404, BackendStandIn.error("not found: " + exchange.getRequestURI().getPath()));
            return;
        }
        if (!is(exchange, "POST", exchange.getRequestURI().getPath())) return;
        Map<String, String> form;
        try (InputStream in = exchange.getRequestBody()) {
            form = BackendStandIn.query(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        String token = BackendStandIn.bearer(exchange);
        String moduleId = form.get("moduleId");
        if (token == null || moduleId == null || moduleId.isEmpty() || !seriesId.equals(form.get("parentId"))) {
            standIn.reply(exchange, 400, BackendStandIn.error("no module of a lesson of series " + form.get("parentId")));
            return;
        }
        sentStatuses.computeIfAbsent(List.of(token, parts[4], moduleId), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(String.valueOf(form.get("status")));
        standIn.reply(exchange, 200, standIn.success(Map.of("moduleId", moduleId, "status", String.valueOf(form.get("status")))));
    }

    /** False (after answering) unless this is a request of that method on exactly path. */
    private boolean is(HttpExchange exchange, String method, String path) throws IOException {
        if (!exchange.getRequestURI().getPath().equals(path)) {
            standIn.reply(exchange, 404, BackendStandIn.error("not found: " + exchange.getRequestURI().getPath()));
            return false;
        }
        if (!method.equals(exchange.getRequestMethod())) {
            standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
            return false;
        }
        return true;
    }
}
