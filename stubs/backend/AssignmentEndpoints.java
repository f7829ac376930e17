// Stands in for the backend's assignment endpoints, which can't be had: an assignment module of a
// course as the assignment screen loads it (the module a run puts on CourseEndpoints with
// putAssignment, with the instructions and question paper a run gives it here) and the signed-in
// student's summary of it (their submission as CourseEndpoints.putSubmitted keeps it: none, or
// submitted on time or late, evaluated with its marks or not yet).
// Registered from BackendStandIn's constructor; it answers from what a run puts and the ids the app sends.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AssignmentEndpoints {

    private static final Map<BackendStandIn, AssignmentEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    /** The instructions and question paper of each assignment, by course and module id. */
    private final Map<List<String>, JsonObject> papers = new ConcurrentHashMap<>();

    private AssignmentEndpoints(BackendStandIn standIn, HttpServer server) {
        this.standIn = standIn;
        server.createContext("/api/v1/class/", this::entity);
        server.createContext("/api/v1/assignment/", this::summary);
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        BY_STAND_IN.put(standIn, new AssignmentEndpoints(standIn, server));
    }

    /** The assignment endpoints of the given stand-in. */
    public static AssignmentEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /** Gives an assignment put on CourseEndpoints its instructions (HTML) and the link of its question paper. */
    public void putPaper(String courseId, String moduleId, String instruction, String resource) {
        JsonObject paper = new JsonObject();
        paper.addProperty("instruction", instruction);
        paper.addProperty("resource", resource);
        papers.put(List.of(courseId, moduleId), paper);
    }

    /** GET api/v1/class/{courseId}/entity/{moduleId}: the assignment with its paper and its course's name. */
    private void entity(HttpExchange exchange) throws IOException {
        if (!get(exchange)) return;
        String[] parts = exchange.getRequestURI().getPath().split("/");
        if (parts.length != 7 || !"entity".equals(parts[5])) {
            standIn.reply(exchange, 404, BackendStandIn.error("not found"));
            return;
        }
        String courseId = parts[4];
        String moduleId = parts[6];
        JsonObject module = CourseEndpoints.of(standIn).module(courseId, moduleId);
        if (module == null) {
            standIn.reply(exchange, 404, BackendStandIn.error("no assignment " + moduleId + " in course " + courseId));
            return;
        }
        JsonObject entity = module.deepCopy();
        JsonObject paper = papers.get(List.of(courseId, moduleId));
        if (paper != null) paper.entrySet().forEach(field -> entity.add(field.getKey(), field.getValue()));
        JsonObject classInfo = new JsonObject();
        classInfo.addProperty("_id", courseId);
        classInfo.addProperty("titles", CourseEndpoints.of(standIn).courseName(courseId));
        JsonObject data = new JsonObject();
        data.add("entity", entity);
        data.add("basicClassInfo", classInfo);
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /**
     * GET api/v1/assignment/{moduleId}/summary?parentId={courseId}: the bearer token's student's
     * submission of it; not yet submitted, it awaits its evaluation like one that is.
     */
    private void summary(HttpExchange exchange) throws IOException {
        if (!get(exchange)) return;
        String[] parts = exchange.getRequestURI().getPath().split("/");
        String courseId = BackendStandIn.query(exchange.getRequestURI().getRawQuery()).get("parentId");
        if (parts.length != 6 || !"summary".equals(parts[5]) || courseId == null) {
            standIn.reply(exchange, 404, BackendStandIn.error("not found"));
            return;
        }
        String moduleId = parts[4];
        if (CourseEndpoints.of(standIn).module(courseId, moduleId) == null) {
            standIn.reply(exchange, 404, BackendStandIn.error("no assignment " + moduleId + " in course " + courseId));
            return;
        }
        JsonObject submission = CourseEndpoints.of(standIn).submission(courseId, BackendStandIn.bearer(exchange), moduleId);
        JsonObject evaluation = new JsonObject();
        boolean evaluated = submission != null && submission.get("isEvaluated").getAsBoolean();
        evaluation.addProperty("isEvaluated", evaluated);
        if (evaluated) evaluation.addProperty("marks", Math.round(submission.get("marks").getAsFloat()));
        JsonObject summary = new JsonObject();
        summary.addProperty("asId", moduleId);
        summary.addProperty("parentId", courseId);
        summary.addProperty("parentType", "class");
        summary.addProperty("isSubmitted", submission != null);
        summary.addProperty("started", false);
        if (submission != null) summary.addProperty("status", submission.get("assignmentStatus").getAsString());
        summary.add("evaluation", evaluation);
        JsonObject data = new JsonObject();
        data.add("summary", summary);
        standIn.reply(exchange, 200, standIn.success(data));
    }

    private boolean get(HttpExchange exchange) throws IOException {
        if ("GET".equals(exchange.getRequestMethod())) return true;
        standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
        return false;
    }
}
