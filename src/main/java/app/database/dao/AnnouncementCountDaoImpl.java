package app.database.dao;

import a8.n0_2;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import c8.c_2;

import com.dornerio.tbapp.models.selvoLia.announcements.AnnouncementCount;

import java.util.Collections;
import java.util.List;

/**
 * Room-style access to the announcementCount table, keyed by docId and collection.
 */
public final class AnnouncementCountDaoImpl implements AnnouncementCountDao {
  public final RoomDatabase __db;

  public final a8.s_2<AnnouncementCount> __insertionAdapterOfAnnouncementCount;

  public AnnouncementCountDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnnouncementCount = new a8.s_2<AnnouncementCount>(__db) {
      @Override
      public String d() {
        // INSERT OR REPLACE makes this an upsert: writing a row with an existing key overwrites
        // the old count instead of failing.
        return "INSERT OR REPLACE INTO `announcementCount` (`docId`,`collection`,`announcementCount`) VALUES (?,?,?)";
      }

      @Override
      public void g(e8.n_2 stmt, AnnouncementCount value) {
        if (value.getDocId() == null) {
          stmt.l1(1);
        } else {
          stmt.J0(1, value.getDocId());
        }
        if (value.getCollection() == null) {
          stmt.l1(2);
        } else {
          stmt.J0(2, value.getCollection());
        }
        // The count is bound without a null check, so a null boxed value would throw before the
        // insert runs.
        stmt.X0(3, value.getAnnouncementCount());
      }
    };
  }

  @Override
  public void upsert(AnnouncementCount announcementCount) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfAnnouncementCount.i(announcementCount);
      __db.F();
    } finally {
      __db.j();
    }
  }

  @Override
  public int getCount(String docId, String collection) {
    final String _sql = "select announcementCount from announcementCount where docId=? and collection=?";
    final n0_2 _statement = n0_2.c(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, and `= NULL` never matches in SQL, so the lookup then falls
    // through to the default of 0.
    if (docId == null) {
      _statement.l1(_argIndex);
    } else {
      _statement.J0(_argIndex, docId);
    }
    _argIndex = 2;
    if (collection == null) {
      _statement.l1(_argIndex);
    } else {
      _statement.J0(_argIndex, collection);
    }
    __db.d();
    final Cursor _cursor = c_2.c(__db, _statement, false, null);
    try {
      final int _result;
      // A missing row and a stored zero both return 0, so callers cannot tell the two apart.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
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
