// Stand-in for com.google.firebase.database.OnDisconnect of the Firebase Realtime Database SDK
// (firebase-database), which no registry here serves: records, on the in-memory FirebaseDatabase, the
// locations to clear when the client disconnects. Only the members the app calls.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;

public class OnDisconnect {
    private final FirebaseDatabase database;
    private final List<String> path;

    OnDisconnect(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public Task<Void> removeValue() {
        synchronized (database) {
            if (!database.onDisconnectRemovals.contains(path)) database.onDisconnectRemovals.add(path);
        }
        return Tasks.forResult(null);
    }
}
