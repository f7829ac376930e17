// Stand-in for com.google.firebase.database.DatabaseException of the Firebase Realtime Database SDK
// (firebase-database), which no registry here serves: the exception form of a DatabaseError.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    DatabaseException(String message) {
        super(message);
    }
}
