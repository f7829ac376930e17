/*
 * Persists per-question test answers in the testResponses table and reads them back as
 * TestQuestionResponse objects. Each row carries identifiers, a single chosen option or a list of
 * options, timing strings, a bookmark flag, a language, a section number and a numeric id. Inserts
 * replace colliding rows, and deletes and reads are keyed by testId and quesId or by testId alone.
 * The suspending methods return through a Kotlin continuation via CoroutinesRoom.execute, while
 * getQuestionIds and getAllTestQuestions block the calling thread. The option list is stored as
 * one string, converted by the shared converter on every write and every read.
 */
package app.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornerio.tbapp.database.typeConverters.ReportVideoConverter;
import com.dornerio.tbapp.models.tests.syncResponse.TestQuestionResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TestResponseDao implements TestQuestionDao {
  /**
   * Database that all statements, queries and transactions of this class run on.
   */
  public final RoomDatabase __db;

  /**
   * Binds the fifteen columns of a TestQuestionResponse into the replacing insert below.
   */
  public final EntityInsertionAdapter<TestQuestionResponse> __insertionAdapterOfTestQuestionResponse;

  /**
   * One converter instance serves both the insert binding and all three row-mapping loops, turning
   * the multiMarkedOptions list into a single column string and back; any change to its string
   * format also decides how rows already stored are read.
   */
  public final ReportVideoConverter converter = new ReportVideoConverter();

  /**
   * Removes rows that match both a testId and a quesId; used by deleteTestQuestions.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteTestQuestions;

  /**
   * Sets markedOption on rows matching a quesId and testId; the placeholders run value, quesId,
   * testId, so whoever acquires it must bind in that order, which differs from the delete
   * statement's testId-first order.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateMarkedOption;

  /**
   * Same shape as the markedOption update, but it writes the multiMarkedOptions column, which
   * holds the converter's string form of a list, so the bound value must come from
   * converter.toJson.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateMultiOptions;

  public TestResponseDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestQuestionResponse = new EntityInsertionAdapter<TestQuestionResponse>(__db) {
      @Override
      public String createQuery() {
        // The last placeholder is wrapped in nullif(?, 0): an id of 0 is written as NULL, leaving
        // the value to the column's own default or key handling, while any other id, e.g. 7, is
        // stored as 7. OR REPLACE then overwrites any row that collides on a unique or primary key
        // instead of failing.
        return "INSERT OR REPLACE INTO `testResponses` (`testId`,`quesId`,`currentQuestionId`,`timeStamp`,`markedOption`,`multiMarkedOptions`,`time`,`isBookmarked`,`lang`,`lessonId`,`parentId`,`parentType`,`sectionNo`,`firstTimeStamp`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestQuestionResponse value) {
        // Indices 1 to 15 follow the column list in createQuery exactly, so adding, removing or
        // reordering a column means renumbering every bind after it. Each nullable String goes
        // through bindNull when it is absent.
        if (value.getTestId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTestId());
        }
        if (value.getQuesId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuesId());
        }
        if (value.getCurrentQuestionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCurrentQuestionId());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimeStamp());
        }
        if (value.getMarkedOption() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMarkedOption());
        }
        // The list is converted first, and the converter's output, not the list itself, decides
        // between bindNull and bindString.
        final String _tmp = converter.toJson(value.getMultiMarkedOptions());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTime());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // read loops treat any non-zero value as true.
        final int _tmp_1 = value.isBookmarked() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getLang() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLang());
        }
        if (value.getLessonId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLessonId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getParentId());
        }
        if (value.getParentType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getParentType());
        }
        // sectionNo is a primitive, so it is always bound as a number and never as NULL.
        stmt.bindLong(13, value.getSectionNo());
        if (value.getFirstTimeStamp() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFirstTimeStamp());
        }
        // The raw id is bound here; the SQL, not this code, turns 0 into NULL.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfDeleteTestQuestions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE from testResponses where testId = ? and quesId=?";
      }
    };
    this.__preparedStmtOfUpdateMarkedOption = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE testResponses SET markedOption = ? WHERE quesId =? AND testId = ?";
      }
    };
    this.__preparedStmtOfUpdateMultiOptions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE testResponses SET multiMarkedOptions = ? WHERE quesId =? AND testId = ?";
      }
    };
  }

  @Override
  public Object insertTestQuestion(final TestQuestionResponse testQuestion,
      final Continuation<? super Unit> $completion) {
    // The explicit transaction makes the single insert atomic: if insert throws, endTransaction
    // runs without setTransactionSuccessful and nothing is written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTestQuestionResponse.insert(testQuestion);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteTestQuestions(final String testId, final String quesId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared compiled statement is borrowed and must be returned; release sits in the
        // finally block after endTransaction, so it runs even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTestQuestions.acquire();
        // testId binds to placeholder 1 and quesId to 2. Because the SQL compares with =, a null
        // for either binds NULL, matches no row, and deletes nothing.
        if (testId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, testId);
        }
        if (quesId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, quesId);
        }
        __db.beginTransaction();
        try {
          // The count of removed rows returned here is discarded; the method completes with Unit
          // whether zero rows or many were deleted.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteTestQuestions.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getTestQuestions(final String quesId, final String testId,
      final Continuation<? super List<TestQuestionResponse>> $completion) {
    // Parameters arrive as (quesId, testId) but the SQL lists testId first, so testId is bound to
    // 1 and quesId to 2; a caller that passes them in placeholder order gets the two filters
    // swapped.
    final String _sql = "SELECT * from testResponses WHERE testId = ? AND quesId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (testId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, testId);
    }
    if (quesId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, quesId);
    }
    // The cancellation signal is created on the calling thread and handed to
    // CoroutinesRoom.execute together with the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this read as running outside a transaction; the list the callable builds becomes
    // the continuation's result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TestQuestionResponse>>() {
      @Override
      public List<TestQuestionResponse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name rather than by position because SELECT * order follows the
          // table definition; a missing column throws before any row is mapped.
          final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
          final int _cursorIndexOfQuesId = CursorUtil.getColumnIndexOrThrow(_cursor, "quesId");
          final int _cursorIndexOfCurrentQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentQuestionId");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfMarkedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "markedOption");
          final int _cursorIndexOfMultiMarkedOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "multiMarkedOptions");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
          final int _cursorIndexOfSectionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionNo");
          final int _cursorIndexOfFirstTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "firstTimeStamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Capacity comes from the row count; with no matches the loop never runs and an empty
          // list, not null, is returned.
          final List<TestQuestionResponse> _result = new ArrayList<TestQuestionResponse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpTestId;
            if (_cursor.isNull(_cursorIndexOfTestId)) {
              _tmpTestId = null;
            } else {
              _tmpTestId = _cursor.getString(_cursorIndexOfTestId);
            }
            final String _tmpQuesId;
            if (_cursor.isNull(_cursorIndexOfQuesId)) {
              _tmpQuesId = null;
            } else {
              _tmpQuesId = _cursor.getString(_cursorIndexOfQuesId);
            }
            final String _tmpCurrentQuestionId;
            if (_cursor.isNull(_cursorIndexOfCurrentQuestionId)) {
              _tmpCurrentQuestionId = null;
            } else {
              _tmpCurrentQuestionId = _cursor.getString(_cursorIndexOfCurrentQuestionId);
            }
            final String _tmpTimeStamp;
            if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
              _tmpTimeStamp = null;
            } else {
              _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
            }
            final String _tmpMarkedOption;
            if (_cursor.isNull(_cursorIndexOfMarkedOption)) {
              _tmpMarkedOption = null;
            } else {
              _tmpMarkedOption = _cursor.getString(_cursorIndexOfMarkedOption);
            }
            final String _tmpMultiMarkedOptions;
            if (_cursor.isNull(_cursorIndexOfMultiMarkedOptions)) {
              _tmpMultiMarkedOptions = null;
            } else {
              _tmpMultiMarkedOptions = _cursor.getString(_cursorIndexOfMultiMarkedOptions);
            }
            // The stored string, or null when the column is null, goes to the converter to rebuild
            // the option list; the result for a null string is whatever the converter returns.
            final List<String> _tmpMultiMarkedOptions_1 = converter.fromJson(_tmpMultiMarkedOptions);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final boolean _tmpIsBookmarked;
            final int _tmp;
            // isBookmarked is read as an int and compared with 0, the reverse of the 1/0 binding
            // in the insert adapter.
            _tmp = _cursor.getInt(_cursorIndexOfIsBookmarked);
            _tmpIsBookmarked = _tmp != 0;
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            final String _tmpLessonId;
            if (_cursor.isNull(_cursorIndexOfLessonId)) {
              _tmpLessonId = null;
            } else {
              _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpParentType;
            if (_cursor.isNull(_cursorIndexOfParentType)) {
              _tmpParentType = null;
            } else {
              _tmpParentType = _cursor.getString(_cursorIndexOfParentType);
            }
            final int _tmpSectionNo;
            _tmpSectionNo = _cursor.getInt(_cursorIndexOfSectionNo);
            final String _tmpFirstTimeStamp;
            if (_cursor.isNull(_cursorIndexOfFirstTimeStamp)) {
              _tmpFirstTimeStamp = null;
            } else {
              _tmpFirstTimeStamp = _cursor.getString(_cursorIndexOfFirstTimeStamp);
            }
            // The constructor takes fourteen fields and no id, so the stored id is applied
            // afterwards through setId; keeping it lets a later insertTestQuestion of the same
            // object bind that id as its last parameter.
            final TestQuestionResponse _item = new TestQuestionResponse(_tmpTestId,_tmpQuesId,_tmpCurrentQuestionId,_tmpTimeStamp,_tmpMarkedOption,_tmpMultiMarkedOptions_1,_tmpTime,_tmpIsBookmarked,_tmpLang,_tmpLessonId,_tmpParentId,_tmpParentType,_tmpSectionNo,_tmpFirstTimeStamp);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen in finally, so the query
          // returns to the pool even when a column lookup or the converter throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public List<String> getQuestionIds() {
    // Returns each testId once, e.g. rows for tests A, A and B give [A, B]; with no ORDER BY, the
    // order of the list is not fixed.
    final String _sql = "SELECT DISTINCT testId from testResponses";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This read blocks the calling thread, so it first asserts that no suspending transaction is
    // active on it and throws if one is.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Only one column is selected, so it is read by index 0; a row with a null testId adds a
        // null entry to the list.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TestQuestionResponse> getAllTestQuestions() {
    final String _sql = "select * from testResponses";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
      final int _cursorIndexOfQuesId = CursorUtil.getColumnIndexOrThrow(_cursor, "quesId");
      final int _cursorIndexOfCurrentQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentQuestionId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfMarkedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "markedOption");
      final int _cursorIndexOfMultiMarkedOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "multiMarkedOptions");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
      final int _cursorIndexOfSectionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionNo");
      final int _cursorIndexOfFirstTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "firstTimeStamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // An empty table gives an empty list, not null.
      final List<TestQuestionResponse> _result = new ArrayList<TestQuestionResponse>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpTestId;
        if (_cursor.isNull(_cursorIndexOfTestId)) {
          _tmpTestId = null;
        } else {
          _tmpTestId = _cursor.getString(_cursorIndexOfTestId);
        }
        final String _tmpQuesId;
        if (_cursor.isNull(_cursorIndexOfQuesId)) {
          _tmpQuesId = null;
        } else {
          _tmpQuesId = _cursor.getString(_cursorIndexOfQuesId);
        }
        final String _tmpCurrentQuestionId;
        if (_cursor.isNull(_cursorIndexOfCurrentQuestionId)) {
          _tmpCurrentQuestionId = null;
        } else {
          _tmpCurrentQuestionId = _cursor.getString(_cursorIndexOfCurrentQuestionId);
        }
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        final String _tmpMarkedOption;
        if (_cursor.isNull(_cursorIndexOfMarkedOption)) {
          _tmpMarkedOption = null;
        } else {
          _tmpMarkedOption = _cursor.getString(_cursorIndexOfMarkedOption);
        }
        final String _tmpMultiMarkedOptions;
        if (_cursor.isNull(_cursorIndexOfMultiMarkedOptions)) {
          _tmpMultiMarkedOptions = null;
        } else {
          _tmpMultiMarkedOptions = _cursor.getString(_cursorIndexOfMultiMarkedOptions);
        }
        // The option list is rebuilt from its stored string in the same way as the suspending
        // reads do, so all three reads give the same objects for the same row.
        final List<String> _tmpMultiMarkedOptions_1 = converter.fromJson(_tmpMultiMarkedOptions);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final boolean _tmpIsBookmarked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsBookmarked = _tmp != 0;
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        final String _tmpLessonId;
        if (_cursor.isNull(_cursorIndexOfLessonId)) {
          _tmpLessonId = null;
        } else {
          _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String _tmpParentType;
        if (_cursor.isNull(_cursorIndexOfParentType)) {
          _tmpParentType = null;
        } else {
          _tmpParentType = _cursor.getString(_cursorIndexOfParentType);
        }
        final int _tmpSectionNo;
        _tmpSectionNo = _cursor.getInt(_cursorIndexOfSectionNo);
        final String _tmpFirstTimeStamp;
        if (_cursor.isNull(_cursorIndexOfFirstTimeStamp)) {
          _tmpFirstTimeStamp = null;
        } else {
          _tmpFirstTimeStamp = _cursor.getString(_cursorIndexOfFirstTimeStamp);
        }
        // As in the other reads, the id is restored through setId after construction.
        final TestQuestionResponse _item = new TestQuestionResponse(_tmpTestId,_tmpQuesId,_tmpCurrentQuestionId,_tmpTimeStamp,_tmpMarkedOption,_tmpMultiMarkedOptions_1,_tmpTime,_tmpIsBookmarked,_tmpLang,_tmpLessonId,_tmpParentId,_tmpParentType,_tmpSectionNo,_tmpFirstTimeStamp);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getTestQuestionsByTest(final String testId,
      final Continuation<? super List<TestQuestionResponse>> $completion) {
    // Filters on testId alone, so the responses for every question of that test are returned; a
    // null testId matches nothing and yields an empty list.
    final String _sql = "select * from testResponses where testId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (testId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, testId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // This read runs outside a transaction and hands its list to the continuation, the same way
    // getTestQuestions does.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TestQuestionResponse>>() {
      @Override
      public List<TestQuestionResponse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "testId");
          final int _cursorIndexOfQuesId = CursorUtil.getColumnIndexOrThrow(_cursor, "quesId");
          final int _cursorIndexOfCurrentQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentQuestionId");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfMarkedOption = CursorUtil.getColumnIndexOrThrow(_cursor, "markedOption");
          final int _cursorIndexOfMultiMarkedOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "multiMarkedOptions");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
          final int _cursorIndexOfSectionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionNo");
          final int _cursorIndexOfFirstTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "firstTimeStamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<TestQuestionResponse> _result = new ArrayList<TestQuestionResponse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpTestId;
            if (_cursor.isNull(_cursorIndexOfTestId)) {
              _tmpTestId = null;
            } else {
              _tmpTestId = _cursor.getString(_cursorIndexOfTestId);
            }
            final String _tmpQuesId;
            if (_cursor.isNull(_cursorIndexOfQuesId)) {
              _tmpQuesId = null;
            } else {
              _tmpQuesId = _cursor.getString(_cursorIndexOfQuesId);
            }
            final String _tmpCurrentQuestionId;
            if (_cursor.isNull(_cursorIndexOfCurrentQuestionId)) {
              _tmpCurrentQuestionId = null;
            } else {
              _tmpCurrentQuestionId = _cursor.getString(_cursorIndexOfCurrentQuestionId);
            }
            final String _tmpTimeStamp;
            if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
              _tmpTimeStamp = null;
            } else {
              _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
            }
            final String _tmpMarkedOption;
            if (_cursor.isNull(_cursorIndexOfMarkedOption)) {
              _tmpMarkedOption = null;
            } else {
              _tmpMarkedOption = _cursor.getString(_cursorIndexOfMarkedOption);
            }
            final String _tmpMultiMarkedOptions;
            if (_cursor.isNull(_cursorIndexOfMultiMarkedOptions)) {
              _tmpMultiMarkedOptions = null;
            } else {
              _tmpMultiMarkedOptions = _cursor.getString(_cursorIndexOfMultiMarkedOptions);
            }
            // The option list is rebuilt from the stored string, as in the other two reads.
            final List<String> _tmpMultiMarkedOptions_1 = converter.fromJson(_tmpMultiMarkedOptions);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final boolean _tmpIsBookmarked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBookmarked);
            _tmpIsBookmarked = _tmp != 0;
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            final String _tmpLessonId;
            if (_cursor.isNull(_cursorIndexOfLessonId)) {
              _tmpLessonId = null;
            } else {
              _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpParentType;
            if (_cursor.isNull(_cursorIndexOfParentType)) {
              _tmpParentType = null;
            } else {
              _tmpParentType = _cursor.getString(_cursorIndexOfParentType);
            }
            final int _tmpSectionNo;
            _tmpSectionNo = _cursor.getInt(_cursorIndexOfSectionNo);
            final String _tmpFirstTimeStamp;
            if (_cursor.isNull(_cursorIndexOfFirstTimeStamp)) {
              _tmpFirstTimeStamp = null;
            } else {
              _tmpFirstTimeStamp = _cursor.getString(_cursorIndexOfFirstTimeStamp);
            }
            final TestQuestionResponse _item = new TestQuestionResponse(_tmpTestId,_tmpQuesId,_tmpCurrentQuestionId,_tmpTimeStamp,_tmpMarkedOption,_tmpMultiMarkedOptions_1,_tmpTime,_tmpIsBookmarked,_tmpLang,_tmpLessonId,_tmpParentId,_tmpParentType,_tmpSectionNo,_tmpFirstTimeStamp);
            // The stored id is applied after construction because the constructor does not take
            // it.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup in finally returns the pooled query even when the mapping fails partway
          // through.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list; the converter used above is a field this class creates itself, not one
   * supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
