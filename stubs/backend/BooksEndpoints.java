// Stands in for the backend's book-delivery endpoints, which can't be had: whether a goal's product
// pitches a delivery (GET api/v2/pitchAddress?goalId=), the book buckets of a goal (GET
// api/v1/goals/{goalId}/book-buckets) and the student's picks from them (POST the same path with
// [{bucketId, bookIds}]). They answer from the goal products and buckets a run or test puts on the
// server and from the picks the app sends; picks of a bucket or book the goal doesn't hold, or more
// books than a bucket allows, are refused. Registered from BackendStandIn's constructor.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BooksEndpoints {

    private static final Map<BackendStandIn, BooksEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    private final HttpServer server;
    /** The product of each goal ({pid, pname, pitchAddress}), by goal id. */
    private final Map<String, Map<String, Object>> products = new ConcurrentHashMap<>();
    /** The book buckets of each goal ({_id, title, maxAllowed, books: [{_id, title}]}), in the order put. */
    private final Map<String, List<Map<String, Object>>> buckets = new ConcurrentHashMap<>();
    /** Each student's picks, keyed by "token/goalId", as bucket id to the book ids picked. */
    private final Map<String, Map<String, List<String>>> picks = new ConcurrentHashMap<>();

    private BooksEndpoints(BackendStandIn standIn, HttpServer server) {
        this.standIn = standIn;
        this.server = server;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        BooksEndpoints endpoints = new BooksEndpoints(standIn, server);
        BY_STAND_IN.put(standIn, endpoints);
        server.createContext("/api/v2/pitchAddress", endpoints::pitchAddress);
    }

    /** The book endpoints of a running stand-in. */
    public static BooksEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /** Puts the product a goal sells, and whether it pitches a delivery address on its own. */
    public void putGoalProduct(String goalId, String productId, String productName, boolean pitchAddress) {
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("pid", productId);
        product.put("pname", productName);
        product.put("pitchAddress", pitchAddress);
        products.put(goalId, product);
    }

    /**
     * Puts a book bucket on a goal: its id, title, how many books may be picked from it and its books
     * (book id to title, in order).
     */
    public synchronized void putBookBucket(String goalId, String bucketId, String title, int maxAllowed,
                                           Map<String, String> books) {
        List<Map<String, Object>> bookList = new ArrayList<>();
        books.forEach((id, bookTitle) -> {
            Map<String, Object> book = new LinkedHashMap<>();
            book.put("_id", id);
            book.put("title", bookTitle);
            bookList.add(book);
        });
        Map<String, Object> bucket = new LinkedHashMap<>();
        bucket.put("_id", bucketId);
        bucket.put("title", title);
        bucket.put("maxAllowed", maxAllowed);
        bucket.put("books", bookList);
        if (!buckets.containsKey(goalId)) {
            buckets.put(goalId, new CopyOnWriteArrayList<>());
            // The goal id sits inside the path, so each goal that has buckets gets its own route.
            server.createContext("/api/v1/goals/" + goalId + "/book-buckets", exchange -> bookBuckets(exchange, goalId));
        }
        buckets.get(goalId).add(bucket);
    }

    /** The books a student (by bearer token) picked for a goal, as bucket id to book ids; empty when none. */
    public Map<String, List<String>> picks(String token, String goalId) {
        return new LinkedHashMap<>(picks.getOrDefault(token + "/" + goalId, Map.of()));
    }

    /** GET ?goalId=: the goal's product and whether a delivery is to be asked for (it has book buckets). */
    private void pitchAddress(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        String goalId = BackendStandIn.query(exchange.getRequestURI().getRawQuery()).get("goalId");
        Map<String, Object> product = goalId == null ? null : products.get(goalId);
        if (product == null) {
            standIn.reply(exchange, 404, BackendStandIn.error("no product for goal " + goalId));
            return;
        }
        boolean hasBuckets = !buckets.getOrDefault(goalId, List.of()).isEmpty();
        Map<String, Object> data = new LinkedHashMap<>(product);
        data.put("bookBucketsAvailable", hasBuckets);
        data.put("hasBooks", hasBuckets);
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /** GET: the goal's buckets under data.product.bookBuckets; POST: the student's picks. */
    private void bookBuckets(HttpExchange exchange, String goalId) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!path.equals("/api/v1/goals/" + goalId + "/book-buckets")) {
            standIn.reply(exchange, 404, BackendStandIn.error("not found: " + path));
            return;
        }
        List<Map<String, Object>> goalBuckets = buckets.getOrDefault(goalId, List.of());
        String method = exchange.getRequestMethod();
        if ("GET".equals(method)) {
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("bookBuckets", goalBuckets);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("product", product);
            standIn.reply(exchange, 200, standIn.success(data));
            return;
        }
        if (!"POST".equals(method)) {
            standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + method));
            return;
        }
        String token = BackendStandIn.bearer(exchange);
        if (token == null) {
            standIn.reply(exchange, 401, BackendStandIn.error("missing or invalid token"));
            return;
        }
        JsonArray sent;
        try (InputStream in = exchange.getRequestBody()) {
            sent = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (RuntimeException e) {
            standIn.reply(exchange, 400, BackendStandIn.error("body is not a JSON array"));
            return;
        }
        Map<String, List<String>> chosen = new LinkedHashMap<>();
        for (JsonElement element : sent) {
            JsonObject pick = element.getAsJsonObject();
            String bucketId = pick.has("bucketId") ? pick.get("bucketId").getAsString() : "";
            Map<String, Object> bucket = goalBuckets.stream()
                    .filter(b -> bucketId.equals(b.get("_id"))).findFirst().orElse(null);
            if (bucket == null) {
                standIn.reply(exchange, 400, BackendStandIn.error("no bucket " + bucketId + " on goal " + goalId));
                return;
            }
            List<String> bookIds = new ArrayList<>();
            if (pick.has("bookIds")) {
                for (JsonElement id : pick.getAsJsonArray("bookIds")) bookIds.add(id.getAsString());
            }
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> books = (List<Map<String, Object>>) bucket.get("books");
            for (String bookId : bookIds) {
                if (books.stream().noneMatch(b -> bookId.equals(b.get("_id")))) {
                    standIn.reply(exchange, 400, BackendStandIn.error("no book " + bookId + " in bucket " + bucketId));
                    return;
                }
            }
            if (bookIds.size() > (Integer) bucket.get("maxAllowed")) {
                standIn.reply(exchange, 400, BackendStandIn.error("too many books picked from " + bucketId));
                return;
            }
            chosen.put(bucketId, bookIds);
        }
        picks.put(token + "/" + goalId, chosen);
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("message", "saved");
        standIn.reply(exchange, 200, body);
    }
}
