package app.database.dao;

import a8.n0_2;
import a8.p0_2;
import a8.r_2;
import a8.s_2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom;

import c8.b_2;
import c8.c_2;
import c8.f_2;

import com.dornerio.tbapp.models.misc.BlogPost;

import e8.n_2;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style data access for the savedArticles table. Every query and binding names the same
 * fourteen columns in the same order, so a column added to one must be added to all of them.
 */
public final class SavedArticleDaoImpl implements BlogPostDao {
  public final RoomDatabase __db;

  public final s_2<BlogPost> __insertionAdapterOfBlogPost;

  public final r_2<BlogPost> __updateAdapterOfBlogPost;

  public final p0_2 __deleteAdapterOfBlogPost;

  public SavedArticleDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlogPost = new s_2<BlogPost>(__db) {
      @Override
      public String d() {
        // INSERT OR REPLACE means a row whose key matches an existing row overwrites it rather
        // than failing, so insert also acts as an upsert.
        return "INSERT OR REPLACE INTO `savedArticles` (`id`,`title`,`saved_time`,`date`,`word_count`,`content`,`saved`,`seen`,`ttid`,`synced`,`completeContent`,`slug`,`categoryName`,`operation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(n_2 stmt, BlogPost value) {
        // Placeholders are 1-based and follow the column list above; a null reference field is
        // bound as SQL NULL rather than skipped, so each index always gets a value.
        if (value.id == null) {
          stmt.l1(1);
        } else {
          stmt.J0(1, value.id);
        }
        if (value.title == null) {
          stmt.l1(2);
        } else {
          stmt.J0(2, value.title);
        }
        if (value.saved_time == null) {
          stmt.l1(3);
        } else {
          stmt.z(3, value.saved_time);
        }
        // date, word_count and operation are bound without a null check, so they are primitives or
        // are unboxed here; a null boxed value would throw before anything is written.
        stmt.X0(4, value.date);
        stmt.X0(5, value.word_count);
        if (value.content == null) {
          stmt.l1(6);
        } else {
          stmt.J0(6, value.content);
        }
        final int _tmp;
        // Booleans are stored as 1 or 0 because SQLite has no boolean type; the readers turn any
        // non-zero value back into true.
        _tmp = value.saved ? 1 : 0;
        stmt.X0(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.seen ? 1 : 0;
        stmt.X0(8, _tmp_1);
        if (value.ttid == null) {
          stmt.l1(9);
        } else {
          stmt.J0(9, value.ttid);
        }
        final int _tmp_2;
        _tmp_2 = value.synced ? 1 : 0;
        stmt.X0(10, _tmp_2);
        if (value.completeContent == null) {
          stmt.l1(11);
        } else {
          stmt.J0(11, value.completeContent);
        }
        if (value.slug == null) {
          stmt.l1(12);
        } else {
          stmt.J0(12, value.slug);
        }
        if (value.categoryName == null) {
          stmt.l1(13);
        } else {
          stmt.J0(13, value.categoryName);
        }
        // operation drives every filtered read below: getAll takes 1, observeAll takes 0 and 1,
        // and getIds and getAllPublished take -1.
        stmt.X0(14, value.operation);
      }
    };
    this.__updateAdapterOfBlogPost = new r_2<BlogPost>(__db) {
      @Override
      public String d() {
        // UPDATE OR ABORT stops the statement on a constraint conflict instead of replacing rows.
        // The SET list and the WHERE clause both use id, so a row's id cannot change through this
        // path.
        return "UPDATE OR ABORT `savedArticles` SET `id` = ?,`title` = ?,`saved_time` = ?,`date` = ?,`word_count` = ?,`content` = ?,`saved` = ?,`seen` = ?,`ttid` = ?,`synced` = ?,`completeContent` = ?,`slug` = ?,`categoryName` = ?,`operation` = ? WHERE `id` = ?";
      }

      @Override
      public void g(n_2 stmt, BlogPost value) {
        if (value.id == null) {
          stmt.l1(1);
        } else {
          stmt.J0(1, value.id);
        }
        if (value.title == null) {
          stmt.l1(2);
        } else {
          stmt.J0(2, value.title);
        }
        if (value.saved_time == null) {
          stmt.l1(3);
        } else {
          stmt.z(3, value.saved_time);
        }
        stmt.X0(4, value.date);
        stmt.X0(5, value.word_count);
        if (value.content == null) {
          stmt.l1(6);
        } else {
          stmt.J0(6, value.content);
        }
        final int _tmp;
        _tmp = value.saved ? 1 : 0;
        stmt.X0(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.seen ? 1 : 0;
        stmt.X0(8, _tmp_1);
        if (value.ttid == null) {
          stmt.l1(9);
        } else {
          stmt.J0(9, value.ttid);
        }
        final int _tmp_2;
        _tmp_2 = value.synced ? 1 : 0;
        stmt.X0(10, _tmp_2);
        if (value.completeContent == null) {
          stmt.l1(11);
        } else {
          stmt.J0(11, value.completeContent);
        }
        if (value.slug == null) {
          stmt.l1(12);
        } else {
          stmt.J0(12, value.slug);
        }
        if (value.categoryName == null) {
          stmt.l1(13);
        } else {
          stmt.J0(13, value.categoryName);
        }
        // Placeholder 15 is the WHERE key and must be the same id bound at placeholder 1; changing
        // how one is bound without the other would update no row.
        stmt.X0(14, value.operation);
        // WHERE `id` = ?
        if (value.id == null) {
          stmt.l1(15);
        } else {
          stmt.J0(15, value.id);
        }
      }
    };
    this.__deleteAdapterOfBlogPost = new p0_2(__db) {
      @Override
      public String d() {
        return "DELETE FROM savedArticles WHERE id = ?";
      }
    };
  }

  @Override
  public void insert(BlogPost article) {
    // Each write checks database access first, then opens a transaction. Only a call that reaches
    // the success mark commits; an exception leaves the finally block to end the transaction with
    // a rollback.
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfBlogPost.i(article);
      __db.F();
    } finally {
      __db.j();
    }
  }

  @Override
  public void insertAll(List<? extends BlogPost> posts) {
    __db.d();
    __db.e();
    try {
      // The whole list is written in one transaction, so a failure part way through leaves none of
      // the posts stored.
      __insertionAdapterOfBlogPost.h(posts);
      __db.F();
    } finally {
      __db.j();
    }
  }

  @Override
  public void update(BlogPost article) {
    __db.d();
    __db.e();
    try {
      __updateAdapterOfBlogPost.h(article);
      __db.F();
    } finally {
      __db.j();
    }
  }

  @Override
  public void deleteById(String postId) {
    __db.d();
    // The delete statement is borrowed from the adapter and has to be handed back in the finally
    // block, even when execution throws.
    final n_2 _stmt = __deleteAdapterOfBlogPost.a();
    // A null id is bound as NULL, and `id = NULL` never matches in SQL, so a null postId deletes
    // nothing.
    if (postId == null) {
      _stmt.l1(1);
    } else {
      _stmt.J0(1, postId);
    }
    __db.e();
    try {
      _stmt.w();
      __db.F();
    } finally {
      __db.j();
      __deleteAdapterOfBlogPost.f(_stmt);
    }
  }

  @Override
  public void deleteByIds(String[] ids) {
    __db.d();
    // The IN list is built with one placeholder per id. For example, three ids give "in (?,?,?)"
    // bound at 1 to 3. An empty array gives "in ()", and a null array throws on ids.length. This
    // statement is compiled per call and is not released here.
    StringBuilder _stringBuilder = f_2.b();
    _stringBuilder.append("DELETE FROM savedArticles where id in (");
    f_2.a(_stringBuilder, ids.length);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final n_2 _stmt = __db.g(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.l1(_argIndex);
      } else {
        _stmt.J0(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.e();
    try {
      _stmt.w();
      __db.F();
    } finally {
      __db.j();
    }
  }

  @Override
  public String[] getIds() {
    // Returns the ids of rows whose operation is -1, the same rows getAllPublished returns in
    // full.
    final String _sql = "SELECT id FROM savedArticles where operation = -1";
    final n0_2 _statement = n0_2.c(_sql, 0);
    __db.d();
    final Cursor _cursor = c_2.c(__db, _statement, false, null);
    try {
      // The array is sized from the cursor's row count before it is filled, so it is exactly as
      // long as the result. Null ids stay as null entries.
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
  public String[] getAllIds() {
    final String _sql = "SELECT id FROM savedArticles";
    final n0_2 _statement = n0_2.c(_sql, 0);
    __db.d();
    final Cursor _cursor = c_2.c(__db, _statement, false, null);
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
    // Only rows with operation 1 are returned, and in no declared order.
    final String _sql = "SELECT * from savedArticles where operation = 1 ";
    final n0_2 _statement = n0_2.c(_sql, 0);
    __db.d();
    final Cursor _cursor = c_2.c(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query rather than assumed from SELECT *,
      // so a change in table column order does not break the mapping.
      final int _cursorIndexOfId = b_2.e(_cursor, "id");
      final int _cursorIndexOfTitle = b_2.e(_cursor, "title");
      final int _cursorIndexOfSavedTime = b_2.e(_cursor, "saved_time");
      final int _cursorIndexOfDate = b_2.e(_cursor, "date");
      final int _cursorIndexOfWordCount = b_2.e(_cursor, "word_count");
      final int _cursorIndexOfContent = b_2.e(_cursor, "content");
      final int _cursorIndexOfSaved = b_2.e(_cursor, "saved");
      final int _cursorIndexOfSeen = b_2.e(_cursor, "seen");
      final int _cursorIndexOfTtid = b_2.e(_cursor, "ttid");
      final int _cursorIndexOfSynced = b_2.e(_cursor, "synced");
      final int _cursorIndexOfCompleteContent = b_2.e(_cursor, "completeContent");
      final int _cursorIndexOfSlug = b_2.e(_cursor, "slug");
      final int _cursorIndexOfCategoryName = b_2.e(_cursor, "categoryName");
      final int _cursorIndexOfOperation = b_2.e(_cursor, "operation");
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
        // saved_time is read back as a double and stays null when the column is NULL, matching how
        // it was bound.
        if (_cursor.isNull(_cursorIndexOfSavedTime)) {
          _item.saved_time = null;
        } else {
          _item.saved_time = _cursor.getDouble(_cursorIndexOfSavedTime);
        }
        // date, word_count and operation are read without a null check. A NULL in these columns
        // comes back as the cursor's default value rather than null.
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
  public Flowable<List<BlogPost>> observeAll() {
    // This query covers operation 0 and 1, newest saved_time first. Rows with operation -1 are
    // hidden from observers.
    final String _sql = "SELECT * FROM savedArticles where operation in (0,1) order by saved_time desc";
    final n0_2 _statement = n0_2.c(_sql, 0);
    // Emits again whenever the savedArticles table changes. The callable re-runs the same query
    // each time on the stream's scheduler.
    return RxRoom.a(__db, false, new String[] {"savedArticles"}, new Callable<List<BlogPost>>() {
      @Override
      public List<BlogPost> call() throws Exception {
        final Cursor _cursor = c_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.e(_cursor, "id");
          final int _cursorIndexOfTitle = b_2.e(_cursor, "title");
          final int _cursorIndexOfSavedTime = b_2.e(_cursor, "saved_time");
          final int _cursorIndexOfDate = b_2.e(_cursor, "date");
          final int _cursorIndexOfWordCount = b_2.e(_cursor, "word_count");
          final int _cursorIndexOfContent = b_2.e(_cursor, "content");
          final int _cursorIndexOfSaved = b_2.e(_cursor, "saved");
          final int _cursorIndexOfSeen = b_2.e(_cursor, "seen");
          final int _cursorIndexOfTtid = b_2.e(_cursor, "ttid");
          final int _cursorIndexOfSynced = b_2.e(_cursor, "synced");
          final int _cursorIndexOfCompleteContent = b_2.e(_cursor, "completeContent");
          final int _cursorIndexOfSlug = b_2.e(_cursor, "slug");
          final int _cursorIndexOfCategoryName = b_2.e(_cursor, "categoryName");
          final int _cursorIndexOfOperation = b_2.e(_cursor, "operation");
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
          // Only the cursor is closed per emission; the statement must stay open for the next run.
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
    final String _sql = "SELECT * FROM savedArticles where id = ?";
    final n0_2 _statement = n0_2.c(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.l1(_argIndex);
    } else {
      _statement.J0(_argIndex, postId);
    }
    __db.d();
    final Cursor _cursor = c_2.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.e(_cursor, "id");
      final int _cursorIndexOfTitle = b_2.e(_cursor, "title");
      final int _cursorIndexOfSavedTime = b_2.e(_cursor, "saved_time");
      final int _cursorIndexOfDate = b_2.e(_cursor, "date");
      final int _cursorIndexOfWordCount = b_2.e(_cursor, "word_count");
      final int _cursorIndexOfContent = b_2.e(_cursor, "content");
      final int _cursorIndexOfSaved = b_2.e(_cursor, "saved");
      final int _cursorIndexOfSeen = b_2.e(_cursor, "seen");
      final int _cursorIndexOfTtid = b_2.e(_cursor, "ttid");
      final int _cursorIndexOfSynced = b_2.e(_cursor, "synced");
      final int _cursorIndexOfCompleteContent = b_2.e(_cursor, "completeContent");
      final int _cursorIndexOfSlug = b_2.e(_cursor, "slug");
      final int _cursorIndexOfCategoryName = b_2.e(_cursor, "categoryName");
      final int _cursorIndexOfOperation = b_2.e(_cursor, "operation");
      final BlogPost _result;
      // Only the first matching row is used. When nothing matches, the result is null, which is
      // also what a null postId returns.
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
    final String _sql = "SELECT * from savedArticles where operation = -1 ";
    final n0_2 _statement = n0_2.c(_sql, 0);
    __db.d();
    final Cursor _cursor = c_2.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.e(_cursor, "id");
      final int _cursorIndexOfTitle = b_2.e(_cursor, "title");
      final int _cursorIndexOfSavedTime = b_2.e(_cursor, "saved_time");
      final int _cursorIndexOfDate = b_2.e(_cursor, "date");
      final int _cursorIndexOfWordCount = b_2.e(_cursor, "word_count");
      final int _cursorIndexOfContent = b_2.e(_cursor, "content");
      final int _cursorIndexOfSaved = b_2.e(_cursor, "saved");
      final int _cursorIndexOfSeen = b_2.e(_cursor, "seen");
      final int _cursorIndexOfTtid = b_2.e(_cursor, "ttid");
      final int _cursorIndexOfSynced = b_2.e(_cursor, "synced");
      final int _cursorIndexOfCompleteContent = b_2.e(_cursor, "completeContent");
      final int _cursorIndexOfSlug = b_2.e(_cursor, "slug");
      final int _cursorIndexOfCategoryName = b_2.e(_cursor, "categoryName");
      final int _cursorIndexOfOperation = b_2.e(_cursor, "operation");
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

  @Override
  public List<BlogPost> getAllCached() {
    // Matches only an empty completeContent string. Rows where completeContent is NULL fail the
    // comparison and are left out.
    final String _sql = "SELECT * from savedArticles where completeContent=''";
    final n0_2 _statement = n0_2.c(_sql, 0);
    __db.d();
    final Cursor _cursor = c_2.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.e(_cursor, "id");
      final int _cursorIndexOfTitle = b_2.e(_cursor, "title");
      final int _cursorIndexOfSavedTime = b_2.e(_cursor, "saved_time");
      final int _cursorIndexOfDate = b_2.e(_cursor, "date");
      final int _cursorIndexOfWordCount = b_2.e(_cursor, "word_count");
      final int _cursorIndexOfContent = b_2.e(_cursor, "content");
      final int _cursorIndexOfSaved = b_2.e(_cursor, "saved");
      final int _cursorIndexOfSeen = b_2.e(_cursor, "seen");
      final int _cursorIndexOfTtid = b_2.e(_cursor, "ttid");
      final int _cursorIndexOfSynced = b_2.e(_cursor, "synced");
      final int _cursorIndexOfCompleteContent = b_2.e(_cursor, "completeContent");
      final int _cursorIndexOfSlug = b_2.e(_cursor, "slug");
      final int _cursorIndexOfCategoryName = b_2.e(_cursor, "categoryName");
      final int _cursorIndexOfOperation = b_2.e(_cursor, "operation");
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
   * No type converters are needed because every column maps to a string, number or boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
