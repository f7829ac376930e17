// Stands in for the backend's endpoints that the live chat of a class calls, which can't be had: the
// Firebase custom token that signs the student in to the chat's database (GET api/v1/generate-fb-token,
// one token per bearer), the chat's emojis (GET api/v1/common/data?type=chatEmoji, handed on by
// GoalEndpoints), the students the student blocked in chats (GET/POST api/v2/students/block?blockSid=,
// PATCH api/v2/students/remove-block?blockSid=) and the chat members' names and pictures (GET
// api/v1/students/fetchusers?students=&admins=). It answers from the emojis and members a run puts and
// from what the app sends. Registered from BackendStandIn's constructor.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LiveChatEndpoints {

    private static final Map<BackendStandIn, LiveChatEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    /** The chat's emojis a run put, in order. */
    private final List<Map<String, Object>> emojis = new CopyOnWriteArrayList<>();
    /** The chat members a run put (their name and picture), by student id. */
    private final Map<String, Map<String, Object>> members = new ConcurrentHashMap<>();
    /** The student ids each student blocked, by bearer token. */
    private final Map<String, Set<String>> blocked = new ConcurrentHashMap<>();

    private LiveChatEndpoints(BackendStandIn standIn) {
        this.standIn = standIn;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        LiveChatEndpoints endpoints = new LiveChatEndpoints(standIn);
        BY_STAND_IN.put(standIn, endpoints);
        server.createContext("/api/v1/generate-fb-token", endpoints::firebaseToken);
        server.createContext("/api/v2/students/block", endpoints::block);
        server.createContext("/api/v2/students/remove-block", endpoints::removeBlock);
        server.createContext("/api/v1/students/fetchusers", endpoints::fetchUsers);
    }

    /** The live chat endpoints of a running stand-in. */
    public static LiveChatEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /** Puts an emoji of the chat's emoji bar: its id, name, the character and its picture's url. */
    public void putEmoji(String id, String name, String unicode, String url) {
        Map<String, Object> emoji = new LinkedHashMap<>();
        emoji.put("id", id);
        emoji.put("name", name);
        emoji.put("unicode", unicode);
        emoji.put("url", url);
        emojis.add(emoji);
    }

    /** Puts a chat member: the name and picture the chat shows beside the student's messages. */
    public void putMember(String studentId, String name, String image) {
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("_id", studentId);
        member.put("name", name);
        if (image != null) member.put("image", image);
        members.put(studentId, member);
    }

    /** GET: a custom token for the student of the bearer, which the Firebase sign-in takes. */
    private void firebaseToken(HttpExchange exchange) throws IOException {
        String token = BackendStandIn.bearer(exchange);
        if (!"GET".equals(exchange.getRequestMethod()) || token == null) {
            standIn.reply(exchange, 401, BackendStandIn.error("no student signed in"));
            return;
        }
        standIn.reply(exchange, 200, standIn.success("fb-" + token));
    }

    /** GET ?type=chatEmoji (from GoalEndpoints): the emojis put, as data.emoji. */
    void emojis(HttpExchange exchange) throws IOException {
        standIn.reply(exchange, 200, standIn.success(Map.of("emoji", new ArrayList<>(emojis))));
    }

    /** GET: the students the bearer blocked, as data.studentList; POST ?blockSid=: blocks one more. */
    private void block(HttpExchange exchange) throws IOException {
        String token = String.valueOf(BackendStandIn.bearer(exchange));
        Set<String> ids = blocked.computeIfAbsent(token, key -> ConcurrentHashMap.newKeySet());
        if ("POST".equals(exchange.getRequestMethod())) {
            String sid = BackendStandIn.query(exchange.getRequestURI().getRawQuery()).get("blockSid");
            if (sid == null || sid.isEmpty()) {
                standIn.reply(exchange, 400, BackendStandIn.error("no blockSid"));
                return;
            }
            ids.add(sid);
            standIn.reply(exchange, 200, standIn.success(Map.of()));
            return;
        }
        List<Map<String, Object>> students = new ArrayList<>();
        for (String id : ids) students.add(Map.of("_id", id));
        standIn.reply(exchange, 200, standIn.success(Map.of("studentList", students)));
    }

    /** PATCH ?blockSid=: unblocks a student the bearer blocked. */
    private void removeBlock(HttpExchange exchange) throws IOException {
        String sid = BackendStandIn.query(exchange.getRequestURI().getRawQuery()).get("blockSid");
        Set<String> ids = blocked.get(String.valueOf(BackendStandIn.bearer(exchange)));
        boolean removed = ids != null && sid != null && ids.remove(sid);
        standIn.reply(exchange, removed ? 200 : 404, removed ? standIn.success(Map.of()) : BackendStandIn.error("not blocked: " + sid));
    }

    /** GET ?students=&admins= (comma-separated ids): the members put among them. */
    private void fetchUsers(HttpExchange exchange) throws IOException {
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        List<Map<String, Object>> found = new ArrayList<>();
        for (String key : new String[]{"students", "admins"}) {
            for (String id : String.valueOf(q.getOrDefault(key, "")).split(",")) {
                Map<String, Object> member = members.get(id.trim());
                if (member != null && !found.contains(member)) found.add(member);
            }
        }
        standIn.reply(exchange, 200, standIn.success(found));
    }
}
