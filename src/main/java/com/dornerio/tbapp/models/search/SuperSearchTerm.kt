package com.dornerio.tbapp.models.search

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A term searched in the super search bar, keyed by the time it was searched.
 */
@Entity(tableName = "superSearchTerm")
data class SuperSearchTerm(
    @PrimaryKey
    val curTime: Long,
    val term: String?
)
