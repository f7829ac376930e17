// Stands in for the backend's count of a student's saved items (GET
// api/v2/students/{studentId}/vault/count), which can't be had; the saved-items library (VaultRepo)
// shows its tiles' counts from it, and its tests tile only once it answers (the saved tests
// themselves are kept on the device). It answers the saved questions the student holds on
// SavedQuestionsEndpoints (type "savedQuestion"). The student id is part of the path, and the
// stand-in's server routes by path prefix, while "/api/v2/students/" is PracticeEndpoints' route: so
// each student a run puts on the stand-in (putStudent) gets the exact route of their count.
// Registered from BackendStandIn's constructor; a request's student is the one its bearer token
// names (none: the one student of a run without sign-in tokens).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SavedTestsEndpoints {

    private static final Map<BackendStandIn, SavedTestsEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    private final HttpServer server;
    /** The students put on the stand-in, whose count routes are registered. */
    private final Set<String> students = ConcurrentHashMap.newKeySet();

    private SavedTestsEndpoints(BackendStandIn standIn, HttpServer server) {
        this.standIn = standIn;
        this.server = server;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        BY_STAND_IN.put(standIn, new SavedTestsEndpoints(standIn, server));
    }

    /** The saved-tests endpoints of a running stand-in. */
    public static SavedTestsEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /** Puts a student on the stand-in: from now on their library's count is answered. */
    public void putStudent(String studentId) {
        if (students.add(studentId)) {
            server.createContext("/api/v2/students/" + studentId + "/vault/count", this::vaultCount);
        }
    }

    /** GET: the student's saved-item counts, [{type, count}], of the types the stand-in holds. */
    private void vaultCount(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!path.endsWith("/vault/count") || !students.contains(path.split("/")[4])) {
            standIn.reply(exchange, 404, BackendStandIn.error("no endpoint " + path));
            return;
        }
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        JsonArray counts = new JsonArray();
        JsonObject savedQuestions = new JsonObject();
        savedQuestions.addProperty("type", "savedQuestion");
        savedQuestions.addProperty("count", SavedQuestionsEndpoints.of(standIn).savedIds(BackendStandIn.bearer(exchange)).size());
        counts.add(savedQuestions);
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.add("data", counts);
        standIn.reply(exchange, 200, body);
    }
}
