/*
 * Implements ClassSummaryDao over the classSummary table. The constructor builds one insertion
 * adapter that maps a ClassSummary's six fields onto an INSERT OR REPLACE statement. On the way
 * in, the shared DataTypeConverter turns the sections list and the last-activity object into
 * strings; the read path parses those two columns back through the same converter. Both public
 * methods run synchronously on the caller's thread, and each insert runs in its own transaction.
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
import com.dornerio.tbapp.models.selvoLia.ClassProgressModuleList;
import com.dornerio.tbapp.models.selvoLia.ClassSummary;
import com.dornerio.tbapp.models.selvoLia.LastActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClassSummaryDaoImpl implements ClassSummaryDao {
  // Shared by the insert binding and the query mapping, so any change to the string form it
  // produces or parses affects both newly written rows and rows already stored.
  public final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  public final RoomDatabase database;

  // Built once in the constructor and used only by insertClassSummary.
  public final EntityInsertionAdapter<ClassSummary> classSummaryInsertionAdapter;

  public ClassSummaryDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.classSummaryInsertionAdapter = new EntityInsertionAdapter<ClassSummary>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 6 follow this column order, and bind uses the same numbering;
        // reordering only one of them puts values into the wrong columns.
        return "INSERT OR REPLACE INTO `classSummary` (`_id`,`purchaseThrough`,`sections`,`classId`,`lastActivity`,`sid`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassSummary value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getPurchaseThrough() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPurchaseThrough());
        }
        // The converter's string is bound when present, and a null result is stored as SQL NULL.
        final String _tmp = __dataTypeConverter.classProgressModulesToJson(value.getSections());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getClassId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClassId());
        }
        final String _tmp_1 = __dataTypeConverter.lastActivityToJson(value.getLastActivity());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getSid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSid());
        }
      }
    };
  }

  @Override
  public void insertClassSummary(ClassSummary classSummary) {
    // Room check that rejects this blocking call when it is made from inside a suspending Room
    // transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // INSERT OR REPLACE removes a row that clashes on a key before writing this one, so
      // inserting an existing summary again overwrites it instead of failing.
      classSummaryInsertionAdapter.insert(classSummary);
      // Without this mark, endTransaction rolls the insert back; an exception from the adapter
      // skips it.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public ClassSummary getClassSummaryByClassId(String classId) {
    final String _sql = "select * from classSummary where classId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null classId binds NULL, and because classId = NULL is never true in SQL, the query then
    // matches nothing and the method returns null.
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Each lookup throws if the column is missing from the result, so a renamed column fails
      // loudly here instead of reading the wrong data.
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPurchaseThrough = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseThrough");
      final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final ClassSummary _result;
      // Only the first row is mapped; if several rows share the classId, the others are ignored,
      // and an empty result gives null.
      if(_cursor.moveToFirst()) {
        final String _tmp__id;
        if (_cursor.isNull(_cursorIndexOf_id)) {
          _tmp__id = null;
        } else {
          _tmp__id = _cursor.getString(_cursorIndexOf_id);
        }
        final String _tmpPurchaseThrough;
        if (_cursor.isNull(_cursorIndexOfPurchaseThrough)) {
          _tmpPurchaseThrough = null;
        } else {
          _tmpPurchaseThrough = _cursor.getString(_cursorIndexOfPurchaseThrough);
        }
        final ArrayList<ClassProgressModuleList> _tmpSections;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSections)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSections);
        }
        // The converter receives null when the column is NULL, so how a missing sections value
        // comes back depends on parseClassProgressModules.
        _tmpSections = __dataTypeConverter.parseClassProgressModules(_tmp);
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final LastActivity _tmpLastActivity;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastActivity)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastActivity);
        }
        _tmpLastActivity = __dataTypeConverter.parseLastActivity(_tmp_1);
        final String _tmpSid;
        if (_cursor.isNull(_cursorIndexOfSid)) {
          _tmpSid = null;
        } else {
          _tmpSid = _cursor.getString(_cursorIndexOfSid);
        }
        // Argument order must match the ClassSummary constructor: id, purchaseThrough, sections,
        // classId, lastActivity, sid.
        _result = new ClassSummary(_tmp__id,_tmpPurchaseThrough,_tmpSections,_tmpClassId,_tmpLastActivity,_tmpSid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both steps run even if mapping throws; the cursor is closed first, and then the pooled
      // statement goes back to Room.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so this DAO reports no required type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
