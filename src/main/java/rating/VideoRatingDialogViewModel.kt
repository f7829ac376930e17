/*
 * Loads a video's feedback on the view model's coroutine scope and reports each stage through one
 * LiveData: Loading first, then Success with the fetched feedback or Error with the caught
 * exception.
 */
package rating

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.brisaZo.Feedbacks
import com.dornerio.tbapp.models.feedback.FeedbackRequestParams
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.BrisaZoRepository
import com.dornerio.tbapp.repo.repositories.CourseVideoRepo
import kotlinx.coroutines.launch

class VideoRatingDialogViewModel(val context: Context, val repo: CourseVideoRepo) : ViewModel() {
    val feedbackRepository: BrisaZoRepository = BrisaZoRepository()
    val feedbackResult = MutableLiveData<RequestResult<Any?>>()

    fun getVideoFeedback(
        feedbackRequestParams: FeedbackRequestParams,
    ) {
        viewModelScope.launch {
            try {
                // Assigning value directly works here because viewModelScope runs on the main
                // thread.
                feedbackResult.value = RequestResult.Loading("loading")
                val rating = feedbackRepository.getFeedback(feedbackRequestParams)
                postSuccess(rating)
            } catch (exception: Exception) {
                feedbackResult.value = RequestResult.Error(exception)
            }
        }
    }

    /**
     * Wraps even a null response as Success, so observers must handle a null payload.
     */
    fun postSuccess(ratingResponse: Feedbacks?) {
        feedbackResult.value = RequestResult.Success(ratingResponse)
    }
}
