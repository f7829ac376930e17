// Stands in for the backend's endpoints of the student's exams, which can't be had: the target family
// (GET api/v1/target-family-details, and api/v1/students/target-family-details for the quizzes: the exam groups put on DrawerEndpoints as the passes' covered exams, then
// every exam category with its targets, each marked enrolled when the signed-in student picked it, a category
// when the student picked one of its targets) and the suggested targets
// (GET api/v1/students/suggested-targets: the targets of the categories the app names by targetFamilyIds,
// or of every category when it names none, that the student hasn't picked). It answers from the exam
// categories a run puts on OnboardingEndpoints and the targets the student picked there; adding and
// removing targets go through OnboardingEndpoints' api/v1/students/targets. Registered from
// BackendStandIn's constructor.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class YourExamsEndpoints {

    private final BackendStandIn standIn;

    private YourExamsEndpoints(BackendStandIn standIn) {
        this.standIn = standIn;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        YourExamsEndpoints endpoints = new YourExamsEndpoints(standIn);
        server.createContext("/api/v1/target-family-details", endpoints::targetFamilyDetails);
        server.createContext("/api/v1/students/target-family-details", endpoints::targetFamilyDetails); // the quizzes' enrolled targets
        server.createContext("/api/v1/students/suggested-targets", endpoints::suggestedTargets);
    }

    /**
     * The exam groups put on DrawerEndpoints as covered, as put, then the exam categories; a category's targets are
     * marked enrolled only for the signed-in student who picked them.
     */
    private void targetFamilyDetails(HttpExchange exchange) throws IOException {
        OnboardingEndpoints students = OnboardingEndpoints.of(standIn);
        List<String> picked = students.targetsOf(exchange);
        if (picked == null) picked = List.of();
        List<Map<String, Object>> superGroups = new ArrayList<>(DrawerEndpoints.of(standIn).coveredExamGroups());
        for (OnboardingEndpoints.Category category : students.examCategories()) {
            List<Map<String, Object>> targets = new ArrayList<>();
            boolean enrolled = false;
            for (Map.Entry<String, String> target : category.targets.entrySet()) {
                boolean isPicked = picked.contains(target.getKey());
                enrolled |= isPicked;
                targets.add(target(category, target.getKey(), target.getValue(), isPicked));
            }
            Map<String, Object> superGroup = new LinkedHashMap<>();
            superGroup.put("_id", category.id);
            superGroup.put("title", category.name);
            superGroup.put("createdby", Map.of("on", ""));
            superGroup.put("isEnrolled", enrolled);
            superGroup.put("properties", properties(category.name, List.of()));
            superGroup.put("targets", targets);
            superGroups.add(superGroup);
        }
        standIn.reply(exchange, 200, standIn.success(Map.of("superGroup", superGroups)));
    }

    private void suggestedTargets(HttpExchange exchange) throws IOException {
        OnboardingEndpoints students = OnboardingEndpoints.of(standIn);
        List<String> picked = students.targetsOf(exchange);
        if (picked == null) {
            standIn.reply(exchange, 401, BackendStandIn.error("not signed in"));
            return;
        }
        String named = BackendStandIn.query(exchange.getRequestURI().getRawQuery()).getOrDefault("targetFamilyIds", "");
        List<String> categoryIds = named.isBlank() ? List.of() : Arrays.asList(named.split(","));
        List<Map<String, Object>> targets = new ArrayList<>();
        for (OnboardingEndpoints.Category category : students.examCategories()) {
            if (!categoryIds.isEmpty() && !categoryIds.contains(category.id)) continue;
            for (Map.Entry<String, String> target : category.targets.entrySet()) {
                if (!picked.contains(target.getKey())) {
                    targets.add(target(category, target.getKey(), target.getValue(), false));
                }
            }
        }
        standIn.reply(exchange, 200, standIn.success(Map.of("targets", targets)));
    }

    /** A target as the target lists carry it, naming its category as its primary super group. */
    private static Map<String, Object> target(OnboardingEndpoints.Category category, String id, String title, boolean enrolled) {
        Map<String, Object> superGroupInfo = new LinkedHashMap<>();
        superGroupInfo.put("_id", category.id);
        superGroupInfo.put("isPrimary", true);
        superGroupInfo.put("title", category.name);
        Map<String, Object> target = new LinkedHashMap<>();
        target.put("_id", id);
        target.put("title", title);
        target.put("childPages", Map.of());
        target.put("createdBy", Map.of("on", ""));
        target.put("isEnrolled", enrolled);
        target.put("properties", properties(title, List.of(superGroupInfo)));
        target.put("seo", Map.of());
        target.put("stats", Map.of("studentCount", 0));
        return target;
    }

    private static Map<String, Object> properties(String title, List<Map<String, Object>> superGroupInfo) {
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("title", title);
        properties.put("logo", "");
        properties.put("groupInfo", List.of());
        properties.put("superGroupInfo", superGroupInfo);
        return properties;
    }
}
