/*
 * Saves ZenraLinTerm records in the zenraLinTerms table and lists them back, both as blocking
 * calls on the caller's thread. insertTerm upserts one record inside a transaction and returns its
 * row id. getAllTerms collapses repeated terms into one row each and orders them by curTime,
 * largest first. Both methods refuse to run inside a Room suspending transaction.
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
import com.dornerio.tbapp.models.search.ZenraLinTerm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for zenraLinTerms. The pages list is stored as one string through DataTypeConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ZenraLinTermDaoImpl implements ZenraLinTermDao {
    public final DataTypeConverter dataTypeConverter = new DataTypeConverter();

    public final RoomDatabase database;

    public final EntityInsertionAdapter<ZenraLinTerm> insertionAdapter;

    public ZenraLinTermDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<ZenraLinTerm>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `zenraLinTerms` (`curTime`,`term`,`pages`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ZenraLinTerm value) {
                // curTime is a primitive long and is bound directly; term and the converted pages
                // string are bound as NULL when absent.
                statement.bindLong(1, value.getCurTime());
                if (value.getTerm() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTerm());
                }
                final String _tmp;
                _tmp = getDataTypeConverter(ZenraLinTermDaoImpl.this).stringListToJson(value.getPages());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
            }
        };
    }

    @Override
    public long insertTerm(final ZenraLinTerm term) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the SQLite rowid of the inserted row; with OR REPLACE a conflicting row is
            // deleted first, so the id belongs to the new row.
            long _result = insertionAdapter.insertAndReturnId(term);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<ZenraLinTerm> getAllTerms() {
        // group by term leaves one row per distinct term. For example, rows (100,"a"), (200,"b")
        // and (300,"a") give two results, one for "a" and one for "b", which are then sorted by
        // curTime in descending order.
        final String _sql = "select * from zenraLinTerms group by term order by curTime desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfCurTime = CursorUtil.getColumnIndexOrThrow(_cursor, "curTime");
            final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
            final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
            // Presized from the row count; an empty table gives an empty list.
            final List<ZenraLinTerm> _result = new ArrayList<ZenraLinTerm>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ZenraLinTerm _item;
                final long _tmpCurTime;
                _tmpCurTime = _cursor.getLong(_cursorIndexOfCurTime);
                final String _tmpTerm;
                if (_cursor.isNull(_cursorIndexOfTerm)) {
                    _tmpTerm = null;
                } else {
                    _tmpTerm = _cursor.getString(_cursorIndexOfTerm);
                }
                final ArrayList<String> _tmpPages;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPages)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPages);
                }
                // A NULL pages column reaches parseStringList as null; the result then depends on
                // the converter.
                _tmpPages = dataTypeConverter.parseStringList(_tmp);
                _item = new ZenraLinTerm(_tmpCurTime, _tmpTerm, _tmpPages);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor and the pooled statement are released even if mapping a row throws.
            _statement.release();
        }
    }

    // Lets the anonymous insertion adapter reach the converter field of this instance.
    public static DataTypeConverter getDataTypeConverter(ZenraLinTermDaoImpl impl) {
        return impl.dataTypeConverter;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
