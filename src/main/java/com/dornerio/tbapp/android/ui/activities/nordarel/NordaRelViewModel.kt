/*
 * Loads the covered exams through NordaRelRepo in viewModelScope and publishes Loading, then
 * either Success with the list or Error, to one LiveData that callers observe.
 */
package com.dornerio.tbapp.android.ui.activities.nordarel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.android.ui.activities.nordarel.repo.NordaRelRepo
import com.dornerio.tbapp.network.Resource
import kotlinx.coroutines.launch

class NordaRelViewModel(
    private val repo: NordaRelRepo
): ViewModel() {

    private val coveredExamsLiveData = MutableLiveData<Resource<Any>>()

    fun getRepo() = repo
    fun getCoveredExamsLiveData() = coveredExamsLiveData

    fun getCoveredExams() {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main dispatcher, so setting value directly is
                // allowed; the job is cancelled when the ViewModel is cleared.
                getCoveredExamsLiveData().value = Resource.Loading("loading")

                val requestPayload = getRepo().getExamsData()

                getCoveredExamsLiveData().value = Resource.Success(requestPayload)

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // Any Exception from the fetch or the filter ends as Error.
                getCoveredExamsLiveData().value = Resource.Error(e)
            }
        }
    }
}
