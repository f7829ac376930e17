package com.dornerio.tbapp.models.search

import androidx.annotation.StringRes

/**
 * One tab of the search results: its title (a string resource) and the result type it lists
 * ("courses", "testSeries", ...).
 */
data class SearchTabType(
    @StringRes val title: Int,
    val id: String
)
