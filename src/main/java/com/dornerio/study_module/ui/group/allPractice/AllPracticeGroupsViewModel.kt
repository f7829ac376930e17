/*
 * Fetches the all-practice page from AllPracticeGroupsRepo inside viewModelScope and publishes it
 * on resultLiveData as Loading, then Success or Error. The ScreenCallbacks overrides only set
 * flags on refreshLiveData and loadingLiveData, so an observer has to call fetchAllPracticeGroups
 * to load again.
 */
package com.dornerio.study_module.ui.group.allPractice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callbacks.ScreenCallbacks
import com.dornerio.tbapp.models.galveVan.allPracticePage.AllPracticePageData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.galveVan.AllPracticeGroupsRepo
import kotlinx.coroutines.launch

class AllPracticeGroupsViewModel : ViewModel(), ScreenCallbacks {

    private val repo = AllPracticeGroupsRepo()

    val resultLiveData : MutableLiveData<RequestResult<Any>> = MutableLiveData()

    val loadingLiveData : MutableLiveData<Boolean> = MutableLiveData()

    val refreshLiveData : MutableLiveData<Boolean> = MutableLiveData()

    override fun handle(referrer: String) {
        refreshLiveData.value = true
    }

    fun fetchAllPracticeGroups() {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main dispatcher, so assigning value directly is
                // allowed here.
                resultLiveData.value = RequestResult.Loading("")

                // A null page ends the coroutine early with an Error holding a bare Exception;
                // setValue returns Unit, which satisfies return@launch.
                val allPracticeGroupData: AllPracticePageData = repo.getAllPracticeGroupsData()
                    ?: return@launch resultLiveData.setValue(
                        RequestResult.Error(Exception())
                    )

                // A page without items is reported as Error, so observers never receive an empty
                // Success.
                if (allPracticeGroupData.listOfItems.isEmpty()) {
                    resultLiveData.value = RequestResult.Error(Exception())
                } else
                    resultLiveData.value = RequestResult.Success(allPracticeGroupData)

            } catch (e: Exception) {
                resultLiveData.value = RequestResult.Error(e)
            }
        }
    }

    override fun onRetry() {
        // Only signals through loadingLiveData; the fetch itself is left to the observer.
        loadingLiveData.value = true
    }

    override fun onClose() {
        return
    }
}
