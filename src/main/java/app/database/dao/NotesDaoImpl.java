/*
 * Persists per-module notes in the moduleNotes table with Room and exposes every operation as a
 * suspending call that resumes through a Kotlin Continuation. Each row holds a moduleId, the Note
 * list turned into one string by a shared NoteListConverter, an updatedOn string and an
 * offlineUpdated 0/1 flag. Inserts replace any conflicting row, and reads rebuild Notes objects
 * column by column. updateOfflineStatus changes only the flag, through a cached UPDATE statement.
 * Writes are passed to CoroutinesRoom with the transaction flag set and also open an explicit
 * transaction inside the callable.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornerio.tbapp.database.typeConverters.NoteListConverter;
import com.dornerio.tbapp.models.courseVideo.notes.models.entities.Note;
import com.dornerio.tbapp.models.courseVideo.notes.models.entities.Notes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotesDaoImpl implements NotesDao {
    // One instance shared by bind and both readers, which reach it through getNoteListConverter
    // from their anonymous classes.
    public final NoteListConverter noteListConverter = new NoteListConverter();

    public final RoomDatabase database;

    // Reusable upsert for whole Notes rows, used by insertNote.
    public final EntityInsertionAdapter<Notes> insertionAdapter;

    public final SharedSQLiteStatement deleteStatement;

    // Cached UPDATE that each updateOfflineStatus call acquires and releases.
    public final SharedSQLiteStatement updateOfflineStatement;

    public NotesDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<Notes>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that collides on a unique or primary key is replaced
                // wholesale: list, date and flag included.
                return "INSERT OR REPLACE INTO `moduleNotes` (`moduleId`,`notes`,`updatedOn`,`offlineUpdated`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Notes value) {
                if (value.getModuleId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getModuleId());
                }
                final String _tmp;
                // The note list becomes one string column through toJson; a null from the
                // converter is stored as SQL NULL.
                _tmp = getNoteListConverter(NotesDaoImpl.this).toJson(value.getNotes());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                if (value.getUpdatedOn() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getUpdatedOn());
                }
                // Stored as 1 or 0; the readers treat any non-zero value as true.
                statement.bindLong(4, value.getOfflineUpdated() ? 1 : 0);
            }
        };
        deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM moduleNotes where moduleId = ?";
            }
        };
        updateOfflineStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Matches on moduleId only; a null moduleId bound here equals nothing in SQL, so
                // no row changes.
                return "UPDATE moduleNotes SET offlineUpdated=? WHERE moduleId= ?";
            }
        };
    }

    @Override
    public Object insertNote(final Notes note, Continuation<? super Unit> c) {
        // The true flag marks this block as transactional for Room's coroutine dispatch, while the
        // begin and end calls below open the actual SQLite transaction around the single insert.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(note);
                    // Marked successful only after the insert returns; if the insert throws,
                    // endTransaction rolls it back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, c);
    }

    @Override
    public Object getAllNotes(Continuation<? super List<Notes>> c) {
        final String _sql = "select * from moduleNotes";
        // Zero placeholders. The pooled statement is released in the callable's finally once its
        // single run completes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new Callable<List<Notes>>() {
            @Override
            public List<Notes> call() throws Exception {
                // The cursor is read inside the callable, off the suspending caller's thread; the
                // cancellation signal lets a cancelled coroutine stop the query.
                final Cursor _cursor = DBUtil.query(getDatabase(NotesDaoImpl.this), _statement, false, null);
                try {
                    final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
                    final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                    final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
                    final int _cursorIndexOfOfflineUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineUpdated");
                    final List<Notes> _result = new ArrayList<Notes>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Notes _item;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfModuleId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfModuleId);
                        }
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfNotes)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfNotes);
                        }
                        final List<Note> _tmp_2;
                        // A NULL notes column reaches fromJson as null; what comes back then
                        // depends on NoteListConverter.
                        _tmp_2 = getNoteListConverter(NotesDaoImpl.this).fromJson(_tmp_1);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedOn);
                        }
                        final boolean _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfOfflineUpdated) != 0;
                        // Arguments follow the Notes constructor order: moduleId, note list,
                        // updatedOn, offlineUpdated.
                        _item = new Notes(_tmp, _tmp_2, _tmp_3, _tmp_4);
                        _result.add(_item);
                    }
                    // An empty table gives an empty list, never null.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, c);
    }

    @Override
    public Object getNoteByModuleId(final String id, Continuation<? super Notes> c) {
        final String _sql = "select * from moduleNotes where moduleId = ?";
        // One placeholder, bound before the callable is scheduled; the statement is carried into
        // the callable and released there.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new Callable<Notes>() {
            @Override
            public Notes call() throws Exception {
                final Cursor _cursor = DBUtil.query(getDatabase(NotesDaoImpl.this), _statement, false, null);
                try {
                    final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
                    final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                    final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
                    final int _cursorIndexOfOfflineUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineUpdated");
                    final Notes _result;
                    // Only the first matching row is used. With no match the call resumes with
                    // null, and a null id never matches.
                    if (_cursor.moveToFirst()) {
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfModuleId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfModuleId);
                        }
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfNotes)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfNotes);
                        }
                        final List<Note> _tmp_2;
                        _tmp_2 = getNoteListConverter(NotesDaoImpl.this).fromJson(_tmp_1);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedOn);
                        }
                        final boolean _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfOfflineUpdated) != 0;
                        _result = new Notes(_tmp, _tmp_2, _tmp_3, _tmp_4);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, c);
    }

    @Override
    public Object updateOfflineStatus(final boolean status, final String moduleId, Continuation<? super Unit> c) {
        // Unlike the query methods, this method acquires its statement inside the callable, just
        // before binding and executing it.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = updateOfflineStatement.acquire();
                int _argIndex = 1;
                // For example, status true with moduleId "m7" binds 1 and "m7" and sets
                // offlineUpdated to 1 on that row.
                _stmt.bindLong(_argIndex, status ? 1 : 0);
                _argIndex = 2;
                if (moduleId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, moduleId);
                }
                database.beginTransaction();
                try {
                    // The row count returned here is discarded, so updating a moduleId that is not
                    // stored completes without error.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Released after the transaction ends, on success or failure, so the cached
                    // statement can be acquired again.
                    updateOfflineStatement.release(_stmt);
                }
            }
        }, c);
    }

    // Static accessors let the anonymous adapter and callables reach this instance's fields.
    public static NoteListConverter getNoteListConverter(NotesDaoImpl impl) {
        return impl.noteListConverter;
    }

    public static RoomDatabase getDatabase(NotesDaoImpl impl) {
        return impl.database;
    }

    public static EntityInsertionAdapter getInsertionAdapter(NotesDaoImpl impl) {
        return impl.insertionAdapter;
    }

    public static SharedSQLiteStatement getUpdateOfflineStatement(NotesDaoImpl impl) {
        return impl.updateOfflineStatement;
    }

    // Empty; the NoteListConverter is held directly as a field.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
