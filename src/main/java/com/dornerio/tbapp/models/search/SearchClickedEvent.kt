package com.dornerio.tbapp.models.search

/**
 * Posted on the event bus when a search result is clicked: which search and page it came from,
 * the result, its position and its section.
 */
data class SearchClickedEvent(
    val searchId: String,
    val id: String?,
    val title: String?,
    val searchPage: String,
    val position: Int,
    val source: String
)
