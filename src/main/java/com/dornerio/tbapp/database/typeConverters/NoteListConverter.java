/*
 * Converts a list of Note objects to and from a JSON string through the shared Gson instance, with
 * NoteListType keeping the element type at runtime.
 */
package com.dornerio.tbapp.database.typeConverters;

import com.dornerio.tbapp.models.courseVideo.notes.models.entities.Note;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import app.gson.GsonProvider;

public final class NoteListConverter {
    public final List<Note> fromJson(String jsonString) {
        try {
            // A null column and any parse failure caught below both give an empty list, so reading
            // never throws.
            if (jsonString == null) {
                return Collections.emptyList();
            }

            Type type = new NoteListType().getType();
            return GsonProvider.INSTANCE.getGson().fromJson(jsonString, type);
        } catch (Exception exception) {
            return Collections.emptyList();
        }
    }

    public final String toJson(List<Note> list) {
        if (list != null) {
            return GsonProvider.INSTANCE.getGson().toJson(list);
        }

        return null;
    }
}
