package suggestions

import com.dornerio.tbapp.models.search.searchSuggestions.Suggestion

/**
 * Told when the student picks one of the search suggestions shown under the search box.
 */
interface SearchSuggestionInterface {
    fun onSuggestionSelected(suggestion: Suggestion)
}
