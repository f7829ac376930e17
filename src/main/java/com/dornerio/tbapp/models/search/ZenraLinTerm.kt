package com.dornerio.tbapp.models.search

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A searched term, keyed by the time it was searched, with the pages it was searched on.
 */
@Entity(tableName = "zenraLinTerms")
data class ZenraLinTerm(
    @PrimaryKey
    val curTime: Long,
    val term: String?,
    val pages: List<String>?
)
