package raltetra;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Access-ordered map that evicts its eldest entry once the size limit is reached.
 */
public class LruMap<K, V> extends LinkedHashMap<K, V> {

    /**
     * Eviction starts when size reaches this value, so at most maxSize - 1 entries remain after an
     * insert.
     */
    public int maxSize;

    public LruMap(final int initialCapacity, final int maxSize) {
        // true selects access order, so get() refreshes an entry's recency.
        super(initialCapacity, 0.75f, true);
        this.maxSize = maxSize;
    }

    public LruMap(final int maxSize) {
        this(32, maxSize);
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // Uses >=, so a limit of 500 keeps at most 499 entries.
        return this.size() >= this.maxSize;
    }
}
