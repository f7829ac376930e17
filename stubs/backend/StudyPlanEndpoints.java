// Stands in for the backend's study plan endpoints, which can't be had: the classes (courses) of a
// goal, a class's subjects with their chapters (the schedule's sections) and each student's progress
// through the chapters' modules. Registered from BackendStandIn's constructor; it answers from the
// goals, subjects, chapters and completed modules a run or test puts on it and what the app asks.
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

public final class StudyPlanEndpoints {

    private static final Map<BackendStandIn, StudyPlanEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    private final HttpServer server;
    /** The classes of each goal, in the order put: each with its "_id" and "title". */
    private final Map<String, List<Map<String, Object>>> classesByGoal = new ConcurrentHashMap<>();
    /** The subjects of each class, in the order put: each with its "id" and "name". */
    private final Map<String, List<Map<String, Object>>> subjects = new ConcurrentHashMap<>();
    /** The chapters of each class, in the order put: each with its "id", "name", "subject", "order" and modules. */
    private final Map<String, List<Map<String, Object>>> chapters = new ConcurrentHashMap<>();
    /** The modules each student completed, by student id, then class id, then chapter id. */
    private final Map<String, Map<String, Map<String, Set<String>>>> completed = new ConcurrentHashMap<>();

    private StudyPlanEndpoints(BackendStandIn standIn, HttpServer server) {
        this.standIn = standIn;
        this.server = server;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        StudyPlanEndpoints endpoints = new StudyPlanEndpoints(standIn, server);
        BY_STAND_IN.put(standIn, endpoints);
        server.createContext("/api/v2.1/classes", endpoints::classesOfGoal);
        server.createContext("/api/v1/students/me/class-schedule", endpoints::schedule);
        server.createContext("/api/v2/class/", endpoints::progress);
    }

    /** The study plan endpoints of a running stand-in. */
    public static StudyPlanEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /** Puts a class (course) with this title on the goal. */
    public void putGoalClass(String goalId, String classId, String title) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("_id", classId);
        item.put("title", title);
        classesByGoal.computeIfAbsent(goalId, k -> new CopyOnWriteArrayList<>()).add(item);
    }

    /**
     * Puts a subject on the class. The subject-filters path of a class holds its id, so it is served
     * from a context of its own, made when the class's first subject is put.
     */
    public void putSubject(String classId, String subjectId, String name) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("courseId", classId);
        item.put("id", subjectId);
        item.put("name", name);
        subjects.computeIfAbsent(classId, k -> {
            server.createContext("/api/v1/classes/" + classId + "/subject-filters", this::subjectFilters);
            return new CopyOnWriteArrayList<>();
        }).add(item);
    }

    /** Puts a chapter of the subject on the class, with its modules by id and kind ("Video", "Practice", ...). */
    public void putChapter(String classId, String subjectId, String chapterId, String name, Map<String, String> modules) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", chapterId);
        item.put("name", name);
        item.put("subject", subjectId);
        item.put("order", chapters.getOrDefault(classId, List.of()).size() + 1);
        item.put("modules", new LinkedHashMap<>(modules));
        chapters.computeIfAbsent(classId, k -> new CopyOnWriteArrayList<>()).add(item);
    }

    /** Marks a module of the chapter completed by the student. */
    public void completeModule(String studentId, String classId, String chapterId, String moduleId) {
        completed.computeIfAbsent(studentId, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(classId, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(chapterId, k -> ConcurrentHashMap.newKeySet()).add(moduleId);
    }

    /** GET ?goalIds=&skip=&limit=: the classes put on that goal. */
    private void classesOfGoal(HttpExchange exchange) throws IOException {
        if (!isGet(exchange)) return;
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        // The goal landing's Courses tab asks this path too (every caller sends isForYou): GoalCoursesEndpoints
        // answers for the goals a run put courses on there.
        if (GoalCoursesEndpoints.of(standIn).holds(q.getOrDefault("goalIds", ""))) {
            GoalCoursesEndpoints.of(standIn).classes(exchange, q);
            return;
        }
        List<Map<String, Object>> all = classesByGoal.getOrDefault(q.getOrDefault("goalIds", ""), List.of());
        int skip = Math.min(all.size(), intOf(q.get("skip"), 0));
        int limit = intOf(q.get("limit"), all.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("classes", new ArrayList<>(all.subList(skip, Math.min(all.size(), skip + limit))));
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /** GET /api/v1/classes/{classId}/subject-filters: the class's subjects, each with its chapter count. */
    private void subjectFilters(HttpExchange exchange) throws IOException {
        if (!isGet(exchange)) return;
        String path = exchange.getRequestURI().getPath();
        String classId = path.substring("/api/v1/classes/".length(), path.length() - "/subject-filters".length());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> subject : subjects.getOrDefault(classId, List.of())) {
            Map<String, Object> item = new LinkedHashMap<>(subject);
            item.put("chaptersCount", chaptersOf(classId, List.of((String) subject.get("id"))).size());
            out.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("subjects", out);
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /**
     * GET ?classId=&subjectId='a', 'b': the class's chapters of those subjects (quoted, comma-joined as
     * the app sends them), each with its module count by kind.
     */
    private void schedule(HttpExchange exchange) throws IOException {
        if (!isGet(exchange)) return;
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        List<String> subjectIds = new ArrayList<>();
        for (String id : q.getOrDefault("subjectId", "").split(",")) {
            String trimmed = id.trim().replace("'", "");
            if (!trimmed.isEmpty()) subjectIds.add(trimmed);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> chapter : chaptersOf(q.getOrDefault("classId", ""), subjectIds)) {
            Map<String, Object> section = new LinkedHashMap<>(chapter);
            @SuppressWarnings("unchecked")
            Map<String, String> modules = (Map<String, String>) section.remove("modules");
            Map<String, Object> moduleCount = new LinkedHashMap<>();
            for (String kind : List.of("Live Class", "Quiz", "Test", "Video", "Doubt Class", "Practice", "Notes",
                    "Lesson", "Assignment", "CodingProblem")) {
                moduleCount.put(kind, modules.values().stream().filter(kind::equals).count());
            }
            Map<String, Object> metadata = new LinkedHashMap<>();
            metadata.put("availableFrom", "");
            metadata.put("completeBy", "");
            metadata.put("moduleCount", moduleCount);
            section.put("metadata", metadata);
            section.put("postNote", "");
            out.add(section);
        }
        standIn.reply(exchange, 200, standIn.success(out));
    }

    /** GET /api/v2/class/{classId}/student/{studentId}: the modules the student completed, by chapter. */
    private void progress(HttpExchange exchange) throws IOException {
        if (!isGet(exchange)) return;
        String[] path = exchange.getRequestURI().getPath().substring("/api/v2/class/".length()).split("/");
        if (path.length != 3 || !"student".equals(path[1])) {
            standIn.reply(exchange, 404, BackendStandIn.error("not served: " + exchange.getRequestURI().getPath()));
            return;
        }
        String classId = path[0];
        Map<String, Set<String>> done = completed.getOrDefault(path[2], Map.of()).getOrDefault(classId, Map.of());
        List<Map<String, Object>> sections = new ArrayList<>();
        int moduleCount = 0;
        for (Map<String, Object> chapter : chapters.getOrDefault(classId, List.of())) {
            @SuppressWarnings("unchecked")
            Map<String, String> modules = (Map<String, String>) chapter.get("modules");
            moduleCount += modules.size();
            List<Map<String, Object>> states = new ArrayList<>();
            for (String moduleId : modules.keySet()) {
                Map<String, Object> module = new LinkedHashMap<>();
                module.put("id", moduleId);
                module.put("status", done.getOrDefault((String) chapter.get("id"), Set.of()).contains(moduleId) ? "complete" : "pending");
                states.add(module);
            }
            Map<String, Object> section = new LinkedHashMap<>();
            section.put("id", chapter.get("id"));
            section.put("modules", states);
            sections.add(section);
        }
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("_id", classId);
        summary.put("classId", classId);
        summary.put("sid", path[2]);
        summary.put("sections", sections);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("class", summary);
        data.put("moduleCount", moduleCount);
        standIn.reply(exchange, 200, standIn.success(data));
    }

    private List<Map<String, Object>> chaptersOf(String classId, List<String> subjectIds) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> chapter : chapters.getOrDefault(classId, List.of())) {
            if (subjectIds.contains((String) chapter.get("subject"))) out.add(chapter);
        }
        return out;
    }

    private boolean isGet(HttpExchange exchange) throws IOException {
        if ("GET".equals(exchange.getRequestMethod())) return true;
        standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
        return false;
    }

    private static int intOf(String value, int otherwise) {
        try {
            return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
