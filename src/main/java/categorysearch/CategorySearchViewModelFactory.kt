package categorysearch

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.search2.SearchRepo

/**
 * Builds the CategorySearchViewModel of one result tab on a SearchRepo of the given resources.
 */
class CategorySearchViewModelFactory(
    private val categoryId: String,
    private val resources: Resources
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CategorySearchViewModel(categoryId, SearchRepo(resources)) as T
    }
}
