// Stands in for the backend's constant lists that the profile editor offers (the reservation
// categories and academic degrees), which can't be had. Registered from BackendStandIn's
// constructor; it answers with the lists a run puts on it, those of the keys the app asks for.
// The student's profile itself (read and update) is OnboardingEndpoints'.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ProfileEndpoints {

    private static final Map<BackendStandIn, ProfileEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    /** The constant lists put on the server, by key ("casteCategories", "academicDegrees"). */
    private final Map<String, List<String>> constants = new ConcurrentHashMap<>();

    private ProfileEndpoints(BackendStandIn standIn) {
        this.standIn = standIn;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        ProfileEndpoints endpoints = new ProfileEndpoints(standIn);
        BY_STAND_IN.put(standIn, endpoints);
        server.createContext("/api/v1/constants", endpoints::constants);
    }

    /** The profile endpoints of the given stand-in. */
    public static ProfileEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /** Puts a constant list (such as "casteCategories" or "academicDegrees") on the server. */
    public void putConstants(String key, String... values) {
        constants.put(key, List.of(values));
    }

    /** GET answers the lists of the comma-joined "keys" asked for; a key with no list put is empty. */
    private void constants(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : q.getOrDefault("keys", "").split(",")) {
            if (!key.isBlank()) data.put(key.trim(), new ArrayList<>(constants.getOrDefault(key.trim(), List.of())));
        }
        com.google.gson.JsonObject body = standIn.success(data);
        body.addProperty("message", "");
        standIn.reply(exchange, 200, body);
    }
}
