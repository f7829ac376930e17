// Stands in for the app backend's student coupon endpoints (the coupon sheet's list of coupons and
// its coupon check), which can't be had: it answers from the coupons a run or test puts on it and
// what the app sends.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class OtherEndpoints {

    private static final Map<BackendStandIn, OtherEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    /** Coupons put on the server, by code; each keeps the ids of the products it applies to. */
    final Map<String, Coupon> coupons = new ConcurrentHashMap<>();
    /** Each coupon check received, as the query parameters it came with. */
    private final List<Map<String, String>> couponChecks = new ArrayList<>();

    public OtherEndpoints(BackendStandIn standIn, HttpServer server) {
        this.standIn = standIn;
        BY_STAND_IN.put(standIn, this);
        server.createContext("/api/v2/student-coupons", this::studentCoupons);
        server.createContext("/api/v2.1/students/coupon", this::checkCoupon);
    }

    /** The coupon endpoints of a running stand-in. */
    public static OtherEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /**
     * Puts a coupon on the server: its code, what it says, and the price each product it applies
     * to costs with it (product id to cost).
     */
    public void putCoupon(String code, String shortDesc, Map<String, Integer> costs) {
        coupons.put(code, new Coupon(code, shortDesc, new LinkedHashMap<>(costs)));
    }

    /** The coupon checks received so far, oldest first. */
    public synchronized List<Map<String, String>> couponChecks() {
        return new ArrayList<>(couponChecks);
    }

    /** api/v2/student-coupons?prodIds=a,b: the coupons that apply to any of those products. */
    private void studentCoupons(HttpExchange exchange) throws IOException {
        if (BackendStandIn.bearer(exchange) == null) {
            standIn.reply(exchange, 401, BackendStandIn.error("missing or invalid token"));
            return;
        }
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        List<String> asked = Arrays.asList(query.getOrDefault("prodIds", "").split(","));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Coupon coupon : coupons.values()) {
            List<String> products = new ArrayList<>(coupon.costs.keySet());
            if (products.stream().anyMatch(asked::contains)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("code", coupon.code);
                item.put("shortDesc", coupon.shortDesc);
                item.put("products", products);
                list.add(item);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("coupons", list);
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /**
     * api/v2.1/students/coupon?coupon=CODE&for=..&itemType=..&itemId=..: the coupon's prices for
     * its products (a book's with its price before the coupon); 404 for a code that isn't on the server.
     */
    private void checkCoupon(HttpExchange exchange) throws IOException {
        if (BackendStandIn.bearer(exchange) == null) {
            standIn.reply(exchange, 401, BackendStandIn.error("missing or invalid token"));
            return;
        }
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        synchronized (this) {
            couponChecks.add(query);
        }
        Coupon coupon = coupons.get(query.getOrDefault("coupon", ""));
        if (coupon == null) {
            standIn.reply(exchange, 404, BackendStandIn.error("no coupon " + query.get("coupon")));
            return;
        }
        List<Map<String, Object>> products = new ArrayList<>();
        for (Map.Entry<String, Integer> cost : coupon.costs.entrySet()) {
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("_id", cost.getKey());
            product.put("cost", cost.getValue());
            // A book's price before the coupon, as the book store holds it.
            Object oldCost = BookPageEndpoints.of(standIn).listedCost(cost.getKey());
            if (oldCost != null) product.put("oldCost", oldCost);
            products.add(product);
        }
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("code", coupon.code);
        meta.put("couponDesc", coupon.shortDesc);
        meta.put("shortDesc", coupon.shortDesc);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("products", products);
        data.put("coupon", meta);
        standIn.reply(exchange, 200, standIn.success(data));
    }

    static final class Coupon {
        final String code;
        final String shortDesc;
        final Map<String, Integer> costs;

        Coupon(String code, String shortDesc, Map<String, Integer> costs) {
            this.code = code;
            this.shortDesc = shortDesc;
            this.costs = costs;
        }
    }
}
