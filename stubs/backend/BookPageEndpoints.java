// Stands in for the backend's book shop endpoints (the books landing and a book's page), which can't
// be had: the landing menu (GET api/v1/products/book-menu), the book list (GET api/v1/products?type=
// &tsgIds=&lang=&pids=&skip=&limit=), a book (GET api/v1/products/book/{bookId}), its terms (GET
// api/v1/products/terms?pId=), its sale (GET api/v1/promotion-state?productId=), a page's component
// order (GET api/v1/dashboard-info?productId=&type=), the delivery check of a pincode (GET
// api/v1/products/{id}/pincode-validation?pincode=) and the student's notify-me requests (POST
// api/v1/notify-me?pId=&type=). They answer from the books, menu, sales, page sequences and delivery
// pincodes a run or test puts on the server and from what the app sends; an unknown book is refused.
// The coupons, the banners and the delivery addresses are served by OtherEndpoints and BackendStandIn.
// Registered from BackendStandIn's constructor.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BookPageEndpoints {

    private static final Map<BackendStandIn, BookPageEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    /** The books put, by id, in the order put, each as its product JSON object. */
    private final Map<String, Map<String, Object>> books = new LinkedHashMap<>();
    /** The landing menu's heading, sub-heading and description; null until put. */
    private Map<String, Object> menu;
    /** The exam families of the landing menu ({_id, title} and whether it is the recommended one), in order. */
    private final List<Map<String, Object>> families = new ArrayList<>();
    /** Each book's sale (its urgency strip's label and when it ends), by book id. */
    private final Map<String, Map<String, Object>> sales = new LinkedHashMap<>();
    /** The component names of each page type, in page order. */
    private final Map<String, List<String>> sequences = new LinkedHashMap<>();
    /** The pincodes delivered to ({city, state, days}), by pincode. */
    private final Map<String, Map<String, Object>> pincodes = new LinkedHashMap<>();
    /** The notify-me requests received ({token, pId, type}), oldest first. */
    private final List<Map<String, String>> notifyMe = new CopyOnWriteArrayList<>();

    private BookPageEndpoints(BackendStandIn standIn) {
        this.standIn = standIn;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn standIn, HttpServer server) {
        BookPageEndpoints endpoints = new BookPageEndpoints(standIn);
        BY_STAND_IN.put(standIn, endpoints);
        server.createContext("/api/v1/products", endpoints::products);
        server.createContext("/api/v1/promotion-state", endpoints::promotionState);
        server.createContext("/api/v1/dashboard-info", endpoints::pageSequence);
        server.createContext("/api/v1/notify-me", endpoints::notifyMe);
    }

    /** The book endpoints of a running stand-in. */
    public static BookPageEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /**
     * Puts a book (its product JSON object as the book list and page read it: _id, titles, cost,
     * oldCost, thumbnailInfo {url}, images, inventory {quantity}, descriptions, targets, ...;
     * targetSuperGroup [{_id, title}] names the menu families it is listed under, productTags
     * {languageTags [{title}]} its languages, and "terms" its terms text). Its type is "book" unless given.
     */
    public synchronized void putBook(Map<String, Object> product) {
        Map<String, Object> book = new LinkedHashMap<>(product);
        book.putIfAbsent("type", "book");
        books.put(String.valueOf(book.get("_id")), book);
    }

    /** Puts the landing menu's heading, sub-heading and description. */
    public synchronized void putBookMenu(String heading, String subHeading, String description) {
        menu = new LinkedHashMap<>(Map.of("heading", heading, "subHeading", subHeading, "description", description));
    }

    /** Adds an exam family to the landing menu; its count and language tabs come from its books. */
    public synchronized void putBookFamily(String familyId, String title, boolean recommended) {
        families.add(new LinkedHashMap<>(Map.of("_id", familyId, "title", title, "isRecommended", recommended)));
    }

    /** Puts a sale on a book: the urgency strip's label and when the sale ends. */
    public synchronized void putBookSale(String bookId, String label, Instant validTill) {
        sales.put(bookId, Map.of("label", label, "validTill", validTill.truncatedTo(ChronoUnit.SECONDS).toString()));
    }

    /** Puts the components of a page type (e.g. "bookPageSequence": "description", "pincode", ...), in page order. */
    public synchronized void putPageSequence(String type, String... components) {
        sequences.put(type, List.of(components));
    }

    /** Puts a pincode books are delivered to, with its city and state and the days a delivery takes. */
    public synchronized void putDeliveryPincode(String pincode, String city, String state, int days) {
        pincodes.put(pincode, Map.of("city", city, "state", state, "days", days));
    }

    /** A book's listed price (its oldCost, else its cost); null for an id that is no book. */
    public synchronized Object listedCost(String bookId) {
        Map<String, Object> book = books.get(bookId);
        return book == null ? null : book.getOrDefault("oldCost", book.get("cost"));
    }

    /** The notify-me requests received so far ({token, pId, type}), oldest first. */
    public List<Map<String, String>> notifyMeRequests() {
        return new ArrayList<>(notifyMe);
    }

    /** api/v1/products[/book-menu | /book/{id} | /terms | /{id}/pincode-validation]. */
    private synchronized void products(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String[] parts = path.split("/");
        // "", "api", "v1", "products"[, ...]
        if (path.equals("/api/v1/products")) {
            bookList(exchange, query);
        } else if (path.equals("/api/v1/products/book-menu")) {
            if (menu == null) {
                standIn.reply(exchange, 404, BackendStandIn.error("no book menu"));
                return;
            }
            Map<String, Object> data = new LinkedHashMap<>(menu);
            List<Map<String, Object>> entries = new ArrayList<>();
            for (Map<String, Object> family : families) {
                List<Map<String, Object>> familyBooks = filter("book", String.valueOf(family.get("_id")), "", "");
                List<String> tabs = new ArrayList<>(List.of("All"));
                for (Map<String, Object> book : familyBooks) {
                    for (String language : languages(book)) if (!tabs.contains(language)) tabs.add(language);
                }
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("targetFamily", Map.of("_id", family.get("_id"), "title", family.get("title")));
                entry.put("isRecommended", family.get("isRecommended"));
                entry.put("count", familyBooks.size());
                entry.put("languageTabs", tabs);
                entries.add(entry);
            }
            data.put("menu", entries);
            standIn.reply(exchange, 200, standIn.success(data));
        } else if (parts.length == 6 && "book".equals(parts[4])) {
            Map<String, Object> book = books.get(parts[5]);
            if (book == null) {
                standIn.reply(exchange, 404, BackendStandIn.error("no book " + parts[5]));
                return;
            }
            String token = BackendStandIn.bearer(exchange);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("product", book);
            data.put("stockNotifyEnabled", token != null && notifyMe.stream()
                    .anyMatch(r -> token.equals(r.get("token")) && parts[5].equals(r.get("pId"))));
            standIn.reply(exchange, 200, standIn.success(data));
        } else if (path.equals("/api/v1/products/terms")) {
            Map<String, Object> book = books.get(query.getOrDefault("pId", ""));
            if (book == null) {
                standIn.reply(exchange, 404, BackendStandIn.error("no book " + query.get("pId")));
                return;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("terms", book.get("terms"));
            standIn.reply(exchange, 200, standIn.success(data));
        } else if (parts.length == 6 && "pincode-validation".equals(parts[5])) {
            if (!books.containsKey(parts[4])) {
                standIn.reply(exchange, 404, BackendStandIn.error("no book " + parts[4]));
                return;
            }
            Map<String, Object> place = pincodes.get(query.getOrDefault("pincode", ""));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("deliveryPossible", place != null);
            if (place != null) {
                data.put("city", place.get("city"));
                data.put("state", place.get("state"));
                data.put("estimateDeliveryDate", Instant.now().truncatedTo(ChronoUnit.DAYS)
                        .plus((Integer) place.get("days"), ChronoUnit.DAYS).toString());
            }
            standIn.reply(exchange, 200, standIn.success(data));
        } else {
            standIn.reply(exchange, 404, BackendStandIn.error("not found: " + path));
        }
    }

    /** GET ?type=&tsgIds=&lang=&pids=&skip=&limit=: the books of that type, family and language, by page. */
    private void bookList(HttpExchange exchange, Map<String, String> query) throws IOException {
        List<Map<String, Object>> found = filter(query.getOrDefault("type", ""), query.getOrDefault("tsgIds", ""),
                query.getOrDefault("lang", ""), query.getOrDefault("pids", ""));
        int skip = Math.max(0, Integer.parseInt(query.getOrDefault("skip", "0")));
        int limit = Math.max(0, Integer.parseInt(query.getOrDefault("limit", "30")));
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> book : found.subList(Math.min(skip, found.size()), Math.min(skip + limit, found.size()))) {
            Map<String, Object> item = new LinkedHashMap<>(book);
            if (sales.containsKey(String.valueOf(book.get("_id")))) item.put("saleDetails", saleState(String.valueOf(book.get("_id"))));
            page.add(item);
        }
        standIn.reply(exchange, 200, standIn.success(Map.of("products", page)));
    }

    /** The books of the type, in any of the families and of the language (each when not empty), and among pids when sent. */
    private List<Map<String, Object>> filter(String type, String tsgIds, String lang, String pids) {
        List<String> familyIds = tsgIds.isEmpty() ? List.of() : List.of(tsgIds.split(","));
        List<String> ids = pids.isEmpty() ? List.of() : List.of(pids.split(","));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> book : books.values()) {
            if (!type.isEmpty() && !type.equals(book.get("type"))) continue;
            if (!ids.isEmpty() && !ids.contains(String.valueOf(book.get("_id")))) continue;
            if (!lang.isEmpty() && languages(book).stream().noneMatch(lang::equalsIgnoreCase)) continue;
            if (!familyIds.isEmpty()) {
                Object groups = book.get("targetSuperGroup");
                boolean inFamily = groups instanceof List && ((List<?>) groups).stream()
                        .anyMatch(g -> g instanceof Map && familyIds.contains(String.valueOf(((Map<?, ?>) g).get("_id"))));
                if (!inFamily) continue;
            }
            found.add(book);
        }
        return found;
    }

    /** The titles of a book's productTags.languageTags. */
    private static List<String> languages(Map<String, Object> book) {
        List<String> out = new ArrayList<>();
        if (book.get("productTags") instanceof Map && ((Map<?, ?>) book.get("productTags")).get("languageTags") instanceof List) {
            for (Object tag : (List<?>) ((Map<?, ?>) book.get("productTags")).get("languageTags")) {
                if (tag instanceof Map && ((Map<?, ?>) tag).get("title") != null) out.add(String.valueOf(((Map<?, ?>) tag).get("title")));
            }
        }
        return out;
    }

    /** A book's promotion state: its sale's urgency strip and end, or no strip when it has no sale. */
    private Map<String, Object> saleState(String bookId) {
        Map<String, Object> sale = sales.get(bookId);
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("showPopup", false);
        state.put("componentState", sale == null ? List.of()
                : List.of(Map.of("type", "bookUrgencyStrip", "isVisible", true, "title", sale.get("label"))));
        if (sale != null) state.put("validTill", sale.get("validTill"));
        return state;
    }

    /** GET ?productType=&productId=: the book's promotion state. */
    private synchronized void promotionState(HttpExchange exchange) throws IOException {
        String productId = BackendStandIn.query(exchange.getRequestURI().getRawQuery()).getOrDefault("productId", "");
        if (!books.containsKey(productId)) {
            standIn.reply(exchange, 404, BackendStandIn.error("no book " + productId));
            return;
        }
        standIn.reply(exchange, 200, standIn.success(Map.of("promotionState", saleState(productId))));
    }

    /** GET ?productId=&type=: the components put for the page type (none when none put) under data.sequences. */
    private synchronized void pageSequence(HttpExchange exchange) throws IOException {
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        if ("goalLandingPage".equals(query.get("type"))) { // a goal landing's menu and sections: GoalLandingEndpoints answers it
            GoalLandingEndpoints.of(standIn).pageSequence(exchange);
            return;
        }
        if ("alnoLiaPage".equals(query.get("type"))) { // a goal's plan purchase page: GoalLandingEndpoints answers it
            GoalLandingEndpoints.of(standIn).planPageSequence(exchange);
            return;
        }
        String productId = query.getOrDefault("productId", "");
        if (!productId.isEmpty() && !books.containsKey(productId)) {
            standIn.reply(exchange, 404, BackendStandIn.error("no book " + productId));
            return;
        }
        String type = query.getOrDefault("type", "");
        List<Map<String, Object>> components = new ArrayList<>();
        List<String> names = sequences.getOrDefault(type, List.of());
        for (int i = 0; i < names.size(); i++) {
            components.add(Map.of("id", names.get(i), "component", names.get(i), "weight", i, "isHidden", false));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", type);
        data.put("sequences", components);
        standIn.reply(exchange, 200, standIn.success(data));
    }

    /** POST ?pId=&type=: keeps the student's request to be told when the book is back in stock. */
    private synchronized void notifyMe(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        String token = BackendStandIn.bearer(exchange);
        if (token == null) {
            standIn.reply(exchange, 401, BackendStandIn.error("missing or invalid token"));
            return;
        }
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String productId = query.getOrDefault("pId", "");
        if (!books.containsKey(productId)) {
            standIn.reply(exchange, 404, BackendStandIn.error("no book " + productId));
            return;
        }
        if (query.getOrDefault("type", "").isEmpty()) {
            standIn.reply(exchange, 400, BackendStandIn.error("type is required"));
            return;
        }
        notifyMe.add(Map.of("token", token, "pId", productId, "type", query.get("type")));
        standIn.reply(exchange, 200, standIn.success(String.valueOf(notifyMe.size())));
    }
}
