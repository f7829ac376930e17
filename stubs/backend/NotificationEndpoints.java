// Stands in for the backend's notification list (GET api/v2/students/{sid}/notification?skip=&limit=,
// NotificationRepo.getNotification for the notifications screen the home tab's bell opens), which
// can't be had: the notifications a run or test puts for a student, in the order put, the page the
// app asks for by skip and limit. The student id is part of the path, and "/api/v2/students/" is
// PracticeEndpoints' route: so each student a run puts notifications for gets the exact route of
// their list, as HomeEndpoints does for the count (whose longer route still answers the count).
// Registered from BackendStandIn's constructor.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NotificationEndpoints {

    private static final Map<BackendStandIn, NotificationEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    private final HttpServer server;
    /** Each student's notifications (the list's results), by student id, in the order put. */
    private final Map<String, List<Map<String, Object>>> notifications = new ConcurrentHashMap<>();

    private NotificationEndpoints(BackendStandIn standIn, HttpServer server) {
        this.standIn = standIn;
        this.server = server;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        BY_STAND_IN.put(standIn, new NotificationEndpoints(standIn, server));
    }

    /** The notification endpoints of a running stand-in. */
    public static NotificationEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /**
     * Puts an unread notification for a student: its id, title, text, time (an ISO-8601 server time
     * such as 2026-12-14T10:00:00Z) and the link it opens, as one activity of that id.
     */
    public synchronized void putNotification(String studentId, String id, String title, String text, String on, String action) {
        Map<String, Object> activity = new LinkedHashMap<>();
        activity.put("id", id);
        activity.put("verb", "announcement");
        activity.put("title", title);
        activity.put("text", text);
        activity.put("on", on);
        activity.put("action", action);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", id);
        result.put("activities", List.of(activity));
        result.put("activity_count", 1);
        result.put("actor_count", 1);
        result.put("group", id);
        result.put("is_read", false);
        result.put("is_seen", false);
        result.put("verb", "announcement");
        if (!notifications.containsKey(studentId)) {
            notifications.put(studentId, new CopyOnWriteArrayList<>());
            server.createContext("/api/v2/students/" + studentId + "/notification", this::list);
        }
        notifications.get(studentId).add(result);
    }

    /** GET ?skip=&limit=: that page of the student's notifications. */
    private void list(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.split("/");
        // "", "api", "v2", "students", sid, "notification"
        if (parts.length != 6 || !path.endsWith("/notification") || !notifications.containsKey(parts[4])) {
            standIn.reply(exchange, 404, BackendStandIn.error("no endpoint " + path));
            return;
        }
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        List<Map<String, Object>> all = notifications.get(parts[4]);
        int skip;
        int limit;
        try {
            skip = Integer.parseInt(query.getOrDefault("skip", "0"));
            limit = Integer.parseInt(query.getOrDefault("limit", String.valueOf(all.size())));
        } catch (NumberFormatException e) {
            standIn.reply(exchange, 400, BackendStandIn.error("skip and limit must be numbers"));
            return;
        }
        int from = Math.min(Math.max(skip, 0), all.size());
        int to = Math.min(from + Math.max(limit, 0), all.size());
        standIn.reply(exchange, 200, standIn.success(Map.of("notifications", Map.of("results", all.subList(from, to)))));
    }
}
