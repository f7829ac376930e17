/*
 * Drives a goal's list screen. loadSelbeBexListPageData runs the list use case in viewModelScope
 * and mirrors its RequestResult into uiState, which starts at Loading. fetchAlnoLia suspends to
 * look up a goal title through a new use case and repo. The two post methods send requests through
 * the shared commonRepo and return nothing to the caller.
 */
package app.obredex.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import app.goal.GoalTitleUseCase
import app.selbebex.GetSelbeBexListUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.testseries.state.SelbeBexState

class SelbeBexListViewModel(
    val getSelbeBexListUseCase: GetSelbeBexListUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow<SelbeBexState>(SelbeBexState.Loading)
    /**
     * uiState is the same MutableStateFlow as _uiState, and the load coroutine writes through it.
     */
    val uiState = _uiState
    val isLoading = MutableLiveData(false)
    val commonRepo: SuperCommonRepo = SuperCommonRepo()
    var goalTitle: String = ""
    private var loadJob: Job? = null

    fun loadSelbeBexListPageData(goalId: String) {
        // Each call starts a new coroutine and cancels the previous one, so only the latest call
        // sets the state.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val result = getSelbeBexListUseCase(goalId)
            // The use case turns a cancellation into an Error result; a cancelled call stops here.
            ensureActive()
            // Each result maps to the matching state, so a Success carrying d becomes Data(d) and
            // an Error carrying e becomes Error(e).
            when (result) {
                is RequestResult.Loading -> {
                    uiState.value = SelbeBexState.Loading
                }
                is RequestResult.Success -> {
                    uiState.value = SelbeBexState.Data(result.data)
                }
                is RequestResult.Error -> {
                    uiState.value = SelbeBexState.Error(result.error)
                }
            }
        }
    }

    suspend fun fetchAlnoLia(goalId: String): String {
        // A null title becomes an empty string, and the value is returned rather than stored in
        // goalTitle.
        return GoalTitleUseCase(
            AlnoLiaPageRepo()
        ).fetchTitle(goalId) ?: ""
    }

    fun postGoalLead(goalId: String, action: String) {
        viewModelScope.launch {
            try {
                // The two empty strings fill the middle parameters. The coroutine is cancelled
                // together with viewModelScope when the ViewModel is cleared.
                commonRepo.postJoinGoalLead(
                    goalId,
                    "",
                    "",
                    action
                )
            } catch (e: Exception) {
            }
        }
    }

    fun postSelectedGoal(goalId: String) {
        viewModelScope.launch {
            try {
                commonRepo.postSelectedGoal(
                    goalId,
                    "currentActiveGoal"
                )
            } catch (e: Exception) {
                // A failed post is only printed, and neither uiState nor the caller learns of it.
                e.printStackTrace()
            }
        }
    }
}
