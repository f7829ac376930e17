// Stands in for the backend's announcements endpoint (GET api/v1/gen-announcements), which can't
// be had: the announcements a run or test puts on a document (a course) of a collection ("classes"
// for a course's class announcements), answered for the docId and collection the app asks,
// oldest first as the server lists them. Registered from BackendStandIn's constructor.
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

public final class AnnouncementEndpoints {

    private static final Map<BackendStandIn, AnnouncementEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    /** The announcements of each document, keyed by "collection/docId", in the order put. */
    private final Map<String, List<Map<String, Object>>> announcements = new ConcurrentHashMap<>();

    private AnnouncementEndpoints(BackendStandIn standIn) {
        this.standIn = standIn;
    }

    /** Registers the endpoint on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        AnnouncementEndpoints endpoints = new AnnouncementEndpoints(standIn);
        BY_STAND_IN.put(standIn, endpoints);
        server.createContext("/api/v1/gen-announcements", endpoints::announcements);
    }

    /** The announcement endpoints of a running stand-in. */
    public static AnnouncementEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /**
     * Puts an announcement on a document of a collection: its id, text, author name and time
     * (an ISO-8601 server time such as 2026-12-14T10:00:00Z).
     */
    public void putAnnouncement(String collection, String docId, String id, String msg, String by, String createdOn) {
        Map<String, Object> author = new LinkedHashMap<>();
        author.put("name", by);
        Map<String, Object> announcement = new LinkedHashMap<>();
        announcement.put("_id", id);
        announcement.put("collection", collection);
        announcement.put("docId", docId);
        announcement.put("announcedBy", author);
        announcement.put("createdOn", createdOn);
        announcement.put("isActive", true);
        announcement.put("msg", msg);
        announcements.computeIfAbsent(collection + "/" + docId, k -> new CopyOnWriteArrayList<>()).add(announcement);
    }

    /** GET ?docId=&collection=: the document's announcements; both parameters are needed. */
    private void announcements(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String docId = query.get("docId");
        String collection = query.get("collection");
        if (docId == null || docId.isEmpty() || collection == null || collection.isEmpty()) {
            standIn.reply(exchange, 400, BackendStandIn.error("docId and collection are required"));
            return;
        }
        List<Map<String, Object>> list = new ArrayList<>(announcements.getOrDefault(collection + "/" + docId, List.of()));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("announcements", list);
        data.put("count", list.size());
        data.put("maxLength", list.size());
        standIn.reply(exchange, 200, standIn.success(data));
    }
}
