// Stand-in for com.google.firebase.database.Query of the Firebase Realtime Database SDK (firebase-database),
// which no registry here serves: a path into the in-memory tree of FirebaseDatabase, optionally limited to
// its last children by key. Only the members the app calls.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    final int limitLast;

    Query(FirebaseDatabase database, List<String> path, int limitLast) {
        this.database = database;
        this.path = path;
        this.limitLast = limitLast;
    }

    public Query limitToLast(int limit) {
        return new Query(database, path, limit);
    }

    /** Like the SDK, a new child listener first hears every child already there. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        Object value = value();
        if (value instanceof Map) {
            String previous = null;
            for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
                listener.onChildAdded(new DataSnapshot((String) child.getKey(), child.getValue()), previous);
                previous = (String) child.getKey();
            }
        }
        database.register(this, listener);
        return listener;
    }

    /** Like the SDK, a new value listener first hears the current value, then every change. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listener.onDataChange(new DataSnapshot(key(), value()));
        database.register(this, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        listener.onDataChange(new DataSnapshot(key(), value()));
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unregister(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.unregister(this, listener);
    }

    /** Reads the value here once, as the SDK's get() does (the tree is local, so it always succeeds). */
    public Task<DataSnapshot> get() {
        return Tasks.forResult(new DataSnapshot(key(), value()));
    }

    String key() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    boolean sameSpec(Query other) {
        return database == other.database && path.equals(other.path) && limitLast == other.limitLast;
    }

    /** A copy of the value at this path, keeping only the last limitLast children when a limit is set. */
    Object value() {
        Object value = copy(database.read(path));
        if (limitLast > 0 && value instanceof Map) {
            TreeMap<?, ?> children = (TreeMap<?, ?>) value;
            while (children.size() > limitLast) children.pollFirstEntry();
        }
        return value;
    }

    private static Object copy(Object value) {
        if (!(value instanceof Map)) return value;
        TreeMap<String, Object> copy = new TreeMap<>();
        for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) copy.put((String) child.getKey(), copy(child.getValue()));
        return copy;
    }
}
