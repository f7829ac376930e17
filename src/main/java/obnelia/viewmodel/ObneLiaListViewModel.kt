/*
 * Drives the practice tab through two separate flows. uiStateFlow holds the page and is set once
 * per loadObneLiaList call. practiceListState holds one subject's chapters; each
 * loadPracticeBySubjectId call resets it, then fills it, backed by a per-subject cache. The other
 * methods make side calls through SuperCommonRepo or a newly built title use case and touch
 * neither flow.
 */
package obnelia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cyvoria.ui.PracticeListState
import app.goal.GoalTitleUseCase
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import com.dornerio.tbapp.tb_super.ui.fragments.practice.viewmodel.PracticeListUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import obnelia.models.ChapterItem2
import obnelia.usecase.GetObneLiaListUseCase
import obnelia.usecase.GetPracticeBySubjectIdUseCase

/**
 * The goal's practice tab: the page (purchase state, pitch images, the goal's practice subjects)
 * as PracticeListState, and the chapters of the subject whose tab is shown as PracticeListUiState.
 * isLoading set true asks the fragment to show the goal's subscription sheet.
 */
class ObneLiaListViewModel(
    private val getPracticeListUseCase: GetObneLiaListUseCase,
    private val getPracticeBySubjectIdUseCase: GetPracticeBySubjectIdUseCase
) : ViewModel() {

    /**
     * Stays Loading until a loadObneLiaList call completes.
     */
    private val uiState = MutableStateFlow<PracticeListState>(PracticeListState.Loading)
    val uiStateFlow: StateFlow<PracticeListState> = uiState

    private val practiceState = MutableStateFlow(PracticeListUiState())
    val practiceListState: StateFlow<PracticeListUiState> = practiceState

    val isLoading = MutableLiveData(false)
    val commonRepo = SuperCommonRepo()
    var goalTitle: String = ""

    // Chapters already fetched, by subject id, so moving back to a tab does not fetch again
    private val chapterCache = mutableMapOf<String, List<ChapterItem2>>()

    fun loadObneLiaList(goalId: String) {
        viewModelScope.launch {
            // The use case returns a single result, so each call sets the page state once;
            // overlapping calls each launch, and the last one to finish wins.
            when (val result = getPracticeListUseCase.loadPracticeList(goalId)) {
                is RequestResult.Loading -> uiState.value = PracticeListState.Loading
                is RequestResult.Success -> uiState.value = PracticeListState.Data2(result.data)
                is RequestResult.Error -> uiState.value = PracticeListState.Error(result.error)
            }
        }
    }

    fun loadPracticeBySubjectId(subjectId: String) {
        // Reset to defaults first, so the previous subject's chapters are not shown while this one
        // loads.
        practiceState.value = PracticeListUiState()
        viewModelScope.launch {
            try {
                // A cached list skips the fetch, and a failed fetch is not cached, so the next
                // call for that subject tries again. Opening subjects A, then B, then A fetches A
                // only once.
                val chapters = chapterCache[subjectId]
                    ?: getPracticeBySubjectIdUseCase.getChaptersBySubjectId(subjectId)
                chapterCache[subjectId] = chapters
                practiceState.value = PracticeListUiState(false, chapters)
            } catch (e: Exception) {
                // On failure the state gets the same false flag with an empty chapter list.
                practiceState.value = PracticeListUiState(false, emptyList())
            }
        }
    }

    suspend fun fetchAlnoLia(goalId: String): String {
        // Builds a new use case and repo on each call and returns an empty string when no title
        // comes back; goalTitle is not set here.
        return GoalTitleUseCase(AlnoLiaPageRepo()).fetchTitle(goalId) ?: ""
    }

    fun postGoalLead(goalId: String, action: String) {
        viewModelScope.launch {
            try {
                // Two empty strings fill the middle arguments, and a failure is caught with
                // nothing reported.
                commonRepo.postJoinGoalLead(goalId, "", "", action)
            } catch (e: Exception) {
            }
        }
    }

    fun postSelectedGoal(goalId: String) {
        viewModelScope.launch {
            try {
                // The goal is posted with the fixed value "currentActiveGoal"; a failure only
                // prints its stack trace.
                commonRepo.postSelectedGoal(goalId, "currentActiveGoal")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
