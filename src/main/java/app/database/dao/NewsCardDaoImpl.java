/*
 * Stores NewsCard rows in a Room SQLite table and reads them back in three ways: as LiveData that
 * re-queries whenever the NewsCard table changes, as a one-shot blocking list, or as a suspending
 * count. Writes go through two objects built once in the constructor and shared by every call. One
 * is an insertion adapter that upserts whole cards; the other is a cached UPDATE that sets the
 * isBookmarked flag of one card in one language. Every read maps cursor rows to NewsCard the same
 * way, looking up the twelve column indexes by name and turning 0/1 integers back into booleans.
 * The three blocking methods check that they are not inside a suspending transaction before
 * touching the database.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornerio.tbapp.models.currentAffair.NewsCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsCardDaoImpl implements NewsCardDao2 {
    // Shared by every method; the anonymous callables, which run later off the calling thread,
    // reach it through the static getDatabase accessor.
    public final RoomDatabase database;

    // Built once here and reused by every insertNewsCards call; it compiles the INSERT below and
    // binds one NewsCard per row.
    public final EntityInsertionAdapter<NewsCard> newsCardInsertionAdapter;

    // Cached UPDATE shared across calls: saveNewsFilter acquires it, binds all three parameters,
    // and releases it in finally so the next call can acquire it again.
    public final SharedSQLiteStatement updateBookmarkStatement;

    public final SharedSQLiteStatement deleteAllStatement;

    public NewsCardDaoImpl(RoomDatabase database) {
        this.database = database;
        newsCardInsertionAdapter = new EntityInsertionAdapter<NewsCard>(database) {
            @Override
            public String createQuery() {
                // The column list fixes parameter positions 1 to 12 used in bind, so adding or
                // reordering a column means changing both. With OR REPLACE, a row that conflicts
                // on a unique or primary key is deleted and the new values are written.
                // Re-inserting a card therefore overwrites all of it, including its read and
                // isBookmarked flags, with the incoming values.
                return "INSERT OR REPLACE INTO `NewsCard` (`_id`,`image`,`lang`,`title`,`value`,`servesOn`,`createdOn`,`read`,`isBookmarked`,`backLink`,`video`,`translationAvailable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NewsCard value) {
                // Each nullable string field is checked and bound as SQL NULL when absent, instead
                // of handing null to bindString.
                if (value.get_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.get_id());
                }
                if (value.getImage() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getImage());
                }
                if (value.getLang() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getLang());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getTitle());
                }
                if (value.getValue() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getValue());
                }
                if (value.getServesOn() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getServesOn());
                }
                if (value.getCreatedOn() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getCreatedOn());
                }
                // Booleans are stored as integers, true as 1 and false as 0; the readers turn any
                // non-zero value back into true.
                statement.bindLong(8, value.getRead() ? 1 : 0);
                statement.bindLong(9, value.isBookmarked() ? 1 : 0);
                if (value.getBackLink() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getBackLink());
                }
                if (value.getVideo() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getVideo());
                }
                statement.bindLong(12, value.getTranslationAvailable() ? 1 : 0);
            }
        };
        // Changes one column in place; unlike the insert, it leaves every other field of the row
        // untouched.
        updateBookmarkStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Both _id and lang must match, so a card stored under the same _id in two
                // languages has only the matching language's row changed. A NULL bound to either
                // parameter never equals anything in SQL, so a null id or language updates no row.
                return "UPDATE NewsCard SET isBookmarked = ? WHERE _id = ? AND lang = ?";
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM NewsCard";
            }
        };
    }

    @Override
    public void insertNewsCards(final List<NewsCard> newsCards) {
        // Throws if called from inside a Room suspending transaction, because this method blocks
        // the thread it runs on.
        database.assertNotSuspendingTransaction();
        // All cards go in under one transaction: if any row throws, endTransaction runs without
        // the success mark and rolls back the whole batch, so no partial list is saved. An empty
        // list runs no insert and commits an empty transaction.
        database.beginTransaction();
        try {
            newsCardInsertionAdapter.insert(newsCards);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void saveNewsFilter(boolean value, String newsId, String lang) {
        database.assertNotSuspendingTransaction();
        // Writes value into isBookmarked for the row matching newsId and lang. For example, (true,
        // "n1", "en") binds 1, "n1" and "en" and turns that row's flag on.
        final SupportSQLiteStatement stmt = updateBookmarkStatement.acquire();
        int _argIndex = 1;
        stmt.bindLong(_argIndex, value ? 1 : 0);
        _argIndex = 2;
        if (newsId == null) {
            stmt.bindNull(_argIndex);
        } else {
            stmt.bindString(_argIndex, newsId);
        }
        _argIndex = 3;
        if (lang == null) {
            stmt.bindNull(_argIndex);
        } else {
            stmt.bindString(_argIndex, lang);
        }
        // The update runs in its own transaction. The changed-row count returned by
        // executeUpdateDelete is discarded, so a call that matches no row completes silently.
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released only after the transaction ends, whether or not the update threw, so the
            // cached statement is always handed back.
            updateBookmarkStatement.release(stmt);
        }
    }

    @Override
    public LiveData<List<NewsCard>> observeNewsCards(final String newsPublishDate, final String languageCode) {
        // Both filters are exact string matches; servesOn is compared as stored text, so the
        // caller's date string must be in the same format as the inserted values.
        final String _sql = "SELECT * FROM NewsCard WHERE servesOn = ? AND lang = ?";
        // The second argument is the number of ? placeholders, 2 here. The statement is bound now
        // and reused by every re-run of the query below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (newsPublishDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, newsPublishDate);
        }
        _argIndex = 2;
        if (languageCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, languageCode);
        }
        // The LiveData re-runs call() whenever Room's invalidation tracker reports a write to
        // NewsCard while it has active observers, so an insert or bookmark change pushes a fresh
        // list. The false flag means the query is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"NewsCard"}, false, new Callable<List<NewsCard>>() {
            @Override
            public List<NewsCard> call() throws Exception {
                // Reads through getDatabase; the false and null arguments mean the cursor is not
                // copied and no cancellation signal is used.
                final Cursor _cursor = DBUtil.query(getDatabase(NewsCardDaoImpl.this), _statement, false, null);
                try {
                    // Indexes are resolved by name once per run, before the row loop; a missing
                    // column throws here rather than yielding misread data.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final int _cursorIndexOfServesOn = CursorUtil.getColumnIndexOrThrow(_cursor, "servesOn");
                    final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
                    final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                    final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
                    final int _cursorIndexOfBackLink = CursorUtil.getColumnIndexOrThrow(_cursor, "backLink");
                    final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
                    final int _cursorIndexOfTranslationAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "translationAvailable");
                    // Presized from the row count; no matching rows gives an empty list, never
                    // null.
                    final List<NewsCard> _result = new ArrayList<NewsCard>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final NewsCard _item;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfImage);
                        }
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfLang)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfLang);
                        }
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfValue)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfValue);
                        }
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfServesOn)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfServesOn);
                        }
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfCreatedOn);
                        }
                        final boolean _tmp_7;
                        // 0 reads as false and any other integer as true, for example 1 gives
                        // true.
                        _tmp_7 = _cursor.getInt(_cursorIndexOfRead) != 0;
                        final boolean _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsBookmarked) != 0;
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfBackLink)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfBackLink);
                        }
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfVideo)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfVideo);
                        }
                        final boolean _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfTranslationAvailable) != 0;
                        // Arguments follow NewsCard's constructor order, which is the same column
                        // order used by the insert.
                        _item = new NewsCard(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4,
                                _tmp_5,_tmp_6, _tmp_7, _tmp_8, _tmp_9, _tmp_10, _tmp_11);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed after each run, even on error, while the statement
                    // stays bound for the next run.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The query is shared by every re-run, so it goes back to Room's pool only when
                // this callable is finalized, not after each query.
                _statement.release();
            }
        });
    }
    // Same row mapping as observeNewsCards. It matches bookmarked cards in all dates and languages.
    @Override
    public LiveData<List<NewsCard>> observeAllNewsCards() {
        final String _sql = "SELECT * FROM NewsCard WHERE isBookmarked = 1";
        // No placeholders, so nothing is bound; as in observeNewsCards, the statement lives as
        // long as the LiveData's callable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"NewsCard"}, false, new Callable<List<NewsCard>>() {
            @Override
            public List<NewsCard> call() throws Exception {
                final Cursor _cursor = DBUtil.query(getDatabase(NewsCardDaoImpl.this), _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final int _cursorIndexOfServesOn = CursorUtil.getColumnIndexOrThrow(_cursor, "servesOn");
                    final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
                    final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                    final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
                    final int _cursorIndexOfBackLink = CursorUtil.getColumnIndexOrThrow(_cursor, "backLink");
                    final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
                    final int _cursorIndexOfTranslationAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "translationAvailable");
                    final List<NewsCard> _result = new ArrayList<NewsCard>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final NewsCard _item;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfImage);
                        }
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfLang)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfLang);
                        }
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfValue)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfValue);
                        }
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfServesOn)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfServesOn);
                        }
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfCreatedOn);
                        }
                        final boolean _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfRead) != 0;
                        final boolean _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsBookmarked) != 0;
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfBackLink)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfBackLink);
                        }
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfVideo)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfVideo);
                        }
                        final boolean _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfTranslationAvailable) != 0;
                        _item = new NewsCard(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4, _tmp_5, _tmp_6,
                                _tmp_7, _tmp_8, _tmp_9, _tmp_10,
                                _tmp_11);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object getNewsCardCount(Continuation<? super Integer> continuation) {
        // Counts distinct ids among bookmarked rows, so one _id bookmarked in two languages counts
        // once. For example, bookmarked rows (a,en), (a,hi) and (b,en) give 2.
        final String _sql = "SELECT count(distinct _id) FROM NewsCard where isBookmarked = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Suspends the caller while the callable runs off its thread; the cancellation signal lets
        // a cancelled coroutine abort the query. The false flag means no transaction.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(getDatabase(NewsCardDaoImpl.this), _statement, false, null);
                try {
                    final Integer _result;
                    // A count query returns a single row, so the result is that row's integer,
                    // which is 0 when nothing is bookmarked.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Unlike the LiveData methods, this one-shot query returns its statement to
                    // the pool right after its single use.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public List<NewsCard> getAllNewsCards() {
        // Blocking snapshot of the same bookmarked rows that observeAllNewsCards streams; the
        // returned list does not update afterwards.
        final String _sql = "SELECT * FROM NewsCard WHERE isBookmarked = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Same guard as insertNewsCards: it fails when called inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfServesOn = CursorUtil.getColumnIndexOrThrow(_cursor, "servesOn");
            final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
            final int _cursorIndexOfBackLink = CursorUtil.getColumnIndexOrThrow(_cursor, "backLink");
            final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
            final int _cursorIndexOfTranslationAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "translationAvailable");
            final List<NewsCard> _result = new ArrayList<NewsCard>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NewsCard _item;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfImage);
                }
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfLang)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfLang);
                }
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfValue);
                }
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfServesOn)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfServesOn);
                }
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfCreatedOn);
                }
                final boolean _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfRead) != 0;
                final boolean _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsBookmarked) != 0;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfBackLink)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfBackLink);
                }
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfVideo)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfVideo);
                }
                final boolean _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfTranslationAvailable) != 0;
                _item = new NewsCard(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4, _tmp_5, _tmp_6, _tmp_7, _tmp_8, _tmp_9, _tmp_10, _tmp_11);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled statement are both released here, even if mapping a row
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Lets the anonymous callables reach the database field of this instance.
    public static RoomDatabase getDatabase(NewsCardDaoImpl impl) {
        return impl.database;
    }

    // Empty because every column maps to a string or a 0/1 flag, so this DAO needs no type
    // converter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
