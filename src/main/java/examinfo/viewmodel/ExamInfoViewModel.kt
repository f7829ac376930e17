/*
 * Holds the screen state for an exam's info and updates, loading it through the repo in
 * viewModelScope coroutines and publishing results through LiveData. fetchInfoAndUpdates moves
 * requestState from Loading to Success or Error. On success it also exposes the target id read
 * from the response. The links and popup fetches each fill their own LiveData and only print
 * failures.
 */
package examinfo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.examPages.childInfo.ChildPage
import com.dornerio.tbapp.models.questionAnswersPage.SuperPitchPopupData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.ExamInfoAndUpdatesRepo
import kotlinx.coroutines.launch

class ExamInfoViewModel(
    val repo: ExamInfoAndUpdatesRepo
): ViewModel() {
    val requestState = MutableLiveData<RequestResult<Any>>()
    val childPage = MutableLiveData<ChildPage>()
    private val targetIdLive = MutableLiveData<String?>(null)
    fun getTargetId() : LiveData<String?> = targetIdLive
    val superPitchPopup = MutableLiveData<SuperPitchPopupData?>(null)
    private val exploredGoalLive = MutableLiveData<Pair<String,String>>()
    fun getExploredGoal() = exploredGoalLive as LiveData<Pair<String,String>>
    fun fetchInfoAndUpdates(targetSlug: String){
        // Loading is set synchronously, before the coroutine starts, so observers see it at once.
        requestState.value = RequestResult.Loading(Any())
        viewModelScope.launch {
            try {
                val data = repo.getUpdatesAndInfo(targetSlug)
                requestState.value = RequestResult.Success(data)
                // Runs only on success, so a failed fetch leaves the previous target id, which
                // starts as null.
                targetIdLive.value = data.targetInfo.targetId
            }catch (e: Exception){
                requestState.value = RequestResult.Error(e)
            }
        }
    }

    fun fetchImportantLinksDescription(target : String, linkSlug: String){
        viewModelScope.launch {
            try {
                val response = repo.getImportantLinksDescription(target,linkSlug)

                // If the cast or the request throws, the exception is printed and childPage keeps
                // its previous value.
                childPage.value = response as ChildPage
            } catch (e: Exception){
                e.printStackTrace()
            }
        }
    }
    fun fetchSuperPitchPopupDetails(targetId: String) {
        viewModelScope.launch {
            try {
                val response = repo.getSuperPitchPopupDetails(targetId)
                superPitchPopup.value = response as SuperPitchPopupData
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    fun setExploredGoal(goalId: String, goalTitle: String) {
        viewModelScope.launch {
            repo.setMSPConstants(goalId)
            // The pair is published only after setMSPConstants returns, and an exception from it
            // is not caught in this method.
            exploredGoalLive.value = Pair(goalId,goalTitle)
        }
    }
}
