/*
 * Suspending contract for per-module notes: every method takes a Kotlin Continuation and returns
 * Object, and its result comes back through that Continuation.
 */
package app.database.dao;

import com.dornerio.tbapp.models.courseVideo.notes.models.entities.Notes;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface NotesDao {

    Object insertNote(Notes note, Continuation<? super Unit> c);

    Object getAllNotes(Continuation<? super List<Notes>> c);

    Object getNoteByModuleId(String id, Continuation<? super Notes> c);

    Object updateOfflineStatus(boolean status, String moduleId, Continuation<? super Unit> c);

}
