/*
 * Exposes live-class leaderboard results to the UI as LiveData filled from the leaderboard
 * repository. Class and rank requests run in viewModelScope and share one exception handler. That
 * handler posts any uncaught failure to classResult, even when the rank request is the one that
 * failed. The rank request collects a flow, so rankResult can update several times. Marking an
 * entity done posts true to actionDone each time the repository's listener reports success.
 */
package app.leaderboard2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.liveClassPolling.leaderboard.ClassLeaderBoardData
import com.dornerio.tbapp.models.liveClassPolling.leaderboard.UT
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.LiveClassLeaderBoardRepo
import listeners.FirebaseListener
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LeaderboardViewModel(val leaderBoardRepo: LiveClassLeaderBoardRepo) :
    ViewModel() {

    val classResult: MutableLiveData<RequestResult<Any>> = MutableLiveData()
    val actionDone: MutableLiveData<Boolean> = MutableLiveData()
    val rankResult: MutableLiveData<RequestResult<Any>> = MutableLiveData()

    fun markEntityDone(entityId: String) {
        leaderBoardRepo.subscribeToUt(
            entityId,
            object : FirebaseListener<UT> {
                override fun onSuccess(data: UT) {
                    // Only onSuccess is overridden here, so actionDone is set to true and never to
                    // false.
                    actionDone.postValue(true)
                }
            }
        )
    }

    fun fetchClassLeaderBoard(entityId: String, classId: String, classType: String, lessonId: String) {
        viewModelScope.launch(exceptionHandler) {
            val result = leaderBoardRepo.getClassLeaderBoard(entityId, classId, classType, lessonId)
            // A null result posts nothing, so observers keep seeing whatever classResult held
            // before.
            if (result != null) {
                classResult.postValue(RequestResult.Success(result))
            }
        }
    }

    fun fetchRankLeaderBoard(entityId: String, classId: String, classType: String, lessonId: String) {
        viewModelScope.launch(exceptionHandler) {
            val resultFlow = leaderBoardRepo.getClassLeaderBoardForRank(entityId, classId, classType, lessonId)
            // A null flow ends the coroutine without posting anything. Otherwise, each emitted
            // value becomes a Success on rankResult until the flow completes.
            resultFlow?.collect(ResolutionCollector(this@LeaderboardViewModel))
        }
    }

    /**
     * This handler is passed to both launches. Its failures therefore all arrive on classResult as
     * RequestResult.Error.
     */
    private val exceptionHandler = ErrorHandler(this)

    private class ErrorHandler(val viewModel: LeaderboardViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            println("Caught $exception")
            // postValue can be called from any thread, so it is safe to use whichever thread
            // reports the failure.
            viewModel.classResult.postValue(RequestResult.Error(exception))
        }
    }

    private class ResolutionCollector(private val viewModel: LeaderboardViewModel) :
        FlowCollector<ClassLeaderBoardData> {
        override suspend fun emit(value: ClassLeaderBoardData) {
            postRankData(value)
        }

        private suspend fun postRankData(value: ClassLeaderBoardData) {
            viewModel.rankResult.postValue(RequestResult.Success(value))
        }
    }
}
