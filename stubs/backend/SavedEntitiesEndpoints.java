// Stands in for the backend's recently-saved list of the student's library, which can't be had:
// GET api/v1/saved-entities/recent answers the saved entities a run puts on the server (lessons,
// videos, notes, articles, questions: each a JSON object with its entityType), the latest saved
// first, paged by the skip and limit the app sends (the library screen, VaultRepo, asks for the
// first ten). Registered from BackendStandIn's constructor.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SavedEntitiesEndpoints {

    private static final Map<BackendStandIn, SavedEntitiesEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    /** The saved entities a run put on the server, the latest first. */
    private final List<Map<String, Object>> saved = new CopyOnWriteArrayList<>();

    private SavedEntitiesEndpoints(BackendStandIn standIn) {
        this.standIn = standIn;
    }

    /** Registers the endpoint on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        SavedEntitiesEndpoints endpoints = new SavedEntitiesEndpoints(standIn);
        BY_STAND_IN.put(standIn, endpoints);
        server.createContext("/api/v1/saved-entities/recent", endpoints::recent);
    }

    /** The saved-entities endpoints of a running stand-in. */
    public static SavedEntitiesEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /**
     * Saves a lesson of a course in the student's library: the lesson's module id, its title and
     * the course (id, title) it belongs to.
     */
    public void putSavedLesson(String moduleId, String title, String courseId, String courseTitle) {
        Map<String, Object> parent = new LinkedHashMap<>();
        parent.put("id", courseId);
        parent.put("title", courseTitle);
        parent.put("type", "course");
        Map<String, Object> entity = new LinkedHashMap<>();
        entity.put("id", moduleId);
        entity.put("entityId", moduleId);
        entity.put("title", title);
        entity.put("entityType", "Lesson");
        entity.put("parentDetails", parent);
        saved.add(0, entity);
    }

    /** GET api/v1/saved-entities/recent?skip=&limit=: the saved entities, the latest first. */
    private void recent(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        int skip = Integer.parseInt(query.getOrDefault("skip", "0"));
        int limit = Integer.parseInt(query.getOrDefault("limit", "10"));
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = skip; i < saved.size() && page.size() < limit; i++) page.add(saved.get(i));
        standIn.reply(exchange, 200, standIn.success(Map.of("savedEntities", page)));
    }
}
