/*
 * Maps BNPLEligibility objects to and from the five columns of the bnplEligibility table on a Room
 * database. Both operations run as coroutines through CoroutinesRoom.execute. insertAll writes the
 * whole list in one transaction, using the insertion adapter built in the constructor.
 * findByBnplName reads the first matching row and passes a cancellation signal, so the query can
 * stop when the caller's coroutine is cancelled.
 */
package app.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornerio.tbapp.models.bnpl.BNPLEligibility;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BnplEligibilityDaoImpl implements BnplEligibilityDao {
  public final RoomDatabase __db;

  // The adapter's bind positions must keep the same order as the column list in createQuery.
  public final EntityInsertionAdapter<BNPLEligibility> __insertionAdapterOfBNPLEligibility;

  public BnplEligibilityDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBNPLEligibility = new EntityInsertionAdapter<BNPLEligibility>(__db) {
      @Override
      public String createQuery() {
        // A row that breaks a uniqueness constraint replaces the stored row instead of aborting
        // the insert.
        return "INSERT OR REPLACE INTO `bnplEligibility` (`bnplName`,`eligibleAmount`,`redirectionUrl`,`state`,`sessionToken`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BNPLEligibility value) {
        // Each nullable text field is written as SQL NULL through bindNull and never passed to
        // bindString. eligibleAmount is a primitive, so it is bound directly.
        if (value.getBnplName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBnplName());
        }
        stmt.bindLong(2, value.getEligibleAmount());
        if (value.getRedirectionUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRedirectionUrl());
        }
        if (value.getState() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getState());
        }
        if (value.getSessionToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSessionToken());
        }
      }
    };
  }

  @Override
  public Object insertAll(final List<BNPLEligibility> bnplEligibilities,
      final Continuation<? super Unit> continuation) {
    // true runs the callable in Room's transaction context. The explicit begin and end below make
    // the list all-or-nothing: if any element fails, endTransaction runs without
    // setTransactionSuccessful and every row from this call is rolled back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBNPLEligibility.insert(bnplEligibilities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByBnplName(final String bnplName,
      final Continuation<? super BNPLEligibility> continuation) {
    // A null bnplName is bound as SQL NULL. Because `bnplName = NULL` is never true, such a call
    // finds no row and returns null.
    final String _sql = "SELECT * FROM bnplEligibility WHERE bnplName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bnplName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bnplName);
    }
    // The signal lets Room cancel the running query when the awaiting coroutine is cancelled.
    // false means no transaction is opened for this read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BNPLEligibility>() {
      @Override
      public BNPLEligibility call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by column name, so the column order of SELECT * does not matter.
          // A missing column throws rather than reading the wrong data.
          final int _cursorIndexOfBnplName = CursorUtil.getColumnIndexOrThrow(_cursor, "bnplName");
          final int _cursorIndexOfEligibleAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibleAmount");
          final int _cursorIndexOfRedirectionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectionUrl");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfSessionToken = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionToken");
          final BNPLEligibility _result;
          // Only the first matching row is mapped. With no match, the coroutine resumes with null.
          if(_cursor.moveToFirst()) {
            final String _tmpBnplName;
            if (_cursor.isNull(_cursorIndexOfBnplName)) {
              _tmpBnplName = null;
            } else {
              _tmpBnplName = _cursor.getString(_cursorIndexOfBnplName);
            }
            final int _tmpEligibleAmount;
            _tmpEligibleAmount = _cursor.getInt(_cursorIndexOfEligibleAmount);
            final String _tmpRedirectionUrl;
            if (_cursor.isNull(_cursorIndexOfRedirectionUrl)) {
              _tmpRedirectionUrl = null;
            } else {
              _tmpRedirectionUrl = _cursor.getString(_cursorIndexOfRedirectionUrl);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpSessionToken;
            if (_cursor.isNull(_cursorIndexOfSessionToken)) {
              _tmpSessionToken = null;
            } else {
              _tmpSessionToken = _cursor.getString(_cursorIndexOfSessionToken);
            }
            _result = new BNPLEligibility(_tmpBnplName,_tmpEligibleAmount,_tmpRedirectionUrl,_tmpState,_tmpSessionToken);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even if mapping throws. _statement
          // must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list: every column here is plain text or integer, so no converter class is
  // required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
