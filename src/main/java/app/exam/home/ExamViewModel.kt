/*
 * Loads exam details and adds or removes a target through ExamRepo. Each call launches a coroutine
 * in viewModelScope and publishes to its own LiveData. The two target calls publish Loading first,
 * then Success with the repo's response or Error with the caught exception. The details call
 * publishes only on success. Calls are not serialized, so overlapping calls may finish in any
 * order, and the last one to finish sets the value.
 */
package app.exam.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.exam.examDetailResponse.ExamDetailsResponse
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch
import app.courses.repo.ExamRepo

class ExamViewModel(val repo: ExamRepo) : ViewModel() {
    var examDetailsLiveData = MutableLiveData<ExamDetailsResponse>()
    var postTargetLiveData = MutableLiveData<RequestResult<Any>>()
    var deleteTargetLiveData = MutableLiveData<RequestResult<Any>>()

    /**
     * On any exception the details LiveData is left untouched, so observers get no signal that the
     * load failed.
     */
    fun getExamDetailsResonse(examId: String) {
        viewModelScope.launch {
            try {
                val examDetailsResponse = repo.fetchExamDetailsInBackground(examId)
                examDetailsLiveData.value = examDetailsResponse
            } catch (e: Exception) {
                // Failures are ignored; the live data keeps its last value.
            }
        }
    }

    fun postTargetAddResponse(targetId: String) {
        viewModelScope.launch {
            try {
                // Loading is posted before the suspending call, so observers see a pending state
                // while the request is in flight.
                postTargetLiveData.value = RequestResult.Loading(Unit)
                val targetPostResponse = repo.postTarget(targetId)
                postTargetLiveData.value = RequestResult.Success(targetPostResponse)
            } catch (e: Exception) {
                postTargetLiveData.value = RequestResult.Error(e)
            }
        }
    }

    fun deleteTargetResponse(targetId: String) {
        viewModelScope.launch {
            try {
                // The steps match the add call: Loading, then Success carrying the repo's
                // response, or Error carrying the exception.
                deleteTargetLiveData.value = RequestResult.Loading(Unit)
                val targetPostResponse = repo.deleteTarget(targetId)
                deleteTargetLiveData.value = RequestResult.Success(targetPostResponse)
            } catch (e: Exception) {
                deleteTargetLiveData.value = RequestResult.Error(e)
            }
        }
    }
}
