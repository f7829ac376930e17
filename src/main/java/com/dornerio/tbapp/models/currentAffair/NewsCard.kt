package com.dornerio.tbapp.models.currentAffair

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One current-affairs card as stored in the NewsCard table; the same _id is kept once per lang.
 */
@Entity(tableName = "NewsCard", indices = [Index(value = ["_id", "lang"], unique = true)])
data class NewsCard(
    @PrimaryKey
    val _id: String,
    val image: String,
    val lang: String,
    val title: String,
    val value: String,
    val servesOn: String,
    val createdOn: String?,
    val read: Boolean,
    var isBookmarked: Boolean,
    val backLink: String,
    val video: String?,
    val translationAvailable: Boolean
)
