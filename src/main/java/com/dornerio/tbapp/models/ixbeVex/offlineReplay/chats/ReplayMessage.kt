package com.dornerio.tbapp.models.ixbeVex.offlineReplay.chats

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.dornerio.tbapp.models.ixbeVex.model.Member

/**
 * One message of a class's replay chat, shown when the video reaches appearTime; stored in the
 * replayChat table and removed with its room.
 */
@Entity(
    tableName = "replayChat",
    foreignKeys = [ForeignKey(
        entity = RoomInfo::class,
        parentColumns = ["roomId"],
        childColumns = ["roomId"],
        onDelete = ForeignKey.CASCADE,
        deferred = true
    )]
)
data class ReplayMessage(
    val appearTime: Long,
    @PrimaryKey
    val id: String,
    val rank: Int,
    val role: String?,
    val emojiId: String?,
    val msgType: String?,
    val dbtImg: String?,
    val roomId: String,
    val text: String?,
    val userId: String?,
    val userName: String?
) {
    @Ignore
    var memberInfo: Member? = null

    @Ignore
    var emojiUrl: String? = null
}
