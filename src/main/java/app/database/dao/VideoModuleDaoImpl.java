package app.database.dao;

import a8.n0_2;
import a8.p0_2;
import a8.s_2;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import c8.b_2;
import c8.c_2;

import com.dornerio.tbapp.database.typeConverters.DataTypeConverter;
import com.dornerio.tbapp.db.VideoModule;
import com.dornerio.tbapp.models.misc.VideoProgress;

import e8.n_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoModuleDaoImpl implements VideoModuleDao {
  public final RoomDatabase __db;

  public final s_2<VideoModule> __insertionAdapterOfVideoModule;

  public final DataTypeConverter converter = new DataTypeConverter();

  public final p0_2 __preparedStmtOfDeleteByUpdatedTsAndModuleId;

  public VideoModuleDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoModule = new s_2<VideoModule>(__db) {
      @Override
      public String d() {
        // nullif(?, 0) turns an id of 0 into NULL, so a module whose id is still 0 gets a newly
        // generated key instead of overwriting row 0.
        return "INSERT OR REPLACE INTO `videoModules` (`updatedTs`,`videoProgressList`,`classId`,`userId`,`moduleId`,`lessonId`,`parentId`,`parentType`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void g(n_2 statement,
          VideoModule value) {
        // updatedTs is a primitive long, so it is always bound and never null.
        statement.X0(1, value.getUpdatedTs());
        final String _tmp;
        // The progress list is stored as one JSON text column; a null result from the converter is
        // stored as SQL NULL.
        _tmp = converter.videoProgressListToJson(value.getVideoProgressList());
        if (_tmp == null) {
          statement.l1(2);
        } else {
          statement.J0(2, _tmp);
        }
        if (value.getClassId() == null) {
          statement.l1(3);
        } else {
          statement.J0(3, value.getClassId());
        }
        if (value.getUserId() == null) {
          statement.l1(4);
        } else {
          statement.J0(4, value.getUserId());
        }
        if (value.getModuleId() == null) {
          statement.l1(5);
        } else {
          statement.J0(5, value.getModuleId());
        }
        if (value.getLessonId() == null) {
          statement.l1(6);
        } else {
          statement.J0(6, value.getLessonId());
        }
        if (value.getParentId() == null) {
          statement.l1(7);
        } else {
          statement.J0(7, value.getParentId());
        }
        if (value.getParentType() == null) {
          statement.l1(8);
        } else {
          statement.J0(8, value.getParentType());
        }
        // Passing 0 here leads to a generated id, through the nullif in the insert SQL.
        statement.X0(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByUpdatedTsAndModuleId = new p0_2(__db) {
      @Override
      public String d() {
        return "delete from videoModules where updatedTs = ? and moduleId = ?";
      }
    };
  }

  @Override
  public void insert(final VideoModule videoModule) {
    // Same order as the other writes: d, then e, the insert, F, and j in finally so the
    // transaction always ends.
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfVideoModule.i(videoModule);
      __db.F();
    } finally {
      __db.j();
    }
  }

  // Both conditions must match. A null moduleId binds SQL NULL, which "moduleId = ?" never
  // matches, so that call deletes nothing and returns 0.
  @Override
  public int deleteByUpdatedTsAndModuleId(final long updatedTs, final String moduleId) {
    __db.d();
    final n_2 _stmt = __preparedStmtOfDeleteByUpdatedTsAndModuleId.a();
    int _argIndex = 1;
    _stmt.X0(_argIndex, updatedTs);
    _argIndex = 2;
    if (moduleId == null) {
      _stmt.l1(_argIndex);
    } else {
      _stmt.J0(_argIndex, moduleId);
    }
    __db.e();
    try {
      // The value returned by w is passed back to the caller as the count of deleted rows.
      final int _result = _stmt.w();
      __db.F();
      return _result;
    } finally {
      __db.j();
      // The prepared statement is handed back only after the transaction has ended, whether or not
      // the delete succeeded.
      __preparedStmtOfDeleteByUpdatedTsAndModuleId.f(_stmt);
    }
  }

  @Override
  public List<VideoModule> getAll() {
    final String _sql = "select * from videoModules";
    final n0_2 _statement = n0_2.c(_sql, 0);
    __db.d();
    final Cursor _cursor = c_2.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUpdatedTs = b_2.e(_cursor, "updatedTs");
      final int _cursorIndexOfVideoProgressList = b_2.e(_cursor, "videoProgressList");
      final int _cursorIndexOfClassId = b_2.e(_cursor, "classId");
      final int _cursorIndexOfUserId = b_2.e(_cursor, "userId");
      final int _cursorIndexOfModuleId = b_2.e(_cursor, "moduleId");
      final int _cursorIndexOfLessonId = b_2.e(_cursor, "lessonId");
      final int _cursorIndexOfParentId = b_2.e(_cursor, "parentId");
      final int _cursorIndexOfParentType = b_2.e(_cursor, "parentType");
      final int _cursorIndexOfId = b_2.e(_cursor, "id");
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
        // id is not a constructor argument, so it is set afterwards through setId.
        _item = new VideoModule(_tmpUpdatedTs,_tmpVideoProgressList,_tmpClassId,_tmpUserId,_tmpModuleId,_tmpLessonId,_tmpParentId,_tmpParentType);
        final int _tmpId;
        final int _tmp_1;
        // id is read as an int. A stored NULL would read as 0, but the insert never leaves the key
        // NULL because a generated value replaces it.
        _tmp_1 = _cursor.getInt(_cursorIndexOfId);
        _tmpId = _tmp_1;
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
