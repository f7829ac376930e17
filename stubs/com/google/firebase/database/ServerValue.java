// Stand-in for com.google.firebase.database.ServerValue of the Firebase Realtime Database SDK
// (firebase-database), which no registry here serves: the placeholder that a write to the in-memory
// FirebaseDatabase replaces with its clock's time. Only the members the app calls.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
