/*
 * Fetches the live panel from the repository and publishes its state through one LiveData: first
 * Loading, then Success with the result or Error with the caught exception. Construction starts a
 * fetch through init, and getLivePanel can be called again to refetch into the same LiveData.
 */
package com.dornerio.tbapp.android.ui.activities.livePanel.fragments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelResult
import com.dornerio.tbapp.android.ui.activities.livePanel.repos.LivePanelRepo
import com.dornerio.tbapp.network.Resource
import kotlinx.coroutines.launch

class LivePanelViewModel(val livePanelRepo: LivePanelRepo) : ViewModel() {

    private val resultLiveData = MutableLiveData<Resource<Any>>()

    init {
        getLivePanel()
    }

    private fun postError(e: Exception) {
        resultLiveData.postValue(Resource.Error(e))
    }

    private fun postPanel(panel: LivePanelResult) {
        resultLiveData.postValue(Resource.Success(panel))
    }

    fun getResultLiveData(): MutableLiveData<Resource<Any>> {
        return resultLiveData
    }

    fun getLivePanel() {
        resultLiveData.postValue(Resource.Loading(Any()))
        // The fetch runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                postPanel(livePanelRepo.getLivePanelData())
            } catch (e: Exception) {
                postError(e)
            }
        }
    }

}
