/*
 * Blocking Room access to the searchTerms table, where each saved search holds a time, its text
 * and a list of pages. __dataTypeConverter turns the pages list into one string on write and
 * parses it back on read, so both directions must stay compatible. insert returns the new row ID.
 * getAll and search both collapse rows by term and order them newest first; search also filters by
 * a LIKE pattern and keeps at most three rows.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornerio.tbapp.database.typeConverters.DataTypeConverter;
import com.dornerio.tbapp.model.search.SearchTerm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchTermDaoImpl implements SearchTermDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SearchTerm> __insertionAdapterOfSearchTerm;

  // One instance serves both writing in the adapter and reading in getAll and search.
  public final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  public SearchTermDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchTerm = new EntityInsertionAdapter<SearchTerm>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `searchTerms` (`curTime`,`term`,`pages`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchTerm value) {
        stmt.bindLong(1, value.getCurTime());
        if (value.getTerm() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTerm());
        }
        // When the converter returns null, the pages column is stored as SQL NULL.
        final String _tmp = __dataTypeConverter.stringListToJson(value.getPages());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
  }

  @Override
  public long insert(SearchTerm searchTerm) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row ID given to the inserted, or replacing, row.
      long _result = __insertionAdapterOfSearchTerm.insertAndReturnId(searchTerm);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SearchTerm> getAll() {
    // GROUP BY term leaves one row per distinct term. With no aggregate, SQLite takes curTime and
    // pages from one row of each group, then sorts the groups by that curTime, newest first. For
    // example, three saved searches for the same term come back as a single entry.
    final String _sql = "select * from searchTerms group by term order by curTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCurTime = CursorUtil.getColumnIndexOrThrow(_cursor, "curTime");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      // The list is presized from getCount. An empty table gives an empty list, not null.
      final List<SearchTerm> _result = new ArrayList<SearchTerm>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchTerm _item;
        final long _tmpCurTime;
        _tmpCurTime = _cursor.getLong(_cursorIndexOfCurTime);
        final String _tmpTerm;
        if (_cursor.isNull(_cursorIndexOfTerm)) {
          _tmpTerm = null;
        } else {
          _tmpTerm = _cursor.getString(_cursorIndexOfTerm);
        }
        final ArrayList<String> _tmpPages;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPages);
        }
        // The pages string may be null here and is handed to the converter as is.
        _tmpPages = __dataTypeConverter.parseStringList(_tmp);
        _item = new SearchTerm(_tmpCurTime,_tmpTerm,_tmpPages);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchTerm> search(final String searchTerm) {
    // The argument is used as the LIKE pattern exactly as given, so callers add their own
    // wildcards. For example, 'ja%' matches 'java' and 'Jam' (SQLite LIKE ignores ASCII case),
    // while plain 'ja' matches only 'ja'. A null argument matches nothing. LIMIT 3 applies after
    // grouping and ordering, so the result is at most the three most recent distinct terms.
    final String _sql = "select * from searchTerms WHERE term LIKE ? group by term order by curTime desc LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCurTime = CursorUtil.getColumnIndexOrThrow(_cursor, "curTime");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final List<SearchTerm> _result = new ArrayList<SearchTerm>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchTerm _item;
        final long _tmpCurTime;
        _tmpCurTime = _cursor.getLong(_cursorIndexOfCurTime);
        final String _tmpTerm;
        if (_cursor.isNull(_cursorIndexOfTerm)) {
          _tmpTerm = null;
        } else {
          _tmpTerm = _cursor.getString(_cursorIndexOfTerm);
        }
        final ArrayList<String> _tmpPages;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPages);
        }
        _tmpPages = __dataTypeConverter.parseStringList(_tmp);
        _item = new SearchTerm(_tmpCurTime,_tmpTerm,_tmpPages);
        _result.add(_item);
      }
      return _result;
    } finally {
      // These run even if reading a row throws, so the cursor never stays open.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list; __dataTypeConverter is created directly as a field instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
