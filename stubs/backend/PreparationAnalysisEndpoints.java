// Stands in for the backend's AI preparation analysis endpoints that the subject analysis list calls
// (PreparationAnalysisApi, through PreparationAssessmentRepo and the fetch functions beside it), which can't be
// had: the student's targets (GET api/v1/students/ai-targets), the strength in each subject of a target, or in
// one subject when the app names it (GET api/v1/students/subjects-strength?targetId=&subjectId=), and whether to
// show the AI analytics feedback form on a page (GET api/v1/feedback-form/ai-analytics?docId=&docType=: only
// where a run asked for it). It answers from the targets and strengths a run or test puts.
// Registered from BackendStandIn's constructor.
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

public final class PreparationAnalysisEndpoints {

    private static final Map<BackendStandIn, PreparationAnalysisEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    /** The student's targets, in the order put, each as {targetId, targetTitle}. */
    private final List<Map<String, Object>> targets = new CopyOnWriteArrayList<>();
    /** The subjects' strength analysis by target id, in the order put (entityId, title, studentAnalysis, ...). */
    private final Map<String, List<Map<String, Object>>> subjects = new ConcurrentHashMap<>();
    /** The "docType/docId" pages on which the feedback form is to show. */
    private final Set<String> feedbackAsked = ConcurrentHashMap.newKeySet();

    private PreparationAnalysisEndpoints(BackendStandIn standIn) {
        this.standIn = standIn;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        PreparationAnalysisEndpoints endpoints = new PreparationAnalysisEndpoints(standIn);
        BY_STAND_IN.put(standIn, endpoints);
        server.createContext("/api/v1/students/ai-targets", endpoints::targets);
        server.createContext("/api/v1/students/subjects-strength", endpoints::subjectsStrength);
        server.createContext("/api/v1/feedback-form/ai-analytics", endpoints::feedbackFormShown);
    }

    /** The preparation analysis endpoints of a running stand-in. */
    public static PreparationAnalysisEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /** Enrols the student in a target of the AI analysis. */
    public void putTarget(String targetId, String targetTitle) {
        Map<String, Object> target = new LinkedHashMap<>();
        target.put("targetId", targetId);
        target.put("targetTitle", targetTitle);
        targets.add(target);
    }

    /** Puts the student's strength analysis of a subject of a target (entityId, title, studentAnalysis, ...). */
    public void putSubject(String targetId, Map<String, Object> subject) {
        subjects.computeIfAbsent(targetId, k -> new CopyOnWriteArrayList<>()).add(new LinkedHashMap<>(subject));
    }

    /** Asks for the feedback form on the page of this doc type and id. */
    public void askFeedback(String docType, String docId) {
        feedbackAsked.add(docType + "/" + docId);
    }

    private void targets(HttpExchange exchange) throws IOException {
        if (!get(exchange)) return;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalEnrolled", targets.size());
        data.put("targets", new ArrayList<>(targets));
        standIn.reply(exchange, 200, standIn.success(data));
    }

    private void subjectsStrength(HttpExchange exchange) throws IOException {
        if (!get(exchange)) return;
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String subjectId = q.getOrDefault("subjectId", "");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> subject : subjects.getOrDefault(q.getOrDefault("targetId", ""), List.of())) {
            if (subjectId.isEmpty() || subjectId.equals(subject.get("entityId"))) found.add(subject);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("subjects", found);
        standIn.reply(exchange, 200, standIn.success(data));
    }

    private void feedbackFormShown(HttpExchange exchange) throws IOException {
        if (!get(exchange)) return;
        Map<String, String> q = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        boolean shown = feedbackAsked.contains(q.getOrDefault("docType", "") + "/" + q.getOrDefault("docId", ""));
        standIn.reply(exchange, 200, standIn.success(shown));
    }

    private boolean get(HttpExchange exchange) throws IOException {
        if ("GET".equals(exchange.getRequestMethod())) return true;
        standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
        return false;
    }
}
