// Stands in for the backend's workshop endpoints (WorkshopsRepo through MasterclassApi2), which can't be had:
// - GET api/v2/mclass-series/lessons?entityId=&purchaseType=free&remind_me_req=true (the "workshops for you" row of
//   a test series' page, an exam's year-wise papers and the Tests tab): the workshops a run puts for the exams
//   (target ids) that entityId names, each with the reminder the student of the bearer token set. The path is
//   MasterclassEndpoints'; it hands a request over here when its entityId names an exam with workshops put.
// - POST api/v1/reminders ({childId, childType: Lesson, parentId, parentType: MasterclassSeries, reminderFlag:
//   set|unset}): the student of the bearer token registers for a workshop put (or drops it); others are not found.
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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WorkshopEndpoints {

    private static final Map<BackendStandIn, WorkshopEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    /** The workshops of each exam (target id), in the order put, each as the lesson the app reads. */
    private final Map<String, List<Map<String, Object>>> workshops = new ConcurrentHashMap<>();
    /** The workshop (lesson) ids each student registered for, by bearer token. */
    private final Map<String, Set<String>> registered = new ConcurrentHashMap<>();

    private WorkshopEndpoints(BackendStandIn standIn, HttpServer server) {
        this.standIn = standIn;
        server.createContext("/api/v1/reminders", this::reminder);
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        BY_STAND_IN.put(standIn, new WorkshopEndpoints(standIn, server));
    }

    /** The workshop endpoints of a running stand-in. */
    public static WorkshopEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /**
     * Puts a workshop for an exam (target id): its id, name and series id, its speaker, and its start and end
     * (ISO-8601).
     */
    public void putWorkshop(String targetId, String workshopId, String name, String seriesId, String speaker,
                            String startTime, String endTime) {
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("name", name);
        properties.put("startTime", startTime);
        properties.put("endTime", endTime);
        properties.put("description", "");
        Map<String, Object> lesson = new LinkedHashMap<>();
        lesson.put("_id", workshopId);
        lesson.put("mcSeriesId", seriesId);
        lesson.put("instructors", List.of(Map.of("name", speaker, "image", "", "shortBio", "")));
        lesson.put("properties", properties);
        lesson.put("stats", Map.of("enrolled", 0));
        workshops.computeIfAbsent(targetId, key -> new CopyOnWriteArrayList<>()).add(lesson);
    }

    /** Whether the student of a bearer token registered for the workshop of this id. */
    public boolean isRegistered(String workshopId, String bearerToken) {
        return registered.getOrDefault(bearerToken, Set.of()).contains(workshopId);
    }

    /**
     * GET ?entityId=a,b: {lessonList}, the workshops put for those exams, when any are put (MasterclassEndpoints
     * hands the request over); false when none are, and nothing is answered.
     */
    boolean lessons(HttpExchange exchange, Map<String, String> query) throws IOException {
        List<Map<String, Object>> list = new ArrayList<>();
        String token = BackendStandIn.bearer(exchange);
        for (String targetId : query.getOrDefault("entityId", "").split(",")) {
            for (Map<String, Object> workshop : workshops.getOrDefault(targetId, List.of())) {
                Map<String, Object> item = new LinkedHashMap<>(workshop);
                item.put("reminderFlag", token != null && isRegistered(String.valueOf(workshop.get("_id")), token));
                list.add(item);
            }
        }
        if (list.isEmpty()) return false;
        standIn.reply(exchange, 200, standIn.success(Map.of("lessonList", list)));
        return true;
    }

    /** POST {childId, parentId, reminderFlag}: the student's registration for a workshop put, set or unset. */
    private void reminder(HttpExchange exchange) throws IOException {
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
            body = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        String workshopId = body != null && body.has("childId") ? body.get("childId").getAsString() : "";
        String seriesId = body != null && body.has("parentId") ? body.get("parentId").getAsString() : "";
        if (!isPut(workshopId, seriesId)) {
            standIn.reply(exchange, 404, BackendStandIn.error("no workshop " + workshopId + " of series " + seriesId));
            return;
        }
        Set<String> mine = registered.computeIfAbsent(token, key -> ConcurrentHashMap.newKeySet());
        boolean set = body.has("reminderFlag") && "set".equals(body.get("reminderFlag").getAsString());
        if (set) mine.add(workshopId); else mine.remove(workshopId);
        standIn.reply(exchange, 200, standIn.success(Map.of("reminderFlag", set)));
    }

    private boolean isPut(String workshopId, String seriesId) {
        for (List<Map<String, Object>> list : workshops.values()) {
            for (Map<String, Object> workshop : list) {
                if (workshopId.equals(workshop.get("_id")) && seriesId.equals(workshop.get("mcSeriesId"))) return true;
            }
        }
        return false;
    }
}
