/*
 * Keeps process-wide state for inline placeholders: listeners by id, cached WeProperty objects by
 * id, an enabled flag and a set of strings. All of it lives in static fields, so INSTANCE and
 * direct field access share the same data. Listeners are held through WeakReference, so
 * registering one does not keep it alive.
 */
package com.webengage.personalization;

import com.webengage.sdk.android.Logger;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import sync.callbacks.SyncListener;

import app.analytics.events4.WeProperty;

public final class PropertyRegistry {
    public static final PropertyRegistry INSTANCE = new PropertyRegistry();
    /**
     * Kept in insertion order; an id maps to at most one listener, and registering that id again
     * replaces it.
     */
    public static final Map<String, WeakReference<SyncListener>> placeholderCallbacks = new LinkedHashMap<>();
    public static final Map<String, WeProperty> cachedProperties = new LinkedHashMap<>();

    public static boolean enabled = true;
    public static final Set<String> valueSet = new LinkedHashSet<>();

    /**
     * Only the three collections are emptied; enabled keeps its current value.
     */
    public final void clearAll() {
        Logger.d("WebEngage-Inline", "PropertyRegistry: clear data");
        placeholderCallbacks.clear();
        cachedProperties.clear();
        valueSet.clear();
    }

    public final void removeCallback(String id) {
        if (placeholderCallbacks.containsKey(id)) {
            placeholderCallbacks.remove(id);
        }
    }

    /**
     * A later call with the same id replaces the earlier property.
     */
    public final void cacheProperty(String id, WeProperty property) {
        Logger.d("WebEngage-Inline", "PropertyRegistry: Caching property for " + id);
        cachedProperties.put(id, property);
    }

    public final void registerCallback(String id, SyncListener wePlaceholderCallback) {
        placeholderCallbacks.put(id, new WeakReference<>(wePlaceholderCallback));
    }

    public final void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public final WeProperty getCachedProperty(String id) {
        Logger.d("WebEngage-Inline", "PropertyRegistry: Fetching cached property for " + id + " isFound: "
                + (cachedProperties.get(id) != null));
        return cachedProperties.get(id);
    }

    public final boolean hasCallbacks() {
        return !placeholderCallbacks.isEmpty();
    }

    /**
     * Returns null both when no listener is registered for id and when the registered listener has
     * been garbage-collected.
     */
    public final SyncListener getCallback(String id) {
        WeakReference<SyncListener> reference = placeholderCallbacks.get(id);
        return reference != null ? reference.get() : null;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean containsValue(String value) {
        return valueSet.contains(value);
    }

    public final void addValue(String value) {
        valueSet.add(value);
    }
}
