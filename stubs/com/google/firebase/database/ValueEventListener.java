// Stand-in for com.google.firebase.database.ValueEventListener of the Firebase Realtime Database SDK
// (firebase-database), which no registry here serves: hears the value at a location of the in-memory tree.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
