/*
 * Room DAO for offline replay chat. Its three inserts replace rows on a key conflict, and two
 * lookups take a room name. Two suspending reads return messages of a room by time, either within
 * a window or as the newest batch up to a time. insertRoomWithMessages is marked @Transaction, and
 * ReplayDaoDefaults holds the body that inserts the room and then its messages, so either both are
 * written or neither is.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.dornerio.tbapp.models.emoji.Emoji
import com.dornerio.tbapp.models.ixbeVex.offlineReplay.chats.ReplayMessage
import com.dornerio.tbapp.models.ixbeVex.offlineReplay.chats.RoomInfo

/**
 * Offline replay chat: rooms, their messages and the emojis they use (ReplayDaoImpl).
 */
@Dao
interface NewsCardDao {

    /**
     * REPLACE removes any row whose key clashes and inserts the new one; the returned Long is the
     * row id of the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRoomInfo(roomInfo: RoomInfo): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEmojis(emojis: List<Emoji>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessages(messages: List<ReplayMessage>)

    /**
     * Returns 0 when no room has that name.
     */
    @Query("SELECT COUNT(*) FROM roomInfo where roomName = ?")
    fun countRoomByName(roomName: String?): Long

    /**
     * Returns null when no room has that name; if several rooms share it, the first row returned
     * is used.
     */
    @Query("SELECT roomId from roomInfo WHERE roomName=?")
    fun getRoomIdByName(roomName: String?): String?

    @Transaction
    suspend fun insertRoomWithMessages(roomInfo: RoomInfo, messages: List<ReplayMessage>)

    /**
     * Both bounds are inclusive: with startTime 100 and endTime 200, messages with appearTime 100
     * through 200 are returned.
     */
    @Query("SELECT * from replayChat where roomId=? and appearTime>=? and appearTime <=?")
    suspend fun getMessagesInRange(roomId: String?, startTime: Long, endTime: Long): List<ReplayMessage>

    /**
     * Takes messages at or before startTime, highest rank first, and returns at most limit rows.
     */
    @Query("SELECT * from replayChat where roomId=? and appearTime <=? order by rank desc limit ?")
    suspend fun getLatestMessages(roomId: String?, startTime: Long, limit: Int): List<ReplayMessage>

    @Query("SELECT * FROM emojis")
    fun getAllEmojis(): List<Emoji>

    /** The body of insertRoomWithMessages, which ReplayDaoImpl runs inside a transaction. */
    object ReplayDaoDefaults {
        // @JvmStatic lets Java callers reach this method as a plain static method of
        // ReplayDaoDefaults.
        @JvmStatic
        suspend fun insertRoomAndMessagesInTransaction(dao: NewsCardDao, roomInfo: RoomInfo, messages: List<ReplayMessage>) {
            dao.insertRoomInfo(roomInfo)
            dao.insertMessages(messages)
        }
    }
}
