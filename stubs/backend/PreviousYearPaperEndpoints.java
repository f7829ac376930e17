// Stands in for the backend's previous-year paper resources (GET api/v1/resource/{resourceId}?type=,
// PreviousYearPapersApi.getPdfResources), which can't be had, and for the file host their PDFs are
// downloaded from: a paper put on the stand-in answers with its name, target, the test it belongs to
// and one download address per language put for it; each address serves the bytes put for that
// language. It also answers the previous-year papers home (PreviousYearPaperRepo.getPypSectionWiseData): the
// student's exams (GET api/v1/students/previous-year-papers/targets: the targets the student picked on
// OnboardingEndpoints), the papers to jump back into (GET api/v1/previous-year-papers/attempted: the papers put
// whose test the student has a submission of on TestsEndpoints, with that submission as their summary), the
// trending exams (GET api/v1/previous-year-papers/trending-exams: the exam categories' targets that papers are put
// for, most papers first) and the targets of an exam category (GET api/v1/previous-year-papers/{categoryId}/targets),
// a paper's target being the category target whose title it names. An exam's year-wise papers (GET
// api/v1/previous-year-papers/target/{targetId}?year=&skip=&limit=, PreviousYearPaperRepo.fetchPypData): each year of the
// target's papers with its count and a page of its papers (one year when the app asks for one), the student's submissions
// of them, or the years' stage filters (none are put) when the projection asks for stageFilters; a paper put as held
// through an elite goal's subscription names that goal in its purchase info (consumed from "welriRa"). The papers search
// (GET api/v1/search/individual with pageType=pyp or searchObj=pyp, taken over from SearchEndpoints, which answers the
// other searches): the exam categories' targets whose title holds the term, or the papers whose title holds it, each
// with the student's status of it (completed once the student has a submission of its test, else unattempted).
// Registered from BackendStandIn's constructor.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PreviousYearPaperEndpoints {

    private static final Map<BackendStandIn, PreviousYearPaperEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();
    private static final String FILES = "/pyp-files/";
    private static final String SEARCH = "/api/v1/search/individual";

    /** A paper put on the stand-in; files holds its PDF bytes by language, in the order put. */
    private static final class Paper {
        String title;
        String targetTitle;
        String testId;
        boolean isFree;
        /** The elite goal (Pass Elite) whose subscription holds the paper; null: none. */
        String eliteGoalId;
        /** The year the paper was set in; null: none, and it is in no year's list. */
        Integer year;
        final Map<String, byte[]> files = new java.util.LinkedHashMap<>();
        /** Its test's counts as the card reads them: questionCount, duration, totalMark, totalAttempts. */
        final Map<String, Object> counts = new LinkedHashMap<>();
    }

    private final BackendStandIn standIn;
    private final Map<String, Paper> papers = new ConcurrentHashMap<>();
    private final List<String> resourceRequests = new CopyOnWriteArrayList<>();
    private final List<String> downloads = new CopyOnWriteArrayList<>();

    private PreviousYearPaperEndpoints(BackendStandIn standIn, HttpServer server) {
        this.standIn = standIn;
        server.createContext("/api/v1/resource/", this::resource);
        server.createContext(FILES, this::file);
        server.createContext("/api/v1/students/previous-year-papers/targets", this::studentTargets);
        server.createContext("/api/v1/previous-year-papers/", this::papersHome);
        server.removeContext(SEARCH);
        server.createContext(SEARCH, this::search);
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        BY_STAND_IN.put(standIn, new PreviousYearPaperEndpoints(standIn, server));
    }

    /** The previous-year paper endpoints of a running stand-in. */
    public static PreviousYearPaperEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /** Puts a paper; testId is the online test it can be attempted as (null: none). */
    public void putPaper(String resourceId, String title, String targetTitle, String testId, boolean isFree) {
        Paper paper = papers.computeIfAbsent(resourceId, id -> new Paper());
        paper.title = title;
        paper.targetTitle = targetTitle;
        paper.testId = testId;
        paper.isFree = isFree;
    }

    /** Puts a paper set in that year (see the other putPaper). */
    public void putPaper(String resourceId, String title, String targetTitle, String testId, boolean isFree, int year) {
        putPaper(resourceId, title, targetTitle, testId, isFree);
        papers.get(resourceId).year = year;
    }

    /** Puts the paper as held through the elite goal's subscription (consumed from "welriRa"). */
    public void putEliteGoal(String resourceId, String goalId) {
        papers.get(resourceId).eliteGoalId = goalId;
    }

    /** Puts the counts of the paper's test (questionCount, duration, totalMark, totalAttempts). */
    public void putCounts(String resourceId, Map<String, Object> counts) {
        papers.get(resourceId).counts.putAll(counts);
    }

    /** Puts the paper's PDF in one language. */
    public void putFile(String resourceId, String language, byte[] pdf) {
        papers.get(resourceId).files.put(language, pdf);
    }

    /** The resource requests received, each as "resourceId?type", oldest first. */
    public List<String> resourceRequests() {
        return resourceRequests;
    }

    /** The files downloaded, each as "resourceId/language", oldest first. */
    public List<String> downloads() {
        return downloads;
    }

    private void resource(HttpExchange exchange) throws IOException {
        String id = URLDecoder.decode(exchange.getRequestURI().getPath().substring("/api/v1/resource/".length()), StandardCharsets.UTF_8);
        String type = BackendStandIn.query(exchange.getRequestURI().getRawQuery()).get("type");
        resourceRequests.add(id + "?" + type);
        Paper paper = papers.get(id);
        if (!"GET".equals(exchange.getRequestMethod()) || paper == null) {
            standIn.reply(exchange, 404, BackendStandIn.error("no resource " + id));
            return;
        }
        JsonArray urls = new JsonArray();
        for (String language : paper.files.keySet()) {
            JsonObject url = new JsonObject();
            url.addProperty("language", language);
            url.addProperty("languageIcon", "");
            url.addProperty("url", standIn.baseUrl() + FILES.substring(1) + enc(id) + "/" + enc(language));
            urls.add(url);
        }
        JsonArray target = new JsonArray();
        JsonObject targetTitle = new JsonObject();
        targetTitle.addProperty("title", paper.targetTitle);
        target.add(targetTitle);
        JsonObject entityInfo = new JsonObject();
        entityInfo.addProperty("id", paper.testId);
        entityInfo.addProperty("isFree", paper.isFree);
        entityInfo.addProperty("isAvailable", paper.testId != null);
        entityInfo.addProperty("isUnlockable", false);
        JsonObject resources = new JsonObject();
        resources.add("urls", urls);
        resources.add("target", target);
        resources.add("entityInfo", entityInfo);
        resources.addProperty("deeplink", "");
        resources.addProperty("title", paper.title);
        JsonObject data = new JsonObject();
        data.add("resources", resources);
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.add("data", data);
        standIn.reply(exchange, 200, body);
    }

    private void file(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().substring(FILES.length()).split("/");
        Paper paper = parts.length == 2 ? papers.get(URLDecoder.decode(parts[0], StandardCharsets.UTF_8)) : null;
        byte[] pdf = paper == null ? null : paper.files.get(URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
        if (pdf == null) {
            standIn.reply(exchange, 404, BackendStandIn.error("no file " + exchange.getRequestURI().getPath()));
            return;
        }
        downloads.add(URLDecoder.decode(parts[0], StandardCharsets.UTF_8) + "/" + URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
        exchange.getResponseHeaders().set("Content-Type", "application/pdf");
        exchange.sendResponseHeaders(200, pdf.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(pdf);
        }
    }

    /** The targets the signed-in student picked, as the papers home lists them under "your exams". */
    private void studentTargets(HttpExchange exchange) throws IOException {
        List<String> picked = OnboardingEndpoints.of(standIn).targetsOf(exchange);
        List<Map<String, Object>> targets = new ArrayList<>();
        for (OnboardingEndpoints.Category category : OnboardingEndpoints.of(standIn).examCategories()) {
            for (Map.Entry<String, String> target : category.targets.entrySet()) {
                if (picked == null || !picked.contains(target.getKey())) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", target.getKey());
                row.put("title", target.getValue());
                row.put("logo", "");
                row.put("courseId", "");
                row.put("courseName", "");
                row.put("passText", "");
                row.put("colorHex", "");
                row.put("studentCount", 0);
                row.put("superGroupInfo", List.of(Map.of("_id", category.id, "title", category.name)));
                targets.add(row);
            }
        }
        standIn.reply(exchange, 200, standIn.success(Map.of("targets", targets)));
    }

    /** GET attempted, trending-exams and {categoryId}/targets under api/v1/previous-year-papers/. */
    private void papersHome(HttpExchange exchange) throws IOException {
        String rest = exchange.getRequestURI().getPath().substring("/api/v1/previous-year-papers/".length());
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
        } else if ("attempted".equals(rest)) {
            attempted(exchange);
        } else if (rest.startsWith("target/")) {
            yearWisePapers(exchange, URLDecoder.decode(rest.substring("target/".length()), StandardCharsets.UTF_8));
        } else if ("trending-exams".equals(rest)) {
            List<Map<String, Object>> targets = new ArrayList<>();
            for (OnboardingEndpoints.Category category : OnboardingEndpoints.of(standIn).examCategories()) {
                for (Map.Entry<String, String> target : category.targets.entrySet()) {
                    if (paperCount(target.getValue()) > 0) targets.add(target(target.getKey(), target.getValue()));
                }
            }
            targets.sort((a, b) -> Integer.compare(popularity(b), popularity(a)));
            standIn.reply(exchange, 200, standIn.success(Map.of("targets", targets)));
        } else if (rest.endsWith("/targets") && rest.indexOf('/') == rest.length() - "/targets".length()) {
            String categoryId = URLDecoder.decode(rest.substring(0, rest.indexOf('/')), StandardCharsets.UTF_8);
            for (OnboardingEndpoints.Category category : OnboardingEndpoints.of(standIn).examCategories()) {
                if (!category.id.equals(categoryId)) continue;
                List<Map<String, Object>> targets = new ArrayList<>();
                for (Map.Entry<String, String> target : category.targets.entrySet()) {
                    targets.add(target(target.getKey(), target.getValue()));
                }
                standIn.reply(exchange, 200, standIn.success(Map.of("targets", targets)));
                return;
            }
            standIn.reply(exchange, 404, BackendStandIn.error("no exam category " + categoryId));
        } else {
            standIn.reply(exchange, 404, BackendStandIn.error("not found: " + exchange.getRequestURI().getPath()));
        }
    }

    /** The papers whose test the student submitted, each with its submission in the summary. */
    private void attempted(HttpExchange exchange) throws IOException {
        List<Map<String, Object>> tests = new ArrayList<>();
        List<Map<String, Object>> summary = new ArrayList<>();
        for (Map.Entry<String, Paper> entry : papers.entrySet()) {
            Paper paper = entry.getValue();
            Map<String, Object> submission = paper.testId == null ? null : TestsEndpoints.of(standIn).submission(paper.testId);
            if (submission == null) continue;
            tests.add(test(entry.getKey(), paper));
            summary.add(submission);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tests", tests);
        data.put("summary", summary);
        data.put("resumableIds", List.of());
        data.put("registeredIds", List.of());
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /** A paper as the app's paper card reads it (its test's id, or the paper's when it has no test). */
    private static Map<String, Object> test(String resourceId, Paper paper) {
        Map<String, Object> test = new LinkedHashMap<>();
        test.put("_id", paper.testId != null ? paper.testId : resourceId);
        test.put("title", paper.title);
        test.put("isFree", paper.isFree);
        test.put("isTestAvailable", paper.testId != null);
        test.put("isPdfAvailable", !paper.files.isEmpty());
        test.put("pdf", resourceId);
        test.put("pdfLanguages", new ArrayList<>(paper.files.keySet()));
        test.put("target", List.of(Map.of("title", paper.targetTitle)));
        test.putAll(paper.counts);
        if (paper.eliteGoalId != null) {
            test.put("consumedFrom", List.of("welriRa"));
            test.put("purchaseInfo", List.of(Map.of("id", paper.eliteGoalId, "type", "goalSubs", "consumedFrom", List.of("welriRa"))));
        }
        return test;
    }

    /** The target's title on the exam categories, or null. */
    private String targetTitle(String targetId) {
        for (OnboardingEndpoints.Category category : OnboardingEndpoints.of(standIn).examCategories()) {
            String title = category.targets.get(targetId);
            if (title != null) return title;
        }
        return null;
    }

    /**
     * GET target/{targetId}: the target's years, newest first, each with its paper count, and a page of each year's
     * papers (skip, limit; only the year asked for when one is), the student's submissions of them; or, when the
     * projection asks for stageFilters, the stage filters (no paper is put with a stage, so none).
     */
    private void yearWisePapers(HttpExchange exchange, String targetId) throws IOException {
        String title = targetTitle(targetId);
        if (title == null) {
            standIn.reply(exchange, 404, BackendStandIn.error("no target " + targetId));
            return;
        }
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        Map<String, Object> data = new LinkedHashMap<>();
        if (q.getOrDefault("__projection", "").contains("stageFilters")) {
            data.put("stageFilters", List.of());
            standIn.reply(exchange, 200, standIn.success(data));
            return;
        }
        Integer year = q.get("year") == null ? null : Integer.valueOf(q.get("year"));
        int skip = q.get("skip") == null ? 0 : Integer.parseInt(q.get("skip"));
        int limit = q.get("limit") == null ? Integer.MAX_VALUE : Integer.parseInt(q.get("limit"));
        java.util.TreeMap<Integer, List<Map.Entry<String, Paper>>> byYear = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (Map.Entry<String, Paper> entry : papers.entrySet()) {
            Paper paper = entry.getValue();
            if (paper.year != null && title.equals(paper.targetTitle)) {
                byYear.computeIfAbsent(paper.year, y -> new ArrayList<>()).add(entry);
            }
        }
        List<Map<String, Object>> yearFilters = new ArrayList<>();
        List<Map<String, Object>> yearWiseTests = new ArrayList<>();
        List<Map<String, Object>> summary = new ArrayList<>();
        for (Map.Entry<Integer, List<Map.Entry<String, Paper>>> entry : byYear.entrySet()) {
            yearFilters.add(Map.of("year", entry.getKey(), "pypCount", entry.getValue().size()));
            if (year != null && !year.equals(entry.getKey())) continue;
            List<Map<String, Object>> tests = new ArrayList<>();
            List<Map.Entry<String, Paper>> page = entry.getValue().subList(Math.min(skip, entry.getValue().size()),
                    (int) Math.min((long) skip + limit, entry.getValue().size()));
            for (Map.Entry<String, Paper> paper : page) {
                tests.add(test(paper.getKey(), paper.getValue()));
                Map<String, Object> submission = paper.getValue().testId == null ? null
                        : TestsEndpoints.of(standIn).submission(paper.getValue().testId);
                if (submission != null) summary.add(submission);
            }
            yearWiseTests.add(Map.of("year", entry.getKey(), "tests", tests));
        }
        data.put("yearFilters", yearFilters);
        data.put("yearWiseTests", yearWiseTests);
        data.put("summary", summary);
        data.put("resumableIds", List.of());
        data.put("canUnlockTest", false);
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /**
     * GET api/v1/search/individual: with pageType=pyp the exam categories' targets whose title holds the term
     * (searchObj=targets), with searchObj=pyp the papers whose title holds it, each with its status; skip and limit page them. Other
     * searches are SearchEndpoints'.
     */
    private void search(HttpExchange exchange) throws IOException {
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String kind = q.get("searchObj");
        if (!"pyp".equals(q.get("pageType")) && !"pyp".equals(kind)) {
            SearchEndpoints.of(standIn).individualSearch(exchange);
            return;
        }
        String term = q.getOrDefault("term", "").toLowerCase(java.util.Locale.ROOT).trim();
        List<Map<String, Object>> found = new ArrayList<>();
        List<Map<String, Object>> submissions = new ArrayList<>();
        if ("targets".equals(kind)) {
            for (OnboardingEndpoints.Category category : OnboardingEndpoints.of(standIn).examCategories()) {
                for (Map.Entry<String, String> target : category.targets.entrySet()) {
                    if (target.getValue().toLowerCase(java.util.Locale.ROOT).contains(term)) {
                        found.add(target(target.getKey(), target.getValue()));
                    }
                }
            }
        } else if ("pyp".equals(kind)) {
            for (Map.Entry<String, Paper> entry : papers.entrySet()) {
                if (!entry.getValue().title.toLowerCase(java.util.Locale.ROOT).contains(term)) continue;
                Map<String, Object> test = test(entry.getKey(), entry.getValue());
                Map<String, Object> submission = entry.getValue().testId == null ? null
                        : TestsEndpoints.of(standIn).submission(entry.getValue().testId);
                if (submission != null) submissions.add(submission);
                // The status the app asks of each paper found: completed once the student submitted its test.
                test.put("status", submission != null ? "completed" : "unattempted");
                found.add(test);
            }
        } else {
            standIn.reply(exchange, 400, BackendStandIn.error("unknown searchObj " + kind));
            return;
        }
        int skip = q.get("skip") == null ? 0 : Integer.parseInt(q.get("skip"));
        int limit = q.get("limit") == null ? found.size() : Integer.parseInt(q.get("limit"));
        int from = Math.min(skip, found.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("results", Map.of(kind, new ArrayList<>(found.subList(from, Math.min(found.size(), from + limit)))));
        if ("pyp".equals(kind)) data.put("extraDetails", Map.of("canUnlockPyp", false, "submissions", submissions));
        data.put("searchId", java.util.UUID.randomUUID().toString());
        data.put("totalCount", Map.of("value", found.size(), "relation", "eq"));
        standIn.reply(exchange, 200, standIn.success(data));
    }

    private int paperCount(String targetTitle) {
        int count = 0;
        for (Paper paper : papers.values()) if (targetTitle.equals(paper.targetTitle)) count++;
        return count;
    }

    private Map<String, Object> target(String id, String title) {
        Map<String, Object> target = new LinkedHashMap<>();
        target.put("_id", id);
        target.put("properties", Map.of("title", title, "logo", ""));
        target.put("stats", Map.of("popularity", paperCount(title), "studentCount", 0,
                "pypCount", Map.of("count", paperCount(title))));
        return target;
    }

    private static int popularity(Map<String, Object> target) {
        return (Integer) ((Map<?, ?>) target.get("stats")).get("popularity");
    }

    private static String enc(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
