// Stands in for the backend's endpoints of the home tab (HomeFragment with HomeViewModel, HomeRepo
// and the repositories they call), which can't be had:
// - GET api/v1/goal-cards/progress (QuataTecRepoImpl.getQuataTec: the purchased and recommended
//   goal cards and the recommended cards' "view more" pages): the goal cards a run or test puts on
//   it, filtered by what the app sends (onlyEnrolled, includeEnrolled, isRecommended, targetIds,
//   goalIds, skip and limit). A card is enrolled for the student whose bearer token a run puts as
//   its buyer, and an enrolled target when one of its targets is among those the student picked on
//   OnboardingEndpoints; its classes carry the modules the run puts as that student's completed, and are
//   enrolled for its buyers, save those a run puts as not enrolled (their card opens the goal course page).
//   The same cards at GET api/v1/goals/cards (DalteViaCurriculumRepo.getGoalCardData), by the goal ids sent.
// - GET api/v1/goals/purchase-state?goalId= (SuperCommonRepo.getGoalPurchaseState): the pending
//   purchase a run puts for the goal and student (bearer token); none: an answer without one.
// - GET api/v2/students/{sid}/notification/count (NotificationRepo): the unseen notifications a run
//   puts for the student. The student id is part of the path, and the stand-in's server routes by
//   path prefix, while "/api/v2/students/" is PracticeEndpoints' route: so each student a run puts
//   on it (putStudent) gets the exact route of their count, as SavedTestsEndpoints does.
// - GET api/v1/mclass-series/lessons (the masterclass sticky card, DashboardApi.getMasterclassLessons):
//   the lessons a run puts on it, those of the targets the app sends, only those whose live class
//   is live when it asks for ongoing ones, skip and limit applied.
// - GET api/v1/feedback-form/group?type=&id= (the home feedback, BrisaZoRepository.getGenericFeedbackForm):
//   the group feedback form a run puts for that product type and id; none: not available.
// - GET api/v1/students/selected-targets (the home tab's UserPreparationTargetsRepo, which saves the
//   active ones as the ids later calls send): the targets the student of the bearer token picked on
//   OnboardingEndpoints, all active, each with its title there; none picked or no such student: an empty list.
// Nothing is ever bought here. Registered from BackendStandIn's constructor.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class HomeEndpoints {

    private static final Map<BackendStandIn, HomeEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    private final HttpServer server;
    /** The goal cards put, by goal id, in the order put. */
    private final Map<String, GoalCard> goals = new LinkedHashMap<>();
    /** Each student's completed modules, keyed by bearer token, then by class id. */
    private final Map<String, Map<String, Integer>> completedModules = new ConcurrentHashMap<>();
    /** The classes of bought goals each student has not enrolled in, keyed by bearer token. */
    private final Map<String, Set<String>> notEnrolledClasses = new ConcurrentHashMap<>();
    /** The pending purchase of each goal, keyed by "token/goalId". */
    private final Map<String, Map<String, Object>> pendingPurchases = new ConcurrentHashMap<>();
    /** The unseen notification count of each student put on the stand-in, by student id. */
    private final Map<String, Integer> unseenNotifications = new ConcurrentHashMap<>();
    /** The masterclass lessons put, by lesson id, in the order put. */
    private final Map<String, Lesson> lessons = new LinkedHashMap<>();
    /** The students (bearer tokens) enrolled in each masterclass series, by series id. */
    private final Map<String, Set<String>> seriesEnrolments = new ConcurrentHashMap<>();
    /** The group feedback form ({groupId, formId, parentId, parentType, description}), by "type/id". */
    private final Map<String, Map<String, Object>> feedbackGroups = new ConcurrentHashMap<>();

    private static final class GoalCard {
        final String id;
        final String title;
        final int cost;
        final int oldCost;
        final String validityString;
        final boolean recommended;
        /** The goal's targets, id to title. */
        final Map<String, String> targets;
        /** The goal's classes ({_id, titles, totalModules}), in the order put. */
        final List<Map<String, Object>> classes = new ArrayList<>();
        /** The bearer tokens of the students who bought the goal, with the goal's expiry for each. */
        final Map<String, String> buyers = new ConcurrentHashMap<>();

        GoalCard(String id, String title, int cost, int oldCost, String validityString, boolean recommended,
                 Map<String, String> targets) {
            this.id = id;
            this.title = title;
            this.cost = cost;
            this.oldCost = oldCost;
            this.validityString = validityString;
            this.recommended = recommended;
            this.targets = new LinkedHashMap<>(targets);
        }
    }

    private static final class Lesson {
        final Map<String, Object> item = new LinkedHashMap<>();
        final List<String> targetIds;
        final List<Map<String, Object>> modules = new ArrayList<>();

        Lesson(List<String> targetIds) {
            this.targetIds = new ArrayList<>(targetIds);
        }

        boolean isLive() {
            for (Map<String, Object> module : modules) {
                if (Boolean.TRUE.equals(module.get("isLive"))) return true;
            }
            return false;
        }
    }

    private HomeEndpoints(BackendStandIn standIn, HttpServer server) {
        this.standIn = standIn;
        this.server = server;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        HomeEndpoints endpoints = new HomeEndpoints(standIn, server);
        BY_STAND_IN.put(standIn, endpoints);
        server.createContext("/api/v1/goal-cards/progress", exchange -> endpoints.goalCards(exchange, "/api/v1/goal-cards/progress"));
        server.createContext("/api/v1/goals/cards", exchange -> endpoints.goalCards(exchange, "/api/v1/goals/cards"));
        server.createContext("/api/v1/goals/purchase-state", endpoints::purchaseState);
        server.createContext("/api/v1/mclass-series/lessons", endpoints::lessons);
        server.createContext("/api/v1/feedback-form/group", endpoints::feedbackGroup);
        server.createContext("/api/v1/students/selected-targets", endpoints::selectedTargets);
    }

    /** The home endpoints of a running stand-in. */
    public static HomeEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    // ---- What a run puts on the server ----

    /**
     * Puts a goal card: its id and title, its subscription's cost, old cost and validity text, whether
     * it is recommended, and its targets (id to title, in the map's order: the first is the primary one).
     */
    public synchronized void putGoalCard(String goalId, String title, int cost, int oldCost, String validityString,
                                         boolean recommended, Map<String, String> targets) {
        goals.put(goalId, new GoalCard(goalId, title, cost, oldCost, validityString, recommended, targets));
    }

    /** Puts a class (course) the goal includes, with its module count. */
    public synchronized void putGoalClass(String goalId, String classId, String title, int totalModules) {
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("_id", classId);
        product.put("titles", title);
        product.put("totalModules", totalModules);
        goal(goalId).classes.add(product);
    }

    /** Whether the student of a bearer token is enrolled in a class of a goal put here: its buyer, save a class put as not enrolled. */
    synchronized boolean enrolledIn(String bearerToken, String goalId, String classId) {
        GoalCard goal = goals.get(goalId);
        if (bearerToken == null || goal == null || !goal.buyers.containsKey(bearerToken)) return false;
        boolean ofGoal = goal.classes.stream().anyMatch(c -> classId.equals(c.get("_id")));
        return ofGoal && !notEnrolledClasses.getOrDefault(bearerToken, Set.of()).contains(classId);
    }

    /** Records that the student of a bearer token bought the goal, valid until expiresOn (as the server writes dates). */
    public synchronized void putBuyer(String goalId, String bearerToken, String expiresOn) {
        goal(goalId).buyers.put(bearerToken, expiresOn);
    }

    /** Sets how many of a class's modules the student of a bearer token completed. */
    public void putCompletedModules(String bearerToken, String classId, int completed) {
        completedModules.computeIfAbsent(bearerToken, t -> new ConcurrentHashMap<>()).put(classId, completed);
    }

    /** Records that the student of a bearer token, who bought a class's goal, has not enrolled in that class. */
    public void putNotEnrolled(String bearerToken, String classId) {
        notEnrolledClasses.computeIfAbsent(bearerToken, t -> ConcurrentHashMap.newKeySet()).add(classId);
    }

    /**
     * Puts the purchase of a goal the student of a bearer token left pending: the subscription chosen
     * (its id, title, cost and old cost) and the discounted cost to pay.
     */
    public void putPendingPurchase(String goalId, String bearerToken, String subscriptionId, String subscriptionTitle,
                                   int cost, int oldCost, int discountedCost) {
        Map<String, Object> subscription = new LinkedHashMap<>();
        subscription.put("_id", subscriptionId);
        subscription.put("title", subscriptionTitle);
        subscription.put("description", "");
        subscription.put("goalId", goalId);
        subscription.put("oldCost", oldCost);
        subscription.put("cost", cost);
        subscription.put("emis", new ArrayList<>());
        subscription.put("isEmiAvailable", false);
        synchronized (this) {
            GoalCard goal = goals.get(goalId);
            subscription.put("goalTitle", goal == null ? "" : goal.title);
        }
        subscription.put("alnoLiaType", "");
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("subscription", subscription);
        state.put("pitchEMI", false);
        state.put("discountedCost", discountedCost);
        state.put("showComponent", true);
        pendingPurchases.put(bearerToken + "/" + goalId, state);
    }

    /** Puts a student on the stand-in: from now on their notification count is answered (none unseen until put). */
    public synchronized void putStudent(String studentId) {
        if (unseenNotifications.putIfAbsent(studentId, 0) == null) {
            server.createContext("/api/v2/students/" + studentId + "/notification/count", this::notificationCount);
        }
    }

    /** Sets how many of the student's notifications are unseen (putting the student when needed). */
    public void putUnseenNotifications(String studentId, int unseen) {
        putStudent(studentId);
        unseenNotifications.put(studentId, unseen);
    }

    /**
     * Puts a masterclass lesson: its id and name, its series (id and name), its instructor and the
     * targets it is for.
     */
    public synchronized void putLesson(String lessonId, String lessonName, String seriesId, String seriesName,
                                       String instructorName, List<String> targetIds) {
        Lesson lesson = new Lesson(targetIds);
        lesson.item.put("_id", lessonId);
        lesson.item.put("mcSeriesId", seriesId);
        lesson.item.put("mcSeriesName", seriesName);
        lesson.item.put("isAutoEnrolled", false);
        lesson.item.put("instructors", List.of(Map.of("name", instructorName, "image", "")));
        lesson.item.put("properties", Map.of("name", lessonName));
        lesson.item.put("activityTags", new ArrayList<>());
        lesson.item.put("groupingTags", new ArrayList<>());
        lessons.put(lessonId, lesson);
    }

    /** Puts a lesson's live class module (its id and name) and whether it is live now. */
    public synchronized void putLiveClass(String lessonId, String moduleId, String moduleName, boolean live) {
        Map<String, Object> module = new LinkedHashMap<>();
        module.put("id", moduleId);
        module.put("name", moduleName);
        module.put("type", "Live Class");
        module.put("isLive", live);
        Lesson lesson = lessons.get(lessonId);
        if (lesson == null) throw new IllegalArgumentException("no lesson " + lessonId);
        lesson.modules.add(module);
    }

    /** Records that the student of a bearer token enrolled in a masterclass series. */
    public void putSeriesEnrolment(String seriesId, String bearerToken) {
        seriesEnrolments.computeIfAbsent(seriesId, s -> ConcurrentHashMap.newKeySet()).add(bearerToken);
    }

    /** Puts the group feedback form offered for a product type and id (the home page asks for "homePage" and ""). */
    public void putFeedbackGroup(String productType, String productId, String groupId, String formId, String description) {
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("groupId", groupId);
        form.put("formId", formId);
        form.put("parentId", productId);
        form.put("parentType", productType);
        form.put("description", description);
        form.put("submitted", false);
        feedbackGroups.put(productType + "/" + productId, form);
    }

    // ---- Endpoints ----

    /** GET: {selectedTargets: [{id, title, inActive}]}, the targets the student picked, in the order picked. */
    private void selectedTargets(HttpExchange exchange) throws IOException {
        if (!isGet(exchange, "/api/v1/students/selected-targets")) return;
        OnboardingEndpoints onboarding = OnboardingEndpoints.of(standIn);
        List<String> picked = onboarding == null ? null : onboarding.targetsOf(exchange);
        List<Map<String, Object>> targets = new ArrayList<>();
        if (picked != null) {
            for (String id : picked) {
                Map<String, Object> target = new LinkedHashMap<>();
                target.put("id", id);
                for (OnboardingEndpoints.Category category : onboarding.examCategories()) {
                    if (category.targets.containsKey(id)) target.put("title", category.targets.get(id));
                }
                target.put("inActive", false);
                targets.add(target);
            }
        }
        standIn.reply(exchange, 200, standIn.success(Map.of("selectedTargets", targets)));
    }

    /**
     * GET: {quataTec: [goal card]}, the cards put that match what the app asks for, skip and limit applied; at
     * api/v1/goals/cards too (DalteViaCurriculumRepo.getGoalCardData: the goal's cards, by the ids it sends).
     */
    private void goalCards(HttpExchange exchange, String path) throws IOException {
        if (!isGet(exchange, path)) return;
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String token = BackendStandIn.bearer(exchange);
        boolean onlyEnrolled = "true".equals(query.get("onlyEnrolled"));
        boolean includeEnrolled = !"false".equals(query.get("includeEnrolled"));
        boolean onlyRecommended = "true".equals(query.get("isRecommended"));
        List<String> targetIds = ids(query.get("targetIds"));
        List<String> goalIds = ids(query.get("goalIds"));
        OnboardingEndpoints onboarding = OnboardingEndpoints.of(standIn);
        List<String> picked = onboarding == null ? null : onboarding.targetsOf(exchange);
        List<Map<String, Object>> cards = new ArrayList<>();
        synchronized (this) {
            for (GoalCard goal : goals.values()) {
                boolean enrolled = token != null && goal.buyers.containsKey(token);
                if (onlyEnrolled && !enrolled) continue;
                if (!includeEnrolled && enrolled) continue;
                if (onlyRecommended && !goal.recommended) continue;
                if (!goalIds.isEmpty() && !goalIds.contains(goal.id)) continue;
                if (!targetIds.isEmpty() && goal.targets.keySet().stream().noneMatch(targetIds::contains)) continue;
                cards.add(card(goal, token, enrolled, picked));
            }
        }
        int skip = Math.min(Math.max(intOf(query.get("skip"), 0), 0), cards.size());
        int limit = Math.max(intOf(query.get("limit"), cards.size()), 0);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("quataTec", new ArrayList<>(cards.subList(skip, Math.min(cards.size(), skip + limit))));
        standIn.reply(exchange, 200, standIn.success(data));
    }

    private Map<String, Object> card(GoalCard goal, String token, boolean enrolled, List<String> picked) {
        List<Map<String, Object>> targets = new ArrayList<>();
        boolean first = true;
        boolean enrolledTarget = false;
        for (Map.Entry<String, String> target : goal.targets.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("_id", target.getKey());
            item.put("title", target.getValue());
            item.put("isPrimary", first);
            targets.add(item);
            first = false;
            if (picked != null && picked.contains(target.getKey())) enrolledTarget = true;
        }
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("title", goal.title);
        properties.put("primaryTitle", goal.title);
        properties.put("icon", "");
        properties.put("isComboGoal", false);
        properties.put("customPitch", new ArrayList<>());
        properties.put("target", targets);
        properties.put("faculties", new ArrayList<>());
        Map<String, Object> goalSubs = new LinkedHashMap<>();
        goalSubs.put("_id", goal.id);
        goalSubs.put("oldCost", goal.oldCost);
        goalSubs.put("cost", goal.cost);
        goalSubs.put("validityString", goal.validityString);
        goalSubs.put("emis", new ArrayList<>());
        goalSubs.put("isEmiAvailable", false);
        Map<String, Integer> completed = token == null ? Map.of() : completedModules.getOrDefault(token, Map.of());
        List<Map<String, Object>> classes = new ArrayList<>();
        for (Map<String, Object> product : goal.classes) {
            Map<String, Object> item = new LinkedHashMap<>(product);
            item.put("completedModules", enrolled ? completed.getOrDefault(String.valueOf(product.get("_id")), 0) : 0);
            item.put("enrolled", enrolled && (token == null
                    || !notEnrolledClasses.getOrDefault(token, Set.of()).contains(String.valueOf(product.get("_id")))));
            item.put("unEnrolled", false);
            classes.add(item);
        }
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("_id", goal.id);
        card.put("goalExpiry", enrolled ? goal.buyers.get(token) : "");
        card.put("isEnrolled", enrolled);
        card.put("isEnrolledTarget", enrolledTarget);
        card.put("isSubscribed", enrolled);
        card.put("goalSubs", goalSubs);
        card.put("discountPercent", goal.oldCost > 0 ? Math.round((goal.oldCost - goal.cost) * 100f / goal.oldCost) : 0);
        card.put("properties", properties);
        card.put("classesInfo", classes);
        return card;
    }

    /** GET ?goalId=: the student's pending purchase of the goal; without one, none to show. */
    private void purchaseState(HttpExchange exchange) throws IOException {
        if (!isGet(exchange, "/api/v1/goals/purchase-state")) return;
        String goalId = BackendStandIn.query(exchange.getRequestURI().getRawQuery()).getOrDefault("goalId", "");
        if (goalId.isEmpty()) {
            standIn.reply(exchange, 400, BackendStandIn.error("goalId is required"));
            return;
        }
        String token = BackendStandIn.bearer(exchange);
        Map<String, Object> state = token == null ? null : pendingPurchases.get(token + "/" + goalId);
        if (state == null) {
            state = new LinkedHashMap<>();
            state.put("discountedCost", 0);
            state.put("showComponent", false);
        }
        standIn.reply(exchange, 200, standIn.success(state));
    }

    /** GET: {unseen}, the count put for the student of the path. */
    private void notificationCount(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.split("/");
        // "", "api", "v2", "students", sid, "notification", "count"
        if (parts.length != 7 || !path.endsWith("/notification/count") || !unseenNotifications.containsKey(parts[4])) {
            standIn.reply(exchange, 404, BackendStandIn.error("no endpoint " + path));
            return;
        }
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        standIn.reply(exchange, 200, standIn.success(Map.of("unseen", unseenNotifications.get(parts[4]))));
    }

    /**
     * GET ?lessonType=&isOngoing=&skip=&limit=&targetId=: {lessonList}, the lessons put for any of the
     * targets sent (all when none is sent); "live" lessons are those with a live class module, and
     * ongoing ones those whose live class is live now.
     */
    private void lessons(HttpExchange exchange) throws IOException {
        if (!isGet(exchange, "/api/v1/mclass-series/lessons")) return;
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String token = BackendStandIn.bearer(exchange);
        boolean onlyLiveType = "live".equals(query.get("lessonType"));
        boolean onlyOngoing = "true".equals(query.get("isOngoing"));
        List<String> targetIds = ids(query.get("targetId"));
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (this) {
            for (Lesson lesson : lessons.values()) {
                if (onlyLiveType && lesson.modules.isEmpty()) continue;
                if (onlyOngoing && !lesson.isLive()) continue;
                if (!targetIds.isEmpty() && lesson.targetIds.stream().noneMatch(targetIds::contains)) continue;
                Map<String, Object> item = new LinkedHashMap<>(lesson.item);
                item.put("modules", new ArrayList<>(lesson.modules));
                item.put("isEnrolled", token != null
                        && seriesEnrolments.getOrDefault(String.valueOf(item.get("mcSeriesId")), Set.of()).contains(token));
                list.add(item);
            }
        }
        int skip = Math.min(Math.max(intOf(query.get("skip"), 0), 0), list.size());
        int limit = Math.max(intOf(query.get("limit"), list.size()), 0);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("lessonList", new ArrayList<>(list.subList(skip, Math.min(list.size(), skip + limit))));
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /** GET ?type=&id=: {available, data}, the group form put for that product type and id. */
    private void feedbackGroup(HttpExchange exchange) throws IOException {
        if (!isGet(exchange, "/api/v1/feedback-form/group")) return;
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        Map<String, Object> form = feedbackGroups.get(query.getOrDefault("type", "") + "/" + query.getOrDefault("id", ""));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("available", form != null);
        data.put("data", form);
        com.google.gson.JsonObject body = standIn.success(data);
        body.addProperty("message", "");
        standIn.reply(exchange, 200, body);
    }

    // ---- Helpers ----

    private GoalCard goal(String goalId) {
        GoalCard goal = goals.get(goalId);
        if (goal == null) throw new IllegalArgumentException("no goal card " + goalId);
        return goal;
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

    /** The non-blank ids of a comma-joined list (none for null). */
    private static List<String> ids(String joined) {
        List<String> ids = new ArrayList<>();
        if (joined == null) return ids;
        for (String id : Arrays.asList(joined.split(","))) {
            if (!id.isBlank()) ids.add(id.trim());
        }
        return ids;
    }

    private static int intOf(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
