/*
 * Keeps VideoModule records in the videoModules table through the RoomDatabase given to the
 * constructor, which also builds a shared insertion adapter and a reusable delete statement.
 * insert writes one module inside a transaction. deleteByUpdatedTsAndModuleId removes rows
 * matching both a timestamp and a module id and returns how many went. getAll maps every row back
 * to a VideoModule. The progress list is stored as JSON text through DataTypeConverter, and the id
 * is handled apart from the other fields: zero is written as NULL, and on read the id is set after
 * construction.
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
import com.dornerio.tbapp.db.VideoModule;
import com.dornerio.tbapp.models.misc.VideoProgress;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoModuleDaoImpl implements VideoModuleDao {
  // Database used for every statement and transaction in this class.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<VideoModule> __insertionAdapterOfVideoModule;

  // Serializes the video progress list to JSON text and parses it back.
  public final DataTypeConverter converter = new DataTypeConverter();

  // Compiled once; each delete call acquires it, binds fresh values and releases it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByUpdatedTsAndModuleId;

  public VideoModuleDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoModule = new EntityInsertionAdapter<VideoModule>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL and leaves any other value as is, so a getId()
        // of 0 stores NULL while 12 stores 12. OR REPLACE overwrites a row that clashes on a key
        // or unique constraint.
        return "INSERT OR REPLACE INTO `videoModules` (`updatedTs`,`videoProgressList`,`classId`,`userId`,`moduleId`,`lessonId`,`parentId`,`parentType`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          VideoModule value) {
        // updatedTs is a primitive, so it is always bound as a number.
        statement.bindLong(1, value.getUpdatedTs());
        final String _tmp;
        // A null result from the converter becomes SQL NULL in videoProgressList.
        _tmp = converter.videoProgressListToJson(value.getVideoProgressList());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.getClassId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getClassId());
        }
        if (value.getUserId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getUserId());
        }
        if (value.getModuleId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getModuleId());
        }
        if (value.getLessonId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getLessonId());
        }
        if (value.getParentId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getParentId());
        }
        if (value.getParentType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getParentType());
        }
        // Id fills the ninth placeholder, the one wrapped in nullif.
        statement.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByUpdatedTsAndModuleId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from videoModules where updatedTs = ? and moduleId = ?";
      }
    };
  }

  @Override
  public void insert(final VideoModule videoModule) {
    // Fails fast if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoModule.insert(videoModule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByUpdatedTsAndModuleId(final long updatedTs, final String moduleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUpdatedTsAndModuleId.acquire();
    int _argIndex = 1;
    // Arguments bind in placeholder order: updatedTs first, then moduleId.
    _stmt.bindLong(_argIndex, updatedTs);
    _argIndex = 2;
    // A null moduleId binds NULL, and moduleId = NULL never matches, so nothing is deleted and 0
    // is returned.
    if (moduleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, moduleId);
    }
    __db.beginTransaction();
    try {
      // Number of rows removed, which the method returns; it is 0 when no row has both the
      // timestamp and the module id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement goes back to the shared holder after the transaction ends, even on failure.
      __preparedStmtOfDeleteByUpdatedTsAndModuleId.release(_stmt);
    }
  }

  @Override
  public List<VideoModule> getAll() {
    // Reads every row with no filter or ORDER BY, so the row order is not fixed by this query.
    final String _sql = "select * from videoModules";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTs");
      final int _cursorIndexOfVideoProgressList = CursorUtil.getColumnIndexOrThrow(_cursor, "videoProgressList");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the row count; an empty table yields an empty list.
      final List<VideoModule> _result = new ArrayList<VideoModule>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoModule _item;
        final long _tmpUpdatedTs;
        _tmpUpdatedTs = _cursor.getLong(_cursorIndexOfUpdatedTs);
        final ArrayList<VideoProgress> _tmpVideoProgressList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfVideoProgressList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfVideoProgressList);
        }
        // A NULL column hands null to the converter.
        _tmpVideoProgressList = converter.parseVideoProgressList(_tmp);
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpModuleId;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _tmpModuleId = null;
        } else {
          _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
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
        // The constructor takes no id, so the id is read separately and set on the item
        // afterwards.
        _item = new VideoModule(_tmpUpdatedTs,_tmpVideoProgressList,_tmpClassId,_tmpUserId,_tmpModuleId,_tmpLessonId,_tmpParentId,_tmpParentType);
        final int _tmpId;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfId);
        _tmpId = _tmp_1;
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Frees the cursor and the pooled query whether or not mapping succeeded.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter classes; the converter field is created directly instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
