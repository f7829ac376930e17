/*
 * Suggestion with a nullable id and query, plus mutable searched text and click position.
 */
package com.dornerio.tbapp.models.search.searchSuggestions

import androidx.annotation.Keep

@Keep
data class Suggestion(
    val id: String?,
    val query: String?,
    var searchedText: String,
    var suggestionClickedPosition: Int
)
