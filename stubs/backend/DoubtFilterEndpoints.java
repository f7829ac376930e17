// Stands in for the backend's global doubt filter endpoints, which can't be had: GET
// api/v1/doubt-tags/filter?type= lists the tags of that type ("subject" or "other") that a run puts on
// DoubtsEndpoints, each with the chapter tags put under it as its children and, for each, the number of
// published doubts posted under it; api/v1/doubt-tags/filter/search?term= the subject and other tags whose
// title, or one of whose chapters' titles, holds the term; both paged by the skip and limit the app sends.
// The doubts list's tagFilter (the subjects and chapters the filter saved) is matched by matches(), which
// DoubtsEndpoints asks. Registered from BackendStandIn's constructor.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class DoubtFilterEndpoints {

    private static final Map<BackendStandIn, DoubtFilterEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    private final Gson gson = new Gson();

    private DoubtFilterEndpoints(BackendStandIn standIn) {
        this.standIn = standIn;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        DoubtFilterEndpoints endpoints = new DoubtFilterEndpoints(standIn);
        BY_STAND_IN.put(standIn, endpoints);
        server.createContext("/api/v1/doubt-tags/filter", endpoints::filter);
    }

    /** The filter endpoints of a running stand-in. */
    public static DoubtFilterEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /** Posts the doubt with this id under the tag put on DoubtsEndpoints with this id, as the tag step does. */
    public void tag(String doubtId, String tagId) {
        DoubtsEndpoints doubts = DoubtsEndpoints.of(standIn);
        for (String type : new String[] {"subject", "chapter", "other"}) {
            for (JsonObject tag : doubts.tagsOfType(type)) {
                if (tagId.equals(str(tag, "_id"))) doubts.find(doubtId).getAsJsonArray("tags").add(tag.deepCopy());
            }
        }
    }

    /**
     * Whether a doubt is in the list the tagFilter the app sends asks for: none, or an empty one, keeps every
     * doubt; else the doubt must be posted under a subject sent without chapters or under one of the chapters sent.
     */
    static boolean matches(JsonObject doubt, String tagFilter) {
        if (tagFilter == null || tagFilter.isEmpty()) return true;
        JsonElement sent = JsonParser.parseString(tagFilter);
        if (!sent.isJsonArray() || sent.getAsJsonArray().isEmpty()) return true;
        Set<String> wanted = new HashSet<>();
        for (JsonElement element : sent.getAsJsonArray()) {
            JsonObject subject = element.getAsJsonObject();
            JsonArray chapters = subject.has("children") && subject.get("children").isJsonArray()
                    ? subject.getAsJsonArray("children") : new JsonArray();
            if (chapters.isEmpty()) wanted.add(str(subject, "id"));
            for (JsonElement chapter : chapters) wanted.add(str(chapter.getAsJsonObject(), "id"));
        }
        for (JsonElement tag : doubt.getAsJsonArray("tags")) {
            if (wanted.contains(str(tag.getAsJsonObject(), "_id"))) return true;
        }
        return false;
    }

    /** GET filter?type= (the tags of that type) or filter/search?term= (the tags that hold the term). */
    private void filter(HttpExchange exchange) throws IOException {
        DoubtsEndpoints doubts = DoubtsEndpoints.of(standIn);
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        boolean search = exchange.getRequestURI().getPath().endsWith("/search");
        String term = query.getOrDefault("term", "").toLowerCase(Locale.ROOT);
        String[] types = search ? new String[] {"subject", "other"} : new String[] {query.getOrDefault("type", "subject")};
        List<JsonObject> found = new ArrayList<>();
        for (String type : types) {
            for (JsonObject tag : doubts.tagsOfType(type)) {
                JsonObject shown = counted(doubts, tag);
                JsonArray children = new JsonArray();
                boolean holdsTerm = str(tag, "title").toLowerCase(Locale.ROOT).contains(term);
                for (JsonObject chapter : doubts.tagsOfType("chapter")) {
                    if (!under(chapter, str(tag, "_id"))) continue;
                    JsonObject child = counted(doubts, chapter);
                    child.remove("parents");
                    children.add(child);
                    holdsTerm |= str(chapter, "title").toLowerCase(Locale.ROOT).contains(term);
                }
                shown.add("children", children);
                if (!search || holdsTerm) found.add(shown);
            }
        }
        int skip = number(query.get("skip"), 0);
        int limit = number(query.get("limit"), found.size());
        List<JsonObject> page = skip >= found.size() ? List.of()
                : found.subList(skip, Math.min(found.size(), skip + Math.max(limit, 0)));
        JsonObject data = new JsonObject();
        data.add("tags", gson.toJsonTree(page));
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /** A copy of the tag with the number of published doubts posted under it. */
    private static JsonObject counted(DoubtsEndpoints doubts, JsonObject tag) {
        JsonObject shown = tag.deepCopy();
        int count = 0;
        for (JsonObject doubt : doubts.doubts()) {
            if (!doubt.get("published").getAsBoolean()) continue;
            for (JsonElement posted : doubt.getAsJsonArray("tags")) {
                if (str(tag, "_id").equals(str(posted.getAsJsonObject(), "_id"))) count++;
            }
        }
        shown.addProperty("count", count);
        return shown;
    }

    private static boolean under(JsonObject chapter, String subjectId) {
        if (!chapter.has("parents")) return false;
        for (JsonElement parent : chapter.getAsJsonArray("parents")) {
            if (subjectId.equals(str(parent.getAsJsonObject(), "_id"))) return true;
        }
        return false;
    }

    private static int number(String value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String str(JsonObject object, String key) {
        if (object == null || !object.has(key) || object.get(key).isJsonNull()) return "";
        return object.get(key).getAsString();
    }
}
