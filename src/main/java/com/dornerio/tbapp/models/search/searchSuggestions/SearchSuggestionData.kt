/*
 * Wraps a nullable suggestion list; @Keep stops code shrinking from removing it.
 */
package com.dornerio.tbapp.models.search.searchSuggestions

import androidx.annotation.Keep

@Keep
data class SearchSuggestionData(
    val suggestions: List<Suggestion>?
)
