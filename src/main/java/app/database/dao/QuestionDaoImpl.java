/*
 * Reads and writes QuestionData rows through a RoomDatabase, flattening each question's two
 * LocalizedText parts into the en_* and hn_* column groups. The insertion adapter binds whole
 * entities for insertAll, which runs inside one transaction. observeQuestionsByTopic wraps a bound
 * query in LiveData that Room's invalidation tracker reruns whenever the QuestionData table
 * changes. updateQuestion overwrites only the hn_* group through a shared prepared statement,
 * which it acquires, binds, executes and releases in that order.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornerio.tbapp.database.QuestionData;

import content.LocalizedText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Both LocalizedText parts map by position: en fills parameters 3 to 6 and hn fills 7 to 10, each
 * in the order correctOption, value, options, solution, matching the column names in the INSERT.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionDaoImpl implements QuestionDataDao {
  // Shared by every method for transactions, queries and the invalidation tracker.
  public final RoomDatabase database;

  // Binds each QuestionData to the ten placeholders of the INSERT below.
  public final EntityInsertionAdapter<QuestionData> questionInsertionAdapter;

  // Prepared UPDATE for the en_* group of one row, with the row's _id in the fifth parameter.
  public final SharedSQLiteStatement updateEnStatement;

  // Prepared UPDATE for the hn_* group, used by updateQuestion; a SharedSQLiteStatement hands out
  // one compiled statement, which must come back through release before it can be reused.
  public final SharedSQLiteStatement updateHnStatement;

  public QuestionDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.questionInsertionAdapter = new EntityInsertionAdapter<QuestionData>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR FAIL stops on a constraint conflict such as a duplicate _id; the exception
        // skips setTransactionSuccessful in insertAll, so the whole batch is rolled back.
        return "INSERT OR FAIL INTO `QuestionData` (`_id`,`servesOn`,`en_correct_option`,`en_value`,`en_options`,`en_solution`,`hn_correct_option`,`hn_value`,`hn_options`,`hn_solution`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionData value) {
        // Each nullable string binds SQL NULL, because bindString rejects a null argument.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getServesOn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServesOn());
        }

        // A missing en part writes four NULLs. On read, four NULL en_* columns give back a null
        // en, so a LocalizedText whose four fields are all null also comes back as null.
        final LocalizedText _tmpEn = value.getEn();
        if (_tmpEn != null) {
          if (_tmpEn.getCorrectOption() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpEn.getCorrectOption());
          }
          if (_tmpEn.getValue() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpEn.getValue());
          }
          if (_tmpEn.getOptions() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpEn.getOptions());
          }
          if (_tmpEn.getSolution() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpEn.getSolution());
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }

        // The hn part follows the same scheme in parameters 7 to 10.
        final LocalizedText _tmpHn = value.getHn();
        if (_tmpHn != null) {
          if (_tmpHn.getCorrectOption() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpHn.getCorrectOption());
          }
          if (_tmpHn.getValue() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpHn.getValue());
          }
          if (_tmpHn.getOptions() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpHn.getOptions());
          }
          if (_tmpHn.getSolution() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpHn.getSolution());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
      }
    };
    this.updateEnStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE QuestionData SET en_correct_option = ?, en_value = ?, en_options = ?, en_solution = ? WHERE _id= ?";
      }
    };
    this.updateHnStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE QuestionData SET hn_correct_option = ?, hn_value = ?, hn_options = ?, hn_solution = ? WHERE _id= ?";
      }
    };
  }

  @Override
  public void insertAll(List<QuestionData> questions) {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries.
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    try {
      // Inserts one row per element. An empty list writes nothing, and the transaction still
      // commits.
      this.questionInsertionAdapter.insert(questions);
      // Reached only if every insert succeeded; endTransaction without this call rolls back.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public LiveData<List<QuestionData>> observeQuestionsByTopic(String topicId) {
    final String _sql = "SELECT * FROM QuestionData WHERE servesOn = ?";
    // Acquired and bound once. The same bound statement is rerun on every refresh and is released
    // only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (topicId == null) {
      // A null topicId binds NULL, and servesOn = NULL is never true in SQL, so the list stays
      // empty.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    // Watches only the QuestionData table, so any write to it makes Room rerun the callable and
    // push a fresh list. The false flag runs the query outside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"QuestionData"}, false, new Callable<List<QuestionData>>() {
      @Override
      public List<QuestionData> call() throws Exception {
        // The cursor is closed in finally on every run, even when a column lookup throws.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are resolved by name once per run. getColumnIndexOrThrow throws if
          // any of these columns is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfServesOn = CursorUtil.getColumnIndexOrThrow(_cursor, "servesOn");
          final int _cursorIndexOfEnCorrectOption = CursorUtil.getColumnIndexOrThrow(_cursor, "en_correct_option");
          final int _cursorIndexOfEnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "en_value");
          final int _cursorIndexOfEnOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "en_options");
          final int _cursorIndexOfEnSolution = CursorUtil.getColumnIndexOrThrow(_cursor, "en_solution");
          final int _cursorIndexOfHnCorrectOption = CursorUtil.getColumnIndexOrThrow(_cursor, "hn_correct_option");
          final int _cursorIndexOfHnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "hn_value");
          final int _cursorIndexOfHnOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "hn_options");
          final int _cursorIndexOfHnSolution = CursorUtil.getColumnIndexOrThrow(_cursor, "hn_solution");
          // Sized to the row count. When no rows match, the result is an empty list, not null.
          final List<QuestionData> _result = new ArrayList<QuestionData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionData _item;
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpServesOn;
            if (_cursor.isNull(_cursorIndexOfServesOn)) {
              _tmpServesOn = null;
            } else {
              _tmpServesOn = _cursor.getString(_cursorIndexOfServesOn);
            }
            final LocalizedText _tmpEn;
            // en is null only when all four en_* columns are NULL. One non-null column is enough
            // to build a LocalizedText, with the other three fields left null.
            if (_cursor.isNull(_cursorIndexOfEnCorrectOption) && _cursor.isNull(_cursorIndexOfEnValue) && _cursor.isNull(_cursorIndexOfEnOptions) && _cursor.isNull(_cursorIndexOfEnSolution)) {
              _tmpEn = null;
            } else {
              final String _tmpCorrectOption;
              if (_cursor.isNull(_cursorIndexOfEnCorrectOption)) {
                _tmpCorrectOption = null;
              } else {
                _tmpCorrectOption = _cursor.getString(_cursorIndexOfEnCorrectOption);
              }
              final String _tmpValue;
              if (_cursor.isNull(_cursorIndexOfEnValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getString(_cursorIndexOfEnValue);
              }
              final String _tmpOptions;
              if (_cursor.isNull(_cursorIndexOfEnOptions)) {
                _tmpOptions = null;
              } else {
                _tmpOptions = _cursor.getString(_cursorIndexOfEnOptions);
              }
              final String _tmpSolution;
              if (_cursor.isNull(_cursorIndexOfEnSolution)) {
                _tmpSolution = null;
              } else {
                _tmpSolution = _cursor.getString(_cursorIndexOfEnSolution);
              }
              _tmpEn = new LocalizedText(_tmpCorrectOption,_tmpValue,_tmpOptions,_tmpSolution);
            }
            final LocalizedText _tmpHn;
            if (_cursor.isNull(_cursorIndexOfHnCorrectOption) && _cursor.isNull(_cursorIndexOfHnValue) && _cursor.isNull(_cursorIndexOfHnOptions) && _cursor.isNull(_cursorIndexOfHnSolution)) {
              _tmpHn = null;
            } else {
              final String _tmpCorrectOption_1;
              if (_cursor.isNull(_cursorIndexOfHnCorrectOption)) {
                _tmpCorrectOption_1 = null;
              } else {
                _tmpCorrectOption_1 = _cursor.getString(_cursorIndexOfHnCorrectOption);
              }
              final String _tmpValue_1;
              if (_cursor.isNull(_cursorIndexOfHnValue)) {
                _tmpValue_1 = null;
              } else {
                _tmpValue_1 = _cursor.getString(_cursorIndexOfHnValue);
              }
              final String _tmpOptions_1;
              if (_cursor.isNull(_cursorIndexOfHnOptions)) {
                _tmpOptions_1 = null;
              } else {
                _tmpOptions_1 = _cursor.getString(_cursorIndexOfHnOptions);
              }
              final String _tmpSolution_1;
              if (_cursor.isNull(_cursorIndexOfHnSolution)) {
                _tmpSolution_1 = null;
              } else {
                _tmpSolution_1 = _cursor.getString(_cursorIndexOfHnSolution);
              }
              _tmpHn = new LocalizedText(_tmpCorrectOption_1,_tmpValue_1,_tmpOptions_1,_tmpSolution_1);
            }
            // The constructor takes id, en, hn, servesOn, which differs from the column order.
            _item = new QuestionData(_tmp_id,_tmpEn,_tmpHn,_tmpServesOn);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query to Room once the Callable itself is garbage-collected.
        _statement.release();
      }
    });
  }

  // Writes the hn_* columns of the question with the given id.
  @Override
  public void updateQuestion(String id, String correctOption, String value, String options,
      String solution) {
    this.database.assertNotMainThread();
    // Parameters 1 to 4 fill the SET list and 5 is the WHERE _id, matching the placeholder order
    // of updateHnStatement.
    final SupportSQLiteStatement _stmt = this.updateHnStatement.acquire();
    int _argIndex = 1;
    if (correctOption == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, correctOption);
    }
    _argIndex = 2;
    if (value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value);
    }
    _argIndex = 3;
    if (options == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, options);
    }
    _argIndex = 4;
    if (solution == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, solution);
    }
    _argIndex = 5;
    // A null id binds NULL, which matches no row.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    this.database.beginTransaction();
    try {
      // The affected row count is discarded, so an unknown id changes nothing and raises no error.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Released in finally so the shared statement goes back even if the update throws, and the
      // next caller can acquire it.
      this.updateHnStatement.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converter classes are listed, since every column here is bound and read as a plain
    // string.
    return Collections.emptyList();
  }
}
