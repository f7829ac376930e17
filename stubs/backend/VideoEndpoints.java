// Stands in for the backend's video endpoints, which can't be had: a video module (entity) of a
// parent course or lesson (GET api/v2.2/entity/{videoId}?parentId=&parentType=&lessonId=), whose
// stream url points at the media file a run puts on the stand-in (GET media/{videoId}, served
// from the bytes the run gives it), and the watch sessions the player sends (POST
// api/v2/videos/app-sync, a JSON list of {eid, pid, videoStart, videoEnd, playStart, playEnd,
// lid, pType}), kept as sent. Registered from BackendStandIn's constructor.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VideoEndpoints {

    private static final Map<BackendStandIn, VideoEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    /** Each video put on the server: its entity, by video id. */
    private final Map<String, JsonObject> videos = new ConcurrentHashMap<>();
    /** The parent (course) each video belongs to, by video id. */
    private final Map<String, String> parents = new ConcurrentHashMap<>();
    /** Each video's media file and its content type, by video id. */
    private final Map<String, byte[]> media = new ConcurrentHashMap<>();
    private final Map<String, String> mediaTypes = new ConcurrentHashMap<>();
    /** The watch sessions the app sent, in the order they came. */
    private final List<JsonObject> watched = new CopyOnWriteArrayList<>();

    private VideoEndpoints(BackendStandIn standIn) {
        this.standIn = standIn;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        VideoEndpoints endpoints = new VideoEndpoints(standIn);
        BY_STAND_IN.put(standIn, endpoints);
        server.createContext("/api/v2.2/entity/", endpoints::entity);
        server.createContext("/media/", endpoints::media);
        server.createContext("/api/v2/videos/app-sync", endpoints::appSync);
    }

    /** The video endpoints of a running stand-in. */
    public static VideoEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /**
     * Puts a video module of a parent (course) on the server, named, with its media file (bytes of
     * the given content type) and its length in seconds; the module's stream url is the file's.
     */
    public void putVideo(String parentId, String videoId, String name, byte[] file, String contentType, long seconds) {
        JsonObject aspectRatio = new JsonObject();
        aspectRatio.addProperty("height", 9);
        aspectRatio.addProperty("width", 16);
        JsonObject entity = new JsonObject();
        entity.addProperty("_id", videoId);
        entity.addProperty("name", name);
        entity.addProperty("entityName", name);
        entity.addProperty("type", "Video");
        entity.addProperty("m3u8", standIn.baseUrl() + "media/" + videoId);
        entity.add("aspectRatio", aspectRatio);
        entity.addProperty("duration", seconds);
        entity.addProperty("isLiveNow", false);
        videos.put(videoId, entity);
        parents.put(videoId, parentId);
        media.put(videoId, file);
        mediaTypes.put(videoId, contentType);
    }

    /**
     * Puts a class that is live now: a video module as putVideo does, streaming
     * (isLiveCurrently) with the chat room its live chat is held in.
     */
    public void putLiveClass(String parentId, String videoId, String name, byte[] file, String contentType, String chatRoomId) {
        putVideo(parentId, videoId, name, file, contentType, 0);
        JsonObject entity = videos.get(videoId);
        entity.addProperty("isLiveNow", true);
        entity.addProperty("isLiveCurrently", true);
        entity.addProperty("chatRoomId", chatRoomId);
    }

    /** The watch sessions the app sent for a video, as sent. */
    public List<JsonObject> watchSessions(String videoId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject session : watched) {
            if (videoId.equals(session.get("eid").getAsString())) out.add(session);
        }
        return out;
    }

    /** GET: the video module, when the parent the app names is the video's. */
    private void entity(HttpExchange exchange) throws IOException {
        String videoId = exchange.getRequestURI().getPath().substring("/api/v2.2/entity/".length());
        String parentId = BackendStandIn.query(exchange.getRequestURI().getRawQuery()).get("parentId");
        JsonObject entity = videos.get(videoId);
        if (!"GET".equals(exchange.getRequestMethod()) || entity == null || !parents.get(videoId).equals(parentId)) {
            standIn.reply(exchange, 404, BackendStandIn.error("no video " + videoId + " under " + parentId));
            return;
        }
        JsonObject data = new JsonObject();
        data.add("entity", entity);
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /** GET: a video's media file, whole. */
    private void media(HttpExchange exchange) throws IOException {
        String videoId = exchange.getRequestURI().getPath().substring("/media/".length());
        byte[] file = media.get(videoId);
        if (file == null) {
            standIn.reply(exchange, 404, BackendStandIn.error("no media " + videoId));
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", mediaTypes.get(videoId));
        exchange.sendResponseHeaders(200, file.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file);
        }
    }

    /** POST: the player's watch sessions, kept as sent. */
    private void appSync(HttpExchange exchange) throws IOException {
        JsonElement sent;
        try (InputStream in = exchange.getRequestBody()) {
            sent = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            sent = null;
        }
        if (!"POST".equals(exchange.getRequestMethod()) || sent == null || !sent.isJsonArray()) {
            standIn.reply(exchange, 400, BackendStandIn.error("expected a POST of a JSON list"));
            return;
        }
        JsonArray sessions = sent.getAsJsonArray();
        sessions.forEach(session -> watched.add(session.getAsJsonObject()));
        standIn.reply(exchange, 200, standIn.success(sessions));
    }
}
