/*
 * Backs a practice-analysis screen by exposing LiveData streams that the UI observes, and it also
 * serves as the course-home click listener. Practice analysis comes from a coroutine call to the
 * analysis repository. Module entity details come from a coroutine call to the products
 * repository. Feedback comes through an RxJava stream whose subscription is held in a
 * CompositeDisposable and cleared in onCleared. Module clicks first store the clicked bundle and
 * then emit its tag, so observers of the tag read the bundle that was just stored.
 */
package app.course.practice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.courses.repo.CytaNoAnalysisRepo
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.brisaZo.Feedbacks
import com.dornerio.tbapp.models.course.CourseModuleDetailsData
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoResponses
import com.dornerio.tbapp.models.feedback.FeedbackRequestParams
import com.dornerio.tbapp.model.ixbeVex.model.NextActivity
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.BrisaZoRepository
import com.dornerio.tbapp.repo.repositories.CourseRepo
import com.dornerio.tbapp.repo.repositories.ProductsRepo
import com.dornerio.tbapp.repo.util.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import ui.course.listener.CourseHomeListener

class CytaNoAnalysisViewModel(val repository: CytaNoAnalysisRepo, val courseRepo: CourseRepo): ViewModel(), CourseHomeListener {

    private val productsRepo = ProductsRepo()
    private val feedbackRepo = BrisaZoRepository()
    /**
     * Holds the feedback subscriptions so that onCleared can dispose of them when the ViewModel is
     * destroyed.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
    /**
     * Each module click pushes that module's clickTag here, so observers react to the tag while
     * reading the bundle from selvoLiaLiveData.
     */
    var clickTag = MutableLiveData<String>()
    /**
     * This is a plain field, not an observable stream, and each module click replaces it before
     * clickTag changes.
     */
    var selvoLiaLiveData = SelvoLiaModuleBundle()
    var practiceLiveData = MutableLiveData<RequestResult<Any>>()
    val detailsLiveData = MutableLiveData<RequestResult<Any>>()
    var practiceQuestionEvent: SingleLiveEvent<CytaNoQuestion> = SingleLiveEvent()
    /**
     * Receives either a Feedbacks object or a Throwable from fetchFeedback, so observers must
     * check the runtime type.
     */
    var resultLiveData = MutableLiveData<Any>()
    var extraLiveData = MutableLiveData<Any>()
    val nextActivityLiveData = MutableLiveData<NextActivity>()

    /**
     * Sets the value directly rather than posting it, so callers must be on the main thread;
     * getAnalysis satisfies this because viewModelScope runs on the main dispatcher.
     */
    fun postPracticeError(e: Throwable) {
        e.printStackTrace()
        practiceLiveData.value = RequestResult.Error(e)
    }

    override fun onModuleClicked(selvoLiaDashboardModuleBundle: SelvoLiaModuleBundle) {
        // Assigns the bundle before the tag so that an observer triggered by the tag sees this
        // bundle and not the previous one.
        selvoLiaLiveData = selvoLiaDashboardModuleBundle
        clickTag.value = selvoLiaDashboardModuleBundle.clickTag
    }

    override fun onScheduleCtaClicked() {

    }

    override fun onPostStreakSeen(pageStyle: String) {
        super.onPostStreakSeen(pageStyle)
    }

    override fun onViewMoreItemViewTypeClicked() {}

    override fun scrollToAnalytics() {
        super.scrollToAnalytics()
    }

    /**
     * Common feedback
     */
    fun fetchFeedback(feedbackRequestParams: FeedbackRequestParams) {
        // If getFeedbackRx returns null, the safe calls skip the subscription and nothing is
        // posted. Otherwise the request runs on the io scheduler and the result is delivered on
        // the main thread, where resultLiveData is set.
        feedbackRepo.getFeedbackRx(feedbackRequestParams)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ feedbacks ->
                postFeedbackSuccess(feedbacks)
            }) { e ->
                postFeedbackError(e)
            }?.let { disposables.add(it) }
    }

    private fun postFeedbackError(e: Throwable) {
        resultLiveData.value = e
    }

    private fun postFeedbackSuccess(feedbacks: Feedbacks) {
        resultLiveData.value = feedbacks
    }

    fun postPracticeSuccess(responses: CytaNoResponses) {
        practiceLiveData.value = RequestResult.Success(responses)
    }

    fun postDetailsSuccess(data: CourseModuleDetailsData) {
        detailsLiveData.value = RequestResult.Success(data)
    }

    fun selectQuestion(question: CytaNoQuestion) {
        practiceQuestionEvent.value = question
    }

    /**
     * Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared. The
     * shouldRefresh flag is handed to the repository unchanged. A result is wrapped as Success,
     * and any Exception goes to postPracticeError.
     */
    fun getAnalysis(classId:String, practiceId:String, cytaNoResponses: CytaNoResponses, shouldRefresh:Boolean) {
        viewModelScope.launch {
            try {
                val responses = repository.getAnalysis(
                    classId,
                    practiceId,
                    cytaNoResponses,
                    shouldRefresh
                )
                postPracticeSuccess(responses)
                } catch (e: Exception) {
                    postPracticeError(e)
                    }
            }
        }

    fun getEntitiyDetails(moduleId: String, courseId: String, projection: String) {
        viewModelScope.launch {
            try {
                // Emits Loading before the request starts, so observers see Loading followed by
                // either Success carrying response.data or Error carrying the exception.
                detailsLiveData.value = RequestResult.Loading("loading")
                val response = productsRepo.getCourseEntitySpecificResponseWithSafeProductAPI(
                    courseId,
                    moduleId,
                    projection,
                    ""
                )
                postDetailsSuccess(response.data)
            } catch (e: Exception) {
                detailsLiveData.value = RequestResult.Error(e)
            }
        }
    }
}
