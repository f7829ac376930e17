/*
 * Builds the TestsListViewModel of one category from the id and resources it holds, whatever
 * ViewModel class is asked for, through an unchecked cast.
 */
package t10

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the TestsListViewModel of one test-series category. */
class TestsListViewModelFactory(private val categoryId: String, private val resources: Resources) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TestsListViewModel(categoryId, resources) as T
}
