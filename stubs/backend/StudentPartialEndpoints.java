// Stands in for the backend's partial profile update (POST api/v2/students/me/partial), which can't
// be had: it keeps, for the signed-in student (by bearer token), each field the app sends in the
// query, such as the app language ("tblang") the language screen posts, the last value of each
// winning; a referral code (refLink) is taken only when a student on the referral endpoints holds it, and
// is answered back. A request without a token is refused. Registered from BackendStandIn's constructor.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StudentPartialEndpoints {

    private static final Map<BackendStandIn, StudentPartialEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    /** The fields each student sent, keyed by bearer token. */
    private final Map<String, Map<String, String>> fields = new ConcurrentHashMap<>();

    private StudentPartialEndpoints(BackendStandIn standIn) {
        this.standIn = standIn;
    }

    /** Registers the endpoint on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        StudentPartialEndpoints endpoints = new StudentPartialEndpoints(standIn);
        BY_STAND_IN.put(standIn, endpoints);
        server.createContext("/api/v2/students/me/partial", endpoints::partialUpdate);
    }

    /** The partial-update endpoint of a running stand-in. */
    public static StudentPartialEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /** The value of a field the student with this token last sent, or null. */
    public String fieldOf(String token, String name) {
        return fields.getOrDefault(token, Map.of()).get(name);
    }

    private void partialUpdate(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        String token = BackendStandIn.bearer(exchange);
        if (token == null) {
            standIn.reply(exchange, 401, BackendStandIn.error("not signed in"));
            return;
        }
        Map<String, String> sent = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        // A referral code (refLink) is taken only when another student put on the referral endpoints holds it.
        String refLink = sent.get("refLink");
        if (refLink != null && !ReferralEndpoints.of(standIn).redeem(token, refLink)) {
            standIn.reply(exchange, 400, BackendStandIn.error("no student has the referral code " + refLink));
            return;
        }
        fields.computeIfAbsent(token, k -> new ConcurrentHashMap<>()).putAll(sent);
        JsonObject body = standIn.success(refLink != null ? refLink : new JsonObject());
        body.addProperty("message", "");
        standIn.reply(exchange, 200, body);
    }
}
