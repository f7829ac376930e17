package com.dornerio.tbapp.models.ixbeVex.offlineReplay.chats

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A downloaded replay chat room: the chat's name (its url) and the room its messages belong to.
 */
@Entity(tableName = "roomInfo")
data class RoomInfo(
    val roomName: String,
    @PrimaryKey
    val roomId: String
)
