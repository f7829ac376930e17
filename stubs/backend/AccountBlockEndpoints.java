// Stands in for the backend's account blocking, which can't be had: the accounts a run blocks (by mobile
// number, with the card the app shows: title, description, button text, and whether the block is the
// first one). OnboardingEndpoints asks refusal() when such an account signs in with the right OTP and
// refuses the sign-in with the student's id (loginState.sid); GET api/v1/students/{sid}/login-state then
// answers that student's block state and card. Registered from BackendStandIn's constructor.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountBlockEndpoints {

    private static final Map<BackendStandIn, AccountBlockEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    private final HttpServer server;
    /** The blocks put, by the mobile number's last ten digits. */
    private final Map<String, Block> byMobile = new ConcurrentHashMap<>();
    /** The blocks of the students refused so far, by student id. */
    private final Map<String, Block> byStudent = new ConcurrentHashMap<>();

    private static final class Block {
        final String id;
        final boolean firstTime;
        final String title;
        final String description;
        final String submitText;

        Block(String id, boolean firstTime, String title, String description, String submitText) {
            this.id = id;
            this.firstTime = firstTime;
            this.title = title;
            this.description = description;
            this.submitText = submitText;
        }
    }

    private AccountBlockEndpoints(BackendStandIn standIn, HttpServer server) {
        this.standIn = standIn;
        this.server = server;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        BY_STAND_IN.put(standIn, new AccountBlockEndpoints(standIn, server));
    }

    /** The account-block endpoints of a running stand-in. */
    public static AccountBlockEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /** Blocks the account of this mobile number, with the card's id, title, description and button text. */
    public void putBlock(String mobile, String cardId, boolean firstTime, String title, String description, String submitText) {
        byMobile.put(lastTenDigits(mobile), new Block(cardId, firstTime, title, description, submitText));
    }

    /**
     * The refusal of a sign-in by the account of this mobile number and student id when it is blocked
     * ({success: false, message, data: {loginState: {sid}}}), or null when it is not.
     */
    synchronized JsonObject refusal(String mobile, String studentId) {
        Block block = mobile == null || studentId == null ? null : byMobile.get(lastTenDigits(mobile));
        if (block == null) return null;
        if (byStudent.put(studentId, block) == null) {
            server.createContext("/api/v1/students/" + studentId + "/login-state", this::loginState);
        }
        JsonObject body = BackendStandIn.error("This account is blocked");
        JsonObject data = new JsonObject();
        JsonObject loginState = new JsonObject();
        loginState.addProperty("sid", studentId);
        data.add("loginState", loginState);
        body.add("data", data);
        return body;
    }

    /** GET: {loginState: {blockedUser, firstTimeBlocked, selfUnblockWait}, markupData: the card}, of the student the path names. */
    private void loginState(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String studentId = path.substring("/api/v1/students/".length(), path.length() - "/login-state".length());
        Block block = byStudent.get(studentId);
        if (!"GET".equals(exchange.getRequestMethod()) || block == null) {
            standIn.reply(exchange, 404, BackendStandIn.error("not found: " + path));
            return;
        }
        Map<String, Object> loginState = new LinkedHashMap<>();
        loginState.put("blockedUser", true);
        loginState.put("firstTimeBlocked", block.firstTime);
        loginState.put("selfUnblockWait", false);
        Map<String, Object> markup = new LinkedHashMap<>();
        markup.put("_id", block.id);
        markup.put("title", block.title);
        markup.put("type", "blockedUser");
        markup.put("icon", "");
        markup.put("description", block.description);
        markup.put("submitText", block.submitText);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("loginState", loginState);
        data.put("markupData", markup);
        standIn.reply(exchange, 200, standIn.success(data));
    }

    private static String lastTenDigits(String mobile) {
        String digits = mobile.replaceAll("\\D", "");
        return digits.length() < 10 ? digits : digits.substring(digits.length() - 10);
    }
}
