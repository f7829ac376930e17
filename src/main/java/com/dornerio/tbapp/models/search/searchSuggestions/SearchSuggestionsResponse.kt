/*
 * Response envelope whose time, data, message and success fields may all be null.
 */
package com.dornerio.tbapp.models.search.searchSuggestions

import androidx.annotation.Keep

@Keep
data class SearchSuggestionsResponse(
    val curTime: String?,
    val data: SearchSuggestionData?,
    val message: String?,
    val success: Boolean?
)
