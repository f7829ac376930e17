/*
 * Blocking Room access to the dalteViaPageVisitedCounter table, run synchronously on the caller's
 * thread. insert writes one DalteViaPageVisitCount with insert-or-replace inside a transaction.
 * findByGoalId maps the first row whose goalId matches back into a DalteViaPageVisitCount, or
 * returns null when there is none.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornerio.tbapp.models.selvoLia.DalteViaPageVisitCount;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DalteViaPageVisitCountDaoImpl implements DalteViaPageVisitCountDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DalteViaPageVisitCount> __insertionAdapterOfDalteViaPageVisitCount;

  public DalteViaPageVisitCountDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDalteViaPageVisitCount = new EntityInsertionAdapter<DalteViaPageVisitCount>(__db) {
      @Override
      public String createQuery() {
        // A row that hits a uniqueness conflict replaces the stored one, with both counters,
        // instead of failing.
        return "INSERT OR REPLACE INTO `dalteViaPageVisitedCounter` (`goalId`,`userSessionCount`,`coursePageVisitCount`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DalteViaPageVisitCount value) {
        if (value.getGoalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGoalId());
        }
        stmt.bindLong(2, value.getUserSessionCount());
        stmt.bindLong(3, value.getCoursePageVisitCount());
      }
    };
  }

  @Override
  public void insert(DalteViaPageVisitCount dalteViaPageVisitCount) {
    // Room's guard against running this blocking call from a coroutine that inherited a suspending
    // transaction's context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, endTransaction runs without setTransactionSuccessful and the write
      // is rolled back.
      __insertionAdapterOfDalteViaPageVisitCount.insert(dalteViaPageVisitCount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DalteViaPageVisitCount findByGoalId(String goalId) {
    final String _sql = "select * from dalteViaPageVisitedCounter where goalId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null goalId binds SQL NULL, which `goalId=?` never matches, so the method then returns
    // null.
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
      final int _cursorIndexOfUserSessionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userSessionCount");
      final int _cursorIndexOfCoursePageVisitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "coursePageVisitCount");
      final DalteViaPageVisitCount _result;
      // Only the first row is used. No match gives null, so callers must handle a missing record.
      if(_cursor.moveToFirst()) {
        final String _tmpGoalId;
        if (_cursor.isNull(_cursorIndexOfGoalId)) {
          _tmpGoalId = null;
        } else {
          _tmpGoalId = _cursor.getString(_cursorIndexOfGoalId);
        }
        final int _tmpUserSessionCount;
        _tmpUserSessionCount = _cursor.getInt(_cursorIndexOfUserSessionCount);
        final int _tmpCoursePageVisitCount;
        _tmpCoursePageVisitCount = _cursor.getInt(_cursorIndexOfCoursePageVisitCount);
        // The constructor arguments follow the order goalId, userSessionCount,
        // coursePageVisitCount and must stay in step with the entity.
        _result = new DalteViaPageVisitCount(_tmpGoalId,_tmpUserSessionCount,_tmpCoursePageVisitCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // These run even when mapping throws; the pooled statement must not be reused after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because this table holds only text and integer columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
