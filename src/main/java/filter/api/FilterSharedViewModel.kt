/*
 * Drives a filter dialog whose rows, search results and chosen filters live in a FilterRepo built
 * for the given filter type, and publishes them through LiveData. getFilterData loads the data,
 * reusing a cached response when present. Category taps and search text then republish lists from
 * the repository, filter taps update its selection, and applyFilter turns the selection into a
 * query map on applyResult. Writes through .value require the main thread, which viewModelScope
 * also launches on.
 */
package filter.api

import android.os.Handler
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.filter_dialog.models.CategoryItem
import com.example.filter_dialog.models.FilterItem
import com.example.filter_dialog.models.SearchItem
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch

class FilterSharedViewModel(filterType: String) : ViewModel(), FilterSelectionListener {

    private val repository: FilterRepo = FilterRepo(filterType)

    val filterDataState: MutableLiveData<RequestResult<Any>> = MutableLiveData()

    private val searchItems: MutableList<SearchItem> = mutableListOf()

    val appliedFilters: Map<String, MutableList<String>>
        get() = repository.selectedFilterIds.orEmpty()

    private val categoryItems: MutableList<CategoryItem> = mutableListOf()

    private val combinedItems: ArrayList<Any> = arrayListOf()

    val applyLoading: MutableLiveData<Boolean> = MutableLiveData()
    val applyResult: MutableLiveData<RequestResult<Any>> = MutableLiveData()
    val searchLoading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Returns [text] without its leading spaces.
     */
    private fun trimLeadingSpaces(text: String): String {
        // Only the space character counts: "  ab " gives "ab ", tabs are kept, and an empty or
        // all-space string returns an empty string.
        text.forEachIndexed { index, char ->
            if (char != ' ') {
                return text.substring(index, text.length)
            }
        }

        return ""
    }

    fun reload() {
        // Selections are cleared before category 0 is reloaded and republished.
        repository.clearSelections()
        loadCategory(0)
    }

    fun onSearchTextChanged(searchedText: String, beforeTextChanged: String) {
        val changedText = trimLeadingSpaces(searchedText)
        val oldText = trimLeadingSpaces(beforeTextChanged)

        // Search runs when either the new or the previous trimmed text is non-empty, so deleting
        // the last character still republishes results for an empty query, while typing only
        // spaces does nothing.
        if (!TextUtils.isEmpty(changedText) || !TextUtils.isEmpty(oldText)) {
            searchLoading.value = true

            val filteredList = repository.searchItems(changedText)
            filterDataState.value = RequestResult.Success(filteredList)

            // Handler() binds to the calling thread's Looper; the loading flag drops 500 ms later
            // even though the search finished synchronously.
            Handler().postDelayed({
                searchLoading.value = false
            }, 500)
        }
    }

    fun loadCategory(pos: Int) {

        applyLoading.value = true

        val categoryItems = repository.selectCategory(pos)
        filterDataState.value = RequestResult.Success(categoryItems as Any)

        Handler().postDelayed({
            applyLoading.value = false
        }, 500)

    }

    private fun publishItems(items: List<Any>) {
        combinedItems.add(searchItems)
        combinedItems.add(categoryItems)

        filterDataState.value = RequestResult.Success(items)
    }

    override fun onCategorySelected(categoryItem: CategoryItem) {
        // The category's id is passed as the position that loadCategory selects.
        loadCategory(categoryItem.id)
    }

    override fun onFilterSelected(filterItem: FilterItem) {
        repository.propagateSelection(filterItem)
    }

    fun applyFilter() {
        // Failures while building the query map are posted to applyResult as an Error instead of
        // propagating.
        viewModelScope.launch {
            try {
                val filterParameterMap = repository.buildQueryMap()
                applyResult.value = RequestResult.Success(filterParameterMap)
            } catch (error: Throwable) {
                applyResult.value = RequestResult.Error(error)
            }
        }
    }

    fun getFilterData(filterPos: String) {
        viewModelScope.launch {
            try {
                filterDataState.value = RequestResult.Loading("")
                // Check if the same response can be reused
                val filterData = if (repository.filterResponse != null) {
                    repository.processResponse(repository.filterResponse!!, filterPos)

                } else {
                    repository.getFilterResponse(filterPos)

                }
                publishItems(filterData)
            } catch (throwable: Throwable) {
                filterDataState.value = RequestResult.Error(throwable)
            }
        }
    }
}
