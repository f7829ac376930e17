package com.dornerio.tbapp.models.emoji

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A chat emoji from the server, kept in the emojis table; offlineEmojiPath is stored in the
 * offlineEmoji column.
 */
@Entity(tableName = "emojis")
data class Emoji(
    @PrimaryKey
    val id: String,
    val name: String?,
    val unicode: String?,
    val url: String?,
    @ColumnInfo(name = "offlineEmoji")
    val offlineEmojiPath: String?
)
