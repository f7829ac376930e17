// Stands in for the backend's course endpoints, which can't be had: a course's access for the
// student, its curriculum (sections and their modules) and the student's progress in it.
// Registered from BackendStandIn's constructor; it answers from the courses a run puts on it and
// what the app sends. The paths of a course are served from the moment the course is put on it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CourseEndpoints {

    private static final Map<BackendStandIn, CourseEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    private final HttpServer server;
    /** Each course's sections, in order, by course id. */
    private final Map<String, List<JsonObject>> sections = new ConcurrentHashMap<>();
    /** The bearer tokens of the students who bought each course, by course id. */
    private final Map<String, Set<String>> buyers = new ConcurrentHashMap<>();
    /** The modules each student has finished, by course id and student id. */
    private final Map<String, Map<String, Set<String>>> finished = new ConcurrentHashMap<>();

    private CourseEndpoints(BackendStandIn standIn, HttpServer server) {
        this.standIn = standIn;
        this.server = server;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        BY_STAND_IN.put(standIn, new CourseEndpoints(standIn, server));
    }

    /** The course endpoints of the given stand-in. */
    public static CourseEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /** Puts a course on the server (with no sections yet) and serves its paths. */
    public void putCourse(String courseId) {
        if (sections.putIfAbsent(courseId, new CopyOnWriteArrayList<>()) != null) return;
        server.createContext("/api/v2/courses/" + courseId + "/access", e -> access(e, courseId));
        server.createContext("/api/v1/classes/" + courseId + "/sections", e -> curriculum(e, courseId));
        server.createContext("/api/v2/class/" + courseId + "/student/", e -> progress(e, courseId));
    }

    /** Adds a section to a course put on the server. */
    public void putSection(String courseId, String sectionId, String name) {
        putCourse(courseId);
        JsonObject section = new JsonObject();
        section.addProperty("id", sectionId);
        section.addProperty("name", name);
        section.add("metadata", new JsonObject());
        section.addProperty("postNote", "");
        section.add("moduleEntities", new JsonArray());
        sections.get(courseId).add(section);
    }

    /**
     * Adds a module ("Lesson", "Video", "Notes", ...) to a section; a demo module is the one a
     * student who hasn't bought the course may open.
     */
    public void putModule(String courseId, String sectionId, String moduleId, String type, String name, boolean demo) {
        JsonObject module = new JsonObject();
        module.addProperty("id", moduleId);
        module.addProperty("name", name);
        module.addProperty("type", type);
        module.addProperty("isDemoClass", demo);
        String now = java.time.Instant.now().minusSeconds(86_400).toString();
        module.addProperty("availableFrom", now);
        module.addProperty("startTime", now);
        module.addProperty("endTime", now);
        module.addProperty("entityName", name);
        module.addProperty("stage", "published");
        module.addProperty("downloadUrl", "");
        module.addProperty("hasChatReplay", false);
        module.addProperty("isLive", false);
        section(courseId, sectionId).getAsJsonArray("moduleEntities").add(module);
    }

    /** Records that the student of a bearer token has bought a course (a run's data; the app pays nothing here). */
    public void putBuyer(String courseId, String bearerToken) {
        buyers.computeIfAbsent(courseId, k -> ConcurrentHashMap.newKeySet()).add(bearerToken);
    }

    /** Records that a student has finished a module of a course. */
    public void putFinished(String courseId, String studentId, String moduleId) {
        finished.computeIfAbsent(courseId, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(studentId, k -> ConcurrentHashMap.newKeySet()).add(moduleId);
    }

    /** The modules a student has finished in a course. */
    public Set<String> finishedModules(String courseId, String studentId) {
        return finished.getOrDefault(courseId, Map.of()).getOrDefault(studentId, Set.of());
    }

    private JsonObject section(String courseId, String sectionId) {
        for (JsonObject section : sections.getOrDefault(courseId, List.of())) {
            if (sectionId.equals(section.get("id").getAsString())) return section;
        }
        throw new IllegalArgumentException("no section " + sectionId + " in course " + courseId);
    }

    /** GET: whether the signed-in student has bought the course. */
    private void access(HttpExchange exchange, String courseId) throws IOException {
        if (!get(exchange)) return;
        String student = BackendStandIn.bearer(exchange);
        JsonObject data = new JsonObject();
        data.addProperty("access", student != null && buyers.getOrDefault(courseId, Set.of()).contains(student));
        data.addProperty("learningPassAvail", false);
        data.addProperty("purchaseThroughLearningPass", false);
        JsonObject body = standIn.success(data);
        body.addProperty("message", "");
        standIn.reply(exchange, 200, body);
    }

    /** GET: the course's sections with their modules. */
    private void curriculum(HttpExchange exchange, String courseId) throws IOException {
        if (!get(exchange)) return;
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        sections.get(courseId).forEach(list::add);
        data.add("data", list);
        JsonObject body = standIn.success(data);
        body.addProperty("message", "");
        standIn.reply(exchange, 200, body);
    }

    /** GET .../student/{studentId}: the student's finished modules, by section. */
    private void progress(HttpExchange exchange, String courseId) throws IOException {
        if (!get(exchange)) return;
        String path = exchange.getRequestURI().getPath();
        String studentId = path.substring(path.lastIndexOf('/') + 1);
        Set<String> done = finishedModules(courseId, studentId);
        JsonArray progressSections = new JsonArray();
        int count = 0;
        for (JsonObject section : sections.get(courseId)) {
            JsonArray modules = new JsonArray();
            for (var module : section.getAsJsonArray("moduleEntities")) {
                count++;
                String id = module.getAsJsonObject().get("id").getAsString();
                if (done.contains(id)) {
                    JsonObject progress = new JsonObject();
                    progress.addProperty("id", id);
                    progress.addProperty("status", "complete");
                    modules.add(progress);
                }
            }
            JsonObject progressSection = new JsonObject();
            progressSection.addProperty("id", section.get("id").getAsString());
            progressSection.add("modules", modules);
            progressSections.add(progressSection);
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("classId", courseId);
        summary.addProperty("sid", studentId);
        summary.add("sections", progressSections);
        JsonObject data = new JsonObject();
        data.add("class", summary);
        data.addProperty("moduleCount", count);
        data.addProperty("canPurchaseThrough", "");
        standIn.reply(exchange, 200, standIn.success(data));
    }

    private boolean get(HttpExchange exchange) throws IOException {
        if ("GET".equals(exchange.getRequestMethod())) return true;
        standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
        return false;
    }
}
