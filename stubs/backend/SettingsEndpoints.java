// Stands in for the backend's endpoints that the settings screen calls (the student's WhatsApp
// opt-in, the email check by a one-time password sent to the new address), which can't be had.
// Registered from BackendStandIn's constructor; it answers from what the app sends and keeps it.
// Each student is the one the bearer token names; a request without one counts as the one student
// of a run without sign-in tokens.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SettingsEndpoints {

    private static final Map<BackendStandIn, SettingsEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();
    private static final String NO_TOKEN = "";

    private final BackendStandIn standIn;
    private final SecureRandom random = new SecureRandom();
    /** Each student's WhatsApp opt-in, as last sent. */
    private final Map<String, Boolean> whatsappOptIns = new ConcurrentHashMap<>();
    /** The WhatsApp opt-ins received from any student, oldest first. */
    private final List<Boolean> receivedOptIns = new CopyOnWriteArrayList<>();
    /** The email address and one-time password last sent to each student, until confirmed. */
    private final Map<String, String[]> pendingEmails = new ConcurrentHashMap<>();
    /** Each student's confirmed email address. */
    private final Map<String, String> confirmedEmails = new ConcurrentHashMap<>();
    /** The emails sent (address and password), oldest first. */
    private final List<String[]> sentEmails = new CopyOnWriteArrayList<>();

    private SettingsEndpoints(BackendStandIn standIn) {
        this.standIn = standIn;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        SettingsEndpoints endpoints = new SettingsEndpoints(standIn);
        BY_STAND_IN.put(standIn, endpoints);
        server.createContext("/api/v2/students/me/whatsapp-opt-in", endpoints::whatsappOptIn);
        server.createContext("/api/v2/students/me/email/getotp", endpoints::requestEmailOtp);
        server.createContext("/api/v2/students/me/email/confirm", endpoints::confirmEmail);
    }

    /** The settings endpoints of a running stand-in. */
    public static SettingsEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /** The WhatsApp opt-in the student with this token (null: no token) last sent, or null if none. */
    public Boolean whatsappOptIn(String token) {
        return whatsappOptIns.get(token == null ? NO_TOKEN : token);
    }

    /** The WhatsApp opt-ins received from any student, oldest first. */
    public List<Boolean> whatsappOptInsReceived() {
        return new ArrayList<>(receivedOptIns);
    }

    /** The email address the student with this token (null: no token) confirmed, or null if none. */
    public String confirmedEmail(String token) {
        return confirmedEmails.get(token == null ? NO_TOKEN : token);
    }

    /** The one-time passwords sent by email, each as {address, password}, oldest first. */
    public List<String[]> sentEmails() {
        return new ArrayList<>(sentEmails);
    }

    private static String student(HttpExchange exchange) {
        String token = BackendStandIn.bearer(exchange);
        return token == null ? NO_TOKEN : token;
    }

    private boolean postOnly(HttpExchange exchange) throws IOException {
        if ("POST".equals(exchange.getRequestMethod())) return true;
        standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
        return false;
    }

    /** POST ?optIn=true|false: keeps the student's choice. */
    private void whatsappOptIn(HttpExchange exchange) throws IOException {
        if (!postOnly(exchange)) return;
        String optIn = BackendStandIn.query(exchange.getRequestURI().getRawQuery()).get("optIn");
        if (!"true".equals(optIn) && !"false".equals(optIn)) {
            standIn.reply(exchange, 400, BackendStandIn.error("optIn must be true or false"));
            return;
        }
        whatsappOptIns.put(student(exchange), Boolean.valueOf(optIn));
        receivedOptIns.add(Boolean.valueOf(optIn));
        standIn.reply(exchange, 200, standIn.success(null));
    }

    /** POST ?email=...: sends a fresh six-digit password to that address; an address without "@" is refused. */
    private void requestEmailOtp(HttpExchange exchange) throws IOException {
        if (!postOnly(exchange)) return;
        String email = BackendStandIn.query(exchange.getRequestURI().getRawQuery()).get("email");
        if (email == null || !email.contains("@")) {
            standIn.reply(exchange, 400, BackendStandIn.error("a valid email is required"));
            return;
        }
        String otp = String.format("%06d", random.nextInt(1_000_000));
        pendingEmails.put(student(exchange), new String[] {email, otp});
        sentEmails.add(new String[] {email, otp});
        standIn.reply(exchange, 200, standIn.success(null));
    }

    /** POST ?otp=...: confirms the pending address when the password is the one last sent to it. */
    private void confirmEmail(HttpExchange exchange) throws IOException {
        if (!postOnly(exchange)) return;
        String otp = BackendStandIn.query(exchange.getRequestURI().getRawQuery()).get("otp");
        String student = student(exchange);
        String[] pending = pendingEmails.get(student);
        if (pending == null || otp == null || !pending[1].equals(otp)) {
            standIn.reply(exchange, 200, BackendStandIn.error("wrong or expired otp"));
            return;
        }
        pendingEmails.remove(student);
        confirmedEmails.put(student, pending[0]);
        standIn.reply(exchange, 200, standIn.success(null));
    }
}
