/*
 * Stores and reads offline chat replay data across three tables: replayChat messages, emojis and
 * roomInfo. The constructor builds one INSERT OR REPLACE adapter per table. The suspend methods
 * wrap their inserts and queries in Callables that CoroutinesRoom.execute runs in a transaction,
 * delivering the result through the given Continuation. countRoomByName, getRoomIdByName and
 * getAllEmojis instead query on the caller's thread. insertRoomWithMessages wraps a private helper
 * in Room's withTransaction so that a room and its messages are written as one unit. Both message
 * queries map cursor rows into ReplayMessage objects column by column.
 */
package app.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornerio.tbapp.models.emoji.Emoji;
import com.dornerio.tbapp.models.ixbeVex.offlineReplay.chats.ReplayMessage;
import com.dornerio.tbapp.models.ixbeVex.offlineReplay.chats.RoomInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "deprecation", "OfLambda"})
public final class ReplayDaoImpl implements NewsCardDao {
  // Shared by every adapter and query in this class; all transactions and cursors are opened on
  // it.
  public final RoomDatabase database;

  // Writes ReplayMessage rows into replayChat; used by insertMessages.
  public final EntityInsertionAdapter<ReplayMessage> replayMessageInsertionAdapter;

  // Writes Emoji rows into emojis; used by insertEmojis.
  public final EntityInsertionAdapter<Emoji> emojiInsertionAdapter;

  // Writes RoomInfo rows into roomInfo; used by insertRoomInfo, which also returns the new row id.
  public final EntityInsertionAdapter<RoomInfo> roomInfoInsertionAdapter;

  public ReplayDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.replayMessageInsertionAdapter = new EntityInsertionAdapter<ReplayMessage>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders follow this column order, and bind below numbers them the same way;
        // changing one side alone puts values into the wrong columns.
        return "INSERT OR REPLACE INTO `replayChat` (`appearTime`,`id`,`rank`,`role`,`emojiId`,`msgType`,`dbtImg`,`roomId`,`text`,`userId`,`userName`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReplayMessage value) {
        // appearTime and rank are primitives and are always bound as numbers, while each string
        // field binds NULL when it is unset.
        stmt.bindLong(1, value.getAppearTime());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        stmt.bindLong(3, value.getRank());
        if (value.getRole() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRole());
        }
        if (value.getEmojiId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmojiId());
        }
        if (value.getMsgType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMsgType());
        }
        if (value.getDbtImg() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDbtImg());
        }
        if (value.getRoomId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRoomId());
        }
        if (value.getText() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getText());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserName());
        }
      }
    };
    this.emojiInsertionAdapter = new EntityInsertionAdapter<Emoji>(__db) {
      @Override
      public String createQuery() {
        // The offlineEmoji column is filled from getOfflineEmojiPath, and getAllEmojis reads it
        // back as the fifth Emoji constructor argument.
        return "INSERT OR REPLACE INTO `emojis` (`id`,`name`,`unicode`,`url`,`offlineEmoji`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Emoji value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUnicode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUnicode());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getOfflineEmojiPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOfflineEmojiPath());
        }
      }
    };
    this.roomInfoInsertionAdapter = new EntityInsertionAdapter<RoomInfo>(__db) {
      @Override
      public String createQuery() {
        // roomName is bound first and roomId second, matching this column list.
        return "INSERT OR REPLACE INTO `roomInfo` (`roomName`,`roomId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomInfo value) {
        if (value.getRoomName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRoomName());
        }
        if (value.getRoomId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoomId());
        }
      }
    };
  }

  @Override
  public Object insertRoomInfo(RoomInfo roomInfo, Continuation<? super Long> p1) {
    // The true flag makes Room run the Callable as a transaction, and the inserted row id reaches
    // the caller through the continuation p1 rather than as a plain return value.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // Returns the rowid that SQLite reports for the row just written.
          long _result = roomInfoInsertionAdapter.insertAndReturnId(roomInfo);
          // Marking success before returning is what lets endTransaction commit; if the insert
          // throws, this line is skipped and the write is rolled back.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insertEmojis(List<Emoji> emojis, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure on any emoji rolls all of
          // them back; an empty list writes nothing and still returns Unit.
          emojiInsertionAdapter.insert(emojis);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insertMessages(List<ReplayMessage> messages, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // As with emojis, every message in the list commits together or not at all, and a
          // duplicate key replaces the existing row.
          replayMessageInsertionAdapter.insert(messages);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public long countRoomByName(String roomName) {
    // COUNT(*) always produces one row, so the zero fallback below only covers an empty cursor. A
    // null roomName binds NULL, which equals nothing, so the count is 0.
    final String _sql = "SELECT COUNT(*) FROM roomInfo where roomName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomName);
    }
    // Blocking call: Room rejects it from inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getRoomIdByName(String roomName) {
    // Only the first matching row is read. A null result means either that no row matched or that
    // the matching row's roomId is NULL.
    final String _sql = "SELECT roomId from roomInfo WHERE roomName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomName);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  public Object insertRoomWithMessages(final RoomInfo roomInfo,
      final List<ReplayMessage> messages, Continuation<? super Unit> p2) {
    // withTransaction runs the helper inside one Room transaction, so the writes it makes through
    // this DAO's suspend methods commit together, or roll back together if it throws.
    return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> $completon) {
        return insertRoomAndMessagesInTransaction(roomInfo, messages, $completon);
      }
    }, p2);
  }

  @Override
  public Object getMessagesInRange(String roomId, long startTime, long endTime,
      Continuation<? super List<ReplayMessage>> p3) {
    // Both time bounds are inclusive: with startTime 100 and endTime 200, messages at 100, 150 and
    // 200 are returned and one at 201 is not. There is no ORDER BY, so rows come back in whatever
    // order SQLite produces.
    final String _sql = "SELECT * from replayChat where roomId=? and appearTime>=? and appearTime <=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    // Placeholders are bound by position in SQL order: roomId, then the lower bound, then the
    // upper bound.
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<ReplayMessage>>() {
      @Override
      public List<ReplayMessage> call() throws Exception {
        // The read runs in a transaction, matching the true flag passed to execute;
        // setTransactionSuccessful is reached only after every row has been mapped.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            // Column indexes are resolved once before the loop and throw if the query result lacks
            // a column.
            final int _cursorIndexOfAppearTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appearTime");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
            final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
            final int _cursorIndexOfEmojiId = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiId");
            final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
            final int _cursorIndexOfDbtImg = CursorUtil.getColumnIndexOrThrow(_cursor, "dbtImg");
            final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            // The list's initial capacity is the row count, so it does not grow while it is
            // filled; no rows gives an empty list rather than null.
            final List<ReplayMessage> _result = new ArrayList<ReplayMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ReplayMessage _item;
              final long _tmpAppearTime;
              // appearTime and rank are read without a NULL check, unlike the string columns.
              _tmpAppearTime = _cursor.getLong(_cursorIndexOfAppearTime);
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final int _tmpRank;
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
              final String _tmpRole;
              if (_cursor.isNull(_cursorIndexOfRole)) {
                _tmpRole = null;
              } else {
                _tmpRole = _cursor.getString(_cursorIndexOfRole);
              }
              final String _tmpEmojiId;
              if (_cursor.isNull(_cursorIndexOfEmojiId)) {
                _tmpEmojiId = null;
              } else {
                _tmpEmojiId = _cursor.getString(_cursorIndexOfEmojiId);
              }
              final String _tmpMsgType;
              if (_cursor.isNull(_cursorIndexOfMsgType)) {
                _tmpMsgType = null;
              } else {
                _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
              }
              final String _tmpDbtImg;
              if (_cursor.isNull(_cursorIndexOfDbtImg)) {
                _tmpDbtImg = null;
              } else {
                _tmpDbtImg = _cursor.getString(_cursorIndexOfDbtImg);
              }
              final String _tmpRoomId;
              if (_cursor.isNull(_cursorIndexOfRoomId)) {
                _tmpRoomId = null;
              } else {
                _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpUserName;
              if (_cursor.isNull(_cursorIndexOfUserName)) {
                _tmpUserName = null;
              } else {
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
              }
              // Constructor arguments follow the same column order that the insert adapter writes.
              _item = new ReplayMessage(_tmpAppearTime,_tmpId,_tmpRank,_tmpRole,_tmpEmojiId,_tmpMsgType,_tmpDbtImg,_tmpRoomId,_tmpText,_tmpUserId,_tmpUserName);
              _result.add(_item);
            }
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The statement was bound before execute was called, so it is released here, after the
            // cursor is closed, once the Callable has run.
            _statement.release();
          }
        } finally {
          database.endTransaction();
        }
      }
    }, p3);
  }

  @Override
  public Object getLatestMessages(String roomId, long startTime, int limit,
      Continuation<? super List<ReplayMessage>> p3) {
    // Selects messages at or before startTime, highest rank first, up to limit rows. For example,
    // with limit 3 and in-range ranks 7, 5, 9 and 2, the result holds ranks 9, 7 and 5. SQLite
    // treats a negative LIMIT as no limit, and a limit of 0 returns an empty list.
    final String _sql = "SELECT * from replayChat where roomId=? and appearTime <=? order by rank desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    // The int limit is widened to long for binding as the third placeholder.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<ReplayMessage>>() {
      @Override
      public List<ReplayMessage> call() throws Exception {
        // Same transaction and cursor handling as getMessagesInRange; only the SQL and its bound
        // values differ.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            final int _cursorIndexOfAppearTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appearTime");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
            final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
            final int _cursorIndexOfEmojiId = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiId");
            final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
            final int _cursorIndexOfDbtImg = CursorUtil.getColumnIndexOrThrow(_cursor, "dbtImg");
            final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final List<ReplayMessage> _result = new ArrayList<ReplayMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ReplayMessage _item;
              final long _tmpAppearTime;
              _tmpAppearTime = _cursor.getLong(_cursorIndexOfAppearTime);
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final int _tmpRank;
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
              final String _tmpRole;
              if (_cursor.isNull(_cursorIndexOfRole)) {
                _tmpRole = null;
              } else {
                _tmpRole = _cursor.getString(_cursorIndexOfRole);
              }
              final String _tmpEmojiId;
              if (_cursor.isNull(_cursorIndexOfEmojiId)) {
                _tmpEmojiId = null;
              } else {
                _tmpEmojiId = _cursor.getString(_cursorIndexOfEmojiId);
              }
              final String _tmpMsgType;
              if (_cursor.isNull(_cursorIndexOfMsgType)) {
                _tmpMsgType = null;
              } else {
                _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
              }
              final String _tmpDbtImg;
              if (_cursor.isNull(_cursorIndexOfDbtImg)) {
                _tmpDbtImg = null;
              } else {
                _tmpDbtImg = _cursor.getString(_cursorIndexOfDbtImg);
              }
              final String _tmpRoomId;
              if (_cursor.isNull(_cursorIndexOfRoomId)) {
                _tmpRoomId = null;
              } else {
                _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpUserName;
              if (_cursor.isNull(_cursorIndexOfUserName)) {
                _tmpUserName = null;
              } else {
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
              }
              _item = new ReplayMessage(_tmpAppearTime,_tmpId,_tmpRank,_tmpRole,_tmpEmojiId,_tmpMsgType,_tmpDbtImg,_tmpRoomId,_tmpText,_tmpUserId,_tmpUserName);
              // Items are appended in cursor order, so the descending rank order from the query is
              // kept.
              _result.add(_item);
            }
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          database.endTransaction();
        }
      }
    }, p3);
  }

  @Override
  public List<Emoji> getAllEmojis() {
    // Blocking read of every stored emoji in no set order; an empty table yields an empty list.
    final String _sql = "SELECT * FROM emojis";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "unicode");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfOfflineEmojiPath = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineEmoji");
      final List<Emoji> _result = new ArrayList<Emoji>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Emoji _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUnicode;
        if (_cursor.isNull(_cursorIndexOfUnicode)) {
          _tmpUnicode = null;
        } else {
          _tmpUnicode = _cursor.getString(_cursorIndexOfUnicode);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpOfflineEmojiPath;
        if (_cursor.isNull(_cursorIndexOfOfflineEmojiPath)) {
          _tmpOfflineEmojiPath = null;
        } else {
          _tmpOfflineEmojiPath = _cursor.getString(_cursorIndexOfOfflineEmojiPath);
        }
        _item = new Emoji(_tmpId,_tmpName,_tmpUnicode,_tmpUrl,_tmpOfflineEmojiPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Delegates to the interface's default implementation; called inside withTransaction.
  private Object insertRoomAndMessagesInTransaction(RoomInfo roomInfo,
      List<ReplayMessage> messages, Continuation<? super Unit> p2) {
    return ReplayDaoDefaults.insertRoomAndMessagesInTransaction(this, roomInfo, messages, p2);
  }

  // Returns an empty list, so this DAO reports no required type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
