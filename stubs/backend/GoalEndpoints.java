// Stands in for the backend's goal (Pass Elite) page endpoints, which can't be had: the goal cards
// of the Pass Elite catalogue (GET api/v1/pass-elite/cards?skip=&limit=&isRecommended=), a goal's
// page (GET api/v1/goals/{goalId}: its title, pitches, included items and FAQs), the sections its landing
// page shows (GET api/v1/common/data?goalId=&type=welriRa), the points of the Pass Elite pitch a test's
// analysis shows to a student without it (the same request with an empty goalId) and the best coupon
// for a goal put here or on GoalLandingEndpoints (GET api/v2/students/best-coupon?goalId=). They answer
// from the goals and pitch a run or test puts on the server; a goal's coupons are the ones put on it
// (none unless put), and nothing is ever bought here. Registered from BackendStandIn's constructor.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GoalEndpoints {

    private static final Map<BackendStandIn, GoalEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    private final HttpServer server;
    /** Each goal put ({_id, title, properties: {title, sectionPitch, includes, faqs}}), by goal id, in the order put. */
    private final Map<String, Map<String, Object>> goals = new ConcurrentHashMap<>();
    private final List<String> order = new ArrayList<>();
    /** The ids of the goals the catalogue recommends. */
    private final List<String> recommended = new ArrayList<>();
    /** The landing sections of each goal, by goal id, as component ids in page order. */
    private final Map<String, List<String>> sections = new ConcurrentHashMap<>();
    /** The points the Pass Elite pitch lists, once put. */
    private volatile List<String> pitchPointers;
    /** The coupons of each goal ({code}), by goal id. */
    private final Map<String, List<Map<String, Object>>> coupons = new ConcurrentHashMap<>();

    private GoalEndpoints(BackendStandIn standIn, HttpServer server) {
        this.standIn = standIn;
        this.server = server;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        GoalEndpoints endpoints = new GoalEndpoints(standIn, server);
        BY_STAND_IN.put(standIn, endpoints);
        server.createContext("/api/v1/pass-elite/cards", endpoints::cards);
        server.createContext("/api/v1/common/data", endpoints::landingSections);
        server.createContext("/api/v2/students/best-coupon", endpoints::bestCoupon);
    }

    /** The goal endpoints of a running stand-in. */
    public static GoalEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /**
     * Puts a goal on the catalogue: its id and title, the pitches of its page (heading to text),
     * the items it says are included, its FAQs (question to answer) and whether the catalogue
     * recommends it.
     */
    public synchronized void putGoal(String goalId, String title, Map<String, String> pitches, List<String> includes,
                                     Map<String, String> faqs, boolean isRecommended) {
        List<Map<String, Object>> sectionPitch = new ArrayList<>();
        pitches.forEach((heading, text) -> sectionPitch.add(Map.of("heading", heading, "subHeading", text, "icon", "")));
        List<Map<String, Object>> included = new ArrayList<>();
        for (String text : includes) included.add(Map.of("text", text));
        List<Map<String, Object>> faqItems = new ArrayList<>();
        faqs.forEach((question, answer) -> faqItems.add(Map.of("ques", question, "ans", answer)));
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("title", title);
        properties.put("sectionPitch", sectionPitch);
        properties.put("includes", included);
        properties.put("faqs", faqItems);
        Map<String, Object> goal = new LinkedHashMap<>();
        goal.put("_id", goalId);
        goal.put("title", title);
        goal.put("properties", properties);
        if (!goals.containsKey(goalId)) {
            order.add(goalId);
            // The goal id sits inside the path, so each goal put gets its own route.
            server.createContext("/api/v1/goals/" + goalId, exchange -> goalPage(exchange, goalId));
        }
        goals.put(goalId, goal);
        if (isRecommended && !recommended.contains(goalId)) recommended.add(goalId);
    }

    /**
     * Adds a count the goal's page pitches for one kind of content it holds ("mains", "practice",
     * "pyp", "test_series"), under properties.pitch; the goal must be put first.
     */
    @SuppressWarnings("unchecked")
    public synchronized void putPitchNumber(String goalId, String type, String subHeading, String count) {
        Map<String, Object> properties = (Map<String, Object>) goals.get(goalId).get("properties");
        ((List<Map<String, Object>>) properties.computeIfAbsent("pitch", k -> new ArrayList<>()))
                .add(Map.of("heading", subHeading, "subHeading", subHeading, "count", count, "icon", "", "type", type));
    }

    /** Sets the sections a goal's landing page shows, as component ids ("banner", "faq", ...), in order. */
    public void putLandingSections(String goalId, List<String> componentIds) {
        sections.put(goalId, new ArrayList<>(componentIds));
    }

    /** Sets the points the Pass Elite pitch lists (a test's analysis shows it to a student without the pass). */
    public void putPitchPointers(List<String> pointers) {
        pitchPointers = new ArrayList<>(pointers);
    }

    /** Puts a coupon on a goal, the best-coupon answer for it. */
    public void putCoupon(String goalId, String code) {
        coupons.computeIfAbsent(goalId, g -> new ArrayList<>()).add(Map.of("code", code));
    }

    /** GET: the goal cards, the recommended ones when isRecommended=true, skip and limit applied. */
    private synchronized void cards(HttpExchange exchange) throws IOException {
        if (!isGet(exchange, "/api/v1/pass-elite/cards")) return;
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        boolean onlyRecommended = "true".equals(query.get("isRecommended"));
        List<Map<String, Object>> cards = new ArrayList<>();
        for (String id : order) {
            if (onlyRecommended && !recommended.contains(id)) continue;
            Map<String, Object> goal = goals.get(id);
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("_id", id);
            card.put("properties", Map.of("title", goal.get("title")));
            cards.add(card);
        }
        int skip = Math.min(intOf(query.get("skip"), 0), cards.size());
        int limit = Math.max(intOf(query.get("limit"), cards.size()), 0);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("eliteCards", new ArrayList<>(cards.subList(skip, Math.min(cards.size(), skip + limit))));
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /** GET: the goal's page, under data.goal. */
    private void goalPage(HttpExchange exchange, String goalId) throws IOException {
        if (!isGet(exchange, "/api/v1/goals/" + goalId)) return;
        standIn.reply(exchange, 200, standIn.success(Map.of("goal", goals.get(goalId))));
    }

    /** GET ?goalId=&type=welriRa: the sections of the goal's landing page, as data.sequences. */
    private void landingSections(HttpExchange exchange) throws IOException {
        if (!isGet(exchange, "/api/v1/common/data")) return;
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        if ("galveVan".equals(query.get("type"))) { // the practice landing's: StudyEndpoints answers it
            StudyEndpoints.of(standIn).commonData(exchange);
            return;
        }
        if ("chatEmoji".equals(query.get("type"))) { // the live chat's emojis: LiveChatEndpoints answers it
            LiveChatEndpoints.of(standIn).emojis(exchange);
            return;
        }
        if ("welriRa".equals(query.get("type")) && "".equals(query.get("goalId"))) { // the pitch's, of no goal
            pitchPointers(exchange);
            return;
        }
        List<String> ids = sections.get(String.valueOf(query.get("goalId")));
        if (!"welriRa".equals(query.get("type")) || ids == null) {
            standIn.reply(exchange, 404, BackendStandIn.error("no landing sections for goal " + query.get("goalId")));
            return;
        }
        List<Map<String, Object>> sequence = new ArrayList<>();
        for (String id : ids) sequence.add(Map.of("id", id, "component", id));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", "welriRa");
        data.put("sequences", sequence);
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /** GET ?goalId=&type=welriRa with an empty goalId: the pitch's points put, as data.pointers. */
    private void pitchPointers(HttpExchange exchange) throws IOException {
        if (pitchPointers == null) {
            standIn.reply(exchange, 404, BackendStandIn.error("no Pass Elite pitch put"));
            return;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", "welriRa");
        data.put("pointers", pitchPointers);
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /** GET ?goalId=: the coupons put on the goal (none unless put). */
    private void bestCoupon(HttpExchange exchange) throws IOException {
        if (!isGet(exchange, "/api/v2/students/best-coupon")) return;
        String goalId = BackendStandIn.query(exchange.getRequestURI().getRawQuery()).get("goalId");
        // A goal put on the landing endpoints only (a bought goal's courses) has no coupons either.
        if (goalId == null || !goals.containsKey(goalId) && !GoalLandingEndpoints.of(standIn).hasGoal(goalId)) {
            standIn.reply(exchange, 404, BackendStandIn.error("no goal " + goalId));
            return;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("coupons", new ArrayList<>(coupons.getOrDefault(goalId, List.of())));
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /** False (after answering) unless this is a GET of exactly path. */
    private boolean isGet(HttpExchange exchange, String path) throws IOException {
        if (!exchange.getRequestURI().getPath().equals(path)) {
            standIn.reply(exchange, 404, BackendStandIn.error("not found: " + exchange.getRequestURI().getPath()));
            return false;
        }
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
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
