// Stands in for the backend's course-entity endpoint for notes modules, which can't be had: GET
// api/v2.2/classes/{classId}/entity/{moduleId} answers the notes modules a run puts on the server:
// the module's name, its notes as rich text and its (empty) list of PDFs. The class id is not
// checked (a lesson's notes screen sends none). Registered from BackendStandIn's constructor.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class NotesEndpoints {

    private static final Map<BackendStandIn, NotesEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    /** The notes modules put on the server, by module id. */
    private final Map<String, Map<String, Object>> notes = new ConcurrentHashMap<>();

    private NotesEndpoints(BackendStandIn standIn) {
        this.standIn = standIn;
    }

    /** Registers the endpoint on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        NotesEndpoints endpoints = new NotesEndpoints(standIn);
        BY_STAND_IN.put(standIn, endpoints);
        server.createContext("/api/v2.2/classes/", endpoints::entity);
    }

    /** The notes endpoints of a running stand-in. */
    public static NotesEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /** Puts a notes module on the server: its id, its name and its notes (HTML shown as rich text). */
    public void putNotes(String moduleId, String name, String noteHtml) {
        Map<String, Object> entity = new LinkedHashMap<>();
        entity.put("_id", moduleId);
        entity.put("name", name);
        entity.put("entityName", name);
        entity.put("type", "Notes");
        entity.put("resourceMode", "RICH_TEXT");
        entity.put("note", noteHtml);
        entity.put("pdfList", List.of());
        entity.put("isCompleted", false);
        notes.put(moduleId, entity);
    }

    /** GET api/v2.2/classes/{classId}/entity/{moduleId}: a notes module put on the server. */
    private void entity(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/", -1);
        Map<String, Object> entity = parts.length == 7 && "entity".equals(parts[5]) ? notes.get(parts[6]) : null;
        if (!"GET".equals(exchange.getRequestMethod()) || entity == null) {
            standIn.reply(exchange, 404, BackendStandIn.error("not found: " + exchange.getRequestURI().getPath()));
            return;
        }
        standIn.reply(exchange, 200, standIn.success(Map.of("entity", entity)));
    }
}
