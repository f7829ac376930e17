/*
 * Map of items keyed by code plus a version counter; map changes and snapshot are synchronized on
 * the instance. put stores an item. removeMatching removes an entry only if its current value
 * still equals the given one, so entries replaced after a snapshot survive. snapshot returns a
 * copy. The version resets to 0 when removeMatching receives a non-empty map and otherwise grows
 * through incrementVersion.
 */
package com.dornerio.tbapp.volley;

import java.util.HashMap;
import java.util.Map;

public class SyncHelper<T> {

    private HashMap<String, T> items;
    private int version;

    public SyncHelper() {
        this.items = new HashMap<>();
    }

    /**
     * Type 0 puts, 1 removes, 2 removes only on equality, and any other type does nothing.
     * Example: with {a:X}, type 2 with (a, Y) keeps a:X, while (a, X) removes it.
     */
    private synchronized void applyChange(int type, String code, T item) {
        switch (type) {
            case 0:
                this.items.put(code, item);
                return;
            case 1:
                this.items.remove(code);
                return;
            case 2:
                if (this.items.get(code) != null && this.items.get(code).equals(item)) {
                    this.items.remove(code);
                    return;
                }
                return;
            default:
        }
    }

    public void removeMatching(HashMap<String, T> map) {
        if (map.size() > 0) {
            version = 0;
        }

        for (Map.Entry<String, T> entry : map.entrySet()) {
            applyChange(2, entry.getKey(), entry.getValue());
        }
    }

    public void put(String indexCode, T item) {
        applyChange(0, indexCode, item);
    }

    public synchronized HashMap<String, T> snapshot() {
        return new HashMap<String, T>(items);
    }

    public
    int getVersion() {
        return version;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void incrementVersion() {
        this.version++;
    }

}
