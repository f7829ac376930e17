/*
 * Sends a doubt report through DoubtsRepo inside viewModelScope and publishes the outcome on
 * results, either as Resource.Success holding the reply or as Resource.Error holding the
 * exception.
 */
package com.dornerio.tbapp.reportDoubt.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.android.dnd.DoubtsRepo
import com.dornerio.tbapp.network.Resource
import com.dornerio.tbapp.reportDoubt.data.models.request.ReportDoubtBody
import com.dornerio.tbapp.reportDoubt.data.models.response.ReportDoubtResponse
import kotlinx.coroutines.launch

class ReportDoubtViewModel(val doubtsRepo: DoubtsRepo) : ViewModel() {

    /**
     * Only Success or Error is ever posted here, never Loading.
     */
    val results: MutableLiveData<Resource<Any>> = MutableLiveData()

    private fun postError(e:Exception) {
        results.value = Resource.Error(e)
    }

    private fun postResponse(response: ReportDoubtResponse?) {
        results.value = Resource.Success(response)
    }

    /**
     * The coroutine belongs to viewModelScope, so it ends when the ViewModel is cleared; any
     * Exception from the repo is posted as an Error.
     */
    fun reportDoubt(reportDoubtBody: ReportDoubtBody) {
        viewModelScope.launch {
            try {
                val response = doubtsRepo.reportDoubt(reportDoubtBody)
                postResponse(response)

            } catch (e: Exception) {
                postError(e)
            }
        }
    }


}
