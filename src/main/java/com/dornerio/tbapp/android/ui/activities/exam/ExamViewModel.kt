/*
 * Exposes exam details, exam data and the results of adding or deleting a target to the UI through
 * LiveData. Each public method launches a coroutine in viewModelScope, calls the matching ExamRepo
 * function and writes only its own LiveData. The exam, add-target and delete-target flows publish
 * Resource.Loading, then Success or Error. Exam details publish the bare response and nothing on
 * failure.
 */
package com.dornerio.tbapp.android.ui.activities.exam

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.android.ui.activities.exam.models.examDetailResponse.ExamDetailsResponse
import com.dornerio.tbapp.android.ui.activities.exam.models.examDetailResponse.ExamResponses
import com.dornerio.tbapp.model.common.DeleteTargetResponse
import com.dornerio.tbapp.model.common.PostTargetResponse
import com.dornerio.tbapp.network.Resource
import kotlinx.coroutines.launch

class ExamViewModel(context: Context, val examRepo: ExamRepo) : ViewModel() {

    var examDetailsLiveData: MutableLiveData<ExamDetailsResponse?> =
        MutableLiveData<ExamDetailsResponse?>()

    /**
     * On any exception examDetailsLiveData keeps its previous value, so observers get no update
     * and no error signal.
     */
    fun getExamDetailsResonse(examId: String) {
        // viewModelScope runs on the main dispatcher, which is why these coroutines can assign
        // LiveData.value directly instead of calling postValue.
        viewModelScope.launch {
            try {
                val euResponse = examRepo.getExamDetailsResponse(examId)
                examDetailsLiveData.value = euResponse
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The Resource<out Any> type lets Loading(Unit), Success(ExamResponses) and Error share one
     * LiveData, so observers must check the subtype before casting the payload.
     */
    var examLiveData = MutableLiveData<Resource<out Any>>()
    fun getExamResponse(examId: String) {
        viewModelScope.launch {
            try {
                // Loading is set before the suspending repository call, so observers see it for
                // the whole time the request runs.
                examLiveData.value = Resource.Loading(Unit)

                val data: ExamResponses = examRepo.getExamResponse(examId)
                examLiveData.value = Resource.Success(data)
            } catch (e: Exception) {
                examLiveData.value = Resource.Error<ExamResponses>(e)
            }
        }
    }

    var postTargetAddLiveData: MutableLiveData<Resource<out Any>> =
        MutableLiveData()

    /**
     * Follows the same Loading, then Success or Error sequence as getExamResponse, carrying a
     * PostTargetResponse on success.
     */
    fun postTargetAddResponse(targetId: String) {
        viewModelScope.launch {
            try {
                postTargetAddLiveData.value = Resource.Loading(Unit)
                val postTargetResponse: PostTargetResponse = examRepo.postTarget(targetId)
                postTargetAddLiveData.value = Resource.Success(postTargetResponse)
            } catch (e: Exception) {
                postTargetAddLiveData.value = Resource.Error(e)
            }
        }
    }


    var deleteTargetLiveData: MutableLiveData<Resource<out Any>> =
        MutableLiveData()

    /**
     * Mirrors postTargetAddResponse but carries a DeleteTargetResponse; the two flows use separate
     * LiveData, so their states never overwrite each other.
     */
    fun deleteTargetResponse(targetId: String) {
        viewModelScope.launch {
            try {
                deleteTargetLiveData.value = Resource.Loading(Unit)
                val deleteTargetResponse: DeleteTargetResponse = examRepo.deleteTarget(targetId)
                deleteTargetLiveData.value = Resource.Success(deleteTargetResponse)
            } catch (e: Exception) {
                deleteTargetLiveData.value = Resource.Error(e)
            }
        }
    }

}
