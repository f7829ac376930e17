/*
 * Maps BlogPost objects to and from the savedArticles table of the Room database passed to the
 * constructor. Writes go through three helpers that the constructor builds once: an
 * insert-or-replace adapter, an update adapter keyed on id, and a shared delete-by-id statement.
 * Each write method runs in its own transaction, so a failure leaves the table unchanged. One-shot
 * reads acquire a pooled RoomSQLiteQuery, copy each cursor row field by field into a new BlogPost,
 * and release the query in a finally block. observeAll instead returns a Flowable that re-runs its
 * query whenever savedArticles changes. Most reads and the id lookups select rows by the integer
 * operation column.
 */
package app.database.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.dornerio.tbapp.models.misc.BlogPost;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SavedArticleDaoImpl implements BlogPostDao {
  /**
   * Database handle shared by every adapter and query in this class. All transactions begin and
   * end on it.
   */
  public final RoomDatabase __db;

  /**
   * Built once and reused by insert and insertAll. Its bind method fixes the 14-column order that
   * the read methods mirror when they rebuild posts.
   */
  public final EntityInsertionAdapter<BlogPost> __insertionAdapterOfBlogPost;

  /**
   * Used only by update. It binds the same 14 columns, then binds the id a second time for the
   * WHERE clause.
   */
  public final EntityDeletionOrUpdateAdapter<BlogPost> __updateAdapterOfBlogPost;

  /**
   * Compiled statement that successive deleteById calls reuse. Each caller must acquire it and
   * release it after use.
   */
  public final SharedSQLiteStatement __deleteAdapterOfBlogPost;

  /**
   * Builds the three write helpers once. Each one compiles its SQL through createQuery when first
   * used and reuses it on later calls.
   */
  public SavedArticleDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlogPost = new EntityInsertionAdapter<BlogPost>(__db) {
      @Override
      public String createQuery() {
        // The 14 column names here set bind indexes 1 to 14 below and must stay in the same order
        // as the update statement's SET list. A row that conflicts on a key or unique constraint
        // is deleted and replaced by the new one.
        return "INSERT OR REPLACE INTO `savedArticles` (`id`,`title`,`saved_time`,`date`,`word_count`,`content`,`saved`,`seen`,`ttid`,`synced`,`completeContent`,`slug`,`categoryName`,`operation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlogPost value) {
        // Each nullable reference field binds NULL when absent. id, at index 1, is also the key
        // that update and the deletes match on.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        // saved_time is nullable and bound as a double, so fractions are kept and null becomes
        // NULL rather than 0.
        if (value.saved_time == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.saved_time);
        }
        // date and word_count are bound without a null check, so they are always written as
        // integers.
        stmt.bindLong(4, value.date);
        stmt.bindLong(5, value.word_count);
        if (value.content == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.content);
        }
        // Booleans are stored as 1 or 0. The read methods turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.saved ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.seen ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.ttid == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.ttid);
        }
        final int _tmp_2;
        _tmp_2 = value.synced ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        if (value.completeContent == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.completeContent);
        }
        if (value.slug == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.slug);
        }
        if (value.categoryName == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.categoryName);
        }
        // operation is written as given. The reads select rows by its value (getAll 1, observeAll
        // 0 or 1, getIds and getAllPublished -1), so it decides which queries return this post.
        stmt.bindLong(14, value.operation);
      }
    };
    // Binds the same values in the same order as the insertion adapter. A change to one bind
    // method must be copied to the other, or insert and update will write different columns.
    this.__updateAdapterOfBlogPost = new EntityDeletionOrUpdateAdapter<BlogPost>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT undoes only this statement and raises an error on a constraint
        // violation. The row is chosen by the id bound again at index 15, and a post with no
        // matching row changes nothing.
        return "UPDATE OR ABORT `savedArticles` SET `id` = ?,`title` = ?,`saved_time` = ?,`date` = ?,`word_count` = ?,`content` = ?,`saved` = ?,`seen` = ?,`ttid` = ?,`synced` = ?,`completeContent` = ?,`slug` = ?,`categoryName` = ?,`operation` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlogPost value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.saved_time == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.saved_time);
        }
        stmt.bindLong(4, value.date);
        stmt.bindLong(5, value.word_count);
        if (value.content == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.content);
        }
        final int _tmp;
        _tmp = value.saved ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.seen ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.ttid == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.ttid);
        }
        final int _tmp_2;
        _tmp_2 = value.synced ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        if (value.completeContent == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.completeContent);
        }
        if (value.slug == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.slug);
        }
        if (value.categoryName == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.categoryName);
        }
        stmt.bindLong(14, value.operation);
        // WHERE `id` = ?
        if (value.id == null) {
          // With a null id the WHERE clause compares against NULL and matches no row, so the
          // update does nothing.
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.id);
        }
      }
    };
    // Takes one id per call. A null id matches nothing, because id = NULL is never true.
    this.__deleteAdapterOfBlogPost = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM savedArticles WHERE id = ?";
      }
    };
  }

  @Override
  public void insert(BlogPost article) {
    // The check rejects this blocking call when it is made from inside a suspending Room
    // transaction. If insert throws, setTransactionSuccessful is skipped and endTransaction rolls
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlogPost.insert(article);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<? extends BlogPost> posts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All posts are written in one transaction, so a failure on any element rolls back those
      // already inserted. An empty list commits nothing.
      __insertionAdapterOfBlogPost.insert(posts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(BlogPost article) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the update for this one post. The number of rows it reports is discarded.
      __updateAdapterOfBlogPost.handle(article);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(String postId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction begins. The finally block
    // releases it so that the next caller can reuse it, even if the delete throws.
    final SupportSQLiteStatement _stmt = __deleteAdapterOfBlogPost.acquire();
    if (postId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, postId);
    }
    // Only executeUpdateDelete runs inside the transaction, so a failure there rolls the delete
    // back.
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored, so deleting an unknown id fails silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAdapterOfBlogPost.release(_stmt);
    }
  }

  @Override
  public void deleteByIds(String[] ids) {
    __db.assertNotSuspendingTransaction();
    // Builds the IN list with one placeholder per id. For example, three ids give "DELETE FROM
    // savedArticles where id in (?,?,?)". A null array throws at ids.length.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM savedArticles where id in (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.length);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled anew on each call, because its SQL text changes with the number of
    // ids, unlike the shared statement in deleteById.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids bind in array order from index 1. A null element binds NULL and matches no row, and a
    // duplicate id only repeats the match on the same row.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The whole IN delete is one statement in one transaction, so either every matching row is
    // removed or none is.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String[] getIds() {
    // Returns only rows whose operation is -1, the same filter that getAllPublished uses.
    final String _sql = "SELECT id FROM savedArticles where operation = -1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The array is sized from the cursor's row count and filled in cursor order. A NULL id stays
      // a null entry, and no rows give an empty array.
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      // The cursor starts before the first row, so moveToNext visits each row once.
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String[] getAllIds() {
    // Returns every id whatever its operation, built the same way as getIds.
    final String _sql = "SELECT id FROM savedArticles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BlogPost> getAll() {
    // Returns only rows whose operation is exactly 1. observeAll also includes 0, and
    // getAllPublished selects -1.
    final String _sql = "SELECT * from savedArticles where operation = 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop, so the column order of SELECT *
      // does not matter, but a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSavedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_time");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfTtid = CursorUtil.getColumnIndexOrThrow(_cursor, "ttid");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfCompleteContent = CursorUtil.getColumnIndexOrThrow(_cursor, "completeContent");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
      // Each row becomes a new BlogPost with every mapped field set from the cursor. A NULL in a
      // reference column leaves that field null.
      final List<BlogPost> _result = new ArrayList<BlogPost>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BlogPost _item;
        _item = new BlogPost();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        // saved_time is read as a Double only when it is not NULL, so a missing value stays null
        // instead of becoming 0.0.
        if (_cursor.isNull(_cursorIndexOfSavedTime)) {
          _item.saved_time = null;
        } else {
          _item.saved_time = _cursor.getDouble(_cursorIndexOfSavedTime);
        }
        _item.date = _cursor.getLong(_cursorIndexOfDate);
        _item.word_count = _cursor.getInt(_cursorIndexOfWordCount);
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        // Stored integers map back to booleans by != 0, so 1 gives true, 0 gives false, and any
        // other nonzero value also gives true.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSaved);
        _item.saved = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSeen);
        _item.seen = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfTtid)) {
          _item.ttid = null;
        } else {
          _item.ttid = _cursor.getString(_cursorIndexOfTtid);
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
        _item.synced = _tmp_2 != 0;
        if (_cursor.isNull(_cursorIndexOfCompleteContent)) {
          _item.completeContent = null;
        } else {
          _item.completeContent = _cursor.getString(_cursorIndexOfCompleteContent);
        }
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _item.slug = null;
        } else {
          _item.slug = _cursor.getString(_cursorIndexOfSlug);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _item.categoryName = null;
        } else {
          _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        // operation is read back as an int, and its value decides which of the filtered reads
        // return this post next time.
        _item.operation = _cursor.getInt(_cursorIndexOfOperation);
        _result.add(_item);
      }
      // No rows with operation 1 yields an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<BlogPost>> observeAll() {
    // Includes rows with operation 0 or 1, newest saved_time first. SQLite sorts NULL as the
    // smallest value, so posts without a saved_time come last.
    final String _sql = "SELECT * FROM savedArticles where operation in (0,1) order by saved_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom runs the callable once on subscription and again each time a write invalidates the
    // savedArticles table, emitting a fresh list each time. The false argument means the query is
    // not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[] {"savedArticles"}, new Callable<List<BlogPost>>() {
      @Override
      public List<BlogPost> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSavedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_time");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfTtid = CursorUtil.getColumnIndexOrThrow(_cursor, "ttid");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
          final int _cursorIndexOfCompleteContent = CursorUtil.getColumnIndexOrThrow(_cursor, "completeContent");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
          // The mapping below matches getAll field for field. A column added to BlogPost must be
          // mapped in all five read methods: getAll, observeAll, getById, getAllPublished and
          // getAllCached.
          final List<BlogPost> _result = new ArrayList<BlogPost>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BlogPost _item;
            _item = new BlogPost();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfSavedTime)) {
              _item.saved_time = null;
            } else {
              _item.saved_time = _cursor.getDouble(_cursorIndexOfSavedTime);
            }
            _item.date = _cursor.getLong(_cursorIndexOfDate);
            _item.word_count = _cursor.getInt(_cursorIndexOfWordCount);
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _item.content = null;
            } else {
              _item.content = _cursor.getString(_cursorIndexOfContent);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSaved);
            _item.saved = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSeen);
            _item.seen = _tmp_1 != 0;
            if (_cursor.isNull(_cursorIndexOfTtid)) {
              _item.ttid = null;
            } else {
              _item.ttid = _cursor.getString(_cursorIndexOfTtid);
            }
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
            _item.synced = _tmp_2 != 0;
            if (_cursor.isNull(_cursorIndexOfCompleteContent)) {
              _item.completeContent = null;
            } else {
              _item.completeContent = _cursor.getString(_cursorIndexOfCompleteContent);
            }
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _item.slug = null;
            } else {
              _item.slug = _cursor.getString(_cursorIndexOfSlug);
            }
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _item.categoryName = null;
            } else {
              _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _item.operation = _cursor.getInt(_cursorIndexOfOperation);
            _result.add(_item);
          }
          // Each emission is a new list, and an empty selection emits an empty list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused for every emission and released only when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public BlogPost getById(String postId) {
    // The id is bound as the single argument. A null postId compares id = NULL, matches nothing
    // and returns null.
    final String _sql = "SELECT * FROM savedArticles where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSavedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_time");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfTtid = CursorUtil.getColumnIndexOrThrow(_cursor, "ttid");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfCompleteContent = CursorUtil.getColumnIndexOrThrow(_cursor, "completeContent");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
      final BlogPost _result;
      // Only the first row is mapped. If several rows share an id, the rest are ignored.
      if (_cursor.moveToFirst()) {
        _result = new BlogPost();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfSavedTime)) {
          _result.saved_time = null;
        } else {
          _result.saved_time = _cursor.getDouble(_cursorIndexOfSavedTime);
        }
        _result.date = _cursor.getLong(_cursorIndexOfDate);
        _result.word_count = _cursor.getInt(_cursorIndexOfWordCount);
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _result.content = null;
        } else {
          _result.content = _cursor.getString(_cursorIndexOfContent);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSaved);
        _result.saved = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSeen);
        _result.seen = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfTtid)) {
          _result.ttid = null;
        } else {
          _result.ttid = _cursor.getString(_cursorIndexOfTtid);
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
        _result.synced = _tmp_2 != 0;
        if (_cursor.isNull(_cursorIndexOfCompleteContent)) {
          _result.completeContent = null;
        } else {
          _result.completeContent = _cursor.getString(_cursorIndexOfCompleteContent);
        }
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _result.slug = null;
        } else {
          _result.slug = _cursor.getString(_cursorIndexOfSlug);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _result.categoryName = null;
        } else {
          _result.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.operation = _cursor.getInt(_cursorIndexOfOperation);
      } else {
        // No matching row returns null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BlogPost> getAllPublished() {
    // Selects rows whose operation is -1, the same row set whose ids getIds returns.
    final String _sql = "SELECT * from savedArticles where operation = -1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSavedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_time");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfTtid = CursorUtil.getColumnIndexOrThrow(_cursor, "ttid");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfCompleteContent = CursorUtil.getColumnIndexOrThrow(_cursor, "completeContent");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
      final List<BlogPost> _result = new ArrayList<BlogPost>(_cursor.getCount());
      // Rows are mapped exactly as in getAll; only the operation filter differs.
      while(_cursor.moveToNext()) {
        final BlogPost _item;
        _item = new BlogPost();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfSavedTime)) {
          _item.saved_time = null;
        } else {
          _item.saved_time = _cursor.getDouble(_cursorIndexOfSavedTime);
        }
        _item.date = _cursor.getLong(_cursorIndexOfDate);
        _item.word_count = _cursor.getInt(_cursorIndexOfWordCount);
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSaved);
        _item.saved = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSeen);
        _item.seen = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfTtid)) {
          _item.ttid = null;
        } else {
          _item.ttid = _cursor.getString(_cursorIndexOfTtid);
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
        _item.synced = _tmp_2 != 0;
        if (_cursor.isNull(_cursorIndexOfCompleteContent)) {
          _item.completeContent = null;
        } else {
          _item.completeContent = _cursor.getString(_cursorIndexOfCompleteContent);
        }
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _item.slug = null;
        } else {
          _item.slug = _cursor.getString(_cursorIndexOfSlug);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _item.categoryName = null;
        } else {
          _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.operation = _cursor.getInt(_cursorIndexOfOperation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BlogPost> getAllCached() {
    // Matches only rows whose completeContent is the empty string. Rows where it is NULL do not
    // match, since NULL = '' is not true in SQL.
    final String _sql = "SELECT * from savedArticles where completeContent=''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSavedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_time");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfTtid = CursorUtil.getColumnIndexOrThrow(_cursor, "ttid");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfCompleteContent = CursorUtil.getColumnIndexOrThrow(_cursor, "completeContent");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
      // Mapped as in getAll. The returned posts still carry the empty completeContent they were
      // selected by.
      final List<BlogPost> _result = new ArrayList<BlogPost>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BlogPost _item;
        _item = new BlogPost();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfSavedTime)) {
          _item.saved_time = null;
        } else {
          _item.saved_time = _cursor.getDouble(_cursorIndexOfSavedTime);
        }
        _item.date = _cursor.getLong(_cursorIndexOfDate);
        _item.word_count = _cursor.getInt(_cursorIndexOfWordCount);
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSaved);
        _item.saved = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSeen);
        _item.seen = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfTtid)) {
          _item.ttid = null;
        } else {
          _item.ttid = _cursor.getString(_cursorIndexOfTtid);
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
        _item.synced = _tmp_2 != 0;
        if (_cursor.isNull(_cursorIndexOfCompleteContent)) {
          _item.completeContent = null;
        } else {
          _item.completeContent = _cursor.getString(_cursorIndexOfCompleteContent);
        }
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _item.slug = null;
        } else {
          _item.slug = _cursor.getString(_cursorIndexOfSlug);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _item.categoryName = null;
        } else {
          _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.operation = _cursor.getInt(_cursorIndexOfOperation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every mapped column is a string, number or boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
