// Stands in for the backend's rating-feedback forms, which can't be had: GET api/v2/feedback-form
// answers the forms a run puts on it for a rated item (its docId, collection and type), each
// naming the star ratings it is asked for, its question and its options. Answers to a form are
// posted to api/v2/feedback/entity, which BackendStandIn serves for the forms it holds: a form put
// here is held there too, so that the answer the app sends is kept. Registered from
// BackendStandIn's constructor.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FeedbackEndpoints {

    private static final Map<BackendStandIn, FeedbackEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn backend;
    /** The forms put on the server, by "docId|collection|type", in the order put. */
    private final Map<String, List<Map<String, Object>>> forms = new ConcurrentHashMap<>();

    private FeedbackEndpoints(BackendStandIn backend) {
        this.backend = backend;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn backend, HttpServer server) {
        FeedbackEndpoints endpoints = new FeedbackEndpoints(backend);
        BY_STAND_IN.put(backend, endpoints);
        server.createContext("/api/v2/feedback-form", endpoints::feedbackForm);
    }

    /** The feedback-form endpoints of a running stand-in. */
    public static FeedbackEndpoints of(BackendStandIn backend) {
        return BY_STAND_IN.get(backend);
    }

    /**
     * Puts a form for the item (docId, collection, type) that the app asks for when a student
     * gives it one of the ratings; options are the choices it offers, option id to text.
     */
    public void putForm(String docId, String collection, String type, String formId, String title,
                        List<Integer> ratings, Map<String, String> options) {
        List<Map<String, Object>> offered = new ArrayList<>();
        for (Map.Entry<String, String> option : options.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("_id", option.getKey());
            item.put("isActive", true);
            item.put("text", option.getValue());
            offered.add(item);
        }
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("_id", formId);
        form.put("collection", collection);
        form.put("createdOn", Instant.now().truncatedTo(ChronoUnit.MILLIS).toString());
        form.put("updatedOn", Instant.now().truncatedTo(ChronoUnit.MILLIS).toString());
        form.put("docId", docId);
        form.put("globalForType", type);
        form.put("isActive", true);
        form.put("options", offered);
        form.put("ratings", new ArrayList<>(ratings));
        form.put("title", title);
        forms.computeIfAbsent(docId + "|" + collection + "|" + type, k -> new CopyOnWriteArrayList<>()).add(form);
        backend.putNpsForm(formId, type, title, ratings);
    }

    /** GET api/v2/feedback-form?docId&collection&type: the forms put for that item. */
    private void feedbackForm(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod()) || !exchange.getRequestURI().getPath().equals("/api/v2/feedback-form")) {
            backend.reply(exchange, 404, BackendStandIn.error("not found: " + exchange.getRequestURI().getPath()));
            return;
        }
        if (BackendStandIn.bearer(exchange) == null) {
            backend.reply(exchange, 401, BackendStandIn.error("missing or invalid token"));
            return;
        }
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String key = query.getOrDefault("docId", "") + "|" + query.getOrDefault("collection", "") + "|"
                + query.getOrDefault("type", "");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("forms", new ArrayList<>(forms.getOrDefault(key, List.of())));
        backend.reply(exchange, 200, backend.success(data));
    }
}
