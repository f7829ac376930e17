// Stands in for the backend's current-affairs endpoint that the news cards screen (CAActivity's
// NewsCardsFragment, through NewsCardsRepository and CurrentAffairsApi2) calls, which can't be had:
// the day's notes, answered from the notes a run or test puts on it, those served on the date the
// app sends and given in the language it sends (a note that names no languages is given in all).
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

public final class CurrentAffairsEndpoints {

    private static final Map<BackendStandIn, CurrentAffairsEndpoints> BY_STAND_IN = new ConcurrentHashMap<>();

    private final BackendStandIn backend;
    /** The notes put on the server, in the order put. */
    private final List<Map<String, Object>> notes = new CopyOnWriteArrayList<>();

    private CurrentAffairsEndpoints(BackendStandIn backend) {
        this.backend = backend;
    }

    /** Registers the endpoints on the stand-in's server; BackendStandIn's constructor calls it. */
    static void register(BackendStandIn backend, HttpServer server) {
        CurrentAffairsEndpoints endpoints = new CurrentAffairsEndpoints(backend);
        BY_STAND_IN.put(backend, endpoints);
        server.createContext("/api/v1/current-affairs/daily", endpoints::daily);
    }

    /** The current-affairs endpoints of a running stand-in. */
    public static CurrentAffairsEndpoints of(BackendStandIn backend) {
        return BY_STAND_IN.get(backend);
    }

    /**
     * Puts a note on the server: its id, the date it is served on (as the app sends dates,
     * yy-MM-dd), its title, its text (HTML), the link to the full article and the languages it is
     * given in (none: all).
     */
    public void putNote(String id, String servesOn, String title, String html, String backLink, String... languages) {
        Map<String, Object> caNote = new LinkedHashMap<>();
        caNote.put("title", title);
        caNote.put("caValue", html);
        Map<String, Object> note = new LinkedHashMap<>();
        note.put("_id", id);
        note.put("image", "");
        note.put("caNote", caNote);
        note.put("servesOn", servesOn);
        note.put("read", false);
        note.put("isBookmarked", false);
        note.put("backLink", backLink);
        note.put("languages", List.of(languages));
        notes.removeIf(n -> id.equals(n.get("_id")));
        notes.add(note);
    }

    /** GET ?date=&language=: the notes served on that date in that language. */
    private void daily(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            backend.reply(exchange, 405, BackendStandIn.error("method not allowed: " + exchange.getRequestMethod()));
            return;
        }
        Map<String, String> query = BackendStandIn.query(exchange.getRequestURI().getRawQuery());
        String date = query.getOrDefault("date", "").replace('/', '-');
        String language = query.getOrDefault("language", "");
        if (date.isEmpty()) {
            backend.reply(exchange, 400, BackendStandIn.error("date is required"));
            return;
        }
        List<Map<String, Object>> served = new ArrayList<>();
        for (Map<String, Object> note : notes) {
            List<?> languages = (List<?>) note.get("languages");
            if (date.equals(note.get("servesOn")) && (languages.isEmpty() || languages.contains(language))) {
                served.add(note);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("notes", served);
        backend.reply(exchange, 200, backend.success(data));
    }
}
