package com.dornerio.tbapp.models.params

/** A request to open the search screen of the named kind (e.g. "test_page"). */
data class SearchActivityParams(
    val screenName: String
)
