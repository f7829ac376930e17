// Stands in for the app backend's payment endpoints, which can't be had: the payment SDK's student
// auth (juspay-auth), the payment mediums offered for a product (partner-info, from the mediums a
// run or test puts on it: each kind's partners by ppid, and each kind as a medium of the payment
// screen listing its partners), what a card's first six digits tell (card-details, from the cards a
// run or test puts on it; 404 for one it doesn't hold), creating a product order (payment/log: the amount is the product's price
// as the passes endpoints (DrawerEndpoints) hold it, or the price the coupon sent gives it as the
// coupon check (OtherEndpoints) holds it; a coupon the server doesn't hold is refused with INVALID_COUPON), and the payment status the
// app reports after the gateway answered (payment/juspay), kept per order. No order is ever paid
// here: an order's status is only what the app reports.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class PaymentEndpoints {

    private static final Map<BackendStandIn, PaymentEndpoints> BY_BACKEND = new ConcurrentHashMap<>();

    private final BackendStandIn backend;
    private final AtomicInteger orderNumbers = new AtomicInteger();
    /** Payment mediums by kind (netbanking, wallet, upi, ...): each a map of ppid to its partner. */
    private final Map<String, Map<String, Map<String, Object>>> partners = new ConcurrentHashMap<>();
    /** The order of the mediums on the payment screen. */
    private final List<String> sequence = new ArrayList<>();
    /** The title of each medium on the payment screen, by kind; the kind where none was put. */
    private final Map<String, String> mediumTitles = new ConcurrentHashMap<>();
    /** What a card's first six digits tell (type, bank, brand), by those digits. */
    private final Map<String, Map<String, Object>> cardBins = new ConcurrentHashMap<>();
    /** Orders created, by order id, as sent and priced. */
    private final Map<String, Map<String, String>> orders = new ConcurrentHashMap<>();

    private PaymentEndpoints(BackendStandIn backend) {
        this.backend = backend;
    }

    static void register(BackendStandIn backend, HttpServer server) {
        PaymentEndpoints endpoints = new PaymentEndpoints(backend);
        BY_BACKEND.put(backend, endpoints);
        server.createContext("/api/v1/students/juspay-auth", endpoints::juspayAuth);
        server.createContext("/api/v1/payment/partner-info", endpoints::partnerInfo);
        server.createContext("/api/v2/payment/juspay", endpoints::paymentStatus);
        server.createContext("/api/v1/payment/card-details", endpoints::cardDetails);
    }

    /** The payment endpoints of a running stand-in. */
    public static PaymentEndpoints of(BackendStandIn backend) {
        return BY_BACKEND.get(backend);
    }

    /** Offers a payment partner of a kind (for example "netbanking" with its paymentMethod and action). */
    public synchronized void putPartner(String kind, String ppid, Map<String, Object> partner) {
        partners.computeIfAbsent(kind, k -> new LinkedHashMap<>()).put(ppid, new LinkedHashMap<>(partner));
        if (!sequence.contains(kind)) sequence.add(kind);
    }

    /** Titles the payment screen's medium of a kind (for example "cards" as "Credit / Debit card"). */
    public synchronized void putMediumTitle(String kind, String title) {
        mediumTitles.put(kind, title);
    }

    /** What a card of these first six digits is: type (CREDIT, DEBIT), bank and brand. */
    public void putCard(String firstSix, String type, String bank, String brand) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", firstSix);
        card.put("type", type);
        card.put("bank", bank);
        card.put("brand", brand);
        card.put("country", "INDIA");
        cardBins.put(firstSix, card);
    }

    /** The orders created so far, by order id: products, coupon, ppid, amount and the status the app reported. */
    public Map<String, Map<String, String>> orders() {
        return new LinkedHashMap<>(orders);
    }

    private static String expiry() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(System.currentTimeMillis() + 15 * 60 * 1000L));
    }

    private static Map<String, Object> auth() {
        Map<String, Object> auth = new LinkedHashMap<>();
        auth.put("client_auth_token", "tkn_" + UUID.randomUUID().toString().replace("-", ""));
        auth.put("client_auth_token_expiry", expiry());
        return auth;
    }

    /** GET: the calling student's customer id for the payment SDK and a fresh client auth token. */
    private void juspayAuth(HttpExchange exchange) throws IOException {
        String token = BackendStandIn.bearer(exchange);
        if (token == null) {
            backend.reply(exchange, 401, BackendStandIn.error("missing or invalid token"));
            return;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sid", token);
        data.put("customer_id", "cust_" + token);
        data.put("juspay", auth());
        backend.reply(exchange, 200, backend.success(data));
    }

    /**
     * GET ?productId=&cost=&code=&__projection=: the mediums put on the server, in the order they
     * were put, with the fields the projection names.
     */
    private synchronized void partnerInfo(HttpExchange exchange) throws IOException {
        if (BackendStandIn.bearer(exchange) == null) {
            backend.reply(exchange, 401, BackendStandIn.error("missing or invalid token"));
            return;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sequence", new ArrayList<>(sequence));
        data.put("paymentPartner", new LinkedHashMap<>(partners));
        for (String kind : sequence) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> partner : partners.get(kind).entrySet()) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("ppid", partner.getKey());
                Object title = partner.getValue().getOrDefault("title", partner.getValue().getOrDefault("paymentMethod", partner.getKey()));
                item.put("title", title);
                item.put("shortTitle", String.valueOf(title));
                items.add(item);
            }
            Map<String, Object> medium = new LinkedHashMap<>();
            medium.put("paymentUiType", kind);
            medium.put("uiLayout", "vertical");
            medium.put("title", mediumTitles.getOrDefault(kind, kind));
            medium.put("cardItems", items);
            data.put(kind, medium);
        }
        // Only the fields the app's __projection asks for, as the server answers.
        String projection = BackendStandIn.query(exchange.getRequestURI().getRawQuery()).get("__projection");
        if (projection != null && !projection.isEmpty()) {
            java.util.Set<String> asked = com.google.gson.JsonParser.parseString(projection).getAsJsonObject().keySet();
            data.keySet().retainAll(asked);
        }
        backend.reply(exchange, 200, backend.success(data));
    }

    /** GET ?code=: what the card of these first six digits is, as put; 404 for a card not put. */
    private void cardDetails(HttpExchange exchange) throws IOException {
        if (BackendStandIn.bearer(exchange) == null) {
            backend.reply(exchange, 401, BackendStandIn.error("missing or invalid token"));
            return;
        }
        String code = BackendStandIn.query(exchange.getRequestURI().getRawQuery()).getOrDefault("code", "");
        Map<String, Object> card = cardBins.get(code);
        if (card == null) {
            backend.reply(exchange, 404, BackendStandIn.error("no card " + code));
            return;
        }
        backend.reply(exchange, 200, backend.success(new LinkedHashMap<>(card)));
    }

    /**
     * POST ?products=&itemType=&coupon=&ppid=...: creates an order for the product at its price, or at
     * the price the coupon gives it; 400 INVALID_COUPON for a coupon that doesn't apply to it.
     */
    void createOrder(HttpExchange exchange) throws IOException {
        String token = BackendStandIn.bearer(exchange);
        if (token == null) {
            backend.reply(exchange, 401, BackendStandIn.error("missing or invalid token"));
            return;
        }
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String product = query.getOrDefault("products", "");
        String coupon = query.getOrDefault("coupon", "");
        Integer amount;
        if (coupon.isEmpty()) {
            amount = passPrice(product);
        } else {
            amount = couponPrice(coupon, product);
            if (amount == null) {
                JsonObject body = BackendStandIn.error("coupon " + coupon + " does not apply to " + product);
                JsonObject error = new JsonObject();
                error.addProperty("code", "INVALID_COUPON");
                body.add("error", error);
                backend.reply(exchange, 400, body);
                return;
            }
        }
        if (amount == null) {
            backend.reply(exchange, 404, BackendStandIn.error("no product " + product));
            return;
        }
        int number = orderNumbers.incrementAndGet();
        String orderId = "order_" + number;
        Map<String, String> order = new LinkedHashMap<>();
        order.put("products", product);
        order.put("itemType", query.getOrDefault("itemType", ""));
        order.put("coupon", coupon);
        order.put("ppid", query.getOrDefault("ppid", ""));
        order.put("ppCardType", query.getOrDefault("ppCardType", ""));
        order.put("ppCardBrand", query.getOrDefault("ppCardBrand", ""));
        order.put("amount", String.valueOf(amount));
        order.put("status", "CREATED");
        orders.put(orderId, order);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", "jp_" + orderId);
        data.put("order_id", orderId);
        data.put("customer_id", "cust_" + token);
        data.put("sid", token);
        data.put("currency", "INR");
        data.put("amount", String.valueOf(amount));
        data.put("juspay", auth());
        data.put("upi_mandate", false);
        backend.reply(exchange, 200, backend.success(data));
    }

    /** POST ?order_id=&juspay_order_id=&status=: keeps the status the app reports for the order. */
    private void paymentStatus(HttpExchange exchange) throws IOException {
        if (BackendStandIn.bearer(exchange) == null) {
            backend.reply(exchange, 401, BackendStandIn.error("missing or invalid token"));
            return;
        }
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String orderId = query.getOrDefault("order_id", "");
        Map<String, String> order = orders.get(orderId);
        if (order == null) {
            backend.reply(exchange, 404, BackendStandIn.error("no order " + orderId));
            return;
        }
        String status = query.getOrDefault("status", "");
        order.put("status", status);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", status);
        data.put("transaction", orderId);
        data.put("firsttimepaid", false);
        backend.reply(exchange, 200, backend.success(data));
    }

    /** The price of the pass as the passes endpoints (DrawerEndpoints) serve it; null for no such pass. */
    private Integer passPrice(String productId) {
        List<?> passes = DrawerEndpoints.of(backend).passes;
        for (Object item : passes) {
            Map<?, ?> pass = (Map<?, ?>) item;
            if (productId.equals(String.valueOf(pass.get("_id"))) && pass.get("cost") instanceof Number) {
                return ((Number) pass.get("cost")).intValue();
            }
        }
        return null;
    }

    /** The price the coupon gives the product as the coupon check (OtherEndpoints) serves it; null when it gives none. */
    private Integer couponPrice(String code, String productId) {
        OtherEndpoints.Coupon coupon = OtherEndpoints.of(backend).coupons.get(code);
        if (coupon == null) return null;
        Object cost = coupon.costs.get(productId);
        return cost instanceof Number ? ((Number) cost).intValue() : null;
    }
}
