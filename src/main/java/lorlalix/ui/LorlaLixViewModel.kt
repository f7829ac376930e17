/*
 * Keeps a paged list of goal reviews as Compose state and fills it in two steps.
 * getInitialGoalReviews fetches the first page from offset 0 and replaces the state with a
 * Success. loadMoreGoalReviews then appends later pages to that Success. Both run in
 * viewModelScope and share one state, so loading more does nothing until the first load has
 * succeeded.
 */
package lorlalix.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.common.ActionResult
import com.dornerio.tbapp.models.common.UIState
import com.dornerio.tbapp.tb_super.lorlalix.GetGoalReviewsUseCase
import com.dornerio.tbapp.tb_super.lorlalix.LorlaLixScreenState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LorlaLixViewModel constructor(
    val useCase: GetGoalReviewsUseCase,
) : ViewModel() {
    companion object {}

    private var state: MutableState<UIState<LorlaLixScreenState?>> = mutableStateOf(UIState.Loading)

    /**
     * This is the same MutableState instance that both loaders write, so readers see each update.
     */
    val goalReviewsState: MutableState<UIState<LorlaLixScreenState?>> = state

    fun getInitialGoalReviews(goalId: String, pageSize: Int) {
        viewModelScope.launch {
            // Errors are only printed and non-Success results are ignored, so the state stays
            // Loading until a first fetch succeeds.
            useCase.fetchGoalReviews(goalId, 0, pageSize).catch {
                it.printStackTrace()
            }.collectLatest { result ->
                if (result is ActionResult.Success) {
                    state.value = UIState.Success(LorlaLixScreenState(result.data.studentReviews, false, false, true))
                }
            }
        }
    }

    fun loadMoreGoalReviews(goalId: String) {
        viewModelScope.launch {
            // Paging only continues from a loaded Success; while the state is Loading or anything
            // else, the call returns at once.
            val uiState = state.value as? UIState.Success ?: return@launch
            val isPaginating = uiState.data?.isPaginating ?: false
            // This check rejects overlapping calls while the current state reports paginating.
            if (isPaginating) return@launch
            state.value = UIState.Success(
                uiState.data?.copy(
                    uiState.data?.studentReviews,
                    true,
                    false,
                    false,
                )
            )
            // Already loaded reviews are the offset of the next page
            val offset = uiState.data?.studentReviews?.reviews?.size ?: 0
            // Later pages are fixed at 3 items whatever pageSize the first load used; failures and
            // non-Success results restore the state from before this call.
            useCase.fetchGoalReviews(goalId, offset, 3).catch {
                it.printStackTrace()
                state.value = uiState
            }.collectLatest { result ->
                when (result) {
                    is ActionResult.Success -> {
                        val data = result.data.studentReviews
                        // A null review list counts as an empty page, so the loaded list stays the
                        // same.
                        val reviews = data.reviews ?: listOf()
                        // Example: with 5 reviews loaded and a page of 3, the list grows to 8, and
                        // the next call uses offset 8. Other fields of studentReviews come from
                        // the new page.
                        val mutableListReviews = uiState.data?.studentReviews?.reviews?.toMutableList()
                            ?: mutableListOf()
                        mutableListReviews.addAll(reviews)
                        state.value = UIState.Success(
                            uiState.data?.copy(
                                data.copy(reviews = mutableListReviews),
                                false,
                                false,
                                false
                            )
                        )
                    }
                    else -> {
                        state.value = uiState
                    }
                }
            }
        }
    }

}
