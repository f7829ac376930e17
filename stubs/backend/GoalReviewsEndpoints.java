// Stands in for the backend's goal reviews endpoint (GET api/v1/goals/{goalId}/student-reviews
// ?skip=&limit=), which can't be had: the student reviews a run or test puts on a goal, answered a
// page at a time from the skip and limit the app sends (the goal landing's Reviews tab,
// LorlaLixFragment, asks for 6 and then 3 at a time), with the goal's review count, its average
// rating and the number of students who rated it, all counted from the reviews put. Registered
// from BackendStandIn's constructor.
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

public final class GoalReviewsEndpoints {

    private static final Map<BackendStandIn, GoalReviewsEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    private final HttpServer server;
    /** The reviews of each goal ({name, image, rating, review}), by goal id, in the order put. */
    private final Map<String, List<Map<String, Object>>> reviews = new ConcurrentHashMap<>();
    /** The pages the app asked for each goal, as "skip/limit", in the order asked. */
    private final Map<String, List<String>> asked = new ConcurrentHashMap<>();

    private GoalReviewsEndpoints(BackendStandIn standIn, HttpServer server) {
        this.standIn = standIn;
        this.server = server;
    }

    /** Keeps the server to route each goal that gets reviews; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        BY_STAND_IN.put(standIn, new GoalReviewsEndpoints(standIn, server));
    }

    /** The goal reviews endpoint of a running stand-in. */
    public static GoalReviewsEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /** Puts a student's review on a goal: the student's name and picture, the rating (0-5) and the text. */
    public synchronized void putReview(String goalId, String name, String image, double rating, String review) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("name", name);
        entry.put("image", image);
        entry.put("rating", rating);
        entry.put("review", review);
        if (!reviews.containsKey(goalId)) {
            reviews.put(goalId, new CopyOnWriteArrayList<>());
            // The goal id sits inside the path, so each goal that has reviews gets its own route.
            server.createContext("/api/v1/goals/" + goalId + "/student-reviews", exchange -> studentReviews(exchange, goalId));
        }
        reviews.get(goalId).add(entry);
    }

    /** The pages the app asked of a goal's reviews, as "skip/limit", in the order asked. */
    public List<String> asked(String goalId) {
        return new ArrayList<>(asked.getOrDefault(goalId, List.of()));
    }

    /** GET ?skip=&limit=: the page of the goal's reviews, with the goal's totals. */
    private void studentReviews(HttpExchange exchange, String goalId) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!path.equals("/api/v1/goals/" + goalId + "/student-reviews")) {
            standIn.reply(exchange, 404, BackendStandIn.error("not found: " + path));
            return;
        }
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        int skip;
        int limit;
        try {
            skip = Integer.parseInt(query.getOrDefault("skip", "0"));
            limit = Integer.parseInt(query.getOrDefault("limit", "10"));
        } catch (NumberFormatException e) {
            standIn.reply(exchange, 400, BackendStandIn.error("skip and limit must be numbers"));
            return;
        }
        if (skip < 0 || limit < 0) {
            standIn.reply(exchange, 400, BackendStandIn.error("skip and limit must not be negative"));
            return;
        }
        asked.computeIfAbsent(goalId, k -> new CopyOnWriteArrayList<>()).add(skip + "/" + limit);
        List<Map<String, Object>> all = new ArrayList<>(reviews.getOrDefault(goalId, List.of()));
        List<Map<String, Object>> page = all.subList(Math.min(skip, all.size()), Math.min(skip + limit, all.size()));
        double sum = 0;
        List<Object> students = new ArrayList<>();
        for (Map<String, Object> review : all) {
            sum += (Double) review.get("rating");
            if (!students.contains(review.get("name"))) students.add(review.get("name"));
        }
        Map<String, Object> studentReviews = new LinkedHashMap<>();
        studentReviews.put("reviews", new ArrayList<>(page));
        studentReviews.put("totalReviews", all.size());
        // One decimal, as the landing shows the average.
        studentReviews.put("averageRating", all.isEmpty() ? 0.0 : Math.round(sum / all.size() * 10) / 10.0);
        studentReviews.put("totalStudents", students.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("studentReviews", studentReviews);
        data.put("goalId", goalId);
        standIn.reply(exchange, 200, standIn.success(data));
    }
}
