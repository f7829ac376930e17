/*
 * Stores ReportIssue records in the reportIssue table through a RoomDatabase, using moduleId for
 * lookup and deletion. Writes go through an INSERT OR REPLACE adapter or a shared DELETE
 * statement, each inside its own transaction. Reads run a pooled query, map each row back into a
 * ReportIssue, and close the cursor and release the query before returning. The two string lists
 * are stored as text by one ReportVideoConverter, so its toJson on write and fromJson on read must
 * stay inverse for a record to round-trip.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornerio.tbapp.database.typeConverters.ReportVideoConverter;
import com.dornerio.tbapp.models.courseVideo.rating.ReportIssue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The bind parameters 1 to 8, the columns read back and the ReportIssue constructor all use one
 * order: moduleId, checkedList, isThroughout, timestamp, screenshotList, text, courseId,
 * courseName.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportIssueDaoImpl implements ReportIssueDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<ReportIssue> reportIssueInsertionAdapter;

  // A single converter instance used by the insertion adapter and by both readers.
  public final ReportVideoConverter reportVideoConverter = new ReportVideoConverter();

  // DELETE keyed by moduleId. Every acquire must be paired with a release so the compiled
  // statement can be reused.
  public final SharedSQLiteStatement deleteStatement;

  public ReportIssueDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.reportIssueInsertionAdapter = new EntityInsertionAdapter<ReportIssue>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes a row that conflicts on a unique constraint and writes the new one,
        // so a conflicting insert overwrites the stored report instead of throwing.
        return "INSERT OR REPLACE INTO `reportIssue` (`moduleId`,`checkedList`,`isThroughout`,`timestamp`,`screenshotList`,`text`,`courseId`,`courseName`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportIssue value) {
        if (value.getModuleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getModuleId());
        }
        final String _tmp;
        // The list is serialised by the converter, and a null result binds NULL.
        _tmp = reportVideoConverter.toJson(value.getCheckedList());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The flag is stored as 0 or 1.
        final int _tmp_1;
        _tmp_1 = value.isThroughout() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        // The timestamp is bound as a long.
        stmt.bindLong(4, value.getTimestamp());
        final String _tmp_2;
        // The screenshot list goes through the same converter as checkedList.
        _tmp_2 = reportVideoConverter.toJson(value.getScreenshotList());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        if (value.getText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getText());
        }
        if (value.getCourseId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCourseId());
        }
        if (value.getCourseName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCourseName());
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM reportIssue where moduleId= ?";
      }
    };
  }

  @Override
  public void insert(ReportIssue reportIssue) {
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    try {
      // Inserts a single row. An exception skips setTransactionSuccessful, so endTransaction rolls
      // it back.
      this.reportIssueInsertionAdapter.insert(reportIssue);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteByModuleId(String moduleId) {
    this.database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
    int _argIndex = 1;
    // A null moduleId binds NULL, and since = NULL never matches, nothing is deleted.
    if (moduleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, moduleId);
    }
    this.database.beginTransaction();
    try {
      // Deleting a module with no stored report affects zero rows and raises no error.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Released in finally so the shared statement goes back even if the delete throws.
      this.deleteStatement.release(_stmt);
    }
  }

  @Override
  public ReportIssue getByModuleId(String moduleId) {
    final String _sql = "select * from reportIssue where moduleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleId);
    }
    // The main-thread guard runs after binding but before the query touches the database.
    this.database.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      final int _cursorIndexOfCheckedList = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedList");
      final int _cursorIndexOfIsThroughout = CursorUtil.getColumnIndexOrThrow(_cursor, "isThroughout");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfScreenshotList = CursorUtil.getColumnIndexOrThrow(_cursor, "screenshotList");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
      final ReportIssue _result;
      // Only the first matching row is mapped and any further rows are ignored. When no row
      // matches, the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpModuleId;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _tmpModuleId = null;
        } else {
          _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
        }
        final List<String> _tmpCheckedList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCheckedList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCheckedList);
        }
        // fromJson receives null when the column is NULL, so the converter decides what list a
        // missing value becomes.
        _tmpCheckedList = reportVideoConverter.fromJson(_tmp);
        final boolean _tmpIsThroughout;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsThroughout);
        // Any nonzero stored value reads as true. For example, 1 gives true and 0 gives false.
        _tmpIsThroughout = _tmp_1 != 0;
        final int _tmpTimestamp;
        _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        final List<String> _tmpScreenshotList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfScreenshotList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfScreenshotList);
        }
        _tmpScreenshotList = reportVideoConverter.fromJson(_tmp_2);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpCourseId;
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _tmpCourseId = null;
        } else {
          _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
        }
        final String _tmpCourseName;
        if (_cursor.isNull(_cursorIndexOfCourseName)) {
          _tmpCourseName = null;
        } else {
          _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
        }
        _result = new ReportIssue(_tmpModuleId,_tmpCheckedList,_tmpIsThroughout,_tmpTimestamp,_tmpScreenshotList,_tmpText,_tmpCourseId,_tmpCourseName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally frees both even when a
      // column lookup or the converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ReportIssue> getAll() {
    final String _sql = "select * from reportIssue";
    // Zero arguments because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      final int _cursorIndexOfCheckedList = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedList");
      final int _cursorIndexOfIsThroughout = CursorUtil.getColumnIndexOrThrow(_cursor, "isThroughout");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfScreenshotList = CursorUtil.getColumnIndexOrThrow(_cursor, "screenshotList");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
      // An empty table yields an empty list, never null.
      final List<ReportIssue> _result = new ArrayList<ReportIssue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReportIssue _item;
        final String _tmpModuleId;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _tmpModuleId = null;
        } else {
          _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
        }
        final List<String> _tmpCheckedList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCheckedList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCheckedList);
        }
        // Each row is decoded the same way as in getByModuleId, including the JSON lists and the 0
        // or 1 flag.
        _tmpCheckedList = reportVideoConverter.fromJson(_tmp);
        final boolean _tmpIsThroughout;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsThroughout);
        _tmpIsThroughout = _tmp_1 != 0;
        final int _tmpTimestamp;
        _tmpTimestamp = _cursor.getInt(_cursorIndexOfTimestamp);
        final List<String> _tmpScreenshotList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfScreenshotList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfScreenshotList);
        }
        _tmpScreenshotList = reportVideoConverter.fromJson(_tmp_2);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpCourseId;
        if (_cursor.isNull(_cursorIndexOfCourseId)) {
          _tmpCourseId = null;
        } else {
          _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
        }
        final String _tmpCourseName;
        if (_cursor.isNull(_cursorIndexOfCourseName)) {
          _tmpCourseName = null;
        } else {
          _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
        }
        // Built with the same constructor order as in getByModuleId.
        _item = new ReportIssue(_tmpModuleId,_tmpCheckedList,_tmpIsThroughout,_tmpTimestamp,_tmpScreenshotList,_tmpText,_tmpCourseId,_tmpCourseName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released here because, unlike a LiveData query, nothing reruns it later.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns no converter classes; ReportVideoConverter is instead created directly in the field
    // above.
    return Collections.emptyList();
  }
}
