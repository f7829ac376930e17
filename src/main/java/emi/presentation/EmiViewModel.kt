/*
 * Loads an EMI page through EmiUseCase in viewModelScope and publishes the RequestResult on one
 * LiveData, exposed read-only as emiResult.
 */
package emi.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.select.emistandalone.data.model.EMIPageModel
import emi.usecase.EmiUseCase
import kotlinx.coroutines.launch

class EmiViewModel(private val emiUseCase: EmiUseCase) : ViewModel() {

    /**
     * Starts as null, so observers see null before any fetch ends; both fetch methods write here,
     * so the one that finishes last sets the value.
     */
    private val emiLiveData = MutableLiveData<RequestResult<EMIPageModel>>(null)
    val emiResult: LiveData<RequestResult<EMIPageModel>> = emiLiveData

    var courseId = ""

    fun getFirstEmi(courseId: String?, sectionId: String?, batchId: String?) {
        viewModelScope.launch {
            emiLiveData.value = emiUseCase.fetchPageDetailed(courseId ?: "", sectionId ?: "", batchId ?: "")
        }
    }

    fun getStudentEmi(courseId: String) {
        viewModelScope.launch {
            emiLiveData.value = emiUseCase.fetchPage(courseId)
        }
    }
}
