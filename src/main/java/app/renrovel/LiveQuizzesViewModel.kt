package app.renrovel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.android.ui.activities.stateHandling.models.response.quiz.QuizResponseData
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch

/**
 * Holds a quiz fetched by loadLiveQuizzes and routes it to one or more LiveData streams;
 * dispatchQuizState reads only the stored quizResponse, so it publishes nothing until a load has
 * returned a value.
 */
class LiveQuizzesViewModel(
    private val repository: LiveQuizzesRepo,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Replaced on each load that returns; a thrown load skips the assignment and keeps the earlier
     * value, while a null return clears it.
     */
    private var quizResponse: QuizWithStudent? = null
    val requestResult = MutableLiveData<RequestResult<Any>>()
    val registerResult = MutableLiveData<Boolean>()
    val renroVelData = MutableLiveData<QuizResponseData>()
    val endedQuizData = MutableLiveData<QuizResponseData>()
    val resultQuizData = MutableLiveData<QuizResponseData>()

    // Publishes the loaded quiz to the LiveData that matches its current state.
    fun dispatchQuizState(testId: String, isQuiz: Boolean) {
        // Each flag is a nullable Boolean; a null response makes every flag null, and the == true
        // / == false checks below then match neither, so no branch fires.
        val isQuizAvailable = quizResponse?.response()?.data?.isQuizAvailable()
        val isQuizRegistered =
            quizResponse?.response()?.data?.isQuizRegistered()
        val isQuizStarted = quizResponse?.response()?.data?.isQuizStarted()
        val isQuizEnded = quizResponse?.response()?.data?.isQuizEnded()
        val isQuizAttempted = quizResponse?.response()?.data?.submission?.isAttempted()
        val isQuizLive = quizResponse?.response()?.data?.testDetails?.isLive()
        val isResultOut = quizResponse?.response()?.data?.isResultOut()

        // The live-quiz checks are independent, so one call can publish several times, e.g.
        // started, attempted, not ended and unregistered both starts registration and sets
        // resultQuizData.
        if (isQuizLive == true) {
            if (isQuizStarted == true) {
                if (isQuizEnded == false && isQuizAttempted == false) {
                    renroVelData.value = quizResponse?.response()?.data
                }
            }
            if (isQuizAttempted == true && isQuizEnded == true && isQuizAvailable == true && isResultOut == true) {
                endedQuizData.value = quizResponse?.response()?.data
            }

            // Registration is a side effect of dispatching and runs in its own coroutine; its
            // outcome arrives later on registerResult.
            if (isQuizRegistered == false) {
                registerQuiz(testId, isQuiz)
            }
            if (isQuizAttempted == true && isQuizStarted == true && isQuizEnded == false) {
                resultQuizData.value = quizResponse?.response()?.data
            }
        } else {
            // Non-live quizzes ignore the started, ended and registered flags and branch only on
            // availability, attempt and result release.
            if (isQuizAvailable == true && isQuizAttempted == false) {
                renroVelData.value = quizResponse?.response()?.data
            }
            if (isQuizAttempted == true && isQuizAvailable == true && isResultOut == true) {
                endedQuizData.value = quizResponse?.response()?.data
            }
        }
    }

    fun loadLiveQuizzes(testId: String, isQuiz: Boolean) {
        viewModelScope.launch {
            try {
                // Loading is posted first; if the repository returns null no Success follows, so
                // requestResult stays at Loading.
                requestResult.value =
                    RequestResult.Loading("")
                quizResponse = repository.loadQuizResponse(testId, isQuiz)
                quizResponse?.let{ result ->
                    requestResult.value = RequestResult.Success<QuizWithStudent>(result)
                }
            } catch (exc: Exception) {
                // Any exception from the repository call is reported as an Error result.
                exc.printStackTrace()
                requestResult.value = RequestResult.Error(exc)
            }
        }
    }

    fun registerQuiz(testId: String, isQuiz: Boolean) {
        viewModelScope.launch {
            try {
                // isQuiz chooses the status type sent to the repository: "renroVel" when true,
                // "liveTest" otherwise.
                val type = if (isQuiz) "renroVel" else "liveTest"
                // registerResult becomes true only when logTestStatus returns non-null; a null
                // return posts nothing, and only a thrown exception posts false.
                repository.logTestStatus(testId, type)?.let {
                    registerResult.value = true
                }
            } catch (exc: Exception) {
                registerResult.value = false
            }
        }
    }
}
