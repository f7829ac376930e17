/*
 * Stores DoubtSubjectItem rows in the doubtSubject table and reads them back, using the
 * RoomDatabase passed to the constructor. The constructor builds one insertion adapter and one
 * reusable delete statement that later calls share. insertSubject and deleteAll each wrap their
 * single statement in a transaction. The two readers run a query and map every cursor row back to
 * an item, returning only rows whose isSelected is 1. The children list goes through
 * DataTypeConverter as a JSON string on write and read, and the boolean flags are stored as 1 or
 * 0.
 */
package app.database.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dornerio.tbapp.database.typeConverters.DataTypeConverter;
import com.dornerio.tbapp.models.dnd.DoubtChapterItem;
import com.dornerio.tbapp.android.dnd.globalFilters.DoubtSubjectItem;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DoubtSubjectDaoImpl implements DoubtSubjectDao {
  // Database that every statement and transaction here runs against; it is set once in the
  // constructor.
  public final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement used by insertSubject.
  public final EntityInsertionAdapter<DoubtSubjectItem> __insertionAdapterOfDoubtSubjectItem;

  // Turns the children list into a JSON string for the children column and back again; the same
  // instance serves the adapter and both readers.
  public final DataTypeConverter converter = new DataTypeConverter();

  // Compiled once and reused by deleteAll; each acquire must be paired with a release so the
  // statement can be handed out again.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DoubtSubjectDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDoubtSubjectItem = new EntityInsertionAdapter<DoubtSubjectItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a primary key or unique
        // constraint is removed and the new one written, so inserting the same item twice leaves
        // one row. Placeholders 1 to 9 follow the column list order, which bind must match.
        return "INSERT OR REPLACE INTO `doubtSubject` (`children`,`count`,`Id`,`title`,`type`,`childrenCount`,`isExpanded`,`isSelected`,`searchType`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          DoubtSubjectItem value) {
        final String _tmp;
        // The chapter list is stored as one text column; a null result from the converter is
        // written as SQL NULL.
        _tmp = converter.doubtChaptersToJson(value.getChildren());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        // Nullable fields bind NULL when absent, so the column keeps missing apart from zero or
        // empty.
        if (value.getCount() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getCount());
        }
        if (value.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        if (value.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getType());
        }
        // childrenCount is a primitive and is always bound as a number, never NULL.
        statement.bindLong(6, value.getChildrenCount());
        final int _tmp_1;
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false; both
        // readers filter on isSelected being exactly 1.
        _tmp_1 = value.isExpanded() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSelected() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        if (value.getSearchType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getSearchType());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of the table, since there is no condition.
        return "delete from doubtSubject";
      }
    };
  }

  @Override
  public void insertSubject(final DoubtSubjectItem subjectResponseItem) {
    // Fails fast if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert runs in its own transaction; if insert throws, setTransactionSuccessful is
      // skipped and endTransaction in the finally block rolls it back.
      __insertionAdapterOfDoubtSubjectItem.insert(subjectResponseItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after it ends, so the
    // shared statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<DoubtSubjectItem> getAllSubjects() {
    // Only selected subjects are returned; unselected rows stay stored but are never read by this
    // method.
    final String _sql = "select * from doubtSubject where isSelected = 1";
    // Pooled query holder with zero arguments; it is released in the finally block so it can be
    // reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, not once per row; a missing column
      // throws at once instead of reading the wrong data.
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfChildrenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenCount");
      final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
      // Sized to the row count so the list doesn't grow while filling; an empty result yields an
      // empty list, never null.
      final List<DoubtSubjectItem> _result = new ArrayList<DoubtSubjectItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DoubtSubjectItem _item;
        final ArrayList<DoubtChapterItem> _tmpChildren;
        final String _tmp;
        // A NULL children column passes null to the converter, and the item's children become
        // whatever parseDoubtChapters returns for null.
        if (_cursor.isNull(_cursorIndexOfChildren)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfChildren);
        }
        _tmpChildren = converter.parseDoubtChapters(_tmp);
        final Integer _tmpCount;
        if (_cursor.isNull(_cursorIndexOfCount)) {
          _tmpCount = null;
        } else {
          // count stays an Integer, so a NULL column yields null rather than 0.
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmpChildrenCount;
        _tmpChildrenCount = _cursor.getInt(_cursorIndexOfChildrenCount);
        final boolean _tmpIsExpanded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsExpanded);
        // Any nonzero value reads as true; a stored 1 gives true and 0 gives false.
        _tmpIsExpanded = _tmp_1 != 0;
        final boolean _tmpIsSelected;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_2 != 0;
        final String _tmpSearchType;
        if (_cursor.isNull(_cursorIndexOfSearchType)) {
          _tmpSearchType = null;
        } else {
          _tmpSearchType = _cursor.getString(_cursorIndexOfSearchType);
        }
        // Constructor arguments follow the same order as the columns in the insert statement.
        _item = new DoubtSubjectItem(_tmpChildren,_tmpCount,_tmpId,_tmpTitle,_tmpType,_tmpChildrenCount,_tmpIsExpanded,_tmpIsSelected,_tmpSearchType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are both freed even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DoubtSubjectItem> getSubjectsFor(String sType) {
    // Same row mapping as getAllSubjects, narrowed to one type.
    final String _sql = "select * from doubtSubject where isSelected = 1 and type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sType binds NULL, and since type = NULL is never true in SQL, the result is then
    // always empty.
    if (sType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfChildrenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenCount");
      final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
      final List<DoubtSubjectItem> _result = new ArrayList<DoubtSubjectItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DoubtSubjectItem _item;
        final ArrayList<DoubtChapterItem> _tmpChildren;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfChildren)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfChildren);
        }
        _tmpChildren = converter.parseDoubtChapters(_tmp);
        final Integer _tmpCount;
        if (_cursor.isNull(_cursorIndexOfCount)) {
          _tmpCount = null;
        } else {
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmpChildrenCount;
        _tmpChildrenCount = _cursor.getInt(_cursorIndexOfChildrenCount);
        final boolean _tmpIsExpanded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsExpanded);
        _tmpIsExpanded = _tmp_1 != 0;
        final boolean _tmpIsSelected;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_2 != 0;
        final String _tmpSearchType;
        if (_cursor.isNull(_cursorIndexOfSearchType)) {
          _tmpSearchType = null;
        } else {
          _tmpSearchType = _cursor.getString(_cursorIndexOfSearchType);
        }
        _item = new DoubtSubjectItem(_tmpChildren,_tmpCount,_tmpId,_tmpTitle,_tmpType,_tmpChildrenCount,_tmpIsExpanded,_tmpIsSelected,_tmpSearchType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No converter classes are reported here; the converter field is created directly instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
