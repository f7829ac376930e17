/*
 * Stores and reads per-course rows of the deListedCoursesPopupData table, each holding a courseId,
 * a timesShown counter and a lastShownSessionCount. insertDelistedCourse writes a row and replaces
 * any row it collides with. updateCourseStatus rewrites both counters for one courseId, and
 * getDelistedCourse reads one row back or gives null. All three hand their work to
 * CoroutinesRoom.execute and return through a Kotlin continuation, so callers suspend instead of
 * blocking. Every pooled statement and cursor is released in a finally block, so it goes back even
 * when a query throws.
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

import com.dornerio.tbapp.models.tb_super.postPurchase.course.DelistedCoursesTableItem;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DelistedCoursesDao implements DelistedCourseDao {
  /**
   * Database that every statement below is compiled against and every transaction is opened on.
   */
  public final RoomDatabase __db;

  /**
   * Turns one DelistedCoursesTableItem into the three bound values of the replacing insert below.
   */
  public final EntityInsertionAdapter<DelistedCoursesTableItem> __insertionAdapterOfDelistedCoursesTableItem;

  /**
   * One compiled UPDATE reused across calls; each use must acquire it and release it again, as
   * updateCourseStatus does.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateCourseStatus;

  public DelistedCoursesDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDelistedCoursesTableItem = new EntityInsertionAdapter<DelistedCoursesTableItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a write that collides with an existing row on a unique or primary key
        // overwrites that row's counters instead of failing.
        return "INSERT OR REPLACE INTO `deListedCoursesPopupData` (`courseId`,`timesShown`,`lastShownSessionCount`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DelistedCoursesTableItem value) {
        // Placeholders are 1-based and follow the column list in createQuery; a missing courseId
        // goes through bindNull rather than bindString.
        if (value.getCourseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseId());
        }
        stmt.bindLong(2, value.getTimesShown());
        stmt.bindLong(3, value.getLastShownSessionCount());
      }
    };
    this.__preparedStmtOfUpdateCourseStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses =, so a null courseId bound below matches no row and the update
        // changes nothing.
        return "UPDATE deListedCoursesPopupData SET timesShown = ?, lastShownSessionCount = ? WHERE courseId = ?";
      }
    };
  }

  @Override
  public Object insertDelistedCourse(final DelistedCoursesTableItem delistedCoursesTableItem,
      final Continuation<? super Unit> $completion) {
    // The explicit begin/end pair makes the insert atomic: if insert throws, endTransaction runs
    // without setTransactionSuccessful and the write is rolled back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDelistedCoursesTableItem.insert(delistedCoursesTableItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCourseStatus(final String courseId, final int timesShown,
      final int lastShownSessionCount, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Arguments are bound in placeholder order: timesShown, then lastShownSessionCount, then
        // courseId. The statement is released only after endTransaction in the finally block, so
        // the next caller can reuse it even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCourseStatus.acquire();
        _stmt.bindLong(1, timesShown);
        _stmt.bindLong(2, lastShownSessionCount);
        if (courseId == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, courseId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCourseStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getDelistedCourse(final String courseId,
      final Continuation<? super DelistedCoursesTableItem> $completion) {
    // The query is bound here on the calling thread before the callable runs; the pooled query
    // object is released in the finally block once the cursor is closed.
    final String _sql = "SELECT * FROM deListedCoursesPopupData WHERE courseId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (courseId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, courseId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DelistedCoursesTableItem>() {
      @Override
      public DelistedCoursesTableItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
          final int _cursorIndexOfTimesShown = CursorUtil.getColumnIndexOrThrow(_cursor, "timesShown");
          final int _cursorIndexOfLastShownSessionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastShownSessionCount");
          final DelistedCoursesTableItem _result;
          // Only the first row is read; when nothing matches, including for a null courseId, the
          // result is null rather than an exception.
          if (_cursor.moveToFirst()) {
            final String _tmpCourseId;
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _tmpCourseId = null;
            } else {
              _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
            }
            final int _tmpTimesShown;
            _tmpTimesShown = _cursor.getInt(_cursorIndexOfTimesShown);
            final int _tmpLastShownSessionCount;
            _tmpLastShownSessionCount = _cursor.getInt(_cursorIndexOfLastShownSessionCount);
            _result = new DelistedCoursesTableItem(_tmpCourseId,_tmpTimesShown,_tmpLastShownSessionCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because each column maps directly to a String or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
