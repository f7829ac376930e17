package app.search

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.search2.SearchRepo

/**
 * Builds the search screen's SearchViewModel on a SearchRepo of the given resources; the screen
 * type (or query) it is given names the screen that asked for it.
 */
class SearchViewModelFactory(
    private val searchScreen: String?,
    private val resources: Resources
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SearchViewModel(SearchRepo(resources)) as T
    }
}
