// Stands in for the backend's endpoints of a goal's landing page (ObreDexLandingActivity: the
// ObreDexLandingV2Fragment's tabs and its Overview tab), which can't be had:
// - GET api/v1/dashboard-info?type=goalLandingPage&client=&goalId= (ObreDexLandingV2Repo and
//   ObreDexLandingRepo.getOverviewLandingPageComponentSequence): the goal's landing menu (the tab
//   keys, data.menu) and its Overview's sections (data.sequence[0].sequencesV2, in page order). The
//   path is BookPageEndpoints' route, which hands this type on to pageSequence here.
// - GET api/v1/goals/{goalId} (ObreDexLandingRepo.getGoalPageData): the goal's page (its title,
//   FAQs and section pitches), with /tag-stats (the course tags put, no masterclass tags) and /faculty (no
//   faculty) under it.
//   The goal id is part of the path, so each goal put gets its own route, as GoalEndpoints does.
// - GET api/v1/goals/subscriptions?goalIds= (AlnoLiaPageRepo.getGoalSubscriptions): the goal's
//   plans as a run puts them (none unless put); nothing is ever sold here.
// - GET api/v1/dashboard-info?type=alnoLiaPage&client={goalId} (AlnoLiaPageRepo.getPlanPageComponentSequence,
//   the goal's plan purchase page): its plans section (goal_subscription) once plans are put on the
//   goal, else no section. The path is BookPageEndpoints' route, which hands this type on to planPageSequence here.
// - GET api/v2.2/lessons/{classId}/entity/{..} (ProductsRepo.getCourseEntitySpecificResponseForNonCourse,
//   DalteViaVideoUseCase: a goal course's demo class): the class's name, no instructors. The class is
//   the path's first id, as the use case sends it.
// - GET api/v2.2/classes/{classId}/overview?productId={goalId} (ProductsRepo.fetchDalteViaOverview,
//   DalteViaOverviewUseCase: a goal course's page, DalteViaActivity): the course a run puts under its
//   goal, as data.classes[0] (its titles, not delisted); a goal it is not put under: not found.
// They answer from the goals a run or test puts. Registered from BackendStandIn's constructor.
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

public final class GoalLandingEndpoints {

    private static final Map<BackendStandIn, GoalLandingEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    private final HttpServer server;
    /** Each goal put ({_id, title, stats, properties: {title, faqs, sectionPitch}}), by goal id. */
    private final Map<String, Map<String, Object>> goals = new ConcurrentHashMap<>();
    /** The course tags of each goal ({_id, titles, title}), by goal id, in the order put. */
    private final Map<String, List<Map<String, Object>>> courseTags = new ConcurrentHashMap<>();
    /** The landing menu of each goal (tab keys: "overview", "courses", ...), by goal id. */
    private final Map<String, List<String>> menus = new ConcurrentHashMap<>();
    /** The Overview's sections of each goal (component ids: "faq", "goal_features", ...), by goal id. */
    private final Map<String, List<String>> overviews = new ConcurrentHashMap<>();
    /** The plans of each goal ({_id, title, cost, oldCost, validity, ...}), by goal id, in the order put. */
    private final Map<String, List<Map<String, Object>>> plans = new ConcurrentHashMap<>();

    private GoalLandingEndpoints(BackendStandIn standIn, HttpServer server) {
        this.standIn = standIn;
        this.server = server;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        GoalLandingEndpoints endpoints = new GoalLandingEndpoints(standIn, server);
        BY_STAND_IN.put(standIn, endpoints);
        server.createContext("/api/v1/goals/subscriptions", endpoints::subscriptions);
    }

    /** The goal landing endpoints of a running stand-in. */
    public static GoalLandingEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /** Puts a goal: its id, its title and its FAQs (question to answer, in the map's order). */
    public synchronized void putGoal(String goalId, String title, Map<String, String> faqs) {
        List<Map<String, Object>> faqItems = new ArrayList<>();
        faqs.forEach((question, answer) -> faqItems.add(Map.of("ques", question, "ans", answer)));
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("title", title);
        properties.put("faqs", faqItems);
        Map<String, Object> goal = new LinkedHashMap<>();
        goal.put("_id", goalId);
        goal.put("title", title);
        goal.put("stats", Map.of());
        goal.put("properties", properties);
        if (!goals.containsKey(goalId)) {
            server.createContext("/api/v1/goals/" + goalId, exchange -> goal(exchange, goalId));
        }
        goals.put(goalId, goal);
    }

    /** Whether a goal of this id was put here. */
    boolean hasGoal(String goalId) {
        return goals.containsKey(goalId);
    }

    /**
     * Adds a section pitch to a goal put here (properties.sectionPitch): the kind of content it pitches
     * ("study", "practice", ...), its count, heading and sub-heading; the Overview's study-notes and
     * practice rows take their headings from it.
     */
    @SuppressWarnings("unchecked")
    public synchronized void putSectionPitch(String goalId, String type, String count, String heading, String subHeading) {
        Map<String, Object> properties = (Map<String, Object>) goals.get(goalId).get("properties");
        ((List<Map<String, Object>>) properties.computeIfAbsent("sectionPitch", k -> new ArrayList<>())).add(Map.of(
                "type", type, "count", count, "heading", heading, "subHeading", subHeading, "icon", ""));
    }

    /** Puts a course tag (subject) on a goal put here: its id and title, which its tag stats list. */
    public void putCourseTag(String goalId, String tagId, String title) {
        courseTags.computeIfAbsent(goalId, k -> new CopyOnWriteArrayList<>()).add(Map.of("_id", tagId, "titles", title, "title", title));
    }

    /** Puts a goal course's demo class (its id and name), which the promoted lesson screen asks for. */
    public void putDemoClass(String classId, String name) {
        server.createContext("/api/v2.2/lessons/" + classId + "/entity/", exchange -> {
            if (!"GET".equals(exchange.getRequestMethod())) {
                standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
                return;
            }
            Map<String, Object> entity = new LinkedHashMap<>();
            entity.put("_id", classId);
            entity.put("name", name);
            entity.put("instructors", List.of());
            standIn.reply(exchange, 200, standIn.success(Map.of("entity", entity)));
        });
    }

    /** Puts a course (class) of a goal, by its id and title, whose overview the goal course page asks for. */
    public void putGoalCourse(String goalId, String classId, String title) {
        Map<String, Object> course = new LinkedHashMap<>();
        course.put("_id", classId);
        course.put("titles", title);
        course.put("isDelisted", false);
        String path = "/api/v2.2/classes/" + classId + "/overview";
        server.createContext(path, exchange -> {
            if (!isGet(exchange, path)) return;
            if (!goalId.equals(BackendStandIn.query(exchange.getRequestURI().getRawQuery()).get("productId"))) {
                standIn.reply(exchange, 404, BackendStandIn.error("no course " + classId + " in that goal"));
                return;
            }
            standIn.reply(exchange, 200, standIn.success(Map.of("classes", List.of(course))));
        });
    }

    /** Sets the goal's landing menu: its tab keys ("overview", "courses", "testSeries", ...), in order. */
    public void putLandingMenu(String goalId, List<String> tabKeys) {
        menus.put(goalId, new ArrayList<>(tabKeys));
    }

    /** Sets the sections of the goal's Overview tab, as component ids ("faq", ...), in order. */
    public void putOverviewSections(String goalId, List<String> componentIds) {
        overviews.put(goalId, new ArrayList<>(componentIds));
    }

    /** Puts a plan on a goal put here: its id, title, price, price before the discount and validity in days. */
    public void putPlan(String goalId, String planId, String title, int cost, int oldCost, int validityDays) {
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("_id", planId);
        plan.put("title", title);
        plan.put("description", "");
        plan.put("type", "goalSubs");
        plan.put("goalId", goalId);
        plan.put("isJuspayTrans", false);
        plan.put("oldCost", oldCost);
        plan.put("cost", cost);
        plan.put("releaseDate", "");
        plan.put("validity", validityDays * 86_400_000L);
        plans.computeIfAbsent(goalId, k -> new CopyOnWriteArrayList<>()).add(plan);
    }

    /** GET ?type=alnoLiaPage&client={goalId}: the goal's plan page, its plans section once it has plans. */
    void planPageSequence(HttpExchange exchange) throws IOException {
        if (!isGet(exchange, "/api/v1/dashboard-info")) return;
        String goalId = BackendStandIn.query(exchange.getRequestURI().getRawQuery()).get("client");
        if (goalId == null || !goals.containsKey(goalId)) {
            standIn.reply(exchange, 404, BackendStandIn.error("no goal " + goalId));
            return;
        }
        List<Map<String, Object>> sections = new ArrayList<>();
        if (plans.containsKey(goalId)) {
            sections.add(Map.of("id", "goal_subscription", "component", "goal_subscription", "title", "", "weight", 0,
                    "isHidden", false, "isDefault", false));
        }
        Map<String, Object> parent = new LinkedHashMap<>();
        parent.put("_id", goalId + "-plans");
        parent.put("type", "alnoLiaPage");
        parent.put("goalId", goalId);
        parent.put("sequences", sections);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sequence", List.of(parent));
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /** GET ?type=goalLandingPage&goalId=: the goal's menu and its Overview's sections. */
    void pageSequence(HttpExchange exchange) throws IOException {
        if (!isGet(exchange, "/api/v1/dashboard-info")) return;
        String goalId = BackendStandIn.query(exchange.getRequestURI().getRawQuery()).get("goalId");
        if (goalId == null || !goals.containsKey(goalId)) {
            standIn.reply(exchange, 404, BackendStandIn.error("no goal " + goalId));
            return;
        }
        List<String> ids = overviews.getOrDefault(goalId, List.of());
        List<Map<String, Object>> sections = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            sections.add(Map.of("id", ids.get(i), "component", ids.get(i), "title", "", "weight", i,
                    "isHidden", false, "isDefault", false));
        }
        Map<String, Object> parent = new LinkedHashMap<>();
        parent.put("_id", goalId + "-landing");
        parent.put("type", "goalLandingPage");
        parent.put("goalId", goalId);
        parent.put("sequences", sections);
        parent.put("sequencesV2", sections);
        parent.put("sequencesV3", List.of());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sequence", List.of(parent));
        data.put("menu", new ArrayList<>(menus.getOrDefault(goalId, List.of())));
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /** GET: the goal's page under data.goal; its tag stats (its course tags) and faculty (none) on the paths under it. */
    private void goal(HttpExchange exchange, String goalId) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String base = "/api/v1/goals/" + goalId;
        if (path.equals(base + "/tag-stats")) {
            if (!isGet(exchange, path)) return;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("classes", new ArrayList<>(courseTags.getOrDefault(goalId, List.of())));
            data.put("masterClassSeries", List.of());
            data.put("courseLanguages", List.of());
            standIn.reply(exchange, 200, standIn.success(data));
        } else if (path.equals(base + "/faculty")) {
            if (!isGet(exchange, path)) return;
            standIn.reply(exchange, 200, standIn.success(Map.of("faculties", List.of())));
        } else {
            if (!isGet(exchange, base)) return;
            standIn.reply(exchange, 200, standIn.success(Map.of("goal", goals.get(goalId))));
        }
    }

    /** GET ?goalIds= (comma-separated): the first goal's plans put and its meta properties. */
    private void subscriptions(HttpExchange exchange) throws IOException {
        if (!isGet(exchange, "/api/v1/goals/subscriptions")) return;
        String goalIds = BackendStandIn.query(exchange.getRequestURI().getRawQuery()).get("goalIds");
        Map<String, Object> goal = null;
        for (String id : goalIds == null ? new String[0] : goalIds.split(",")) {
            if (goal == null) goal = goals.get(id);
        }
        if (goal == null) {
            standIn.reply(exchange, 404, BackendStandIn.error("no goal in " + goalIds));
            return;
        }
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("title", goal.get("title"));
        meta.put("heading", "");
        meta.put("subHeading", "");
        meta.put("showEntirePrice", false);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("subscriptions", new ArrayList<>(plans.getOrDefault(String.valueOf(goal.get("_id")), List.of())));
        data.put("goalMetaProperties", meta);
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
}
