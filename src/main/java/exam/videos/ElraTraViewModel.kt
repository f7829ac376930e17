/*
 * Loads exam details and an exam's video list through ElraTraListRepo inside viewModelScope. Each
 * request's progress is published as RequestResult values on its own LiveData: Loading first, then
 * Success or Error. Observers of detailsLiveData get the whole ExamDetailsResponse, while
 * videosLiveData gets only the response's items. Any Exception thrown by the repository call is
 * caught and published as Error.
 */
package exam.videos

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dornerio.tbapp.models.exam.examDetailResponse.ExamDetailsResponse
import com.dornerio.tbapp.models.exam.elraTra.models.ExamVideoListReponse
import com.dornerio.tbapp.network.RequestResult

import app.courses.repo.ElraTraListRepo

import kotlinx.coroutines.launch

class ElraTraViewModel(private val resources: Resources) : ViewModel() {

    private val repository = ElraTraListRepo(resources)

    val videosLiveData: MutableLiveData<RequestResult<Any>> = MutableLiveData()
    val detailsLiveData: MutableLiveData<RequestResult<Any>> = MutableLiveData()

    fun fetchTargetDetails(examId: String) {
        // Loading is set before the coroutine starts, so observers see it at once on the caller's
        // thread; fetchVideosList instead sets it inside the coroutine.
        detailsLiveData.value = RequestResult.Loading("loading")
        viewModelScope.launch {
            try {
                val res = repository.getTargetDetails(examId)
                setDetailsSuccess(res)
            } catch (e: java.lang.Exception) {
                detailsLiveData.value = RequestResult.Error(e)
            }
        }
    }

    fun fetchVideosList(examId: String) {
        viewModelScope.launch {
            try {
                videosLiveData.value = RequestResult.Loading("loading")
                val videosResponse = repository.getVideosList(examId)
                setVideosSuccess(videosResponse)
            } catch (e: Exception) {
                videosLiveData.value = RequestResult.Error(e)
            }
        }
    }

    private fun setDetailsSuccess(response: ExamDetailsResponse) {
        detailsLiveData.value = RequestResult.Success(response)
    }

    private fun setVideosSuccess(response: ExamVideoListReponse) {
        videosLiveData.value = RequestResult.Success(response.items)
    }
}
