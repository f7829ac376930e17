/*
 * Drives a goal-selection screen through one state flow that merges a screen model observed from a
 * use case with extra pages of recommended items fetched on demand. getGoalSelectionV3Data has to
 * run first, because it resets paging and stores each emitted model both in the state and in
 * selectionModel, which getMoreRecommendedGoals later copies when it appends a page. The two
 * methods share pageOffset as the paging cursor. A separate LiveData carries analytics attributes
 * for suggested-exam clicks.
 */
package app.quatatec.viewmodel

import analytics.events4.SuggestedExamClickedEventAttributes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.OneShotEvent
import app.config.AppPreferences
import app.quatatec.GetQuataTecUseCase
import app.quatatec.TargetWiseGoalSelectionUseCase
import com.dornerio.tbapp.base_tb_super.quataTec.data.TargetWiseGoalSelectionScreenUIState
import com.dornerio.tbapp.base_tb_super.quataTec.data.TargetWiseGoalSelectionUIModel
import com.dornerio.tbapp.base_tb_super.targets.TargetUIModel
import com.dornerio.tbapp.models.tb_super.superCard.SuperCardRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GoalSelectionViewModel(
    private val getTargetWiseGoalSelectionScreenUseCase: TargetWiseGoalSelectionUseCase,
    private val getQuataTecUseCase: GetQuataTecUseCase
) : ViewModel() {

    /**
     * Items already requested; -1 marks that a fetch came back empty, and it stays -1 until
     * getGoalSelectionV3Data resets it to 0.
     */
    private var pageOffset = 0
    private val pageLimit = 10

    private val _uiState = MutableStateFlow(TargetWiseGoalSelectionScreenUIState())
    val uiState: StateFlow<TargetWiseGoalSelectionScreenUIState> = _uiState

    /**
     * Latest model emitted by the observed flow; getMoreRecommendedGoals copies its recommended
     * section instead of the one in uiState.
     */
    private var selectionModel: TargetWiseGoalSelectionUIModel = TargetWiseGoalSelectionUIModel()

    private val _events = MutableLiveData<OneShotEvent<SuggestedExamClickedEventAttributes>>()
    val events: LiveData<OneShotEvent<SuggestedExamClickedEventAttributes>> = _events

    /**
     * "Paid" when AppPreferences reports any pass still valid, otherwise "Free".
     */
    private fun getPlanLabel(): String = if (AppPreferences.isAnyPassUnderValidity()) "Paid" else "Free"

    fun getGoalSelectionV3Data(showLoading: Boolean = true) {
        viewModelScope.launch {
            // Reset before collecting so that paging restarts from the first page on every reload.
            pageOffset = 0
            getTargetWiseGoalSelectionScreenUseCase.observeSelectionScreen()
                .onStart {
                    if (showLoading) {
                        _uiState.update { state ->
                            state.copy(
                                isLoading = true
                            )
                        }
                    }
                }
                .catch { error ->
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            error = error
                        )
                    }
                }
                .collect { model ->
                    selectionModel = model

                    // Calculate and update enableLoadMore flag
                    val enableLoadMore =
                        selectionModel.recommendedGoalsUIModel == null || selectionModel.recommendedGoalsUIModel?.recommendedQuataTec?.size
                            ?: 0 < pageLimit

                    // The flag is true when there is no recommended section or it holds fewer than
                    // pageLimit items, e.g. 7 items gives true and 10 gives false.
                    _uiState.update { state ->
                        state.copy(
                            success = selectionModel,
                            isLoading = false,
                            isLoadMoreButtonEnabled = enableLoadMore
                        )
                    }
                }
        }
    }

    fun getMoreRecommendedGoals() {
        viewModelScope.launch {
            if (pageOffset == -1) {
                return@launch
            } else {
                // The offset advances before the request, so the first call asks for skip=10,
                // limit=10, since the first page came from the observed flow.
                pageOffset = pageLimit.plus(pageOffset)
            }
            _uiState.update { state ->
                state.copy(
                    isLoadMoreShimmerVisible = true
                )
            }
            val recommendedQuataTecRequest = SuperCardRequest(
                utm = true,
                useCachedCards = false,
                createCards = false,
                skip = pageOffset,
                limit = pageLimit
            )
            val quataTec = getQuataTecUseCase.fetchQuataTec(recommendedQuataTecRequest)
            // A null or empty page ends paging: later calls return early until a reload resets the
            // offset.
            if (quataTec.isNullOrEmpty()) {
                pageOffset = -1
                _uiState.update { state ->
                    state.copy(
                        isLoadMoreButtonEnabled = true,
                        isLoadMoreShimmerVisible = false
                    )
                }
                return@launch
            }

            "Skip = $pageOffset && Limit = $pageLimit"

            // Null when the current state has no success model or no recommended list, in which
            // case the recommended list passed on below is null as well.
            val existingRecommendedGoals =
                _uiState.value.success?.recommendedGoalsUIModel?.recommendedQuataTec?.toMutableList()
            val filteredQuataTec = quataTec.toMutableList()
            existingRecommendedGoals?.addAll(filteredQuataTec)
            val updatedRecommendedGoals = existingRecommendedGoals

            // A short page, e.g. 4 new items against a limit of 10, gives true.
            val enableLoadMore = filteredQuataTec.size < pageLimit
            val updatedModel = _uiState.value.success

            // Stays null when the last collected model has no recommended section, so the appended
            // items are then not kept.
            val updatedRecGoals =
                selectionModel.recommendedGoalsUIModel?.copy(
                    recommendedQuataTec = updatedRecommendedGoals,
                    isRequestSuccessful = true
                )

            // The purchased, faculty and suggested sections are carried over from the current
            // state so that only the recommended list changes.
            val updatedSelectionModel = TargetWiseGoalSelectionUIModel(
                recommendedGoalsUIModel = updatedRecGoals,
                purchasedGoalsUIModel = updatedModel?.purchasedGoalsUIModel,
                goalFacultySectionUIModel = updatedModel?.goalFacultySectionUIModel,
                suggestedTargetUIModel = updatedModel?.suggestedTargetUIModel
            )

            _uiState.update { state ->
                state.copy(
                    success = updatedSelectionModel,
                    isLoadMoreShimmerVisible = false,
                    isLoadMoreButtonEnabled = enableLoadMore
                )
            }
        }
    }

    fun prepareSuggestedExamComponentClickedEventAttributes(
        suggestedTargetUIModel: TargetUIModel?,
        screenName: String,
        category: String
    ) {
        // viewModelScope runs on the main dispatcher, which lets the LiveData value be set
        // directly rather than posted.
        viewModelScope.launch {
            // Exam id and title stay null when no target model is passed.
            val attributes = SuggestedExamClickedEventAttributes(
                examId = suggestedTargetUIModel?.id,
                examName = suggestedTargetUIModel?.title,
                validity = getPlanLabel(),
                tabCategory = screenName,
                locationCategory = category
            )
            _events.value = OneShotEvent(attributes)
        }
    }
}
