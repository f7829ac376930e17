// Stands in for the backend's EMI endpoints, which can't be had: the signed-in student's EMIs (GET
// api/v1/students/me/emis?groupId=&skip=&limit=) and an EMI's e-mandate link (GET
// api/v1/students/me/digio-link?emiId=&name=&mobile=). The EMIs are the ones a run or test puts on
// the server for a student (by bearer token); groupId narrows them to a goal's (or, "goalSubs", to
// those that belong to a goal). The e-mandate is Digio's, a billing service: the stand-in records
// the name and number sent for an EMI the student holds and never authorises a mandate, so the
// answer carries no mandate detail. Registered from BackendStandIn's constructor.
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

public final class EmiEndpoints {

    private static final Map<BackendStandIn, EmiEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    /** Each student's EMIs, keyed by bearer token, in the order put. */
    private final Map<String, List<Map<String, Object>>> emis = new ConcurrentHashMap<>();
    /** The mandate requests each student sent ({emiId, name, mobile}), keyed by bearer token. */
    private final Map<String, List<Map<String, String>>> mandateRequests = new ConcurrentHashMap<>();

    private EmiEndpoints(BackendStandIn standIn) {
        this.standIn = standIn;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        EmiEndpoints endpoints = new EmiEndpoints(standIn);
        BY_STAND_IN.put(standIn, endpoints);
        server.createContext("/api/v1/students/me/emis", endpoints::studentEmis);
        server.createContext("/api/v1/students/me/digio-link", endpoints::digioLink);
    }

    /** The EMI endpoints of a running stand-in. */
    public static EmiEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /**
     * Puts an EMI plan on a student (by bearer token): its id, goal and product, the amount of its
     * first instalment, the total to pay and the type of its mandate (null when it has none).
     */
    public void putEmi(String token, String emiId, String goalId, String productId, String productName,
                       int instalment, int totalAmountToPay, String mandateType) {
        Map<String, Object> payment = new LinkedHashMap<>();
        payment.put("amountToPay", instalment);
        Map<String, Object> emi = new LinkedHashMap<>();
        emi.put("_id", emiId);
        emi.put("goalId", goalId);
        emi.put("productId", productId);
        emi.put("productName", productName);
        emi.put("totalAmountToPay", totalAmountToPay);
        emi.put("payments", List.of(payment));
        if (mandateType != null) emi.put("mandate", Map.of("type", mandateType));
        emis.computeIfAbsent(token, t -> new CopyOnWriteArrayList<>()).add(emi);
    }

    /** The mandate requests a student sent, each as {emiId, name, mobile}, in order. */
    public List<Map<String, String>> mandateRequests(String token) {
        return new ArrayList<>(mandateRequests.getOrDefault(token, List.of()));
    }

    private void studentEmis(HttpExchange exchange) throws IOException {
        if (!checked(exchange, "/api/v1/students/me/emis")) return;
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String groupId = query.get("groupId");
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> emi : emis.getOrDefault(BackendStandIn.bearer(exchange), List.of())) {
            Object goalId = emi.get("goalId");
            if (groupId == null || ("goalSubs".equals(groupId) ? goalId != null : groupId.equals(goalId))) {
                matching.add(emi);
            }
        }
        int skip = intOf(query.get("skip"), 0);
        int limit = intOf(query.get("limit"), matching.size());
        List<Map<String, Object>> page = matching.subList(Math.min(skip, matching.size()),
                Math.min(matching.size(), Math.min(skip, matching.size()) + Math.max(limit, 0)));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("emis", new ArrayList<>(page));
        standIn.reply(exchange, 200, standIn.success(data));
    }

    private void digioLink(HttpExchange exchange) throws IOException {
        if (!checked(exchange, "/api/v1/students/me/digio-link")) return;
        String token = BackendStandIn.bearer(exchange);
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String emiId = query.get("emiId");
        boolean held = false;
        for (Map<String, Object> emi : emis.getOrDefault(token, List.of())) {
            if (emi.get("_id").equals(emiId)) held = true;
        }
        if (!held) {
            standIn.reply(exchange, 404, BackendStandIn.error("no EMI " + emiId));
            return;
        }
        Map<String, String> request = new LinkedHashMap<>();
        request.put("emiId", emiId);
        request.put("name", query.get("name"));
        request.put("mobile", query.get("mobile"));
        mandateRequests.computeIfAbsent(token, t -> new CopyOnWriteArrayList<>()).add(request);
        // Digio never authorises a mandate here: the answer holds no mandate detail.
        standIn.reply(exchange, 200, standIn.success(new LinkedHashMap<String, Object>()));
    }

    /** False (after answering) unless this is a GET of exactly path by a signed-in student. */
    private boolean checked(HttpExchange exchange, String path) throws IOException {
        if (!exchange.getRequestURI().getPath().equals(path)) {
            standIn.reply(exchange, 404, BackendStandIn.error("not found: " + exchange.getRequestURI().getPath()));
            return false;
        }
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
            return false;
        }
        if (BackendStandIn.bearer(exchange) == null) {
            standIn.reply(exchange, 401, BackendStandIn.error("not signed in"));
            return false;
        }
        return true;
    }

    private static int intOf(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
