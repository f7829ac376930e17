/*
 * Implements SearchTermDao2 over the superSearchTerm table and runs synchronously on the caller's
 * thread. One insertion adapter binds a term's curTime and text to an INSERT OR REPLACE statement
 * inside its own transaction. The listing query maps each cursor row back into a SuperSearchTerm.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornerio.tbapp.models.search.SuperSearchTerm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchTermDaoImpl2 implements SearchTermDao2 {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<SuperSearchTerm> superSearchTermInsertionAdapter;

  public SearchTermDaoImpl2(RoomDatabase __db) {
    this.database = __db;
    this.superSearchTermInsertionAdapter = new EntityInsertionAdapter<SuperSearchTerm>(__db) {
      @Override
      public String createQuery() {
        // curTime is bound first and term second, matching this column list.
        return "INSERT OR REPLACE INTO `superSearchTerm` (`curTime`,`term`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SuperSearchTerm value) {
        stmt.bindLong(1, value.getCurTime());
        if (value.getTerm() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTerm());
        }
      }
    };
  }

  @Override
  public long insertSearchTerm(SuperSearchTerm superSearchTerm) {
    // Room rejects this blocking call when it is made from inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the written row; a row clashing on a key is replaced
      // rather than causing a failure.
      long _result = superSearchTermInsertionAdapter.insertAndReturnId(superSearchTerm);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<SuperSearchTerm> getAllSearchTerms() {
    // GROUP BY term yields one row per distinct term. With no aggregate, SQLite takes curTime from
    // one row of each group, and the groups are then sorted by that value, largest first. For
    // stored rows (10, "a") and (30, "b"), the result is "b" and then "a".
    final String _sql = "select * from superSearchTerm group by term order by curTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfCurTime = CursorUtil.getColumnIndexOrThrow(_cursor, "curTime");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<SuperSearchTerm> _result = new ArrayList<SuperSearchTerm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SuperSearchTerm _item;
        final long _tmpCurTime;
        // curTime is a primitive and is read without a NULL check, unlike term.
        _tmpCurTime = _cursor.getLong(_cursorIndexOfCurTime);
        final String _tmpTerm;
        if (_cursor.isNull(_cursorIndexOfTerm)) {
          _tmpTerm = null;
        } else {
          _tmpTerm = _cursor.getString(_cursorIndexOfTerm);
        }
        _item = new SuperSearchTerm(_tmpCurTime,_tmpTerm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so this DAO reports no required type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
