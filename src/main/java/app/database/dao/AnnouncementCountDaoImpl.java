/*
 * Stores and reads AnnouncementCount rows in the announcementCount table through the Room database
 * passed to the constructor. The constructor builds one insertion adapter that every upsert call
 * reuses, and upsert runs it inside a transaction. getCount binds docId and collection into a
 * pooled query and reads the first column of the first matching row. Each method first rejects
 * blocking use from inside a suspending Room transaction.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornerio.tbapp.models.selvoLia.announcements.AnnouncementCount;

import java.util.Collections;
import java.util.List;

public final class AnnouncementCountDaoImpl implements AnnouncementCountDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AnnouncementCount> __insertionAdapterOfAnnouncementCount;

  public AnnouncementCountDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnnouncementCount = new EntityInsertionAdapter<AnnouncementCount>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that conflicts on a key or unique constraint
        // and writes this one, so a repeated key never fails. The column order here fixes bind
        // indexes 1 to 3 below.
        return "INSERT OR REPLACE INTO `announcementCount` (`docId`,`collection`,`announcementCount`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnnouncementCount value) {
        if (value.getDocId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocId());
        }
        if (value.getCollection() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCollection());
        }
        stmt.bindLong(3, value.getAnnouncementCount());
      }
    };
  }

  @Override
  public void upsert(AnnouncementCount announcementCount) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnnouncementCount.insert(announcementCount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getCount(String docId, String collection) {
    final String _sql = "select announcementCount from announcementCount where docId=? and collection=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null key is bound as NULL, and docId=NULL is never true in SQL, so a null docId or
    // collection always yields 0.
    if (docId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, docId);
    }
    _argIndex = 2;
    if (collection == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collection);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // No matching row gives 0, the same result as a stored count of 0. If several rows match,
      // only the first is read.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if reading throws. The query must
      // not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
