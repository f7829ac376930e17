package raltetra;

import raltetra.model.SessionInfo;
import raltetra.model.Treatment;
import raltetra.model.RaltetraContext;

import java.util.Calendar;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Remembers recent successful trigger calls so repeats within the TTL skip the network.
 */
public class RaltetraAssignmentCache {

    // Maps the cache key to the time (ms) the client called the trigger service.
    public Map<String, Long> cache = null;

    // TTL
    public int ttlMillis;

    public RaltetraAssignmentCache(String raltetraClientIdentifier, int ttlMillis) {
        if (raltetraClientIdentifier == null || raltetraClientIdentifier.isEmpty()) {
            throw new IllegalArgumentException("raltetraClientIdentifier can't be null nor empty");
        }
        this.ttlMillis = ttlMillis;
        // Wrapped so concurrent get/put are serialized; access-ordered gets also change the map,
        // so they need the lock too.
        cache = java.util.Collections.synchronizedMap(new LruMap<String, Long>(500));
    }

    /**
     * Uses 1 minute as the default TTL for the cache.
     *
     * @param raltetraClientIdentifier the client identifier, must not be empty
     */
    public RaltetraAssignmentCache(String raltetraClientIdentifier) {
        // 60 * 1000 = 60000 ms.
        this(raltetraClientIdentifier, 60 * 1000); // default 1 minute
    }

    /**
     * Plain concatenation without separators, so different parts can join to the same key, e.g.
     * session "ab" + raltetra "c" matches session "a" + raltetra "bc". Null info or context
     * contributes "", but treatment must be non-null.
     */
    public final String buildCacheKey(SessionInfo info, RaltetraContext context, Treatment treatment) {
        return ((info == null ? "" : info.sessionId) + (context == null || context.directedId == null ? "" : context.directedId)
                + treatment.raltetraName + treatment.getTreatmentValue());
    }

    /**
     * Check the cache given the info, context and raltetra name to see if trigger was called recently.
     *
     * @param info      session info
     * @param context   raltetra context
     * @param treatment the treatment to look up
     * @return the raltetra is already called, true if the treatment is still in the cache; false otherwise.
     */
    public boolean isRecent(SessionInfo info, RaltetraContext context, Treatment treatment) {
        final String key = buildCacheKey(info, context, treatment);

        final Long timeMs = cache.get(key);
        if (timeMs == null) {
            return false;
        } else {
            // abs makes a stored time in the future (clock moved back) count by distance too;
            // exactly ttlMillis old is still recent.
            long diff = Math.abs(timeMs - Calendar.getInstance().getTimeInMillis());
            if (diff > ttlMillis) {
                return false;
            } else {
                return true;
            }
        }
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Iterating a synchronized map's key set requires holding the map's lock.
        synchronized (cache) {
            final Set<String> keys = cache.keySet();
            if (keys.isEmpty()) {
                return "Empty map";
            }
            for (final String k : keys) {
                sb.append(k);
                sb.append(" ");
            }
        }
        return sb.toString();
    }
}
