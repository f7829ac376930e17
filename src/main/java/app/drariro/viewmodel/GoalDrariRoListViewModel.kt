/*
 * Holds the screen state for a goal's list page and its per-subject chapters, each in its own
 * state flow. getGoalDrariRoList fills uiState from the list use case, and updateTagStats then
 * rewrites the tags inside the loaded Data2 page, so it needs a successful load first.
 * getChapterBySubject feeds drariRoState and keeps fetched chapters in a map keyed by subject id.
 * The remaining methods send goal events through SuperCommonRepo or read a title, without touching
 * either state.
 */
package app.drariro.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.goal.GoalTitleUseCase
import app.drariro.state.DrariRoListState
import app.drariro.usecase.GetGoalDrariRoListUseCase
import app.drariro.usecase.GetStudyChaptersBySubjectUseCase
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStatsModel
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import com.dornerio.tbapp.tb_super.ui.fragments.drariRoList.models.GoalDrariRoListPageModel
import com.dornerio.tbapp.tb_super.ui.fragments.drariRoList.viewmodel.SuperDrariRoUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import drariro.GoalStudyNoteUiModel
import tagstats.selectTagStat

class GoalDrariRoListViewModel(
    val getGoaLDrariRoListUseCase: GetGoalDrariRoListUseCase,
    private val getStudyNBySubjectUseCase: GetStudyChaptersBySubjectUseCase
) : ViewModel() {

    val uiState = MutableStateFlow<DrariRoListState>(DrariRoListState.Idle.INSTANCE)
    /**
     * This is the same flow object as uiState, so a write through either name reaches collectors
     * of both.
     */
    val uiStateFlow: MutableStateFlow<DrariRoListState> = uiState
    val loadingLiveData = MutableLiveData(false)
    val commonRepo = SuperCommonRepo()

    var goalTitle: String = ""

    private val drariRoState = MutableStateFlow(SuperDrariRoUiState())
    val drariRoUiState: StateFlow<SuperDrariRoUiState>
        get() = drariRoState
    
    // ✅ Cache for chapters by subject to avoid repeated fetches
    private val chapterCache = mutableMapOf<String, List<GoalStudyNoteUiModel>>()

    fun getChapterBySubject(subjectId: String) {
        // Resets to the default state before any lookup; if the fetch throws, that default state
        // is what stays.
        drariRoState.value = SuperDrariRoUiState()
        
        viewModelScope.launch {
            try {
                // ✅ Check cache first
                if (chapterCache.containsKey(subjectId)) {
                    drariRoState.value = SuperDrariRoUiState(
                        false,
                        chapterCache[subjectId]
                    )
                    return@launch
                }
                
                // ✅ Cache miss - fetch through the use case
                val chapters = getStudyNBySubjectUseCase(subjectId)
                // Only a successful fetch is stored, so a failed subject is fetched again on the
                // next call; the map lives as long as this view model.
                chapterCache[subjectId] = chapters
                
                drariRoState.value = SuperDrariRoUiState(
                    false,
                    chapters
                )
            } catch (e: Exception) {
            }
        }
    }

    fun updateTagStats(tagStatsModel: TagStatsModel) {

        // The cast throws unless the current state is Data2, for example while the state is still
        // Idle.
        val data = (uiState.value as DrariRoListState.Data2)

        // If tagsList is null, the safe call leaves it null and the copy below keeps it null.
        val tagsList = data
            .goalDrariRoListPageModel
            .tagsList
            ?.selectTagStat(tagStatsModel)


        // Every field is passed back with its current value except the tags list, which is
        // replaced.
        val updatedData = data
            .goalDrariRoListPageModel
            .copy(
                data.goalDrariRoListPageModel.purchaseState, data.goalDrariRoListPageModel.pitchImageDark, data.goalDrariRoListPageModel.pitchImageLight, tagsList, data.goalDrariRoListPageModel.goalBottomStickyData
            )

        // A new Data2 is assigned so that collectors see a changed value.
        uiState.value = DrariRoListState.Data2(updatedData)
    }

    fun getGoalDrariRoList(goalId: String) {
        viewModelScope.launch {
            // Loading resets the screen to Idle, while Success casts the payload to the page
            // model.
            when (val result = getGoaLDrariRoListUseCase(goalId)) {
                is RequestResult.Loading -> uiState.value = DrariRoListState.Idle.INSTANCE
                is RequestResult.Success -> uiState.value = DrariRoListState.Data2(result.data as GoalDrariRoListPageModel)
                is RequestResult.Error -> uiState.value = DrariRoListState.Error(result.error)
            }
        }
    }

    /**
     * A new use case and repo are built on each call, and a null title comes back as an empty
     * string.
     */
    suspend fun fetchGoalTitle(goalId: String): String {
        val useCase = GoalTitleUseCase(AlnoLiaPageRepo())
        return useCase.fetchTitle(goalId) ?: ""
    }

    fun postGoalLead(goalId: String, action: String) {
        viewModelScope.launch {
            try {
                commonRepo.postJoinGoalLead(goalId, "", "", action)
            } catch (e: Exception) {
            }
        }
    }

    fun postSelectedGoal(goalId: String) {
        viewModelScope.launch {
            try {
                // The second argument is always the fixed value currentActiveGoal.
                commonRepo.postSelectedGoal(goalId, "currentActiveGoal")
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
}
