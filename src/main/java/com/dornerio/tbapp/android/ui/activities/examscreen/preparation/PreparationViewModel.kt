/*
 * Exposes the preparation list to the UI as LiveData loading, success or error states, and expands
 * a section in place when its view-all entry is chosen. loadPreparationList must succeed before
 * replaceViewAllItems, which edits the copy kept in items and reads the repo's full lists.
 */
package com.dornerio.tbapp.android.ui.activities.examscreen.preparation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.exam.examScreen.ViewAllModel
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch

class PreparationViewModel : ViewModel() {

    private val resultsLiveData = MutableLiveData<RequestResult<List<Any>>>()
    private val repo = PreparationRepo()

    fun getResultsLiveData(): LiveData<RequestResult<List<Any>>> = resultsLiveData

    /**
     * Mutable copy of the last successful list; a later error keeps the previous copy.
     */
    private var items: MutableList<Any>? = null

    fun getRepo(): PreparationRepo = repo

    fun loadPreparationList(examId: String) {
        resultsLiveData.value = RequestResult.Loading(null)
        viewModelScope.launch {
            resultsLiveData.value = try {
                val list = repo.fetchPreparationList(examId)
                // An empty list, such as when both requests failed inside the repo, is reported as
                // an error rather than as success.
                if (list.isNullOrEmpty()) RequestResult.Error(Exception("No data"))
                else { items = list.toMutableList(); RequestResult.Success(list) }
            } catch (e: Exception) {
                RequestResult.Error(e)
            }
        }
    }

    fun replaceViewAllItems(type: Int) {
        val addAfter = items?.find { it is ViewAllModel && it.type == type }
        // When no view-all entry of this type exists, find gives null and indexOf(null) gives -1,
        // so nothing changes.
        val index = items?.indexOf(addAfter)

        // Type 0 expands the videos section, any other type the articles section
        val addList: MutableList<Any>? = if (type == 0) {
            repo.getVideoItems()
        } else {
            repo.getArticleItems()
        }

        if (index != -1) {
            // The first full item overwrites the view-all marker, and the rest are inserted right
            // after it. For example, a marker at index 3 with five videos puts them at indices 3
            // to 7 and shifts later entries by four.
            addList?.forEachIndexed { i, item ->
                if (i == 0) {
                    items?.set(index!!, item)
                } else {
                    items?.add(index!! + i, item)
                }
            }

            resultsLiveData.value = RequestResult.Success(items.orEmpty())
        }
    }
}
