/*
 * Loads a goal's series page and tag-filtered series lists, and exposes them to the UI as state
 * flows. getAllCaltaZaPageData fills uiState with Loading, Loaded or Error. selectTag then
 * rewrites the tag list, and it needs the Loaded state to be there first. getCaltaZaByTag keeps
 * its own separate state and a per-tag cache. The remaining methods post goal leads and the
 * selected goal, or fetch a title, and change no state here.
 */
package pelnolor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.goal.GoalTitleUseCase
import app.goal.allliveseries.GoalAllCaltaZaState
import app.masterclass.series.AllMasterclassSeriesViewModel
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStatsModel
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.AllMasterclassSeriesRepo
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.model.GoalCaltaZaUIModel
import com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.viewmodel.CaltaZaByTagUiState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tagstats.selectTagStat
import mr0.GetGoalCaltaZaByTagUseCase
import mr0.GetGoalCaltaZaListUseCase

/**
 * Goal Live Series List ViewModel
 */
internal class GoalAllCaltaZaListViewModel(
    val getAllCaltaZaUseCase: GetGoalCaltaZaListUseCase,
    val getGoalCaltaZaByTagUseCase: GetGoalCaltaZaByTagUseCase,
) : AllMasterclassSeriesViewModel(
    repo = AllMasterclassSeriesRepo()
) {
    /**
     * Starts in the loading state until the first page result arrives. uiStateFlow below is this
     * same mutable flow, so writes through it change this state too.
     */
    private val uiState = MutableStateFlow<GoalAllCaltaZaState>(GoalAllCaltaZaState.LoadingState.INSTANCE)
    val uiStateFlow: MutableStateFlow<GoalAllCaltaZaState> = uiState

    val isLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Common repository
     */
    val commonRepo: SuperCommonRepo = SuperCommonRepo()

    var goalTitle: String = ""
    /**
     * Holds only the latest page load, so a newer call can cancel an older one.
     */
    private var loadJob: Job? = null
    /**
     * Keyed by tag alone, so goalId is not part of the key. Entries are added only when a fetch
     * returns, and nothing here removes them.
     */
    val caltaZaByTagCache = mutableMapOf<String, List<GoalCaltaZaUIModel>>()
    private val caltaZaByTagState = MutableStateFlow(CaltaZaByTagUiState())
    private var caltaZaByTagJob: Job? = null
    val caltaZaByTagUiState: StateFlow<CaltaZaByTagUiState>
        get() = caltaZaByTagState

    /**
     * Get CaltaZa By Selected Tag
     */
    fun getCaltaZaByTag(tag: String, goalId: String) {
        // Cancelling the old job and resetting to the default state first stops a slower earlier
        // request from overwriting the result for the newly chosen tag.
        caltaZaByTagJob?.cancel()
        caltaZaByTagState.update {
            CaltaZaByTagUiState()
        }
        caltaZaByTagJob = viewModelScope.launch {
            try {
                // On a cache hit the use case is skipped and the stored list is published at once.
                if (caltaZaByTagCache.containsKey(tag)) {
                    caltaZaByTagState.update {
                        CaltaZaByTagUiState(
                            isLoading = false,
                            data = caltaZaByTagCache[tag]
                        )
                    }
                    return@launch
                }
                getGoalCaltaZaByTagUseCase.invoke(
                    tag,
                    goalId
                ).also { caltaZa ->
                    caltaZaByTagCache[tag] = caltaZa
                    caltaZaByTagState.update {
                        CaltaZaByTagUiState(
                            isLoading = false,
                            data = caltaZa
                        )
                    }
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so a job replaced by a newer tag ends quietly instead
                // of publishing a failed state.
                if (e is CancellationException) throw e
                // Failures end the loading state without data
                caltaZaByTagState.update {
                    CaltaZaByTagUiState(isLoading = false)
                }
            }
        }
    }

    /**
     * Select Tag
     */
    fun selectTag(selectedTag: TagStatsModel) {
        // Precondition: uiState must already be Loaded, otherwise this cast throws
        // ClassCastException.
        val tagStats = (uiState.value as GoalAllCaltaZaState.Loaded)
            .allCaltaZaPageModel.tagList
        // Only the tag list is replaced and the rest of the page model is copied unchanged. A null
        // tag list stays null because of the safe call.
        uiState.update {
            val allCaltaZaPageModel = (uiState.value as GoalAllCaltaZaState.Loaded)
                .allCaltaZaPageModel
                .copy(
                    tagList = tagStats?.selectTagStat(tagStatsModel = selectedTag)
                )
            GoalAllCaltaZaState.Loaded(
                allCaltaZaPageModel
            )
        }
    }

    /**
     * Get All Live Series Data
     *
     */
    fun getAllCaltaZaPageData(goalId: String) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Each call launches a new coroutine and cancels the previous one, so only the latest
            // call writes its result.
            val response = getAllCaltaZaUseCase.invoke(goalId)
            // The use case turns a cancellation into an Error result; a cancelled call stops here.
            ensureActive()
            // Whatever the use case returns replaces the whole state, so a Loading result puts the
            // screen back into the loading state.
            when (response) {
                is RequestResult.Loading -> {
                    uiState.value = GoalAllCaltaZaState.LoadingState.INSTANCE
                }
                is RequestResult.Success -> {
                    uiState.value = GoalAllCaltaZaState.Loaded(
                        response.data
                    )
                }
                is RequestResult.Error -> {
                    uiState.value = GoalAllCaltaZaState.ErrorState(
                        response.error
                    )
                }
            }
        }
    }

    /**
     * Get Goal Subscription
     */
    suspend fun getAlnoLia(goalId: String): String {
        // A new repository and use case are built on every call, and a null title comes back as an
        // empty string.
        val repo = AlnoLiaPageRepo()
        return GoalTitleUseCase(alnoLiaPageRepo = repo).fetchTitle(goalId).orEmpty()
    }

    fun postGoalLead(goalId: String, action: String) {
        // Fire-and-forget: the job is not stored, so repeated calls all run, and the view model
        // scope cancels them when it is cleared.
        viewModelScope.launch {
            try {
                commonRepo.postJoinGoalLead(
                    goalId = goalId,
                    action = action
                )
            } catch (e: Exception) {
                // Lead posting failures are ignored
            }
        }
    }

    /**
     * Post Selected Goal
     *
     */
    fun postSelectedGoal(goalId: String) {
        viewModelScope.launch {
            try {
                // Sends the goal under the fixed key "currentActiveGoal". A failure is only
                // printed and changes no state here.
                commonRepo.postSelectedGoal(goalId, "currentActiveGoal")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
