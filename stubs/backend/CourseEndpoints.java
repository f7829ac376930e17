// Stands in for the backend's course endpoints, which can't be had: a course's access for the
// student, its curriculum (sections and their modules), a lesson's own modules (videos, notes,
// quizzes), and the student's progress in it (the modules finished, a taken quiz's counts and a video's
// watched part, as a run puts them; and a module's status the app sends, "complete" finishing it); and the
// course's sales page: the course as a product (its name and price, bought or not, and its sections
// as its schedule lists them), its demo modules, its subject filters and its scholarship reward (none);
// and its curriculum by subject: the subjects a run puts and the sections each covers (a lesson's row with its own
// modules); each demo lesson's summary (its modules, and those the calling student finished); a course's enrolment
// a run closes; and the calls students ask for about a course (request-callback).
// Registered from BackendStandIn's constructor; it answers from the courses a run puts on it and
// what the app sends. The paths of a course are served from the moment the course is put on it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CourseEndpoints {

    private static final Map<BackendStandIn, CourseEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    private final HttpServer server;
    /** Each course's sections, in order, by course id. */
    private final Map<String, List<JsonObject>> sections = new ConcurrentHashMap<>();
    /** The bearer tokens of the students who bought each course, by course id. */
    private final Map<String, Set<String>> buyers = new ConcurrentHashMap<>();
    /** Each course put on sale: its name and prices, by course id. */
    private final Map<String, JsonObject> products = new ConcurrentHashMap<>();
    /** Each lesson's modules, in order, by lesson id. */
    private final Map<String, List<JsonObject>> lessonModules = new ConcurrentHashMap<>();
    /** The course (parent) each lesson belongs to, by lesson id. */
    private final Map<String, String> lessonCourse = new ConcurrentHashMap<>();
    /** The modules each student has finished, by course id and student id. */
    private final Map<String, Map<String, Set<String>>> finished = new ConcurrentHashMap<>();
    /** The statuses the app has sent for each module, in order, by course, student and module id. */
    private final Map<List<String>, List<String>> sentStatuses = new ConcurrentHashMap<>();
    /** Each course's subjects, in order (id, name and the ids of the sections each covers), by course id. */
    private final Map<String, List<JsonObject>> subjects = new ConcurrentHashMap<>();
    /**
     * A module's progress beyond its status: a submitted assignment's status and marks, a taken
     * quiz's counts, a video's watched part; by course, student and module id.
     */
    private final Map<List<String>, JsonObject> submitted = new ConcurrentHashMap<>();
    /** The student id each bearer token's progress requests name, by bearer token. */
    private final Map<String, String> studentOfToken = new ConcurrentHashMap<>();
    /** The calls students asked for (the course, the action and the mobile number of each), in order. */
    private final List<Map<String, String>> callRequests = new CopyOnWriteArrayList<>();

    private CourseEndpoints(BackendStandIn standIn, HttpServer server) {
        this.standIn = standIn;
        this.server = server;
        server.createContext("/api/v1/classes/request-callback", this::requestCallback);
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        BY_STAND_IN.put(standIn, new CourseEndpoints(standIn, server));
    }

    /** The course endpoints of the given stand-in. */
    public static CourseEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /** Puts a course on the server (with no sections yet) and serves its paths. */
    public void putCourse(String courseId) {
        if (sections.putIfAbsent(courseId, new CopyOnWriteArrayList<>()) != null) return;
        server.createContext("/api/v2/courses/" + courseId + "/access", e -> access(e, courseId));
        server.createContext("/api/v1/classes/" + courseId + "/sections", e -> curriculum(e, courseId));
        server.createContext("/api/v2/class/" + courseId + "/student/", e -> progress(e, courseId));
    }

    /** Puts a course on sale under a name, at a cost and an old (struck-out) cost, and serves its sales page's paths. */
    public void putProduct(String courseId, String name, int cost, int oldCost) {
        putCourse(courseId);
        java.time.Instant today = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS);
        String from = today.minusSeconds(86_400).toString();
        String till = today.plusSeconds(180L * 86_400).toString();
        JsonObject classType = new JsonObject();
        classType.addProperty("type", "course");
        classType.addProperty("classFrom", from);
        classType.addProperty("classTill", till);
        classType.addProperty("lastEnrollmentDate", till);
        JsonObject classProperties = new JsonObject();
        classProperties.add("classType", classType);
        classProperties.add("instructors", new JsonArray());
        classProperties.add("subjects", new JsonArray());
        JsonObject curriculum = new JsonObject(); // the course's syllabus document: no file is put, so no url
        curriculum.addProperty("id", courseId);
        curriculum.addProperty("name", name);
        curriculum.addProperty("title", name);
        classProperties.add("curriculum", curriculum);
        JsonObject product = new JsonObject();
        product.addProperty("_id", courseId);
        product.addProperty("titles", name);
        product.addProperty("type", "class");
        product.addProperty("cost", cost);
        product.addProperty("oldCost", oldCost);
        product.addProperty("isFree", cost == 0);
        product.addProperty("releaseDate", from);
        product.addProperty("availTill", till);
        product.addProperty("quantity", -1); // no limit on seats
        product.addProperty("isSkillCourse", false);
        product.addProperty("isCareerProgram", false);
        product.add("classProperties", classProperties);
        product.add("classInfo", new JsonObject());
        if (products.putIfAbsent(courseId, product) != null) {
            products.put(courseId, product);
            return;
        }
        server.createContext("/api/v2_1/products/" + courseId, e -> product(e, courseId));
        server.createContext("/api/v2.2/classes/" + courseId + "/demo", e -> demo(e, courseId));
        server.createContext("/api/v2.2/products/" + courseId + "/demo", e -> demo(e, courseId)); // the page's demo module list
        server.createContext("/api/v1/classes/" + courseId + "/subject-filters", e -> subjectFilters(e, courseId));
        server.createContext("/api/v1/products/" + courseId + "/scholarship", e -> scholarship(e, courseId));
    }

    /** Closes enrolment in a course put on sale: its last enrolment date becomes yesterday. */
    public void closeEnrollment(String courseId) {
        products.get(courseId).getAsJsonObject("classProperties").getAsJsonObject("classType")
                .addProperty("lastEnrollmentDate", seconds(java.time.Instant.now().minusSeconds(86_400)));
    }

    /** The calls students asked for, in order: each with its courseId, action and mobile. */
    public List<Map<String, String>> callRequests() {
        return List.copyOf(callRequests);
    }

    /** Adds a section to a course put on the server. */
    public void putSection(String courseId, String sectionId, String name) {
        putCourse(courseId);
        JsonObject section = new JsonObject();
        section.addProperty("id", sectionId);
        section.addProperty("name", name);
        section.add("metadata", new JsonObject());
        section.addProperty("postNote", "");
        section.add("moduleEntities", new JsonArray());
        sections.get(courseId).add(section);
    }

    /** Adds a subject to a course put on the server, covering the given sections of it, and serves the course's subject paths. */
    public void putSubject(String courseId, String subjectId, String name, String... sectionIds) {
        putCourse(courseId);
        JsonObject subject = new JsonObject();
        subject.addProperty("id", subjectId);
        subject.addProperty("name", name);
        JsonArray covered = new JsonArray();
        for (String sectionId : sectionIds) covered.add(section(courseId, sectionId).get("id"));
        subject.add("sectionIds", covered);
        if (subjects.putIfAbsent(courseId, new CopyOnWriteArrayList<>()) == null) {
            server.createContext("/api/v1/products/" + courseId + "/subjects", e -> subjects(e, courseId));
            server.createContext("/api/v1/products/" + courseId + "/subject-schedule", e -> subjectSchedule(e, courseId));
        }
        subjects.get(courseId).add(subject);
    }

    /**
     * Adds a module ("Lesson", "Video", "Notes", ...) to a section; a demo module is the one a
     * student who hasn't bought the course may open.
     */
    public void putModule(String courseId, String sectionId, String moduleId, String type, String name, boolean demo) {
        JsonObject module = new JsonObject();
        module.addProperty("id", moduleId);
        module.addProperty("name", name);
        module.addProperty("type", type);
        module.addProperty("isDemoClass", demo);
        String now = seconds(java.time.Instant.now().minusSeconds(86_400));
        module.addProperty("availableFrom", now);
        module.addProperty("startTime", now);
        module.addProperty("endTime", now);
        module.addProperty("entityName", name);
        module.addProperty("stage", "published");
        module.addProperty("downloadUrl", "");
        module.addProperty("hasChatReplay", false);
        module.addProperty("isLive", false);
        section(courseId, sectionId).getAsJsonArray("moduleEntities").add(module);
    }

    /** Moves a section's module to open at the given time (a later one: not yet open to students). */
    public void putOpening(String courseId, String sectionId, String moduleId, java.time.Instant from) {
        for (var element : section(courseId, sectionId).getAsJsonArray("moduleEntities")) {
            JsonObject module = element.getAsJsonObject();
            if (!moduleId.equals(module.get("id").getAsString())) continue;
            for (String time : List.of("availableFrom", "startTime", "endTime")) module.addProperty(time, seconds(from));
        }
    }

    /**
     * Adds an assignment to a section: major or minor, out of its total marks, due at its deadline
     * (an ISO time) with the extra days it allows after it.
     */
    public void putAssignment(String courseId, String sectionId, String moduleId, String name, boolean major, int totalMarks, String deadline, int extraDays) {
        putModule(courseId, sectionId, moduleId, "Assignment", name, false);
        JsonArray modules = section(courseId, sectionId).getAsJsonArray("moduleEntities");
        JsonObject assignment = modules.get(modules.size() - 1).getAsJsonObject();
        assignment.addProperty("isMajor", major);
        assignment.addProperty("totalMarks", String.valueOf(totalMarks));
        assignment.addProperty("deadline", deadline);
        assignment.addProperty("extraDays", extraDays);
    }

    /** Records a student's submitted assignment ("onTime" or "late"), evaluated with its marks unless they are null. */
    public void putSubmitted(String courseId, String studentId, String moduleId, String assignmentStatus, Float marks) {
        putFinished(courseId, studentId, moduleId);
        JsonObject progress = new JsonObject();
        progress.addProperty("assignmentStatus", assignmentStatus);
        progress.addProperty("marks", marks);
        progress.addProperty("isEvaluated", marks != null);
        submitted.put(List.of(courseId, studentId, moduleId), progress);
    }

    /** Records a student's taken quiz of a course (finished) with its correct, incorrect and skipped questions. */
    public void putQuizTaken(String courseId, String studentId, String moduleId, int correct, int incorrect, int skipped) {
        putFinished(courseId, studentId, moduleId);
        JsonObject attemptInfo = new JsonObject();
        attemptInfo.addProperty("correct", correct);
        attemptInfo.addProperty("incorrect", incorrect);
        attemptInfo.addProperty("skipped", skipped);
        JsonObject progress = new JsonObject();
        progress.add("attemptInfo", attemptInfo);
        submitted.put(List.of(courseId, studentId, moduleId), progress);
    }

    /**
     * Records the part of a course's video a student has watched, not to its end: the last position
     * (milliseconds) and the most of it watched (percent); it is served as started.
     */
    public void putWatched(String courseId, String studentId, String moduleId, long watchedMs, int percent) {
        JsonObject videoEvent = new JsonObject();
        videoEvent.addProperty("watchProgress", watchedMs);
        videoEvent.addProperty("maxProgress", percent);
        JsonObject progress = new JsonObject();
        progress.addProperty("status", "started");
        progress.add("videoEvent", videoEvent);
        submitted.put(List.of(courseId, studentId, moduleId), progress);
    }

    /**
     * Adds a module ("Video", "Notes", "Quiz", ...) to a lesson of a course (the lesson is a
     * "Lesson" module of one of its sections) and serves the lesson's path; on demo unless told.
     */
    public void putLessonModule(String courseId, String lessonId, String moduleId, String type, String name) {
        putLessonModule(courseId, lessonId, moduleId, type, name, true);
    }

    public void putLessonModule(String courseId, String lessonId, String moduleId, String type, String name, boolean demo) {
        JsonObject module = new JsonObject();
        module.addProperty("_id", moduleId);
        module.addProperty("name", name);
        module.addProperty("entityName", name);
        module.addProperty("type", type);
        module.addProperty("isDemoClass", demo);
        String from = seconds(java.time.Instant.now().minusSeconds(86_400));
        module.addProperty("availableFrom", from);
        module.addProperty("startTime", from);
        module.addProperty("endTime", from);
        module.addProperty("stage", "published");
        module.addProperty("availableForDownload", false);
        lessonCourse.put(lessonId, courseId);
        if (lessonModules.putIfAbsent(lessonId, new CopyOnWriteArrayList<>()) == null) {
            server.createContext("/api/v2.2/lessons/" + lessonId, e -> lesson(e, lessonId));
        }
        lessonModules.get(lessonId).add(module);
    }

    /** Gives a lesson's quiz its number of questions and its time (served in nanoseconds, as the app reads it). */
    public void putQuizSize(String lessonId, String moduleId, int questions, int minutes) {
        for (JsonObject module : lessonModules.get(lessonId)) {
            if (moduleId.equals(module.get("_id").getAsString())) {
                module.addProperty("qCount", questions);
                module.addProperty("duration", java.util.concurrent.TimeUnit.MINUTES.toNanos(minutes));
            }
        }
    }

    /**
     * Gives a course put on sale what its "about the course" page shows: a short description, the
     * skills it teaches and its FAQs (question to answer, in order).
     */
    public void putAbout(String courseId, String shortDesc, String skills, Map<String, String> faqs) {
        JsonObject product = products.get(courseId);
        product.addProperty("shortDesc", shortDesc);
        JsonObject marketingTags = new JsonObject();
        marketingTags.addProperty("learnSkill", skills);
        product.getAsJsonObject("classInfo").add("marketingTags", marketingTags);
        JsonArray faqList = new JsonArray(); // each FAQ in its language versions: here one, English
        faqs.forEach((question, answer) -> {
            JsonObject faq = new JsonObject();
            faq.addProperty("lang", "en");
            faq.addProperty("ques", question);
            faq.addProperty("ans", answer);
            faq.addProperty("question", question); // the product's own FAQ model (a course page's overview) reads these names
            faq.addProperty("answer", answer);
            JsonArray versions = new JsonArray();
            versions.add(faq);
            faqList.add(versions);
        });
        product.getAsJsonObject("classInfo").add("faqs", faqList);
    }

    /** Gives a course put on sale the languages it is taught in, as its page's header shows them (e.g. "Hindi, English"). */
    public void putLanguageInfo(String courseId, String languageInfo) {
        products.get(courseId).getAsJsonObject("classProperties").addProperty("languageInfo", languageInfo);
    }

    /** Gives a course put on sale the specialisation image its page shows (a link, as the backend gives it). */
    public void putSpecialisationImage(String courseId, String imageLink) {
        products.get(courseId).getAsJsonObject("classInfo").addProperty("specialisationInfoImage", imageLink);
    }

    /** Records that the student of a bearer token has bought a course (a run's data; the app pays nothing here). */
    public void putBuyer(String courseId, String bearerToken) {
        buyers.computeIfAbsent(courseId, k -> ConcurrentHashMap.newKeySet()).add(bearerToken);
    }

    /** Records that a student has finished a module of a course. */
    public void putFinished(String courseId, String studentId, String moduleId) {
        finished.computeIfAbsent(courseId, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(studentId, k -> ConcurrentHashMap.newKeySet()).add(moduleId);
    }

    /** The statuses the app has sent, in order, for a student's module of a course. */
    public List<String> sentStatuses(String courseId, String studentId, String moduleId) {
        return sentStatuses.getOrDefault(List.of(courseId, studentId, moduleId), List.of());
    }

    /** The modules a student has finished in a course. */
    public Set<String> finishedModules(String courseId, String studentId) {
        return finished.getOrDefault(courseId, Map.of()).getOrDefault(studentId, Set.of());
    }

    /** A module of a course as a run put it (null when it has none), with the course's name, for AssignmentEndpoints. */
    JsonObject module(String courseId, String moduleId) {
        for (JsonObject section : sections.getOrDefault(courseId, List.of())) {
            for (var module : section.getAsJsonArray("moduleEntities")) {
                if (moduleId.equals(module.getAsJsonObject().get("id").getAsString())) return module.getAsJsonObject();
            }
        }
        return null;
    }

    /** The course's name as put on sale (null when it isn't). */
    String courseName(String courseId) {
        JsonObject product = products.get(courseId);
        return product == null ? null : product.getAsJsonObject("classProperties").getAsJsonObject("curriculum").get("name").getAsString();
    }

    /** The submission putSubmitted keeps for the student of a bearer token (as their progress requests name them), or null. */
    JsonObject submission(String courseId, String bearer, String moduleId) {
        String studentId = bearer == null ? null : studentOfToken.get(bearer);
        return studentId == null ? null : submitted.get(List.of(courseId, studentId, moduleId));
    }

    private JsonObject section(String courseId, String sectionId) {
        for (JsonObject section : sections.getOrDefault(courseId, List.of())) {
            if (sectionId.equals(section.get("id").getAsString())) return section;
        }
        throw new IllegalArgumentException("no section " + sectionId + " in course " + courseId);
    }

    /** GET: whether the signed-in student has bought the course. */
    private void access(HttpExchange exchange, String courseId) throws IOException {
        if (!get(exchange)) return;
        String student = BackendStandIn.bearer(exchange);
        JsonObject data = new JsonObject();
        data.addProperty("access", student != null && buyers.getOrDefault(courseId, Set.of()).contains(student));
        data.addProperty("learningPassAvail", false);
        data.addProperty("purchaseThroughLearningPass", false);
        JsonObject body = standIn.success(data);
        body.addProperty("message", "");
        standIn.reply(exchange, 200, body);
    }

    private boolean bought(HttpExchange exchange, String courseId) {
        String student = BackendStandIn.bearer(exchange);
        return student != null && buyers.getOrDefault(courseId, Set.of()).contains(student);
    }

    /** GET: the course as a product, and whether the signed-in student has bought it. */
    private void product(HttpExchange exchange, String courseId) throws IOException {
        if (!get(exchange)) return;
        if (!exchange.getRequestURI().getPath().equals("/api/v2_1/products/" + courseId)) {
            standIn.reply(exchange, 404, BackendStandIn.error("not found: " + exchange.getRequestURI().getPath()));
            return;
        }
        JsonObject product = products.get(courseId).deepCopy();
        product.addProperty("numPurchased", buyers.getOrDefault(courseId, Set.of()).size());
        product.add("items", scheduleItems(courseId, product.get("releaseDate").getAsString()));
        product.addProperty("postNote", "");
        product.addProperty("isDemoModuleAvail", sections.get(courseId).stream().anyMatch(section ->
                section.getAsJsonArray("moduleEntities").asList().stream().anyMatch(m -> m.getAsJsonObject().get("isDemoClass").getAsBoolean())));
        JsonObject data = new JsonObject();
        data.add("product", product);
        data.add("instructors", new JsonObject());
        data.addProperty("hasPurchased", bought(exchange, courseId));
        JsonObject body = standIn.success(data);
        body.addProperty("curTime", seconds(java.time.Instant.now()));
        standIn.reply(exchange, 200, body);
    }

    /**
     * The course's sections as its schedule lists them: in order, open from the course's release,
     * each with how many modules of each type it holds.
     */
    private JsonArray scheduleItems(String courseId, String availableFrom) {
        JsonArray items = new JsonArray();
        for (JsonObject section : sections.get(courseId)) {
            JsonObject moduleCount = new JsonObject();
            for (var module : section.getAsJsonArray("moduleEntities")) {
                String type = module.getAsJsonObject().get("type").getAsString();
                moduleCount.addProperty(type, (moduleCount.has(type) ? moduleCount.get(type).getAsInt() : 0) + 1);
            }
            JsonObject metadata = new JsonObject();
            metadata.addProperty("availableFrom", availableFrom);
            metadata.addProperty("completeBy", "");
            metadata.add("moduleCount", moduleCount);
            JsonObject item = new JsonObject();
            item.addProperty("id", section.get("id").getAsString());
            item.addProperty("name", section.get("name").getAsString());
            item.addProperty("order", items.size() + 1);
            item.addProperty("postNote", "");
            item.add("metadata", metadata);
            items.add(item);
        }
        return items;
    }

    /** GET: the course's demo modules (those a student who hasn't bought it may open), with their sections. */
    private void demo(HttpExchange exchange, String courseId) throws IOException {
        if (!get(exchange)) return;
        JsonArray demoModules = new JsonArray();
        JsonObject entities = new JsonObject(); // each demo module's entity, by module id
        for (JsonObject section : sections.get(courseId)) {
            for (var element : section.getAsJsonArray("moduleEntities")) {
                JsonObject module = element.getAsJsonObject();
                if (!module.get("isDemoClass").getAsBoolean()) continue;
                JsonObject demo = new JsonObject();
                demo.addProperty("sectionId", section.get("id").getAsString());
                demo.addProperty("id", module.get("id").getAsString());
                demo.addProperty("name", module.get("name").getAsString());
                demo.addProperty("type", module.get("type").getAsString());
                demo.addProperty("isDemoClass", true);
                demo.addProperty("startTime", module.get("startTime").getAsString());
                demo.addProperty("availableFrom", module.get("availableFrom").getAsString());
                demo.addProperty("endTime", module.get("endTime").getAsString());
                demo.addProperty("cardBGImage", ""); // no card art is put
                demoModules.add(demo);
                JsonObject entity = new JsonObject();
                entity.addProperty("_id", module.get("id").getAsString());
                entity.addProperty("name", module.get("name").getAsString());
                entity.addProperty("type", module.get("type").getAsString());
                entity.addProperty("stage", module.get("stage").getAsString());
                entity.addProperty("availableFrom", module.get("availableFrom").getAsString());
                entity.addProperty("endTime", module.get("endTime").getAsString());
                entity.addProperty("isLive", false);
                entity.add("subjects", new JsonArray());
                entity.add("instructors", new JsonArray());
                JsonArray lessonEntities = new JsonArray(); // a lesson's own modules
                for (JsonObject own : lessonModules.getOrDefault(module.get("id").getAsString(), List.of())) {
                    JsonObject ownEntity = new JsonObject();
                    ownEntity.add("_id", own.get("_id"));
                    ownEntity.add("name", own.get("name"));
                    ownEntity.add("type", own.get("type"));
                    lessonEntities.add(ownEntity);
                }
                entity.add("modules", lessonEntities);
                entities.add(module.get("id").getAsString(), entity);
            }
        }
        JsonObject data = new JsonObject();
        data.add("sectionModule", demoModules);
        data.add("registeredData", new JsonArray());
        data.add("registeredModuleList", new JsonArray());
        data.add("entities", entities);
        data.add("lessonSummaries", lessonSummaries(courseId, demoModules, BackendStandIn.bearer(exchange)));
        JsonObject product = products.get(courseId);
        JsonObject classInfo = new JsonObject(); // the course the demo is of: premium when it isn't free
        classInfo.addProperty("id", courseId);
        classInfo.add("titles", product.get("titles"));
        classInfo.add("availTill", product.get("availTill"));
        classInfo.addProperty("isPremium", !product.get("isFree").getAsBoolean());
        data.add("classInfo", classInfo);
        JsonObject body = standIn.success(data);
        body.addProperty("message", "");
        standIn.reply(exchange, 200, body);
    }

    /**
     * POST api/v1/classes/request-callback?courseId&action with {"mobile": ...}: keeps a student's
     * request for a call about a course put on the server.
     */
    private void requestCallback(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        JsonObject sent;
        try (java.io.InputStream in = exchange.getRequestBody()) {
            sent = com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        }
        String courseId = query.get("courseId");
        String mobile = sent.has("mobile") ? sent.get("mobile").getAsString() : "";
        if (courseId == null || !sections.containsKey(courseId) || mobile.isEmpty()) {
            standIn.reply(exchange, 400, BackendStandIn.error("no course " + courseId + " or no mobile"));
            return;
        }
        callRequests.add(Map.of("courseId", courseId, "action", String.valueOf(query.get("action")), "mobile", mobile));
        JsonObject body = standIn.success(null);
        body.addProperty("message", "We will call you on " + mobile);
        body.addProperty("curTime", seconds(java.time.Instant.now()));
        standIn.reply(exchange, 200, body);
    }

    /** A lesson's own modules (id, name and type of each), for the rows that count them; null for a module that is no lesson. */
    private JsonArray ownModules(String lessonId) {
        List<JsonObject> own = lessonModules.get(lessonId);
        if (own == null) return null;
        JsonArray list = new JsonArray();
        for (JsonObject module : own) {
            JsonObject row = new JsonObject();
            row.add("_id", module.get("_id"));
            row.add("name", module.get("name"));
            row.add("type", module.get("type"));
            list.add(row);
        }
        return list;
    }

    /** Keeps which student a bearer token's progress requests are for. */
    private void knowStudent(String bearer, String studentId) {
        if (bearer != null) studentOfToken.put(bearer, studentId);
    }

    /**
     * Each demo lesson's summary, by lesson id: how many modules the lesson holds, and how many of
     * them the student of the bearer token (as their progress requests name them) has finished.
     */
    private JsonObject lessonSummaries(String courseId, JsonArray demoModules, String bearer) {
        String studentId = bearer == null ? null : studentOfToken.get(bearer);
        Set<String> done = studentId == null ? Set.of() : finishedModules(courseId, studentId);
        JsonObject summaries = new JsonObject();
        for (var element : demoModules) {
            String lessonId = element.getAsJsonObject().get("id").getAsString();
            List<JsonObject> own = lessonModules.get(lessonId);
            if (own == null) continue;
            JsonObject summary = new JsonObject();
            summary.addProperty("modulesCount", own.size());
            summary.addProperty("modulesCompleted", own.stream().filter(m -> done.contains(m.get("_id").getAsString())).count());
            summaries.add(lessonId, summary);
        }
        return summaries;
    }

    /** GET: the course's subject filters; a run puts none, so the list is empty. */
    private void subjectFilters(HttpExchange exchange, String courseId) throws IOException {
        if (!get(exchange)) return;
        JsonObject data = new JsonObject();
        data.add("subjects", new JsonArray());
        JsonObject body = standIn.success(data);
        body.addProperty("message", "");
        standIn.reply(exchange, 200, body);
    }

    /** GET: the subjects the course covers (its curriculum's tabs), in order. */
    private void subjects(HttpExchange exchange, String courseId) throws IOException {
        if (!get(exchange)) return;
        JsonArray list = new JsonArray();
        for (JsonObject subject : subjects.get(courseId)) {
            JsonObject item = new JsonObject();
            item.add("id", subject.get("id"));
            item.add("name", subject.get("name"));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("subjects", list);
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /** GET ?subjectId=...: the sections of the course that the subject covers, in the course's order. */
    private void subjectSchedule(HttpExchange exchange, String courseId) throws IOException {
        if (!get(exchange)) return;
        String subjectId = BackendStandIn.query(exchange.getRequestURI().getRawQuery()).get("subjectId");
        JsonObject subject = subjects.get(courseId).stream()
                .filter(s -> s.get("id").getAsString().equals(subjectId)).findFirst().orElse(null);
        if (subject == null) {
            standIn.reply(exchange, 404, BackendStandIn.error("no subject " + subjectId + " in course " + courseId));
            return;
        }
        JsonArray list = new JsonArray();
        for (JsonObject section : sections.get(courseId)) {
            if (!subject.getAsJsonArray("sectionIds").contains(section.get("id"))) continue;
            JsonObject item = new JsonObject();
            item.add("id", section.get("id"));
            item.add("name", section.get("name"));
            JsonArray modules = new JsonArray(); // the section's modules, as the curriculum's rows show them
            for (var element : section.getAsJsonArray("moduleEntities")) {
                JsonObject module = element.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("_id", module.get("id"));
                row.add("name", module.get("name"));
                row.add("type", module.get("type"));
                row.add("isDemoClass", module.get("isDemoClass"));
                row.add("availableFrom", module.get("availableFrom"));
                row.add("modules", ownModules(module.get("id").getAsString()));
                modules.add(row);
            }
            item.add("modules", modules);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("sections", list);
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /** GET: the scholarship reward that comes with the course; a run puts none. */
    private void scholarship(HttpExchange exchange, String courseId) throws IOException {
        if (!get(exchange)) return;
        JsonObject body = standIn.success(null);
        body.addProperty("message", "");
        standIn.reply(exchange, 200, body);
    }

    /** GET: the course's sections with their modules (a lesson with its own modules). */
    private void curriculum(HttpExchange exchange, String courseId) throws IOException {
        if (!get(exchange)) return;
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject section : sections.get(courseId)) {
            JsonObject served = section.deepCopy();
            for (var element : served.getAsJsonArray("moduleEntities")) { // a lesson's row counts its own modules
                JsonArray own = ownModules(element.getAsJsonObject().get("id").getAsString());
                if (own != null) element.getAsJsonObject().add("modules", own);
            }
            list.add(served);
        }
        data.add("data", list);
        JsonObject body = standIn.success(data);
        body.addProperty("curTime", seconds(java.time.Instant.now()));
        body.addProperty("message", "");
        standIn.reply(exchange, 200, body);
    }

    /**
     * GET /api/v2.2/lessons/{lessonId}?parentId=...: the lesson with its modules, when the parent
     * the app names is the lesson's course.
     */
    private void lesson(HttpExchange exchange, String lessonId) throws IOException {
        if (!get(exchange)) return;
        String parentId = BackendStandIn.query(exchange.getRequestURI().getRawQuery()).get("parentId");
        if (!exchange.getRequestURI().getPath().equals("/api/v2.2/lessons/" + lessonId)
                || !lessonCourse.get(lessonId).equals(parentId)) {
            standIn.reply(exchange, 404, BackendStandIn.error("no lesson " + lessonId + " under " + parentId));
            return;
        }
        JsonArray modules = new JsonArray();
        lessonModules.get(lessonId).forEach(modules::add);
        JsonObject lesson = new JsonObject();
        lesson.addProperty("_id", lessonId);
        lesson.add("modules", modules);
        lesson.add("instructorDetails", new JsonArray());
        for (JsonObject section : sections.getOrDefault(parentId, List.of())) {
            for (var module : section.getAsJsonArray("moduleEntities")) {
                if (lessonId.equals(module.getAsJsonObject().get("id").getAsString())) {
                    lesson.addProperty("sectionId", section.get("id").getAsString());
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("lesson", lesson);
        data.addProperty("isSaved", false);
        JsonObject body = standIn.success(data);
        body.addProperty("curTime", seconds(java.time.Instant.now()));
        standIn.reply(exchange, 200, body);
    }

    /**
     * A time as the server writes it, to the second: the app reads at most milliseconds, and a
     * longer fraction would be read as that many milliseconds.
     */
    private static String seconds(java.time.Instant time) {
        return time.truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString();
    }

    /**
     * GET .../student/{studentId}: the student's finished modules (a taken quiz with its counts) and
     * videos watched in part (their watched part), by section. POST (status and
     * moduleId, form-encoded or in the query): records a module's status for the student; "complete" finishes it.
     */
    private void progress(HttpExchange exchange, String courseId) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String studentId = path.substring(path.lastIndexOf('/') + 1);
        knowStudent(BackendStandIn.bearer(exchange), studentId);
        if ("POST".equals(exchange.getRequestMethod())) {
            Map<String, String> form;
            try (java.io.InputStream in = exchange.getRequestBody()) {
                form = BackendStandIn.query(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
            }
            form.putAll(BackendStandIn.query(exchange.getRequestURI().getRawQuery())); // the player sends them as a query
            String moduleId = form.get("moduleId");
            if (moduleId == null || moduleId.isEmpty()) {
                standIn.reply(exchange, 400, BackendStandIn.error("no moduleId"));
                return;
            }
            sentStatuses.computeIfAbsent(List.of(courseId, studentId, moduleId), k -> new CopyOnWriteArrayList<>()).add(String.valueOf(form.get("status")));
            if ("complete".equals(form.get("status"))) putFinished(courseId, studentId, moduleId);
            JsonObject data = new JsonObject();
            data.addProperty("moduleId", moduleId);
            data.addProperty("status", form.get("status"));
            standIn.reply(exchange, 200, standIn.success(data));
            return;
        }
        if (!get(exchange)) return;
        Set<String> done = finishedModules(courseId, studentId);
        JsonArray progressSections = new JsonArray();
        int count = 0;
        for (JsonObject section : sections.get(courseId)) {
            JsonArray modules = new JsonArray();
            // A lesson's own modules count in its section too.
            List<String> ids = new ArrayList<>();
            for (var module : section.getAsJsonArray("moduleEntities")) {
                count++;
                String id = module.getAsJsonObject().get("id").getAsString();
                ids.add(id);
                for (JsonObject inLesson : lessonModules.getOrDefault(id, List.of())) ids.add(inLesson.get("_id").getAsString());
            }
            for (String id : ids) {
                JsonObject submission = submitted.get(List.of(courseId, studentId, id));
                if (done.contains(id) || submission != null) { // finished, or a video watched in part
                    JsonObject progress = new JsonObject();
                    progress.addProperty("id", id);
                    if (submission != null) submission.entrySet().forEach(field -> progress.add(field.getKey(), field.getValue()));
                    if (done.contains(id)) progress.addProperty("status", "complete");
                    modules.add(progress);
                }
            }
            JsonObject progressSection = new JsonObject();
            progressSection.addProperty("id", section.get("id").getAsString());
            progressSection.add("modules", modules);
            progressSections.add(progressSection);
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("classId", courseId);
        summary.addProperty("sid", studentId);
        summary.add("sections", progressSections);
        JsonObject data = new JsonObject();
        data.add("class", summary);
        data.addProperty("moduleCount", count);
        data.addProperty("canPurchaseThrough", "");
        standIn.reply(exchange, 200, standIn.success(data));
    }

    private boolean get(HttpExchange exchange) throws IOException {
        if ("GET".equals(exchange.getRequestMethod())) return true;
        standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
        return false;
    }
}
