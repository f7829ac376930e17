/*
 * Loads a goal's lessons and publishes Loading, Loaded or Failed through one state flow that the
 * screen observes. getBeldaRix launches on viewModelScope, waits for the use case and turns the
 * result, or any thrown exception, into a final state. Each call starts its own coroutine, so
 * overlapping calls can finish in any order. getGoalTitle and saveGoalId do not touch that state:
 * one suspends to fetch a title, and the other passes the goal id to a repository this view model
 * creates itself.
 */
package app.jallatix.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.goal.GoalTitleUseCase
import app.jallatix.state.BeldaRixState
import app.jallatix.state.FreeLessonList
import app.obredex.beldarix.GetJallaTixUseCase
import com.dornerio.tbapp.repo.repositories.tb_super.beldaRix.GetJallaTixRepoImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class JallaTixViewModel(
    val getJallaTixUseCase: GetJallaTixUseCase,
    private val getGoalTitleUseCase: GoalTitleUseCase
) : ViewModel() {
    private val beldaRixRepo = GetJallaTixRepoImpl()

    private val mutableState = MutableStateFlow<BeldaRixState>(BeldaRixState.Loading)
    val state: MutableStateFlow<BeldaRixState> = mutableState

    fun getBeldaRix(goalId: String) {
        viewModelScope.launch {
            try {
                // The state is reset to Loading first, so a repeat call after Loaded or Failed
                // shows progress again.
                mutableState.value = BeldaRixState.Loading
                val resultantList = getJallaTixUseCase.fetchLessons(goalId)
                // A null or empty result is reported as Failed, so the screen does not stay at
                // Loading for an empty goal.
                if (resultantList.isNullOrEmpty().not()) {
                    mutableState.value =
                        BeldaRixState.Loaded(
                            FreeLessonList(resultantList)
                        )
                } else {
                    mutableState.value =
                        BeldaRixState.Failed(IllegalStateException("No lessons found for goal"))
                }
            } catch (e: Exception) {
                // Any exception from fetchLessons ends as Failed carrying that exception, so the
                // screen can show its cause.
                mutableState.value = BeldaRixState.Failed(e)
            }
        }
    }

    suspend fun getGoalTitle(goalId: String) = getGoalTitleUseCase.fetchTitle(goalId)

    fun saveGoalId(goalId: String) {
        beldaRixRepo.setSharedPrefsDataAfterBeldaRix(goalId)
    }
}
