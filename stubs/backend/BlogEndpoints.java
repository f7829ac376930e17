// Stands in for the app's blog host (the mobile blog API that BlogApi2.baseUrl() names, a setting:
// system property tbapp.blog.baseUrl), which can't be had: served by the backend stand-in under
// /blog/mobile_blog_api.php, it answers from the articles a run or test puts on it and what the
// app sends.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BlogEndpoints {

    /** The path of the blog API on the stand-in; the app is handed baseUrl() + this. */
    public static final String PATH = "/blog/mobile_blog_api.php";

    private static final Map<BackendStandIn, BlogEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn standIn;
    /** Articles put on the host, by post id. */
    private final Map<String, Map<String, Object>> articles = new ConcurrentHashMap<>();
    /** The category id (ttid) of each category slug put on the host. */
    private final Map<String, String> categories = new ConcurrentHashMap<>();
    /** The categories of the host's category list, by id: id, name and parent's id. */
    private final Map<String, Map<String, Object>> categoryList = new ConcurrentHashMap<>();

    public BlogEndpoints(BackendStandIn standIn, HttpServer server) {
        this.standIn = standIn;
        BY_STAND_IN.put(standIn, this);
        server.createContext(PATH, this::blogApi);
    }

    /** The blog endpoints of a running stand-in. */
    public static BlogEndpoints of(BackendStandIn standIn) {
        return BY_STAND_IN.get(standIn);
    }

    /**
     * Puts an article on the blog host: its id, title, excerpt, date (seconds since the epoch),
     * category id (ttid), slug and the full text of the article page.
     */
    public void putArticle(String id, String title, String excerpt, long date, String ttid, String slug, String body) {
        Map<String, Object> post = new LinkedHashMap<>();
        post.put("post_id", id);
        post.put("title", title);
        post.put("content", excerpt);
        post.put("date", date);
        post.put("ttid", ttid);
        post.put("slug", slug);
        post.put("word_count", body.trim().isEmpty() ? 0 : body.trim().split("\\s+").length);
        post.put("body", body);
        articles.put(id, post);
    }

    /** Puts a category on the blog host: its id (the ttid its articles carry) and its slug. */
    public void putCategory(String ttid, String slug) {
        categories.put(slug, ttid);
    }

    /**
     * Puts a category in the host's category list too: its id (the ttid its articles carry), slug,
     * name and its parent's id ("0" for a root).
     */
    public void putCategory(String ttid, String slug, String name, String parent) {
        putCategory(ttid, slug);
        Map<String, Object> category = new LinkedHashMap<>();
        category.put("id", ttid);
        category.put("ttid", ttid);
        category.put("name", name);
        category.put("parent", parent);
        categoryList.put(ttid, category);
    }

    /**
     * GET ?type=1: the category list, by id, each with its article count and its children's ids;
     * ?type=2&skip=&limit=[&ttid=a,b | &categoryId=slug]: the articles (of those categories, or of the category with that slug), newest first;
     * ?type=2&post_id= or &post_url=: that article alone; ?type=3&id=&ga_attr=: the article's
     * analytics data; ?type=3&id=: the article page.
     */
    private void blogApi(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String type = query.getOrDefault("type", "");
        if ("1".equals(type)) {
            Map<String, Object> data = new LinkedHashMap<>();
            categoryList.forEach((id, category) -> {
                Map<String, Object> out = new LinkedHashMap<>(category);
                out.put("posts_count", articles.values().stream().filter(post -> id.equals(post.get("ttid"))).count());
                out.put("following", false);
                out.put("children", categoryList.values().stream().filter(c -> id.equals(c.get("parent"))).map(c -> c.get("id")).toArray());
                data.put(id, out);
            });
            standIn.reply(exchange, 200, standIn.success(data));
        } else if ("2".equals(type)) {
            if (query.containsKey("post_id") || query.containsKey("post_url")) {
                Map<String, Object> post = query.containsKey("post_id")
                        ? articles.get(query.get("post_id")) : bySlugIn(query.get("post_url"));
                if (post == null) {
                    standIn.reply(exchange, 404, BackendStandIn.error("no such post"));
                    return;
                }
                standIn.reply(exchange, 200, standIn.success(List.of(summary(post))));
                return;
            }
            int skip;
            int limit;
            try {
                skip = Integer.parseInt(query.getOrDefault("skip", "0"));
                limit = Integer.parseInt(query.getOrDefault("limit", "10"));
            } catch (NumberFormatException e) {
                standIn.reply(exchange, 400, BackendStandIn.error("skip and limit must be numbers"));
                return;
            }
            List<String> ttids = query.containsKey("ttid") ? Arrays.asList(query.get("ttid").split(","))
                    : query.containsKey("categoryId") ? Arrays.asList(categories.getOrDefault(query.get("categoryId"), "")) : null;
            List<Map<String, Object>> list = new ArrayList<>();
            articles.values().stream()
                    .filter(post -> ttids == null || ttids.contains(String.valueOf(post.get("ttid"))))
                    .sorted(Comparator.comparingLong((Map<String, Object> post) -> (Long) post.get("date")).reversed())
                    .skip(Math.max(skip, 0)).limit(Math.max(limit, 0))
                    .forEach(post -> list.add(summary(post)));
            standIn.reply(exchange, 200, standIn.success(list));
        } else if ("3".equals(type)) {
            Map<String, Object> post = articles.get(query.getOrDefault("id", ""));
            if (post == null) {
                standIn.reply(exchange, 404, BackendStandIn.error("no such post"));
                return;
            }
            if (query.containsKey("ga_attr")) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("postTitle", post.get("title"));
                data.put("postCategoryID", post.get("ttid"));
                data.put("postDate", String.valueOf(post.get("date")));
                data.put("pagePath", "/blog/" + post.get("slug"));
                standIn.reply(exchange, 200, standIn.success(data));
                return;
            }
            byte[] page = ("<html><body><h1>" + post.get("title") + "</h1>" + post.get("body") + "</body></html>")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        } else {
            standIn.reply(exchange, 400, BackendStandIn.error("unknown type: " + type));
        }
    }

    /** The article whose slug is the last path segment of the link. */
    private Map<String, Object> bySlugIn(String url) {
        String path = url == null ? "" : url.split("[?#]")[0].replaceAll("/+$", "");
        String slug = path.substring(path.lastIndexOf('/') + 1);
        return articles.values().stream().filter(post -> slug.equals(post.get("slug"))).findFirst().orElse(null);
    }

    /** An article as the list answers it, without its page. */
    private static Map<String, Object> summary(Map<String, Object> post) {
        Map<String, Object> out = new LinkedHashMap<>(post);
        out.remove("body");
        return out;
    }
}
