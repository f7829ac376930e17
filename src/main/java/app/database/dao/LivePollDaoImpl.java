/*
 * Stores and reads live-poll data in two SQLite tables through Room: poll questions in
 * livePollQuestion and a user's submitted answers in livePollSubmittedAnswers. The constructor
 * builds one reusable statement object per write, and each suspend method hands a Callable to
 * CoroutinesRoom.execute, which runs it off the caller's thread and resumes the given continuation
 * with the result. Writes run inside an explicit transaction. Reads bind their argument first,
 * then map each cursor row back into model objects. List-valued fields travel as JSON text,
 * converted by the two converter fields in both directions.
 */
package app.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornerio.tbapp.database.typeConverters.DataTypeConverter;
import com.dornerio.tbapp.database.typeConverters.ReportVideoConverter;
import com.dornerio.tbapp.models.liveClassPolling.db.LivePollQuestion;
import com.dornerio.tbapp.models.liveClassPolling.db.SubmittedLivePollQuestions;
import com.dornerio.tbapp.models.liveClassPolling.request.SubmittedAnswer;
import com.dornerio.tbapp.models.stateHandling.course.response.LiveQuestionInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each write method pairs one prepared statement with a begin/commit/end transaction block. Each
 * read method builds a fresh pooled query that it must release when done.
 */
public final class LivePollDaoImpl implements LivePollDao {
    /**
     * Shared by every adapter and query below; all transactions begin and end on this instance.
     */
    public final RoomDatabase database;

    /**
     * Upserts a whole question row; a row with a conflicting key is replaced, not rejected.
     */
    public final EntityInsertionAdapter<LivePollQuestion> insertQuestionAdapter;

    /**
     * Upserts one submitted answer, flattening its embedded answer into three columns.
     */
    public final EntityInsertionAdapter<SubmittedLivePollQuestions> insertSubmittedAdapter;

    /**
     * Rewrites an existing question row matched by its moduleId; a missing row is left absent, not
     * created.
     */
    public final EntityDeletionOrUpdateAdapter<LivePollQuestion> updateQuestionAdapter;

    /**
     * Reusable DELETE statement; callers must acquire it and release it after use so the pooled
     * handle is returned.
     */
    public final SharedSQLiteStatement clearSubmittedStatement;

    /**
     * Turns a question's list of LiveQuestionInfo into one JSON text column and parses it back on
     * read.
     */
    public final DataTypeConverter dataConverter = new DataTypeConverter();

    /**
     * Turns an answer's list of multi-marked option strings into JSON text and back.
     */
    public final ReportVideoConverter videoConverter = new ReportVideoConverter();

    /**
     * Builds each statement wrapper once, so repeated calls reuse the same prepared SQL instead of
     * compiling it per call.
     */
    public LivePollDaoImpl(final RoomDatabase database) {
        this.database = database;
        insertQuestionAdapter = new EntityInsertionAdapter<LivePollQuestion>(database) {
            @Override
            public String createQuery() {
                // The five placeholders are bound by position in bind below, so column order here
                // must match indices 1 to 5 there.
                return "INSERT OR REPLACE INTO `livePollQuestion` (`moduleId`,`questionList`,`classId`,`parentType`,`lessonId`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final LivePollQuestion entity) {
                // Every nullable field is checked first because bindString does not accept null; a
                // null value is stored as SQL NULL instead.
                if (entity.getModuleId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getModuleId());
                }
                // The whole question list becomes a single string; if the converter returns null
                // the column is NULL.
                final String _tmp = dataConverter.liveQuestionInfoListToJson(entity.getQuestionList());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                if (entity.getClassId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getClassId());
                }
                if (entity.getParentTyp() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getParentTyp());
                }
                if (entity.getLessonId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getLessonId());
                }
            }
        };
        insertSubmittedAdapter = new EntityInsertionAdapter<SubmittedLivePollQuestions>(database) {
            @Override
            public String createQuery() {
                // Columns 4 to 6 hold the fields of the embedded SubmittedAnswer, so one row
                // stores both the key fields and the answer.
                return "INSERT OR REPLACE INTO `livePollSubmittedAnswers` (`moduleId`,`class_id`,`quid`,`markedOption`,`time`,`multiMarkedOptions`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final SubmittedLivePollQuestions entity) {
                if (entity.getModuleId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getModuleId());
                }
                if (entity.getClassId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getClassId());
                }
                if (entity.getQuid() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getQuid());
                }
                // Read once into a local so the null check and the three field reads see the same
                // object.
                final SubmittedAnswer _tmpSubmittedAnswer = entity.getSubmittedAnswer();
                if (_tmpSubmittedAnswer != null) {
                    if (_tmpSubmittedAnswer.getMarkedOption() == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, _tmpSubmittedAnswer.getMarkedOption());
                    }
                    if (_tmpSubmittedAnswer.getTime() == null) {
                        statement.bindNull(5);
                    } else {
                        // The Integer time is widened to a long for binding; reads narrow it back
                        // with getInt.
                        statement.bindLong(5, _tmpSubmittedAnswer.getTime());
                    }
                    // Multi-select choices are stored as one JSON string, so a list of any length
                    // fits in one column.
                    final String _tmp = videoConverter.toJson(_tmpSubmittedAnswer.getMultiMarkedOptions());
                    if (_tmp == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, _tmp);
                    }
                } else {
                    // No embedded answer: all of its columns are stored as NULL
                    statement.bindNull(4);
                    statement.bindNull(5);
                    statement.bindNull(6);
                }
            }
        };
        updateQuestionAdapter = new EntityDeletionOrUpdateAdapter<LivePollQuestion>(database) {
            @Override
            public String createQuery() {
                // moduleId is both set and used as the match key, so an entity keeps its own row.
                // OR REPLACE deletes any other row that would clash on a unique column.
                return "UPDATE OR REPLACE `livePollQuestion` SET `moduleId` = ?,`questionList` = ?,`classId` = ?,`parentType` = ?,`lessonId` = ? WHERE `moduleId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final LivePollQuestion entity) {
                if (entity.getModuleId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getModuleId());
                }
                final String _tmp = dataConverter.liveQuestionInfoListToJson(entity.getQuestionList());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                if (entity.getClassId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getClassId());
                }
                if (entity.getParentTyp() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getParentTyp());
                }
                if (entity.getLessonId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getLessonId());
                }
                // WHERE clause key
                if (entity.getModuleId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getModuleId());
                }
            }
        };
        clearSubmittedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM livePollSubmittedAnswers";
            }
        };
    }

    /**
     * The true flag makes Room run the block on its transaction executor; the returned Object is
     * either the suspension marker or Unit.
     */
    @Override
    public Object insertQuestion(final LivePollQuestion livePollQuestion,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // setTransactionSuccessful must come before endTransaction for the insert to
                // commit; an exception skips it, and endTransaction in finally then rolls the
                // insert back.
                database.beginTransaction();
                try {
                    insertQuestionAdapter.insert(livePollQuestion);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Same transaction pattern as insertQuestion, applied to the submitted-answers table.
     */
    @Override
    public Object insertSubmittedQuestion(final SubmittedLivePollQuestions livePollQuestion,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertSubmittedAdapter.insert(livePollQuestion);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * The count of updated rows from handle is discarded, so a caller cannot tell whether any row
     * matched.
     */
    @Override
    public Object updateQuestion(final LivePollQuestion livePollQuestion,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // Binds all six placeholders from the entity, including the WHERE key, and
                    // executes the update.
                    updateQuestionAdapter.handle(livePollQuestion);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Deletes every submitted answer for every module; the question table is left untouched.
     */
    @Override
    public Object clearAll(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired outside the transaction and released in finally after
                // endTransaction, so the shared handle goes back even when the delete throws.
                final SupportSQLiteStatement _stmt = clearSubmittedStatement.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    clearSubmittedStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * The query is bound on the calling thread before execution. The false flag means no
     * transaction. The cancellation signal lets a cancelled coroutine abort the running SQLite
     * query.
     */
    @Override
    public Object getQuestion(final String moduleId, final Continuation<? super LivePollQuestion> continuation) {
        // A null moduleId is bound as NULL, and "moduleId = NULL" matches no row, so that case
        // yields null.
        final String _sql = "SELECT * from livePollQuestion where moduleId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (moduleId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, moduleId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<LivePollQuestion>() {
            @Override
            public LivePollQuestion call() throws Exception {
                // The cursor is read directly rather than copied, so it must be fully consumed
                // before the finally block closes it.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once per query; a missing column
                    // throws instead of reading the wrong field.
                    final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
                    final int _cursorIndexOfQuestionList = CursorUtil.getColumnIndexOrThrow(_cursor, "questionList");
                    final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
                    final int _cursorIndexOfParentTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
                    final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
                    final LivePollQuestion _result;
                    // Only the first row is mapped; if no row matches, the method resumes with
                    // null. Extra rows are ignored.
                    if (_cursor.moveToFirst()) {
                        final String _tmpModuleId;
                        if (_cursor.isNull(_cursorIndexOfModuleId)) {
                            _tmpModuleId = null;
                        } else {
                            _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfQuestionList)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfQuestionList);
                        }
                        final List<LiveQuestionInfo> _tmpQuestionList;
                        // The raw JSON text, possibly null, goes to the converter, which rebuilds
                        // the list.
                        _tmpQuestionList = dataConverter.parseLiveQuestionInfoList(_tmp);
                        final String _tmpClassId;
                        if (_cursor.isNull(_cursorIndexOfClassId)) {
                            _tmpClassId = null;
                        } else {
                            _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
                        }
                        final String _tmpParentTyp;
                        if (_cursor.isNull(_cursorIndexOfParentTyp)) {
                            _tmpParentTyp = null;
                        } else {
                            _tmpParentTyp = _cursor.getString(_cursorIndexOfParentTyp);
                        }
                        final String _tmpLessonId;
                        if (_cursor.isNull(_cursorIndexOfLessonId)) {
                            _tmpLessonId = null;
                        } else {
                            _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
                        }
                        _result = new LivePollQuestion(_tmpModuleId, _tmpQuestionList, _tmpClassId, _tmpParentTyp, _tmpLessonId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the statement back to Room's query pool
                    // must happen together, and the statement must not be used after release.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns every submitted answer stored for one module, in cursor order; no match gives an
     * empty list, never null.
     */
    @Override
    public Object getSubmittedQuestions(final String moduleId,
            final Continuation<? super List<SubmittedLivePollQuestions>> continuation) {
        // As in getQuestion, a null moduleId matches nothing because SQL NULL never compares
        // equal.
        final String _sql = "SELECT * from livePollSubmittedAnswers where moduleId=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (moduleId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, moduleId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<SubmittedLivePollQuestions>>() {
            @Override
            public List<SubmittedLivePollQuestions> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
                    final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
                    final int _cursorIndexOfQuid = CursorUtil.getColumnIndexOrThrow(_cursor, "quid");
                    final int _cursorIndexOfMarkedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "markedOption");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfMultiMarkedOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "multiMarkedOptions");
                    // Sized to the row count up front so adding rows does not trigger regrowth.
                    final List<SubmittedLivePollQuestions> _result = new ArrayList<SubmittedLivePollQuestions>(_cursor.getCount());
                    // moveToNext starts before the first row, so the loop visits every row exactly
                    // once and an empty cursor adds nothing.
                    while (_cursor.moveToNext()) {
                        final SubmittedLivePollQuestions _item;
                        final String _tmpModuleId;
                        if (_cursor.isNull(_cursorIndexOfModuleId)) {
                            _tmpModuleId = null;
                        } else {
                            _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
                        }
                        final String _tmpClassId;
                        if (_cursor.isNull(_cursorIndexOfClassId)) {
                            _tmpClassId = null;
                        } else {
                            _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
                        }
                        final String _tmpQuid;
                        if (_cursor.isNull(_cursorIndexOfQuid)) {
                            _tmpQuid = null;
                        } else {
                            _tmpQuid = _cursor.getString(_cursorIndexOfQuid);
                        }
                        final SubmittedAnswer _tmpSubmittedAnswer;
                        // The embedded answer is absent only when all of its columns are NULL
                        if (_cursor.isNull(_cursorIndexOfMarkedOption) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfMultiMarkedOptions)) {
                            _tmpSubmittedAnswer = null;
                        } else {
                            final String _tmpMarkedOption;
                            if (_cursor.isNull(_cursorIndexOfMarkedOption)) {
                                _tmpMarkedOption = null;
                            } else {
                                _tmpMarkedOption = _cursor.getString(_cursorIndexOfMarkedOption);
                            }
                            final Integer _tmpTime;
                            if (_cursor.isNull(_cursorIndexOfTime)) {
                                _tmpTime = null;
                            } else {
                                // Read with getInt to match the Integer field; a stored long
                                // outside int range would be truncated here.
                                _tmpTime = _cursor.getInt(_cursorIndexOfTime);
                            }
                            final String _tmp;
                            if (_cursor.isNull(_cursorIndexOfMultiMarkedOptions)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfMultiMarkedOptions);
                            }
                            final List<String> _tmpMultiMarkedOptions;
                            // Parses the JSON text written by videoConverter.toJson back into the
                            // option list.
                            _tmpMultiMarkedOptions = videoConverter.fromJson(_tmp);
                            _tmpSubmittedAnswer = new SubmittedAnswer(_tmpMarkedOption, _tmpTime, _tmpMultiMarkedOptions);
                        }
                        // The key fields are copied whether or not an answer exists, so a row with
                        // no answer still appears in the result.
                        _item = new SubmittedLivePollQuestions(_tmpModuleId, _tmpClassId, _tmpQuid, _tmpSubmittedAnswer);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns an empty list, so the database is not asked to supply any converter instance for
     * this DAO.
     */
    public static List<Class<?>> requiredConverters() {
        return Collections.emptyList();
    }
}
