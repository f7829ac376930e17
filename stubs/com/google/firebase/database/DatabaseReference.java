// Stand-in for com.google.firebase.database.DatabaseReference of the Firebase Realtime Database SDK
// (firebase-database), which no registry here serves: a location in the in-memory tree of FirebaseDatabase
// that can be written. Only the members the app calls.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, 0);
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) childPath.add(key);
        }
        return new DatabaseReference(database, childPath);
    }

    public Task<Void> setValue(Object value) {
        database.write(path, value);
        return Tasks.forResult(null);
    }

    /** Like the SDK, answers once the value is written; the tree is local, so without an error. */
    public void setValue(Object value, CompletionListener listener) {
        database.write(path, value);
        listener.onComplete(null, this);
    }

    /** A new child location under a key that sorts after every key pushed before it. */
    public DatabaseReference push() {
        return child(database.nextPushKey());
    }

    public String getKey() {
        return key();
    }

    /** The tree is all local: there is no copy to keep synced. */
    public void keepSynced(boolean keepSynced) {
    }

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    public OnDisconnect onDisconnect() {
        return new OnDisconnect(database, path);
    }
}
