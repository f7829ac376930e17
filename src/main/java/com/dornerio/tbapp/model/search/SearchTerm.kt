/*
 * Stores a search term with a Long time and optional page strings; Keep stops code shrinking from
 * removing or renaming it.
 */
package com.dornerio.tbapp.model.search

import androidx.annotation.Keep

@Keep
data class SearchTerm(
    val curTime: Long,
    val term: String?,
    val pages: ArrayList<String>?
)
