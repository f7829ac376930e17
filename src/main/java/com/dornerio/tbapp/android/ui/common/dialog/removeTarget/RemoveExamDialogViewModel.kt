/*
 * Deletes one target through TargetRepository inside viewModelScope and reports progress on
 * deleteResult as Loading, then Success with the repository result or Error with the exception.
 */
package com.dornerio.tbapp.android.ui.common.dialog.removeTarget

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dornerio.tbapp.network.Resource

import kotlinx.coroutines.launch

class RemoveExamDialogViewModel constructor(
    private val repo: TargetRepository,
    handle: SavedStateHandle
) : ViewModel() {

    val deleteResult = MutableLiveData<Resource<Any>>()

    fun deleteTarget(id: String) {
        viewModelScope.launch {
            try {
                deleteResult.value = Resource.Loading("loading...")
                // The repository takes a list of ids, so the single id is wrapped in a one-element
                // list.
                val listOfIds = arrayListOf(id)
                val result = repo.deleteTargets(
                    listOfIds
                )

                deleteResult.value = Resource.Success(result)
            } catch (e: Exception) {
                e.printStackTrace()
                deleteResult.value = Resource.Error(e)
            }
        }
    }
}
