/*
 * Blocking Room access to the superGoalsGenericTable table, run on the caller's thread. insert
 * writes one SuperGoalsGenericTable with insert-or-replace inside a transaction. findByGoalId
 * reads back the first row whose goalId matches, or null. Each record holds a goal id and two
 * integer counters.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornerio.tbapp.models.SuperGoalsGenericTable;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SuperGoalsGenericDaoImpl implements SuperGoalsGenericDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SuperGoalsGenericTable> __insertionAdapterOfSuperGoalsGenericTable;

  public SuperGoalsGenericDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSuperGoalsGenericTable = new EntityInsertionAdapter<SuperGoalsGenericTable>(__db) {
      @Override
      public String createQuery() {
        // A uniqueness conflict replaces the stored row, counters included, rather than aborting
        // the write.
        return "INSERT OR REPLACE INTO `superGoalsGenericTable` (`goalId`,`superPackVisitedCount`,`lastShownSessionCount`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SuperGoalsGenericTable value) {
        if (value.getGoalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGoalId());
        }
        stmt.bindLong(2, value.getSuperPackVisitedCount());
        stmt.bindLong(3, value.getLastShownSessionCount());
      }
    };
  }

  @Override
  public void insert(SuperGoalsGenericTable superGoalsPageVisitCount) {
    // Stops this blocking call from running under a coroutine that inherited a suspending Room
    // transaction's context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfSuperGoalsGenericTable.insert(superGoalsPageVisitCount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SuperGoalsGenericTable findByGoalId(String goalId) {
    final String _sql = "select * from superGoalsGenericTable where goalId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQL NULL never equals anything, so a null goalId always ends in a null result.
    if (goalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goalId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
      final int _cursorIndexOfSuperPackVisitedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "superPackVisitedCount");
      final int _cursorIndexOfLastShownSessionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastShownSessionCount");
      final SuperGoalsGenericTable _result;
      // Only the first row is mapped; with no matching row the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpGoalId;
        if (_cursor.isNull(_cursorIndexOfGoalId)) {
          _tmpGoalId = null;
        } else {
          _tmpGoalId = _cursor.getString(_cursorIndexOfGoalId);
        }
        final int _tmpSuperPackVisitedCount;
        _tmpSuperPackVisitedCount = _cursor.getInt(_cursorIndexOfSuperPackVisitedCount);
        final int _tmpLastShownSessionCount;
        _tmpLastShownSessionCount = _cursor.getInt(_cursorIndexOfLastShownSessionCount);
        // The argument order goalId, superPackVisitedCount, lastShownSessionCount must match the
        // entity's constructor.
        _result = new SuperGoalsGenericTable(_tmpGoalId,_tmpSuperPackVisitedCount,_tmpLastShownSessionCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both run even if mapping throws; the pooled statement is not usable after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, since the columns are only text and integers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
