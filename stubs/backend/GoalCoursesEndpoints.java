// Stands in for the backend's listing of a goal's courses that the goal landing's Courses tab asks
// (GoalApi.getClassesByTags: GET api/v2.1/classes?customTagIds=&goalIds=&courseLanguages=&classType=
// &skip=&limit=&isForYou=&subCategoryId=), and the goal course page's related courses ask
// (GalveVanService.getCoursesByTags: the same path with customTagIds=&goalIds=&skip=&limit=0
// &courseLanguages=), which can't be had. It answers from the courses a run or test puts on a goal:
// those of the tag asked (all of the goal's when no tag is asked), paged by the skip and limit sent
// (a limit of 0: all); with isForYou=true, only those put as the requesting student's preferred
// courses (none unless put). The path is StudyPlanEndpoints' route, which hands the requests for a
// goal with courses put here on to classes here; so this file registers no route of its own, and a
// stand-in's instance is made the first time it is asked for. The goal page's Courses tab also asks the courses of a
// goal the student is enrolled in (GoalApi.getEnrolledCourses: GET api/v2.1/classes/enrolled?goalIds=&customTagIds=
// &courseLanguages=&subCategoryId=): the goal's courses put here of the tag asked that HomeEndpoints holds the
// student (by bearer token) enrolled in; that route is registered from BackendStandIn's constructor.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GoalCoursesEndpoints {

    private static final Map<BackendStandIn, GoalCoursesEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    /** The courses of each goal, in the order put, as the classes listing sends them. */
    private final Map<String, List<Map<String, Object>>> courses = new ConcurrentHashMap<>();
    /** The tag ids of each course, by course id. */
    private final Map<String, List<String>> tags = new ConcurrentHashMap<>();
    /** The preferred courses of each student, by bearer token. */
    private final Map<String, Set<String>> preferred = new ConcurrentHashMap<>();

    private GoalCoursesEndpoints(BackendStandIn standIn) {
        this.standIn = standIn;
    }

    /** The goal courses endpoints of a running stand-in. */
    public static GoalCoursesEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.computeIfAbsent(standIn, GoalCoursesEndpoints::new);
    }

    /** Puts a course on the goal: its id, title, its faculty's name and the tags it is listed under. */
    public void putCourse(String goalId, String courseId, String title, String facultyName, List<String> tagIds) {
        Map<String, Object> classType = new LinkedHashMap<>();
        classType.put("type", "Course");
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("classType", classType);
        properties.put("instructors", List.of(Map.of("name", facultyName)));
        properties.put("languagesTags", List.of());
        Map<String, Object> course = new LinkedHashMap<>();
        course.put("_id", courseId);
        course.put("titles", title);
        course.put("courseLogo", "");
        course.put("preCourseLogo", "");
        course.put("coachingName", "");
        course.put("classProperties", properties);
        tags.put(courseId, new ArrayList<>(tagIds));
        courses.computeIfAbsent(goalId, k -> new CopyOnWriteArrayList<>()).add(course);
    }

    /** Puts the courses the student (by bearer token) prefers, the "For You" ones. */
    public void preferCourses(String token, List<String> courseIds) {
        preferred.computeIfAbsent(token, k -> ConcurrentHashMap.newKeySet()).addAll(courseIds);
    }

    /** Registers the enrolled courses' route on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        server.createContext("/api/v2.1/classes/enrolled", exchange -> of(standIn).enrolled(exchange));
    }

    /** GET api/v2.1/classes/enrolled: the goal's courses of the tag asked that the student is enrolled in. */
    private void enrolled(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.reply(exchange, 405, BackendStandIn.error("GET only"));
            return;
        }
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String goalId = q.getOrDefault("goalIds", "");
        String tag = q.getOrDefault("customTagIds", "");
        String token = BackendStandIn.bearer(exchange);
        HomeEndpoints home = HomeEndpoints.of(standIn);
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> course : courses.getOrDefault(goalId, List.of())) {
            String id = (String) course.get("_id");
            if (!tag.isEmpty() && !tags.getOrDefault(id, List.of()).contains(tag)) continue;
            if (home != null && home.enrolledIn(token, goalId, id)) mine.add(course);
        }
        standIn.reply(exchange, 200, standIn.success(Map.of("classes", mine)));
    }

    /** Whether a run put courses on the goal here. */
    boolean holds(String goalId) {
        return courses.containsKey(goalId);
    }

    /** GET api/v2.1/classes: the goal's courses of the tag asked (the student's preferred with isForYou), paged. */
    void classes(HttpExchange exchange, Map<String, String> q) throws IOException {
        String tag = q.getOrDefault("customTagIds", "");
        boolean forYou = Boolean.parseBoolean(q.get("isForYou"));
        Set<String> mine = preferred.getOrDefault(String.valueOf(BackendStandIn.bearer(exchange)), Set.of());
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> course : courses.getOrDefault(q.getOrDefault("goalIds", ""), List.of())) {
            String id = (String) course.get("_id");
            if (!tag.isEmpty() && !tags.getOrDefault(id, List.of()).contains(tag)) continue;
            if (forYou && !mine.contains(id)) continue;
            matching.add(course);
        }
        int skip = Math.min(matching.size(), intOf(q.get("skip"), 0));
        // A limit of 0 (the goal course page's related courses send it) asks for them all.
        int limit = intOf(q.get("limit"), 0) > 0 ? intOf(q.get("limit"), 0) : matching.size();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("classes", new ArrayList<>(matching.subList(skip, Math.min(matching.size(), skip + limit))));
        data.put("total", matching.size());
        standIn.reply(exchange, 200, standIn.success(data));
    }

    private static int intOf(String value, int otherwise) {
        try {
            return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
