// Stand-in for com.google.firebase.database.DatabaseError of the Firebase Realtime Database SDK
// (firebase-database), which no registry here serves: why a listener was cancelled. Only the members the app calls.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
