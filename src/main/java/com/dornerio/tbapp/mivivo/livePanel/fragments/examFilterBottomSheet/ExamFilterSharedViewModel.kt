package com.dornerio.tbapp.mivivo.livePanel.fragments.examFilterBottomSheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.util.Log
import com.dornerio.tbapp.mivivo.livePanel.fragments.onGoingLiveTests.Category
import kotlinx.coroutines.launch

/**
 * Holds the activity-wide category list for the exam filter. updateFilterList publishes the filter
 * entries to filteredItems; applyFilter posts the selected ids and, only on success, publishes the
 * whole items list to selectedItems.
 */
class ExamFilterSharedViewModel : ViewModel() {

    var items: List<Any> = arrayListOf()
    val repo = ExamFilterRepo()

    val filteredItems: MutableLiveData<List<Any>> = MutableLiveData()
    val selectedItems: MutableLiveData<List<Any>> = MutableLiveData()

    fun updateFilterList() {
        val filters: ArrayList<Any> = arrayListOf()
        items.forEach {
            if (it is Category && it.isFilter()) {
                filters.add(it)
            }
        }

        filteredItems.value = filters
    }

    fun applyFilter() {
        viewModelScope.launch {
            try {
                // The response is not inspected; only a thrown exception stops selectedItems from
                // being updated.
                repo.postSuperGroups(items)
            } catch (e: Exception) {
                Log.e("ExamFilterSharedViewModel", "postSuperGroups failed", e)
                return@launch
            }

            try {
                // viewModelScope runs on the main dispatcher, so after postSuperGroups returns,
                // setting value directly is allowed.
                selectedItems.value = items
            } catch (e: Exception) {

            }
        }
    }
}
