/*
 * Loads one page of exam quizzes from the repository inside the view model's coroutine scope. It
 * publishes every outcome through a single LiveData as Loading, Success carrying the item list, or
 * Error. The paging offset is kept between calls and moves forward after each response.
 */
package app.exam.quizzes

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.courses.repo.ExamRepo
import com.dornerio.tbapp.models.exam.ExamQuizzesResponses
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch

class ExamQuizzesViewModel(private val context: Context, val repo: ExamRepo): ViewModel() {
    val resultLiveData = MutableLiveData<RequestResult<Any>>()
    val pageSize = 10
    /**
     * Offset sent to the repository with pageSize on the next request; only a received response
     * changes it.
     */
    var pageIndex = 0

    fun getExamQuizzesResponse(examId: String, type: String, shouldFetchFromServer: Boolean, fetchInBackground: Boolean){
        viewModelScope.launch {
            try {
                // Background fetches emit no Loading state, so observers get only the final
                // Success or Error.
                if(!fetchInBackground) {
                    resultLiveData.value = RequestResult.Loading("")
                }
                val response = repo.fetchExamQuizzesInBackground(examId, type, pageSize, pageIndex, shouldFetchFromServer)
                // pageIndex is the skip of the next page: the quizzes loaded so far (the cached list
                // minus its AllQuizzesItem header); an empty list gives 0, not -1.
                pageIndex = maxOf(response.items.size - 1, 0)
                response.onResponseReceived()
            }catch (t: Throwable){
                // Any Throwable thrown by the repository call or the paging update ends up here as
                // an Error result.
                resultLiveData.value = RequestResult.Error(t)
            }
        }
    }

    private fun ExamQuizzesResponses.onResponseReceived(){
            postResponse(this)
    }

    fun postResponse(response: ExamQuizzesResponses){
      // Setting value directly works here because viewModelScope runs on the main dispatcher.
      resultLiveData.value = RequestResult.Success(response.items)
    }
}
