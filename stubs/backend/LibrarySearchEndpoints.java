// Stands in for the backend's search of the student's saved-items library, which can't be had: the
// landing search over all sections (GET api/v1/saved-entities/search) and each section's own search
// (lessons, articles, notes, videos, student notes and saved questions). Registered from
// BackendStandIn's constructor; it answers from the saved items a run puts on it, matched on the
// term the app sends, and keeps the terms it was sent.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LibrarySearchEndpoints {

    private static final Map<BackendStandIn, LibrarySearchEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    /** The saved items a run put on the server, by library section, in the order put. */
    private final Map<String, List<Map<String, Object>>> savedItems = new ConcurrentHashMap<>();
    /** The search terms the app sent, oldest first. */
    private final List<String> terms = new CopyOnWriteArrayList<>();

    private LibrarySearchEndpoints(BackendStandIn standIn) {
        this.standIn = standIn;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        LibrarySearchEndpoints endpoints = new LibrarySearchEndpoints(standIn);
        BY_STAND_IN.put(standIn, endpoints);
        server.createContext("/api/v1/saved-entities/search", endpoints::searchLibrary);
        server.createContext("/api/v1/saved-entities/lessons/search", e -> endpoints.searchSection(e, "zalsaTix"));
        server.createContext("/api/v1/saved-entities/articles/search", e -> endpoints.searchSection(e, "savedArticles"));
        server.createContext("/api/v1/saved-entities/notes/search", e -> endpoints.searchSection(e, "savedNotes"));
        server.createContext("/api/v1/saved-entities/videos/search", e -> endpoints.searchSection(e, "cyroLia"));
        server.createContext("/api/v1/saved-entities/student-notes/search", e -> endpoints.searchSection(e, "studentNotes"));
        server.createContext("/api/v2/saved-question/search", e -> endpoints.searchSection(e, "norraRio"));
    }

    /** The library search endpoints of a running stand-in. */
    public static LibrarySearchEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /**
     * Saves an item in the library: its section (the key the app reads it under: "zalsaTix" for
     * lessons, "norraRio" for questions, "savedArticles", "savedNotes", "cyroLia" for videos,
     * "studentNotes") and its JSON object (id, title, ...; a student note names itself in
     * entityName, a question holds its text in data.value). A search finds it by its title, name or
     * question text.
     */
    public void putSavedItem(String section, Map<String, Object> item) {
        savedItems.computeIfAbsent(section, k -> new CopyOnWriteArrayList<>()).add(new LinkedHashMap<>(item));
    }

    /** The search terms the app sent, oldest first. */
    public List<String> terms() {
        return new ArrayList<>(terms);
    }

    /** The texts an item is found by: its title, its name and a question's text. */
    private static List<String> texts(Map<String, Object> item) {
        List<String> texts = new ArrayList<>();
        for (String key : new String[] {"title", "entityName"}) {
            if (item.get(key) != null) texts.add(item.get(key).toString());
        }
        if (item.get("data") instanceof Map<?, ?> data && data.get("value") != null) texts.add(data.get("value").toString());
        return texts;
    }

    /** The saved items of one section that the term (any case) finds, from skip, at most limit. */
    private List<Map<String, Object>> matching(String section, String term, int skip, int limit) {
        String wanted = term.toLowerCase(Locale.ROOT);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> item : savedItems.getOrDefault(section, List.of())) {
            for (String text : texts(item)) {
                if (text.toLowerCase(Locale.ROOT).contains(wanted)) {
                    found.add(item);
                    break;
                }
            }
        }
        int from = Math.min(Math.max(skip, 0), found.size());
        int to = limit > 0 ? Math.min(found.size(), from + limit) : found.size();
        return new ArrayList<>(found.subList(from, to));
    }

    private static int intParam(Map<String, String> query, String name, int fallback) {
        try {
            return Integer.parseInt(query.getOrDefault(name, ""));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The term the request sends, kept; null (and a 400 reply) when it sends none. */
    private String term(HttpExchange exchange, Map<String, String> query) throws IOException {
        String term = query.get("term");
        if (term == null) {
            standIn.reply(exchange, 400, BackendStandIn.error("term is required"));
            return null;
        }
        terms.add(term);
        return term;
    }

    /** GET ?term=&skip=&limit=: every section's matching items, at most limit of each. */
    private void searchLibrary(HttpExchange exchange) throws IOException {
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String term = term(exchange, q);
        if (term == null) return;
        Map<String, Object> data = new LinkedHashMap<>();
        for (String section : savedItems.keySet()) {
            data.put(section, matching(section, term, intParam(q, "skip", 0), intParam(q, "limit", 0)));
        }
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /** GET ?term=&skip=&limit=: one section's matching items. */
    private void searchSection(HttpExchange exchange, String section) throws IOException {
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String term = term(exchange, q);
        if (term == null) return;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(section, matching(section, term, intParam(q, "skip", 0), intParam(q, "limit", 0)));
        standIn.reply(exchange, 200, standIn.success(data));
    }
}
