// Stand-in for com.google.firebase.database.FirebaseDatabase of the Firebase Realtime Database SDK
// (firebase-database), which no registry here serves: one in-memory tree of values per database URL and
// the listeners registered on it (no network). Only the members the app calls.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> instances = new HashMap<>();

    /**
     * Keys here sort as plain strings, so "10" comes before "2"; the SDK orders keys that parse as
     * 32-bit integers numerically, ahead of other keys.
     */
    private final Map<String, Object> root = new TreeMap<>();
    private final List<Object[]> registrations = new ArrayList<>();
    final List<List<String>> onDisconnectRemovals = new ArrayList<>();
    private static final Gson gson = new Gson();
    private long lastPushTime;
    private int pushCounter;

    public static synchronized FirebaseDatabase getInstance(String url) {
        FirebaseDatabase database = instances.get(url);
        if (database == null) {
            database = new FirebaseDatabase();
            instances.put(url, database);
        }
        return database;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /** The tree lives in this process, so going online is always granted: .info/connected turns true. */
    public void goOnline() {
        // The SDK never takes writes under .info; it sets .info/connected itself once a server
        // connection is up.
        write(Arrays.asList(".info", "connected"), true);
    }

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    void write(List<String> path, Object value) {
        value = normalize(value);
        List<Object[]> affected = new ArrayList<>();
        synchronized (this) {
            for (Object[] registration : registrations) {
                Query query = (Query) registration[0];
                if (related(query.path, path)) affected.add(new Object[]{query, registration[1], query.value()});
            }
            if (path.isEmpty()) {
                root.clear();
                if (value instanceof Map) root.putAll((Map<String, Object>) value);
            } else {
                Map<String, Object> node = root;
                for (String key : path.subList(0, path.size() - 1)) {
                    Object next = node.get(key);
                    if (!(next instanceof Map)) {
                        if (value == null) return;
                        next = new TreeMap<String, Object>();
                        node.put(key, next);
                    }
                    node = (Map<String, Object>) next;
                }
                String last = path.get(path.size() - 1);
                if (value == null) node.remove(last); else node.put(last, value);
            }
        }
        // Listeners run at once on the writing thread, before write returns; the SDK delivers
        // events on the main thread.
        for (Object[] entry : affected) dispatch((Query) entry[0], entry[1], entry[2]);
    }

    /**
     * Like the SDK, a written object is stored as the tree of its fields (numbers as Long or Double), and a
     * ServerValue.TIMESTAMP placeholder becomes this clock's time in milliseconds.
     */
    private static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long || value instanceof Double) return value;
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Float) return ((Float) value).doubleValue();
        // The time comes from this device's clock, while the SDK has the server fill in its own
        // time.
        if (value instanceof Map && ServerValue.TIMESTAMP.equals(value)) return System.currentTimeMillis();
        if (value instanceof Map) {
            Map<String, Object> tree = new TreeMap<>();
            for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
                Object childValue = normalize(child.getValue());
                if (childValue != null) tree.put(String.valueOf(child.getKey()), childValue);
            }
            return tree;
        }
        return normalize(fromJson(gson.toJsonTree(value)));
    }

    private static Object fromJson(JsonElement json) {
        if (json == null || json.isJsonNull()) return null;
        if (json.isJsonObject()) {
            Map<String, Object> tree = new TreeMap<>();
            for (Map.Entry<String, JsonElement> child : json.getAsJsonObject().entrySet()) tree.put(child.getKey(), fromJson(child.getValue()));
            return tree;
        }
        if (json.isJsonArray()) {
            Map<String, Object> tree = new TreeMap<>();
            int index = 0;
            for (JsonElement child : json.getAsJsonArray()) tree.put(String.valueOf(index++), fromJson(child));
            return tree;
        }
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        if (primitive.isString()) return primitive.getAsString();
        double number = primitive.getAsDouble();
        return number == Math.rint(number) && !Double.isInfinite(number) ? (Object) primitive.getAsLong() : (Object) number;
    }

    /** A key like the SDK's push ids: later keys sort after earlier ones. */
    synchronized String nextPushKey() {
        long now = Math.max(System.currentTimeMillis(), lastPushTime);
        if (now == lastPushTime) pushCounter++; else pushCounter = 0;
        lastPushTime = now;
        // Keys are a dash, thirteen digits of milliseconds and a six-digit counter, e.g.
        // -0001700000000000000001; SDK push ids are 20 characters from a 64-character alphabet
        // with a random tail.
        return String.format("-%013d%06d", now, pushCounter);
    }

    synchronized void register(Query query, Object listener) {
        registrations.add(new Object[]{query, listener});
    }

    synchronized void unregister(Query query, Object listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Object[] registration = registrations.get(i);
            if (registration[1] == listener && ((Query) registration[0]).sameSpec(query)) registrations.remove(i);
        }
    }

    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    /** Tells one listener what changed between the value its query had before a write and the one it has now. */
    @SuppressWarnings("unchecked")
    private static void dispatch(Query query, Object listener, Object before) {
        Object after = query.value();
        if (listener instanceof ValueEventListener) {
            if (before == null ? after != null : !before.equals(after)) {
                ((ValueEventListener) listener).onDataChange(new DataSnapshot(query.key(), after));
            }
            return;
        }
        ChildEventListener childListener = (ChildEventListener) listener;
        Map<String, Object> old = before instanceof Map ? (Map<String, Object>) before : new TreeMap<>();
        Map<String, Object> now = after instanceof Map ? (Map<String, Object>) after : new TreeMap<>();
        for (Map.Entry<String, Object> child : old.entrySet()) {
            if (!now.containsKey(child.getKey())) childListener.onChildRemoved(new DataSnapshot(child.getKey(), child.getValue()));
        }
        String previous = null;
        for (Map.Entry<String, Object> child : now.entrySet()) {
            DataSnapshot snapshot = new DataSnapshot(child.getKey(), child.getValue());
            if (!old.containsKey(child.getKey())) childListener.onChildAdded(snapshot, previous);
            else if (!old.get(child.getKey()).equals(child.getValue())) childListener.onChildChanged(snapshot, previous);
            previous = child.getKey();
        }
    }
}
