/*
 * Holds the state for an all-educators screen: it loads a goal's educators page into a state flow,
 * loads per-subject educator lists through an in-memory cache, and lets a tag be selected inside
 * the loaded page. selectTag depends on loadAllEducatorsPage having already put Data2 into
 * uiState. Subject loads cancel the previous subject job, so only the latest request writes
 * subjectEducatorsState. The tracking and goal-saving calls run on their own and swallow their
 * errors.
 */
package app.educators.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.goal.GoalTitleUseCase
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStatsModel
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.viewmodels.SubjectEducatorsListUiState
import educators.state.AllEducatorsState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tagstats.selectTagStat
import app.educator.model.SubjectWiseEducatorModel
import obredex.educators.usecase.GetAllEducatorsPageUseCase
import obredex.educators.usecase.GetEducatorsBySubjectsUseCase

class AllEducatorViewModel(
    private val getAllEducatorsPageUseCase: GetAllEducatorsPageUseCase,
    private val superCommonRepo: SuperCommonRepo,
    private val getEducatorsBySubjectsUseCase: GetEducatorsBySubjectsUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow<AllEducatorsState>(AllEducatorsState.Idle)
    val uiState: MutableStateFlow<AllEducatorsState> = _uiState
    val loading = MutableLiveData(false)
    var goalTitle = ""
    val selectedGoal = MutableLiveData("")
    /**
     * Keyed by "goalId:subjectId". Entries are only ever added, so a list is kept for the lifetime
     * of this ViewModel.
     */
    private val educatorsCache = mutableMapOf<String, List<SubjectWiseEducatorModel>>()
    private var subjectEducatorsJob: Job? = null
    private val subjectEducatorsState =
        MutableStateFlow(SubjectEducatorsListUiState())

    val subjectEducatorsStateFlow: StateFlow<SubjectEducatorsListUiState>
        get() = subjectEducatorsState

    fun loadEducatorsBySubject(subjectId: String, goalId: String) {
        // The state is reset first, and then the earlier job is cancelled so a slower request for
        // another subject cannot overwrite this one.
        subjectEducatorsState.value = SubjectEducatorsListUiState()
        subjectEducatorsJob?.cancel()
        subjectEducatorsJob = viewModelScope.launch {
            try {
                // The cache is keyed by goal and subject, so a cached list is only returned
                // for the same goalId.
                val cacheKey = "$goalId:$subjectId"
                // On a hit, for example goal "g1" and subject "s2" under key "g1:s2", the cached
                // list is published without calling the use case.
                if (educatorsCache.containsKey(cacheKey)) {
                    subjectEducatorsState.value =
                        SubjectEducatorsListUiState(
                            false,
                            educatorsCache[cacheKey]
                        )
                    return@launch
                }
                val result = getEducatorsBySubjectsUseCase(subjectId, goalId)
                // A null result caches nothing and leaves the reset state, so a later call for the
                // same key tries the network again.
                result?.let {
                    educatorsCache[cacheKey] = it
                    subjectEducatorsState.value = SubjectEducatorsListUiState(
                        false,
                        result
                    )
                }
            } catch (e: Exception) {
                // The CancellationException is rethrown so that the cancel in
                // loadEducatorsBySubject really stops this coroutine instead of being swallowed
                // here.
                if (e is CancellationException) throw e
                // Failures are ignored; the current state is kept.
            }

        }
    }

    fun selectTag(selectedTag: TagStatsModel) {
        // The cast throws if uiState is Idle or Error, so this may only be called after a
        // successful page load. A null subjectsList stays null.
        val currentData = ((_uiState.value as AllEducatorsState.Data2).pageModel.subjectsList)
        _uiState.update {
            val currentState = _uiState.value as AllEducatorsState.Data2
            AllEducatorsState.Data2(
                pageModel = currentState.pageModel.copy(
                    subjectsList = currentData?.selectTagStat(
                        selectedTag
                    )
                )
            )
        }
    }

    fun loadAllEducatorsPage(goalId: String) {
        viewModelScope.launch {
            try {
                val response = getAllEducatorsPageUseCase(goalId)
                // Loading maps to Idle, Success wraps the page in Data2, and Error carries the
                // error into the Error state.
                when (response) {
                    is RequestResult.Loading -> {
                        _uiState.value = AllEducatorsState.Idle
                    }
                    is RequestResult.Success -> {
                        _uiState.value = AllEducatorsState.Data2(response.data)
                    }
                    is RequestResult.Error -> {
                        _uiState.value = AllEducatorsState.Error(response.error)
                    }
                }
            } catch (e: Exception) {
                // Failures are ignored; the current state is kept.
            }
        }
    }

    /**
     * A new use case and repo are built on each call, and a null title becomes an empty string.
     */
    suspend fun getAlnoLia(goalId: String): String {
        return GoalTitleUseCase(
            AlnoLiaPageRepo()
        ).fetchTitle(goalId) ?: ""
    }

    fun trackSubjectTabClick(goalId: String, tagId: String) {
        viewModelScope.launch {
            try {
                // Sends the goal and tag under a fixed event name. Failures are only printed.
                superCommonRepo.postEducatorSubjectTabClickedLead(goalId, tagId, "teacher_subject_tab_clicked")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun saveSelectedGoal(goalId: String){
        viewModelScope.launch {
            try {
                // Stores the goal under the fixed key "currentActiveGoal".
                superCommonRepo.postSelectedGoal(
                    goalId = goalId,
                    env = "currentActiveGoal",
                )
            } catch (e: Exception) {
                // Failures are ignored.
            }
        }
    }
}
