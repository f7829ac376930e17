// Stand-in for com.google.firebase.database.DataSnapshot of the Firebase Realtime Database SDK
// (firebase-database), which no registry here serves: a copy of a value of the in-memory tree, read into
// the caller's class (maps go through Gson, as the SDK maps them onto bean fields). Only the members the app calls.
package com.google.firebase.database;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private static final Gson gson = new Gson();
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The last part of the location this snapshot was read from (null at the root). */
    public String getKey() {
        return key;
    }

    /** The value as the tree holds it: a String, Boolean, Long/Double, or a Map of the children. */
    public Object getValue() {
        return value;
    }

    /** The children in key order, each as a snapshot of its own. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) child.getKey(), child.getValue()));
            }
        }
        return children;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        if (value == null) return null;
        if (valueType.isInstance(value)) return (T) value;
        return gson.fromJson(gson.toJsonTree(value), valueType);
    }
}
