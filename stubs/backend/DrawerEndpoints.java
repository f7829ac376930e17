// Stands in for the backend's endpoints that the dashboard's drawer and tab screens call (the
// passes screen: its page (or the page of the pass type the app asks for, e.g. the pass pro
// offer's), the passes on sale, the student's pass details and the exams the
// passes cover; the transactions screen: the student's transactions, page by page; the language
// screen: the app languages a student can pick). It answers from what a run or test puts on it and from what the app sends.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DrawerEndpoints {

    private static final Map<BackendStandIn, DrawerEndpoints> BY_BACKEND = new ConcurrentHashMap<>();

    private final BackendStandIn backend;
    /** The passes on sale, in the order they were put, each as its JSON object. */
    final List<Map<String, Object>> passes = new CopyOnWriteArrayList<>();
    /** Names of the students with an active pass, shown on the page's title. */
    private final List<String> activePassStudents = new CopyOnWriteArrayList<>();
    /** The passes page's content (title, counts, FAQs, ...); empty until one is put. */
    private volatile Map<String, Object> passPage = new LinkedHashMap<>();
    /** The page of each pass type (talneVik, ...) that the app asks for by type; empty until one is put. */
    private final Map<String, Map<String, Object>> passPagesByType = new ConcurrentHashMap<>();
    /** The exam groups the passes cover. */
    private final List<Map<String, Object>> coveredExamGroups = new CopyOnWriteArrayList<>();
    /** Each student's pass (hasActiveGlobalPass, passExpiry, ...), keyed by bearer token. */
    private final Map<String, Map<String, Object>> studentPasses = new ConcurrentHashMap<>();

    /** The student's transactions, newest first, each as its JSON object. */
    private final List<Map<String, Object>> transactions = new CopyOnWriteArrayList<>();

    /** The app languages a student can pick, in the order they were put, each as its JSON object. */
    private final List<Map<String, Object>> languages = new CopyOnWriteArrayList<>();

    private DrawerEndpoints(BackendStandIn backend) {
        this.backend = backend;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn backend, HttpServer server) {
        DrawerEndpoints endpoints = new DrawerEndpoints(backend);
        BY_BACKEND.put(backend, endpoints);
        server.createContext("/api/v1/pass-screen", endpoints::passPage);
        server.createContext("/api/v2/products/tbpasses", endpoints::passesOnSale);
        server.createContext("/api/v1/events/passes", endpoints::eventPasses);
        server.createContext("/api/v2/students/me/pass-details", endpoints::passDetails);
        server.createContext("/api/v1/target-family-details", endpoints::coveredExams);
        server.createContext("/api/v2/students/me/transactions", endpoints::studentTransactions);
        server.createContext("/api/v1/app-languages", endpoints::appLanguages);
    }

    /** The drawer's endpoints of a running stand-in, to put data on. */
    public static DrawerEndpoints of(BackendStandIn backend) {
        return BY_BACKEND.get(backend);
    }

    /** Puts a pass on sale (its JSON object: _id, title, cost, oldCost, durationDesc, ...). */
    public void putPass(Map<String, Object> pass) {
        passes.add(new LinkedHashMap<>(pass));
    }

    public void addActivePassStudent(String name) {
        activePassStudents.add(name);
    }

    public void setPassPage(Map<String, Object> page) {
        passPage = new LinkedHashMap<>(page);
    }

    /** Puts the page of a pass type (title, getAccessTo: title, subtitle, lightIconUrl; ...). */
    public void putPassPage(String type, Map<String, Object> page) {
        passPagesByType.put(type, new LinkedHashMap<>(page));
    }

    public void addCoveredExamGroup(Map<String, Object> group) {
        coveredExamGroups.add(new LinkedHashMap<>(group));
    }

    /** The exam groups put as covered, for YourExamsEndpoints, which answers the target family. */
    List<Map<String, Object>> coveredExamGroups() {
        return new ArrayList<>(coveredExamGroups);
    }

    /** Sets the pass of the student whom the bearer token names. */
    public void setStudentPass(String token, Map<String, Object> pass) {
        studentPasses.put(token, new LinkedHashMap<>(pass));
    }

    /** Adds one of the student's transactions (its JSON object: _id, txn_id, createdOn, ...). */
    public void putTransaction(Map<String, Object> transaction) {
        transactions.add(new LinkedHashMap<>(transaction));
    }

    /** The student's transaction whose txn_id this is, or null when it has none such. */
    Map<String, Object> transaction(String txnId) {
        for (Map<String, Object> transaction : transactions) if (String.valueOf(transaction.get("txn_id")).equals(txnId)) return transaction;
        return null;
    }

    /** Puts an app language (its JSON object: id, code, name, alt_text, img, versionCode). */
    public void putLanguage(Map<String, Object> language) {
        languages.add(new LinkedHashMap<>(language));
    }

    private boolean isGet(HttpExchange exchange) throws IOException {
        if ("GET".equals(exchange.getRequestMethod())) return true;
        backend.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
        return false;
    }

    /** GET ?type=: the page put for that pass type (empty when none was), else the passes page. */
    private void passPage(HttpExchange exchange) throws IOException {
        if (!isGet(exchange)) return;
        String type = BackendStandIn.query(exchange.getRequestURI().getRawQuery()).get("type");
        backend.reply(exchange, 200, backend.success(type == null || type.isEmpty() ? passPage : passPagesByType.getOrDefault(type, new LinkedHashMap<>())));
    }

    /** The passes whose ids the comma-separated list names, or all of them when it names none. */
    private Map<String, Object> passesData(String idList) {
        List<String> ids = idList == null || idList.isEmpty() ? List.of() : Arrays.asList(idList.split(","));
        List<Map<String, Object>> chosen = new ArrayList<>();
        for (Map<String, Object> pass : passes) {
            if (ids.isEmpty() || ids.contains(String.valueOf(pass.get("_id")))) chosen.add(pass);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tbPasses", chosen);
        data.put("activePassStudents", new ArrayList<>(activePassStudents));
        return data;
    }

    /** GET ?pIds=a,b: the passes on sale, those named when pIds is given. */
    private void passesOnSale(HttpExchange exchange) throws IOException {
        if (!isGet(exchange)) return;
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        backend.reply(exchange, 200, backend.success(passesData(query.get("pIds"))));
    }

    /** GET ?eventIds=a,b: the passes the screen was opened for (all of them when none is named). */
    private void eventPasses(HttpExchange exchange) throws IOException {
        if (!isGet(exchange)) return;
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        backend.reply(exchange, 200, backend.success(passesData(query.get("eventIds"))));
    }

    /**
     * The calling student's pass, by the bearer token sent; a student with none, or a request
     * without a token (the app sends its token only to its own hosts), gets an empty one.
     */
    private void passDetails(HttpExchange exchange) throws IOException {
        if (!isGet(exchange)) return;
        String token = BackendStandIn.bearer(exchange);
        Map<String, Object> pass = token == null ? null : studentPasses.get(token);
        backend.reply(exchange, 200, backend.success(pass == null ? new LinkedHashMap<>() : pass));
    }

    /** GET ?skip=&limit=: the page of the student's transactions that starts at skip. */
    private void studentTransactions(HttpExchange exchange) throws IOException {
        if (!isGet(exchange)) return;
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        int skip = query.containsKey("skip") ? Integer.parseInt(query.get("skip")) : 0;
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : transactions.size();
        List<Map<String, Object>> all = new ArrayList<>(transactions);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("transactions", all.subList(Math.min(skip, all.size()), Math.min(skip + limit, all.size())));
        backend.reply(exchange, 200, backend.success(data));
    }

    /** GET: the app languages put, in their order. */
    private void appLanguages(HttpExchange exchange) throws IOException {
        if (!isGet(exchange)) return;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("languages", new ArrayList<>(languages));
        backend.reply(exchange, 200, backend.success(data));
    }

    private void coveredExams(HttpExchange exchange) throws IOException {
        if (!isGet(exchange)) return;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("superGroup", new ArrayList<>(coveredExamGroups));
        backend.reply(exchange, 200, backend.success(data));
    }
}
