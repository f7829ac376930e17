/*
 * Keeps the educator-profile screen state in a MutableStateFlow exposed read-only as uiStateFlow.
 * Loading the profile resets the state to loading and collects the use case's flow on the IO
 * dispatcher through EducatorProfileCollector, which writes success or error back. Following calls
 * the follow data source and then stores the flag in facultyBio, and goal selection is posted to
 * the common repository. All work runs in viewModelScope.
 */
package app.educator.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.educator.usecases.EducatorDataSource
import app.dalteVia.GetEducatorProfileBottomSheetUseCase
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.uiStates.EducatorProfileUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EducatorProfileViewModel(
    val educatorProfileBottomSheetUseCase: GetEducatorProfileBottomSheetUseCase,
    val educatorFollowUseCase: EducatorDataSource
) : ViewModel() {

    /**
     * Internal so EducatorProfileCollector can write results into it, while outside code reads
     * uiStateFlow.
     */
    internal val uiState = MutableStateFlow(EducatorProfileUiState())
    val uiStateFlow: StateFlow<EducatorProfileUiState> = uiState
    val commonRepo = SuperCommonRepo()


    fun fetchEducatorProfile(
        educatorId: String,
        goalId: String?
    ) {
        // A fresh state drops any previous profile or error before the request starts.
        uiState.value = EducatorProfileUiState(showLoading = true)

        viewModelScope.launch {
            educatorProfileBottomSheetUseCase.fetchEducatorProfile(educatorId, goalId)
                .flowOn(Dispatchers.IO)
                .collect(EducatorProfileCollector(this@EducatorProfileViewModel))
        }
    }

    fun followEducator(
        affiliationId: Boolean,
        educatorId: String
    ) {
        viewModelScope.launch {
            try {
                educatorFollowUseCase.fetchEligibility(affiliationId, educatorId)
                // Runs only if fetchEligibility returns without throwing.
                uiState.update {
                    it.copy(
                        facultyBio = uiState.value.facultyBio?.let {
                            // Positional copy that keeps every field and puts affiliationId in the
                            // slot after promoEntityLessonId; a null facultyBio stays null.
                            it.copy(it.name, it.shortBio, it.image, it.isSuperEducator, it.experience, it.selections,
                                it.studentTaught, it.fullBio, it.languages, it.qualification, it.designation,
                                it.examsCleared, it.review, it.promotionalLessonIds, it.achievement, it.similarEducators,
                                it.showPurchaseState, it.socialMediaLinks, it.subjects, it.moreSubjectsCount,
                                it.promoEntityLessonId, affiliationId, it.coaching, it.pitch)
                        }
                    )
                }
            } catch (e: Exception) {
                // Follow failures leave the state unchanged
            }
        }
    }

    fun postSelectedGoal(goalId: String) {
        viewModelScope.launch {
            try {
                // Errors are only printed; uiState is not touched.
                commonRepo.postSelectedGoal(goalId, "currentActiveGoal")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
