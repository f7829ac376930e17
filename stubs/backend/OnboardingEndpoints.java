// Stands in for the backend's sign-on and onboarding endpoints (registering a student, logging in
// with a password or with a one-time password, the one-time passwords sent by SMS to sign in, to
// sign up by mobile number or to reset a password, the student's profile and its name and email,
// exam categories and targets, the targets a student picks as goals), which can't be had. A blocked
// account's sign-in by one-time password is refused as AccountBlockEndpoints says.
// Registered from BackendStandIn's constructor; keeps the students it registers and answers from
// them and from the exam categories a run puts on the server.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OnboardingEndpoints {

    /** A token lives 30 days, as its expiry in seconds since the epoch says. */
    private static final long TOKEN_LIFETIME_SECONDS = 30L * 24 * 60 * 60;

    private final BackendStandIn backend;
    private final SecureRandom random = new SecureRandom();
    /** Registered students by id. */
    private final Map<String, Student> students = new ConcurrentHashMap<>();
    /** Which student each issued token belongs to. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** The one-time password last sent to each mobile number (its last ten digits). */
    private final Map<String, String> otps = new ConcurrentHashMap<>();
    /** Mobile numbers (last ten digits) that asked to sign up and have no account yet. */
    private final java.util.Set<String> pendingSignUps = ConcurrentHashMap.newKeySet();
    /** The SMS texts sent, oldest first. */
    private final List<String> sentSms = new CopyOnWriteArrayList<>();
    /** Exam categories put on the server, in the order put. */
    private final Map<String, Category> categories = new LinkedHashMap<>();

    static final class Student {
        final String id = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        String name;
        String email;
        String mobile;
        /** Null for a student who signed up by mobile number and OTP, who has no password. */
        String password;
        String fbAppId;
        boolean mobileVerified;
        final List<String> targets = new CopyOnWriteArrayList<>();
        /** The profile's details the profile editor sets; empty until set. */
        String dob = "";
        String pincode = "";
        String category = "";
        String image = "";
        final List<String> degrees = new CopyOnWriteArrayList<>();
    }

    static final class Category {
        final String id;
        final String name;
        /** The category's targets: id to title. */
        final Map<String, String> targets = new LinkedHashMap<>();

        Category(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public OnboardingEndpoints(BackendStandIn backend, HttpServer server) {
        this.backend = backend;
        synchronized (REGISTERED) {
            REGISTERED.put(backend, this);
        }
        server.createContext("/api/v2/signon/register", this::register);
        server.createContext("/api/v2/signon/login", this::login);
        server.createContext("/api/v2/signon/login-details", this::loginDetails);
        server.createContext("/api/v1/mobile/signup", this::signUpByMobile);
        server.createContext("/api/v2/otp/send", this::sendLoginOtp);
        server.createContext("/api/v1/otp/login", this::loginWithOtp);
        server.createContext("/api/v2/signon/password/forgot", this::forgotPassword);
        server.createContext("/api/v2/signon/verify/otp", this::verifyOtp);
        server.createContext("/api/v2/signon/password/update", this::updatePassword);
        server.createContext("/api/v2/students/me", this::profile);
        server.createContext("/api/v1/students/me", this::updateProfile);
        server.createContext("/api/v2/students/me/mobile/getotp", this::requestMobileOtp);
        server.createContext("/api/v2/students/me/mobile/confirm", this::confirmMobile);
        server.createContext("/api/v1/students/targets", this::studentTargets);
        server.createContext("/api/v1/page-suggestion", this::pageSuggestion);
        server.createContext("/api/v1/target-categories", this::targetCategories);
        server.createContext("/api/v2_1/target/popular", this::popularTargets);
    }

    /** The endpoints each running stand-in registered. */
    private static final Map<BackendStandIn, OnboardingEndpoints> REGISTERED = new java.util.WeakHashMap<>();

    /** The sign-on and onboarding endpoints of the given stand-in. */
    public static OnboardingEndpoints of(BackendStandIn backend) {
        synchronized (REGISTERED) {
            return REGISTERED.get(backend);
        }
    }

    // ---- What a run puts on the server and reads back ----

    /** Puts an exam category with its targets (id, title, id, title, ...) on the server. */
    public synchronized void putExamCategory(String id, String name, String... targetIdsAndTitles) {
        Category category = new Category(id, name);
        for (int i = 0; i + 1 < targetIdsAndTitles.length; i += 2) {
            category.targets.put(targetIdsAndTitles[i], targetIdsAndTitles[i + 1]);
        }
        categories.put(id, category);
    }

    /** The ids of the exam categories put on the server. */
    synchronized Set<String> categoryIds() {
        return new HashSet<>(categories.keySet());
    }

    /** The name of the student registered with this mobile number, or null for no such student. */
    public String nameOf(String mobile) {
        Student student = byMobile(mobile);
        return student == null ? null : student.name;
    }

    /** The SMS texts the server sent, oldest first. */
    public List<String> sentSms() {
        return new ArrayList<>(sentSms);
    }

    /** The target ids the student registered with this mobile number picked, or null for no such student. */
    public List<String> goalsOf(String mobile) {
        Student student = byMobile(mobile);
        return student == null ? null : new ArrayList<>(student.targets);
    }

    // ---- Sign-on ----

    private void register(HttpExchange exchange) throws IOException {
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String name = q.getOrDefault("name", "").trim();
        String mobile = lastTenDigits(q.get("mobile"));
        String email = q.getOrDefault("email", "").trim();
        // The app sends the password in the body; a run's own set-up may put it in the query.
        String password = form(exchange).getOrDefault("password", q.getOrDefault("password", ""));
        if (name.isEmpty()) {
            backend.reply(exchange, 200, BackendStandIn.error("Name is required"));
            return;
        }
        if (mobile == null) {
            backend.reply(exchange, 200, BackendStandIn.error("Invalid mobile number"));
            return;
        }
        if (password.length() < 5) {
            backend.reply(exchange, 200, BackendStandIn.error("Password is too short"));
            return;
        }
        synchronized (this) {
            if (byMobile(mobile) != null || (!email.isEmpty() && byEmail(email) != null)) {
                backend.reply(exchange, 200, BackendStandIn.error("An account with this mobile number or email already exists"));
                return;
            }
            Student student = new Student();
            student.name = name;
            student.email = email;
            student.mobile = mobile;
            student.password = password;
            students.put(student.id, student);
            backend.reply(exchange, 200, backend.success(tokenData(student, true)));
        }
    }

    private void login(HttpExchange exchange) throws IOException {
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String id = q.getOrDefault("emailOrUserNameOrMobile", "").trim();
        Student student = id.contains("@") ? byEmail(id) : byMobile(id);
        if (student == null || student.password == null || !student.password.equals(form(exchange).getOrDefault("password", ""))) {
            backend.reply(exchange, 200, BackendStandIn.error("Incorrect login id or password"));
            return;
        }
        backend.reply(exchange, 200, backend.success(tokenData(student, false)));
    }

    /** How the student with this email or mobile number signs in: "otp" for a number, "password" for an email. */
    private void loginDetails(HttpExchange exchange) throws IOException {
        String id = BackendStandIn.query(exchange.getRequestURI().getRawQuery()).getOrDefault("emailOrUserNameOrMobile", "").trim();
        Student student = id.contains("@") ? byEmail(id) : byMobile(id);
        if (student == null) {
            backend.reply(exchange, 200, BackendStandIn.error("No account with this email or mobile number"));
            return;
        }
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("_id", student.id);
        details.put("name", student.name);
        details.put("loginType", id.contains("@") ? "password" : "otp");
        details.put("emailOrNumber", id.contains("@") ? student.email : student.mobile);
        details.put("isSignUp", false);
        details.put("requestNameAndEmail", false);
        backend.reply(exchange, 200, backend.success(details));
    }

    /**
     * Starts signing up (or, for a number that has an account, signing in) with a mobile number:
     * sends a fresh one-time password by SMS to it and answers with the login details, which say
     * whether it signs up a new account.
     */
    private void signUpByMobile(HttpExchange exchange) throws IOException {
        String mobile = lastTenDigits(BackendStandIn.query(exchange.getRequestURI().getRawQuery()).get("mobile"));
        if (mobile == null) {
            backend.reply(exchange, 200, BackendStandIn.error("Invalid mobile number"));
            return;
        }
        Student student = byMobile(mobile);
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("_id", student == null ? "" : student.id);
        details.put("name", student == null ? "" : student.name);
        details.put("loginType", "otp");
        details.put("emailOrNumber", mobile);
        details.put("isSignUp", student == null);
        details.put("requestNameAndEmail", student == null || student.name.isEmpty());
        if (student == null) {
            pendingSignUps.add(mobile);
            sendOtp(mobile, "to sign up");
        } else {
            sendOtp(mobile, "to sign in");
        }
        backend.reply(exchange, 200, backend.success(details));
    }

    /** Sends a fresh one-time password by SMS to the mobile number of the student who signs in. */
    private void sendLoginOtp(HttpExchange exchange) throws IOException {
        String id = BackendStandIn.query(exchange.getRequestURI().getRawQuery()).getOrDefault("emailOrMobile", "").trim();
        Student student = id.contains("@") ? byEmail(id) : byMobile(id);
        if (student == null && pendingSignUps.contains(String.valueOf(lastTenDigits(id)))) {
            sendOtp(lastTenDigits(id), "to sign up");
            backend.reply(exchange, 200, backend.success(new JsonObject()));
            return;
        }
        if (student == null) {
            backend.reply(exchange, 200, BackendStandIn.error("No account with this email or mobile number"));
            return;
        }
        sendOtp(student.mobile, "to sign in");
        backend.reply(exchange, 200, backend.success(new JsonObject()));
    }

    /**
     * Signs the student in once the OTP last sent to the number is given, typed or in the SMS text; it
     * is then used up. A number that asked to sign up gets its account here, kept with the number alone.
     */
    private void loginWithOtp(HttpExchange exchange) throws IOException {
        Map<String, String> q = new java.util.HashMap<>(BackendStandIn.query(exchange.getRequestURI().getRawQuery()));
        String id = q.getOrDefault("emailOrMobile", "").trim();
        Student student = id.contains("@") ? byEmail(id) : byMobile(id);
        String mobile = student != null ? student.mobile : pendingSignUps.contains(String.valueOf(lastTenDigits(id))) ? lastTenDigits(id) : null;
        if (mobile != null) {
            q.put("mobile", mobile);
            q.put("template", q.getOrDefault("otpSMS", ""));
        }
        if (mobile == null || !otpMatches(q)) {
            backend.reply(exchange, 200, BackendStandIn.error("Incorrect OTP"));
            return;
        }
        // A blocked account's sign-in is refused with its id (AccountBlockEndpoints).
        JsonObject refusal = student == null ? null : AccountBlockEndpoints.of(backend).refusal(mobile, student.id);
        if (refusal != null) {
            backend.reply(exchange, 200, refusal);
            return;
        }
        otps.remove(mobile);
        boolean signUp = student == null;
        synchronized (this) {
            if (signUp) {
                student = new Student();
                student.name = "";
                student.email = "";
                student.mobile = mobile;
                students.put(student.id, student);
                pendingSignUps.remove(mobile);
            }
        }
        student.mobileVerified = true;
        backend.reply(exchange, 200, backend.success(tokenData(student, signUp)));
    }

    /** Sends a fresh one-time password by SMS to the student's mobile number. */
    private void forgotPassword(HttpExchange exchange) throws IOException {
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String email = q.getOrDefault("email", "").trim();
        Student student = !email.isEmpty() ? byEmail(email) : byMobile(q.get("mobile"));
        if (student == null) {
            backend.reply(exchange, 200, BackendStandIn.error("No account with these details"));
            return;
        }
        sendOtp(student.mobile, "to reset your password");
        backend.reply(exchange, 200, backend.success(new JsonObject()));
    }

    private void verifyOtp(HttpExchange exchange) throws IOException {
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        if (!otpMatches(q)) {
            backend.reply(exchange, 200, BackendStandIn.error("Incorrect OTP"));
            return;
        }
        backend.reply(exchange, 200, backend.success(new JsonObject()));
    }

    /** Sets a new password once the one-time password sent for the number is given again; it is then used up. */
    private void updatePassword(HttpExchange exchange) throws IOException {
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        Student student = byMobile(q.get("mobile"));
        if (student == null || !otpMatches(q)) {
            backend.reply(exchange, 200, BackendStandIn.error("Incorrect OTP"));
            return;
        }
        String password = form(exchange).getOrDefault("password", "");
        if (password.length() < 5) {
            backend.reply(exchange, 200, BackendStandIn.error("Password is too short"));
            return;
        }
        student.password = password;
        otps.remove(student.mobile);
        backend.reply(exchange, 200, backend.success(new JsonObject()));
    }

    /** Sends a fresh one-time password by SMS to the number the signed-in student gives to verify. */
    private void requestMobileOtp(HttpExchange exchange) throws IOException {
        Student student = studentOf(exchange);
        if (student == null) {
            backend.reply(exchange, 401, BackendStandIn.error("not signed in"));
            return;
        }
        String mobile = lastTenDigits(BackendStandIn.query(exchange.getRequestURI().getRawQuery()).get("mobile"));
        if (mobile == null) {
            backend.reply(exchange, 200, BackendStandIn.error("Invalid mobile number"));
            return;
        }
        Student holder = byMobile(mobile);
        if (holder != null && holder != student) {
            backend.reply(exchange, 200, BackendStandIn.error("This mobile number is in use by another account"));
            return;
        }
        sendOtp(mobile, "to verify your mobile number");
        backend.reply(exchange, 200, backend.success(new JsonObject()));
    }

    /** Takes the number as the student's verified mobile once the OTP last sent to it is given. */
    private void confirmMobile(HttpExchange exchange) throws IOException {
        Student student = studentOf(exchange);
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        if (student == null || !otpMatches(q)) {
            backend.reply(exchange, 200, BackendStandIn.error("Incorrect OTP"));
            return;
        }
        student.mobile = lastTenDigits(q.get("mobile"));
        student.mobileVerified = true;
        otps.remove(student.mobile);
        backend.reply(exchange, 200, backend.success(new JsonObject()));
    }

    private void sendOtp(String mobile, String purpose) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(mobile, otp);
        String sms = "<#> " + otp + " is your one-time password " + purpose + ". Do not share it with anyone.";
        sentSms.add(sms);
        System.out.println("SMS to " + mobile + ": " + sms);
    }

    /** The OTP sent in "otp", or found in the SMS text sent back in "template", is the one last sent to "mobile". */
    private boolean otpMatches(Map<String, String> q) {
        String mobile = lastTenDigits(q.get("mobile"));
        String sent = mobile == null ? null : otps.get(mobile);
        if (sent == null) return false;
        String otp = q.getOrDefault("otp", "");
        if (!otp.isEmpty()) return otp.equals(sent);
        String template = q.getOrDefault("template", "");
        return template.matches("(?s).*\\b" + sent + "\\b.*");
    }

    // ---- The student ----

    private void profile(HttpExchange exchange) throws IOException {
        Student student = studentOf(exchange);
        if (student == null) {
            backend.reply(exchange, 401, BackendStandIn.error("not signed in"));
            return;
        }
        if (!"/api/v2/students/me".equals(exchange.getRequestURI().getPath())) {
            backend.reply(exchange, 404, BackendStandIn.error("not found: " + exchange.getRequestURI().getPath()));
            return;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("_id", student.id);
        data.put("name", student.name);
        data.put("email", student.email);
        data.put("mobile", student.mobile);
        // The app reads any non-empty value as verified: the verified number, or "" for none.
        data.put("mobileVerified", student.mobileVerified ? student.mobile : "");
        // Each account has a referral, whose id is the code the student shares.
        data.put("referral", Map.of("id", student.id.substring(0, 8).toUpperCase()));
        // Nothing is bought here, so no account is a paid one.
        data.put("isPaidUser", false);
        // Nor does any student hold a goal subscription: the app keeps this list as its goal subs.
        data.put("goalSubs", new ArrayList<>());
        List<Map<String, Object>> targetInfo = new ArrayList<>();
        for (String target : student.targets) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("_id", target);
            targetInfo.add(info);
        }
        data.put("targetInfo", targetInfo);
        data.put("dob", student.dob);
        data.put("image", student.image);
        data.put("location", Map.of("pincode", student.pincode));
        data.put("meta", Map.of("category", student.category, "degrees", new ArrayList<>(student.degrees)));
        backend.reply(exchange, 200, backend.success(data));
    }

    /**
     * PATCH sets the signed-in student's "name" and "email", the "fbAppId" of the app, and the
     * profile's "pincode", "dob", "category", "image" and comma-joined "degrees", those of them sent.
     * The mobile number changes only by its OTP, so a "mobile" sent here is not taken.
     */
    private void updateProfile(HttpExchange exchange) throws IOException {
        Student student = studentOf(exchange);
        if (student == null) {
            backend.reply(exchange, 401, BackendStandIn.error("not signed in"));
            return;
        }
        if (!"/api/v1/students/me".equals(exchange.getRequestURI().getPath())) {
            backend.reply(exchange, 404, BackendStandIn.error("not found: " + exchange.getRequestURI().getPath()));
            return;
        }
        if (!"PATCH".equals(exchange.getRequestMethod())) {
            backend.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String name = q.containsKey("name") ? q.get("name").trim() : null;
        String email = q.containsKey("email") ? q.get("email").trim() : null;
        if (name != null && name.isEmpty()) {
            backend.reply(exchange, 200, BackendStandIn.error("Name is required"));
            return;
        }
        synchronized (this) {
            Student holder = email == null || email.isEmpty() ? null : byEmail(email);
            if (holder != null && holder != student) {
                backend.reply(exchange, 200, BackendStandIn.error("This email is in use by another account"));
                return;
            }
            if (name != null) student.name = name;
            if (email != null) student.email = email;
            if (q.containsKey("fbAppId")) student.fbAppId = q.get("fbAppId");
            if (q.containsKey("pincode")) student.pincode = q.get("pincode").trim();
            if (q.containsKey("dob")) student.dob = q.get("dob").trim();
            if (q.containsKey("category")) student.category = q.get("category").trim();
            if (q.containsKey("image")) student.image = q.get("image").trim();
            if (q.containsKey("degrees")) {
                student.degrees.clear();
                for (String degree : q.get("degrees").split(",")) {
                    if (!degree.isBlank()) student.degrees.add(degree.trim());
                }
            }
        }
        JsonObject body = backend.success(new JsonObject());
        body.addProperty("message", "");
        backend.reply(exchange, 200, body);
    }

    /** GET lists the student's targets; POST adds and DELETE removes the comma-joined "ids". */
    private void studentTargets(HttpExchange exchange) throws IOException {
        Student student = studentOf(exchange);
        if (student == null) {
            backend.reply(exchange, 401, BackendStandIn.error("not signed in"));
            return;
        }
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String method = exchange.getRequestMethod();
        if ("GET".equals(method)) {
            List<Map<String, Object>> targets = new ArrayList<>();
            for (String id : student.targets) {
                Map<String, Object> target = new LinkedHashMap<>();
                target.put("id", id);
                target.put("title", titleOf(id));
                targets.add(target);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("targets", targets);
            backend.reply(exchange, 200, backend.success(data));
            return;
        }
        List<String> ids = new ArrayList<>();
        for (String id : q.getOrDefault("ids", "").split(",")) {
            if (!id.isBlank()) ids.add(id.trim());
        }
        if ("POST".equals(method)) {
            for (String id : ids) {
                if (titleOf(id) == null) {
                    backend.reply(exchange, 400, BackendStandIn.error("no target " + id));
                    return;
                }
            }
            for (String id : ids) {
                if (!student.targets.contains(id)) student.targets.add(id);
            }
        } else if ("DELETE".equals(method)) {
            student.targets.removeAll(ids);
        } else {
            backend.reply(exchange, 405, BackendStandIn.error("method not allowed: " + method));
            return;
        }
        JsonObject body = backend.success(new JsonObject());
        body.addProperty("message", "");
        backend.reply(exchange, 200, body);
    }

    /** The goal page to open on the dashboard: the student's one goal when there is one. */
    private void pageSuggestion(HttpExchange exchange) throws IOException {
        Student student = studentOf(exchange);
        if (student == null) {
            backend.reply(exchange, 401, BackendStandIn.error("not signed in"));
            return;
        }
        Map<String, Object> pageInfo = new LinkedHashMap<>();
        pageInfo.put("page", student.targets.isEmpty() ? "" : "goalSelectionPage");
        pageInfo.put("ids", new ArrayList<>(student.targets));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pageInfo", pageInfo);
        backend.reply(exchange, 200, backend.success(data));
    }

    // ---- Exam categories and targets ----

    /**
     * "/api/v1/target-categories" lists the categories (TestsEndpoints' ".../count" counts them with the
     * test series' categories);
     * ".../{categoryId}/groups/{groupId}/targets" and ".../target_testSeries/{categoryId}" name a
     * category's targets.
     */
    private void targetCategories(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        List<Category> all;
        synchronized (this) {
            all = new ArrayList<>(categories.values());
        }
        if (parts.length == 4) {
            List<Map<String, Object>> superGroups = new ArrayList<>();
            for (Category category : all) {
                Map<String, Object> superGroup = new LinkedHashMap<>();
                superGroup.put("id", category.id);
                superGroup.put("title", category.name);
                superGroup.put("logo", "");
                superGroup.put("targetCount", category.targets.size());
                List<Map<String, Object>> topTargets = new ArrayList<>();
                for (String title : category.targets.values()) {
                    Map<String, Object> top = new LinkedHashMap<>();
                    top.put("title", title);
                    topTargets.add(top);
                }
                superGroup.put("topTargets", topTargets);
                superGroup.put("isPrivate", false);
                superGroups.add(superGroup);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("superGroup", superGroups);
            backend.reply(exchange, 200, backend.success(data));
        } else if (parts.length >= 6) {
            Category category = categories.get("target_testSeries".equals(parts[4]) ? parts[5] : parts[4]);
            if (category == null) {
                backend.reply(exchange, 404, BackendStandIn.error("no category " + parts[4]));
                return;
            }
            backend.reply(exchange, 200, backend.success(targetsData(category)));
        } else {
            backend.reply(exchange, 404, BackendStandIn.error("not found: " + exchange.getRequestURI().getPath()));
        }
    }

    /** The popular targets of the category named by "categoryId", or of every category when none is named. */
    private void popularTargets(HttpExchange exchange) throws IOException {
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String categoryId = q.getOrDefault("categoryId", "");
        Category merged = new Category(categoryId, "");
        synchronized (this) {
            for (Category category : categories.values()) {
                if (categoryId.isEmpty() || category.id.equals(categoryId)) merged.targets.putAll(category.targets);
            }
        }
        backend.reply(exchange, 200, backend.success(targetsData(merged)));
    }

    /** The category's targets as the target lists carry them, each naming the category as its primary super group. */
    private Map<String, Object> targetsData(Category category) {
        List<Map<String, Object>> targets = new ArrayList<>();
        synchronized (this) {
            for (Category owner : categories.values()) {
                for (Map.Entry<String, String> entry : owner.targets.entrySet()) {
                    if (!category.targets.containsKey(entry.getKey())) continue;
                    Map<String, Object> superGroup = new LinkedHashMap<>();
                    superGroup.put("_id", owner.id);
                    superGroup.put("isPrimary", true);
                    superGroup.put("title", owner.name);
                    List<Map<String, Object>> superGroupInfo = new ArrayList<>();
                    superGroupInfo.add(superGroup);
                    Map<String, Object> properties = new LinkedHashMap<>();
                    properties.put("title", entry.getValue());
                    properties.put("logo", "");
                    properties.put("superGroupInfo", superGroupInfo);
                    Map<String, Object> target = new LinkedHashMap<>();
                    target.put("_id", entry.getKey());
                    target.put("properties", properties);
                    targets.add(target);
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("targets", targets);
        return data;
    }

    // ---- For the stand-in's other endpoint files ----

    /** The target ids picked by the student the request's bearer token names, or null when it names none. */
    List<String> targetsOf(HttpExchange exchange) {
        Student student = studentOf(exchange);
        return student == null ? null : new ArrayList<>(student.targets);
    }

    /** The exam categories put on the server, in the order put. */
    synchronized List<Category> examCategories() {
        return new ArrayList<>(categories.values());
    }

    // ---- Helpers ----

    /** The form fields sent in the request's body. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        try (java.io.InputStream in = exchange.getRequestBody()) {
            return BackendStandIn.query(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    private Map<String, Object> tokenData(Student student, boolean isSignUp) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, student.id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("tokenExpiry", System.currentTimeMillis() / 1000 + TOKEN_LIFETIME_SECONDS);
        data.put("isSignUp", isSignUp);
        return data;
    }

    private Student studentOf(HttpExchange exchange) {
        String token = BackendStandIn.bearer(exchange);
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : students.get(id);
    }

    private synchronized String titleOf(String targetId) {
        for (Category category : categories.values()) {
            String title = category.targets.get(targetId);
            if (title != null) return title;
        }
        return null;
    }

    private Student byMobile(String mobile) {
        String digits = lastTenDigits(mobile);
        if (digits == null) return null;
        for (Student student : students.values()) {
            if (student.mobile.equals(digits)) return student;
        }
        return null;
    }

    private Student byEmail(String email) {
        for (Student student : students.values()) {
            if (student.email.equalsIgnoreCase(email)) return student;
        }
        return null;
    }

    /** The number's last ten digits (a country code such as "+91" or "91" dropped), or null when it has fewer. */
    static String lastTenDigits(String mobile) {
        if (mobile == null) return null;
        String digits = mobile.replaceAll("[^0-9]", "");
        return digits.length() < 10 ? null : digits.substring(digits.length() - 10);
    }
}
