// Stand-in for com.google.firebase.database.DataSnapshot of the Firebase Realtime Database SDK
// (firebase-database), which no registry here serves: a copy of a value of the in-memory tree, read into
// the caller's class (maps go through Gson, as the SDK maps them onto bean fields). Only the members the app calls.
package com.google.firebase.database;

import com.google.gson.Gson;

public class DataSnapshot {
    private static final Gson gson = new Gson();
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        if (value == null) return null;
        if (valueType.isInstance(value)) return (T) value;
        return gson.fromJson(gson.toJsonTree(value), valueType);
    }
}
