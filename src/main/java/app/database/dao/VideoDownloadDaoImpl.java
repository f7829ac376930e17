/*
 * Implements VideoDownloadConfigDao by hand over a RoomDatabase. Writes go through
 * SharedSQLiteStatements that are compiled once; executeUpdate runs each one in its own
 * transaction and then hands it back. Reads go through queryInt for one number and queryConfigs
 * for full rows, and each binds at most one string argument. The two suspending methods wrap
 * blocking reads in CoroutinesRoom.execute. moduleItemViewType and videoLicenseResponse are stored
 * as JSON through DataTypeConverter.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornerio.tbapp.database.configs.VideoDownloadConfig;
import com.dornerio.tbapp.database.typeConverters.DataTypeConverter;
import com.dornerio.tbapp.models.viewType.ModuleItemViewType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room access to videoDownloadTable (the rows AppDatabase_Impl creates and validates): one row per
 * videoId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDownloadDaoImpl implements VideoDownloadConfigDao {
  public final RoomDatabase __db;

  // Every save uses INSERT OR REPLACE, so saving a config whose videoId already exists overwrites
  // that whole row.
  public final EntityInsertionAdapter<VideoDownloadConfig> __insertionAdapterOfVideoDownloadConfig;

  // One converter instance serves both directions: it writes the two JSON columns here and parses
  // them in queryConfigs.
  public final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  // Each shared statement is compiled once; each acquire must be paired with a release, which
  // executeUpdate does.
  public final SharedSQLiteStatement __preparedStmtOfSetViewType;

  public final SharedSQLiteStatement __preparedStmtOfSetDownloadState;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfUpdateVideoDownloadFlag;

  public VideoDownloadDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoDownloadConfig = new EntityInsertionAdapter<VideoDownloadConfig>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `videoDownloadTable` (`videoId`,`manifestUrl`,`licenseUrl`,`assetKeyId`,`isDownloaded`,`moduleItemViewType`,`downloadProgress`,`courseId`,`sectionId`,`courseName`,`updatedTs`,`videoLicenseResponse`,`watchProgress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoDownloadConfig value) {
        // Every field bound with bindString must be non-null, because SQLite's bindString rejects
        // null; only moduleItemViewType is checked for null before binding.
        stmt.bindString(1, value.getVideoId());
        stmt.bindString(2, value.getManifestUrl());
        stmt.bindString(3, value.getLicenseUrl());
        stmt.bindString(4, value.getAssetKeyId());
        stmt.bindLong(5, value.isDownloaded());
        // A null view type is stored as SQL NULL, and queryConfigs reads NULL back as null.
        if (value.getModuleItemViewType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, __dataTypeConverter.itemViewTypeToJson(value.getModuleItemViewType()));
        }
        stmt.bindLong(7, value.getDownloadProgress());
        stmt.bindString(8, value.getCourseId());
        stmt.bindString(9, value.getSectionId());
        stmt.bindString(10, value.getCourseName());
        stmt.bindLong(11, value.getUpdatedTs());
        // videoLicenseResponse is bound without a null check; on reading, a NULL column becomes
        // null.
        stmt.bindString(12, __dataTypeConverter.videoLicenseResponseToJson(value.getVideoLicenseResponse()));
        stmt.bindLong(13, value.getWatchProgress());
      }
    };
    this.__preparedStmtOfSetViewType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parentId argument of setViewType is matched against videoId.
        return "UPDATE videoDownloadTable SET moduleItemViewType = ? WHERE videoId = ?";
      }
    };
    this.__preparedStmtOfSetDownloadState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE videoDownloadTable SET isDownloaded = ? WHERE videoId = ?";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM videoDownloadTable WHERE videoId = ?";
      }
    };
    this.__preparedStmtOfUpdateVideoDownloadFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE videoDownloadTable SET isDownloaded = ?, downloadProgress = ?, updatedTs = ? WHERE videoId = ?";
      }
    };
  }

  @Override
  public void saveConfig(VideoDownloadConfig config) {
    // Room throws here if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
      // back.
      __insertionAdapterOfVideoDownloadConfig.insert(config);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setViewType(String parentId, ModuleItemViewType viewType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetViewType.acquire();
    if (viewType == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, __dataTypeConverter.itemViewTypeToJson(viewType));
    }
    _stmt.bindString(2, parentId);
    executeUpdate(__preparedStmtOfSetViewType, _stmt);
  }

  @Override
  public void setDownloadState(String moduleId, int status) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDownloadState.acquire();
    _stmt.bindLong(1, status);
    _stmt.bindString(2, moduleId);
    executeUpdate(__preparedStmtOfSetDownloadState, _stmt);
  }

  // Deletes the video's row; returns the number of rows removed.
  @Override
  public int countByVideoId(String videoId) {
    // Returns 0 when no row has this videoId.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindString(1, videoId);
    return executeUpdate(__preparedStmtOfDelete, _stmt);
  }

  @Override
  public int updateVideoDownloadFlag(String moduleId, int status, int downloadFlag, long downloadType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVideoDownloadFlag.acquire();
    _stmt.bindLong(1, status);
    _stmt.bindLong(2, downloadFlag);
    _stmt.bindLong(3, downloadType);
    _stmt.bindString(4, moduleId);
    return executeUpdate(__preparedStmtOfUpdateVideoDownloadFlag, _stmt);
  }

  @Override
  public VideoDownloadConfig getConfig(String moduleId) {
    final List<VideoDownloadConfig> _list = queryConfigs("SELECT * FROM videoDownloadTable WHERE videoId = ?", moduleId);
    // Returns null when no row matches; with one row per videoId the first row is the only one.
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public VideoDownloadConfig getConfigByVideoId(String moduleId) {
    // Runs the same query as getConfig.
    return getConfig(moduleId);
  }

  @Override
  public List<VideoDownloadConfig> getAllConfigs() {
    // A null argument means no parameter is bound and the query runs with no arguments.
    return queryConfigs("SELECT * FROM videoDownloadTable", null);
  }

  @Override
  public List<VideoDownloadConfig> getConfigsByKey(String moduleId) {
    // The argument is matched against courseId, so every stored video of that course is returned.
    return queryConfigs("SELECT * FROM videoDownloadTable WHERE courseId = ?", moduleId);
  }

  @Override
  public Object getConfigListFor(final String moduleId, Continuation<? super List<VideoDownloadConfig>> $completion) {
    // The blocking getConfigsByKey runs on Room's query executor, and its list is returned to the
    // suspended caller.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<VideoDownloadConfig>>() {
      @Override
      public List<VideoDownloadConfig> call() {
        return getConfigsByKey(moduleId);
      }
    }, $completion);
  }

  @Override
  public int getConfigCount() {
    return queryInt("SELECT COUNT(*) FROM videoDownloadTable", null);
  }

  // The stored download progress of one video.
  @Override
  public int countConfigs(String moduleId) {
    // Returns 0 both when no row matches and when the stored progress is 0, so callers cannot tell
    // the two apart.
    return queryInt("SELECT downloadProgress FROM videoDownloadTable WHERE videoId = ?", moduleId);
  }

  // The number of courses that have stored videos.
  @Override
  public int getPendingCount() {
    // SQL does not count NULL values in COUNT(DISTINCT), so rows with a NULL courseId add nothing.
    return queryInt("SELECT COUNT(DISTINCT courseId) FROM videoDownloadTable", null);
  }

  @Override
  public int countByStatus(String status) {
    // The argument is matched against videoId, so with one row per videoId the result is 0 or 1.
    return queryInt("SELECT COUNT(*) FROM videoDownloadTable WHERE videoId = ?", status);
  }

  @Override
  public Object getTotalDownloads(Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
      @Override
      public Integer call() {
        return getConfigCount();
      }
    }, $completion);
  }

  // Every write runs in its own transaction. The statement is released in finally after
  // endTransaction, so it goes back to the pool even when the update throws.
  private int executeUpdate(SharedSQLiteStatement shared, SupportSQLiteStatement _stmt) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      shared.release(_stmt);
    }
  }

  private int queryInt(String _sql, String arg) {
    // The statement is sized for one argument, or for none when arg is null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, arg == null ? 0 : 1);
    if (arg != null) {
      _statement.bindString(1, arg);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Returns 0 when the query gives no row or a NULL first column, as in COUNT queries on an
      // empty table.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<VideoDownloadConfig> queryConfigs(String _sql, String arg) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, arg == null ? 0 : 1);
    if (arg != null) {
      _statement.bindString(1, arg);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query, so the table's column order does not
      // matter; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
      final int _cursorIndexOfLicenseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseUrl");
      final int _cursorIndexOfAssetKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetKeyId");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfModuleItemViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleItemViewType");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
      final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTs");
      final int _cursorIndexOfVideoLicenseResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLicenseResponse");
      final int _cursorIndexOfWatchProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "watchProgress");
      // The list is sized from the cursor's row count so that it does not grow while filling.
      final List<VideoDownloadConfig> _result = new ArrayList<VideoDownloadConfig>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Object _tmpModuleItemViewType = _cursor.isNull(_cursorIndexOfModuleItemViewType) ? null
            : __dataTypeConverter.parseItemViewType(_cursor.getString(_cursorIndexOfModuleItemViewType));
        // The constructor arguments must follow VideoDownloadConfig's parameter order, from
        // videoId through watchProgress.
        _result.add(new VideoDownloadConfig(_cursor.getString(_cursorIndexOfVideoId),
            _cursor.getString(_cursorIndexOfManifestUrl), _cursor.getString(_cursorIndexOfLicenseUrl),
            _cursor.getString(_cursorIndexOfAssetKeyId), _cursor.getInt(_cursorIndexOfIsDownloaded),
            _tmpModuleItemViewType, _cursor.getInt(_cursorIndexOfDownloadProgress),
            _cursor.getString(_cursorIndexOfCourseId), _cursor.getString(_cursorIndexOfSectionId),
            _cursor.getString(_cursorIndexOfCourseName), _cursor.getLong(_cursorIndexOfUpdatedTs),
            _cursor.isNull(_cursorIndexOfVideoLicenseResponse) ? null
                : __dataTypeConverter.parseVideoLicenseResponse(_cursor.getString(_cursorIndexOfVideoLicenseResponse)),
            _cursor.getLong(_cursorIndexOfWatchProgress)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Collections.emptyList returns an immutable list, so callers cannot add to it.
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
