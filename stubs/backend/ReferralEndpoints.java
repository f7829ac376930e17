// Stands in for the backend's referral endpoints that the refer-and-earn page and its earnings
// screen call, which can't be had: the student's referral (the code they share, the cashback a
// successful referral earns them and who referred them), the referral leaderboard, the students
// they referred and the reminders they send them. Registered from BackendStandIn's constructor; it
// answers from the students a run puts on it, each named by the bearer token the app sends, and the
// students put as referred by them. Earnings are worked out from those: each referred student whose
// stage is "success" earns the referrer their cashback amount.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ReferralEndpoints {

    private static final Map<BackendStandIn, ReferralEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    /** A student put on the server, with their referral. */
    private static final class Student {
        final String token;
        final String sid;
        final String name;
        final String code;
        final int cashbackAmount;
        /** The sid of the student whose code referred this one, or "" when none did. */
        volatile String referrerSid = "";
        /** The students this one referred, each as the conversion the app reads (sid, name, stage, ...). */
        final List<Map<String, Object>> conversions = new CopyOnWriteArrayList<>();

        Student(String token, String sid, String name, String code, int cashbackAmount) {
            this.token = token;
            this.sid = sid;
            this.name = name;
            this.code = code;
            this.cashbackAmount = cashbackAmount;
        }

        int earned() {
            int successes = 0;
            for (Map<String, Object> conversion : conversions) {
                if ("success".equalsIgnoreCase(String.valueOf(conversion.get("stage")))) successes++;
            }
            return successes * cashbackAmount;
        }
    }

    private final BackendStandIn backend;
    /** The students put on the server, by bearer token, in the order put. */
    private final Map<String, Student> students = new ConcurrentHashMap<>();
    private final List<Student> order = new CopyOnWriteArrayList<>();
    /** The sids the app sent reminders to, oldest first. */
    private final List<String> reminded = new CopyOnWriteArrayList<>();

    private ReferralEndpoints(BackendStandIn backend) {
        this.backend = backend;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn backend, HttpServer server) {
        ReferralEndpoints endpoints = new ReferralEndpoints(backend);
        BY_STAND_IN.put(backend, endpoints);
        server.createContext("/api/v2/students/me/referrals", endpoints::referral);
        server.createContext("/api/v2/students/referrals/leaderboard", endpoints::leaderboard);
        server.createContext("/api/v1/students/me/referrals", endpoints::conversions);
    }

    /** The referral endpoints of a running stand-in. */
    public static ReferralEndpoints of(BackendStandIn backend) {
        return BY_STAND_IN.get(backend);
    }

    /**
     * Puts a student on the server: the bearer token that names them, their sid and name, the
     * referral code they share and the cashback each of their successful referrals earns them.
     */
    public void putStudent(String token, String sid, String name, String code, int cashbackAmount) {
        Student student = new Student(token, sid, name, code, cashbackAmount);
        Student old = students.put(token, student);
        if (old != null) order.remove(old);
        order.add(student);
    }

    /**
     * Puts a student referred by the code of a student put on the server, at the stage they have
     * reached ("success" once they bought).
     */
    public void putReferred(String referrerCode, String sid, String name, String stage) {
        Student referrer = byCode(referrerCode);
        if (referrer == null) throw new IllegalArgumentException("no student has the code " + referrerCode);
        Map<String, Object> conversion = new LinkedHashMap<>();
        conversion.put("sid", sid);
        conversion.put("name", name);
        conversion.put("stage", stage);
        conversion.put("paytmAmount", "success".equalsIgnoreCase(stage) ? String.valueOf(referrer.cashbackAmount) : "0");
        referrer.conversions.add(conversion);
        for (Student student : order) {
            if (student.sid.equals(sid)) student.referrerSid = referrer.sid;
        }
    }

    /** The sids the app sent reminders to, oldest first. */
    public List<String> reminded() {
        return new ArrayList<>(reminded);
    }

    /**
     * The student with this token enters another student's referral code: false when no other
     * student put on the server holds it; else that student becomes their referrer, and they join
     * that student's referrals at the "signup" stage.
     */
    boolean redeem(String token, String code) {
        Student referrer = byCode(code);
        Student student = students.get(token);
        if (referrer == null || referrer == student) return false;
        if (student != null) {
            student.referrerSid = referrer.sid;
            Map<String, Object> conversion = new LinkedHashMap<>();
            conversion.put("sid", student.sid);
            conversion.put("name", student.name);
            conversion.put("stage", "signup");
            conversion.put("paytmAmount", "0");
            referrer.conversions.add(conversion);
        }
        return true;
    }

    private Student byCode(String code) {
        for (Student student : order) {
            if (student.code.equalsIgnoreCase(code)) return student;
        }
        return null;
    }

    /** The calling student, by the bearer token sent; answers 401 or 404 and null when there is none. */
    private Student caller(HttpExchange exchange) throws IOException {
        String token = BackendStandIn.bearer(exchange);
        if (token == null) {
            backend.reply(exchange, 401, BackendStandIn.error("missing or invalid token"));
            return null;
        }
        Student student = students.get(token);
        if (student == null) backend.reply(exchange, 404, BackendStandIn.error("no referral for this student"));
        return student;
    }

    private boolean is(HttpExchange exchange, String method) throws IOException {
        if (method.equals(exchange.getRequestMethod())) return true;
        backend.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
        return false;
    }

    /**
     * GET ?__projection=: the calling student's referral (cashbackAmount, isPaidUser, largeImageUrl,
     * referrals with their code, referrer), the fields the projection names when it names any.
     */
    private void referral(HttpExchange exchange) throws IOException {
        if (!is(exchange, "GET")) return;
        Student student = caller(exchange);
        if (student == null) return;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cashbackAmount", student.cashbackAmount);
        data.put("isPaidUser", false);
        data.put("largeImageUrl", "");
        data.put("referrals", Map.of("id", student.code));
        data.put("referrer", Map.of("sid", student.referrerSid));
        String projection = BackendStandIn.query(exchange.getRequestURI().getRawQuery()).get("__projection");
        if (projection != null && !projection.isBlank()) {
            JsonObject wanted = JsonParser.parseString(projection).getAsJsonObject();
            data.keySet().removeIf(field -> !wanted.has(field));
        }
        backend.reply(exchange, 200, backend.success(data));
    }

    /**
     * GET: the students put on the server ranked by what their referrals earned them (then by how
     * many they referred), the top ones and the caller's own row: rank, name, image, sid, count
     * (students referred), sum (earned) and point (successful referrals).
     */
    private void leaderboard(HttpExchange exchange) throws IOException {
        if (!is(exchange, "GET")) return;
        Student caller = caller(exchange);
        if (caller == null) return;
        List<Student> ranked = new ArrayList<>(order);
        ranked.sort(Comparator.comparingInt(Student::earned).reversed()
                .thenComparing(Comparator.comparingInt((Student s) -> s.conversions.size()).reversed()));
        List<Map<String, Object>> rows = new ArrayList<>();
        Map<String, Object> own = null;
        for (int i = 0; i < ranked.size(); i++) {
            Student student = ranked.get(i);
            Map<String, Object> row = new LinkedHashMap<>();
            int successes = student.cashbackAmount == 0 ? 0 : student.earned() / student.cashbackAmount;
            row.put("appCount", student.conversions.size());
            row.put("count", student.conversions.size());
            row.put("image", "");
            row.put("name", student.name);
            row.put("nonAppCount", 0);
            row.put("point", successes);
            row.put("rank", i + 1);
            row.put("sid", student.sid);
            row.put("sum", student.earned());
            rows.add(row);
            if (student == caller) own = row;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("leaderBoardDetails", rows);
        data.put("studentDetails", own);
        backend.reply(exchange, 200, backend.success(data));
    }

    /**
     * GET: the students the caller referred, as conversions; POST .../remind?referrals=sid,sid keeps
     * a reminder to each of them (a sid the caller did not refer is refused).
     */
    private void conversions(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
        if (!path.equals("/api/v1/students/me/referrals") && !path.equals("/api/v1/students/me/referrals/remind")) {
            backend.reply(exchange, 404, BackendStandIn.error("not found: " + path));
            return;
        }
        if (path.endsWith("/remind")) {
            if (!is(exchange, "POST")) return;
            Student student = caller(exchange);
            if (student == null) return;
            String sids = BackendStandIn.query(exchange.getRequestURI().getRawQuery()).getOrDefault("referrals", "");
            List<String> asked = new ArrayList<>();
            for (String sid : sids.split(",")) {
                if (sid.isBlank()) continue;
                boolean referred = student.conversions.stream().anyMatch(c -> sid.equals(c.get("sid")));
                if (!referred) {
                    backend.reply(exchange, 400, BackendStandIn.error("not referred by this student: " + sid));
                    return;
                }
                asked.add(sid);
            }
            if (asked.isEmpty()) {
                backend.reply(exchange, 400, BackendStandIn.error("referrals is required"));
                return;
            }
            reminded.addAll(asked);
            backend.reply(exchange, 200, backend.success(asked));
            return;
        }
        if (!is(exchange, "GET")) return;
        Student student = caller(exchange);
        if (student == null) return;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("conversions", new ArrayList<>(student.conversions));
        backend.reply(exchange, 200, backend.success(data));
    }
}
