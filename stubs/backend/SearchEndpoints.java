// Stands in for the backend's search endpoints that the app's search screen calls (the global
// search over every kind of result and the search of one kind, page by page), which can't be had.
// Registered from BackendStandIn's constructor; it answers from the results a run puts on it, by
// kind ("tests", "testSeries", "quizzes", "courses", "articles", "videos"; the study search's
// "galveVanChapter", "galveVanPractice", "galveVanNote"), matched on their title (or titles, name or
// properties.title) against the term the app sends; and the suggestions for typed text, from the
// queries a run puts on it that contain the text.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SearchEndpoints {

    private static final Map<BackendStandIn, SearchEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    /** The results a run put on the server, by kind, in the order put. */
    private final Map<String, List<Map<String, Object>>> results = new ConcurrentHashMap<>();
    /** The terms the app searched for, oldest first. */
    private final List<String> terms = new CopyOnWriteArrayList<>();
    /** The suggestion queries a run put on the server, in the order put. */
    private final List<String> suggestionQueries = new CopyOnWriteArrayList<>();
    /** The texts the app asked suggestions for, oldest first. */
    private final List<String> suggestionTerms = new CopyOnWriteArrayList<>();
    /** The study search's kinds whose results come back under another name. */
    private static final Map<String, String> RESULT_NAMES = Map.of("galveVanChapter", "chapters", "galveVanPractice", "practices");

    private SearchEndpoints(BackendStandIn standIn) {
        this.standIn = standIn;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        SearchEndpoints endpoints = new SearchEndpoints(standIn);
        BY_STAND_IN.put(standIn, endpoints);
        server.createContext("/api/v1/search/global", endpoints::globalSearch);
        server.createContext("/api/v1/search/individual", endpoints::individualSearch);
        server.createContext("/api/v1/search/suggestion", endpoints::suggestions);
    }

    /** The search endpoints of a running stand-in. */
    public static SearchEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /** Puts a result of this kind on the server (its fields as the app reads them). */
    public void putResult(String kind, Map<String, Object> item) {
        results.computeIfAbsent(kind, k -> new CopyOnWriteArrayList<>()).add(new LinkedHashMap<>(item));
    }

    /** The terms the app searched for, oldest first. */
    public List<String> terms() {
        return new ArrayList<>(terms);
    }

    /** Puts a query on the server that it suggests for typed text the query contains. */
    public void putSuggestion(String query) {
        suggestionQueries.add(query);
    }

    /** The texts the app asked suggestions for, oldest first. */
    public List<String> suggestionTerms() {
        return new ArrayList<>(suggestionTerms);
    }

    private List<Map<String, Object>> matching(String kind, String term) {
        String wanted = term.toLowerCase(Locale.ROOT).trim();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> item : results.getOrDefault(kind, List.of())) {
            Object properties = item.get("properties");
            for (String field : new String[] {"title", "titles", "name", "properties.title"}) {
                Object value = field.startsWith("properties.")
                        ? (properties instanceof Map ? ((Map<?, ?>) properties).get("title") : null) : item.get(field);
                if (value != null && value.toString().toLowerCase(Locale.ROOT).contains(wanted)) {
                    found.add(item);
                    break;
                }
            }
        }
        return found;
    }

    /** GET ?searchOn=kind,kind&term=: the matching results of each kind asked for, in that order. */
    private void globalSearch(HttpExchange exchange) throws IOException {
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String term = q.get("term");
        if (term == null || term.isBlank()) {
            standIn.reply(exchange, 400, BackendStandIn.error("term is required"));
            return;
        }
        terms.add(term);
        List<String> order = new ArrayList<>();
        Map<String, Object> found = new LinkedHashMap<>();
        int count = 0;
        for (String kind : q.getOrDefault("searchOn", "").split(",")) {
            List<Map<String, Object>> items = matching(kind, term);
            if (!items.isEmpty()) {
                order.add(kind);
                found.put(kind, items);
                count += items.size();
            }
        }
        standIn.reply(exchange, 200, standIn.success(data(order, found, count)));
    }

    /** GET ?searchObj=kind&term=&skip=&limit=: one kind's matching results, a page of them. */
    void individualSearch(HttpExchange exchange) throws IOException {
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String term = q.get("term");
        String kind = q.get("searchObj");
        if (term == null || term.isBlank() || kind == null) {
            standIn.reply(exchange, 400, BackendStandIn.error("term and searchObj are required"));
            return;
        }
        terms.add(term);
        List<Map<String, Object>> items = matching(kind, term);
        int skip = intParam(q, "skip", 0);
        int limit = intParam(q, "limit", 0);
        int from = Math.min(Math.max(skip, 0), items.size());
        int to = limit > 0 ? Math.min(items.size(), from + limit) : items.size();
        Map<String, Object> found = new LinkedHashMap<>();
        found.put(RESULT_NAMES.getOrDefault(kind, kind), new ArrayList<>(items.subList(from, to)));
        standIn.reply(exchange, 200, standIn.success(data(List.of(kind), found, items.size())));
    }

    /** GET ?term=: the suggestion queries that contain the term, each with an id. */
    private void suggestions(HttpExchange exchange) throws IOException {
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String term = q.get("term");
        if (term == null || term.isBlank()) {
            standIn.reply(exchange, 400, BackendStandIn.error("term is required"));
            return;
        }
        suggestionTerms.add(term);
        String wanted = term.toLowerCase(Locale.ROOT).trim();
        List<Map<String, Object>> found = new ArrayList<>();
        for (int i = 0; i < suggestionQueries.size(); i++) {
            String query = suggestionQueries.get(i);
            if (query.toLowerCase(Locale.ROOT).contains(wanted)) {
                found.add(Map.of("id", "sug-" + i, "query", query));
            }
        }
        standIn.reply(exchange, 200, standIn.success(Map.of("suggestions", found)));
    }

    private static Map<String, Object> data(List<String> order, Map<String, Object> found, int count) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order", order);
        data.put("results", found);
        data.put("searchId", UUID.randomUUID().toString());
        data.put("totalCount", Map.of("value", count, "relation", "eq"));
        return data;
    }

    private static int intParam(Map<String, String> query, String name, int fallback) {
        try {
            return Integer.parseInt(query.getOrDefault(name, ""));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
