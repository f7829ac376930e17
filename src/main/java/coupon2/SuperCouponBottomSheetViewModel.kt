/*
 * Loads a goal's title and the test-series bottom-curtain state for a coupon bottom sheet, and
 * records when its popup is seen or shown. Each public method starts its own coroutine in
 * viewModelScope and returns at once. Results arrive later through goalTitle or curtainUiState,
 * which the UI observes. The shared repo serves both the title fetch and the shown flags.
 */
package coupon2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.telravia.ui.BaseObreDexModule
import app.telravia.ui.ModuleCallbacks
import com.dornerio.tbapp.base.extensions.SingleLiveEvent
import com.dornerio.tbapp.base_tb_super.coupon.TestSeriesBottomCurtainUiState
import com.dornerio.tbapp.repo.repositories.componentViewed.ComponentViewedRepo
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import app.analytics.usecase.PostComponentViewedUseCase
import kotlinx.coroutines.launch

class SuperCouponBottomSheetViewModel(
    val getTestSeriesBottomCurtainUseCase: GetTestSeriesBottomCurtainUseCase
) : ViewModel() {

    // The application, if it implements the module callbacks
    val popupShownHandler: ModuleCallbacks? =
        (BaseObreDexModule.getApplication() as? ModuleCallbacks)

    val repo = SuperCommonRepo()
    val goalTitle = MutableLiveData<String>()
    val curtainUiState = SingleLiveEvent<TestSeriesBottomCurtainUiState>()

    private val componentViewedUseCase = PostComponentViewedUseCase(ComponentViewedRepo())

    fun getGoalTitle(goalId: String) {
        viewModelScope.launch {
            try {
                val response = repo.getGoalTitle(goalId = goalId, query = goalQuery)
                val goalProperties = response
                    .data.goal.goalProperties
                // A null properties object gives an empty title rather than null. Any exception is
                // swallowed, so goalTitle keeps its last value.
                goalTitle.value = goalProperties?.title ?: ""
            } catch (ex: Exception) {
            }
        }
    }

    fun getTestSeriesBottomCurtainData(goalId: String) {
        viewModelScope.launch {
            try {
                curtainUiState.value = getTestSeriesBottomCurtainUseCase.execute(goalId)
            } catch (ex: Exception) {
                // A failure becomes a state holding only the exception, so observers get exactly
                // one emission whether the call succeeds or not.
                curtainUiState.value = TestSeriesBottomCurtainUiState(error = ex)
            }
        }
    }

    fun postPopupSeenApiCall(
        screen: String,
        popupType: String,
        goalId: String
    ) {
        viewModelScope.launch {
            componentViewedUseCase.postComponentViewed(
                screen,
                goalId,
                popupType
            )
        }
    }

    fun setPopUpShownInSharedPrefs(goalId: String) {
        viewModelScope.launch {
            repo.setPopUpShownInSharedPrefs(goalId)
        }
    }

    // Marks the test series bottom curtain popup as shown
    fun setTestSeriesBottomCurtainPopupShown() {
        viewModelScope.launch {
            // The application is told first, then the repo records the flag. If the application
            // doesn't implement ModuleCallbacks, only the repo call runs.
            popupShownHandler?.onPopupShown(true)
            repo.setTestSeriesBottomCurtainPopupShown()
        }
    }

    /**
     * Though declared after the methods, it is set during construction, so it is ready before
     * getGoalTitle can use it.
     */
    private val goalQuery = "{\"goal\":{\"properties\":{\"title\":1}}}"
}
