// Stand-in for com.google.firebase.database.ChildEventListener of the Firebase Realtime Database SDK
// (firebase-database), which no registry here serves: hears the children of a location of the in-memory tree.
package com.google.firebase.database;

public interface ChildEventListener {
    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onChildChanged(DataSnapshot snapshot, String previousChildName);

    void onChildRemoved(DataSnapshot snapshot);

    void onChildMoved(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}
