/*
 * Holds the NPS survey screen's state in one StateFlow and rebuilds it with copy calls as the user
 * rates, toggles suggestion chips and types a comment. Loading, dismissing and submitting run as
 * coroutines in viewModelScope and go through the two use cases. A successful load replaces the
 * whole state, while an error only sets the error text and clears loading. The dismiss outcome is
 * reported through a separate LiveData flag, not the state flow.
 */
package nps.callback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.feedback.nps.model.NPSUIState
import com.dornerio.tbapp.feedback.nps.model.PostRatingFlowUIState
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nps.dashboard.SuggestionChipData
import nps.usecase.GlobalNPSUseCase
import nps.usecase.PostNPSUseCase

class NPSViewModel(
    private val globalNPSUseCase: GlobalNPSUseCase,
    private val postNPSUseCase: PostNPSUseCase
) : ViewModel() {
    private val _uiState = MutableStateFlow(NPSUIState())
    val uiState: StateFlow<NPSUIState> get() = _uiState


    /**
     * Starts false and is only ever set to true, once the dismiss request returns either outcome.
     */
    val dismissed = MutableLiveData(false)

    fun hideThankYou(){
        // Every copy here passes arguments by position, so the seventh slot is showSuccessPopup;
        // reordering NPSUIState's constructor would silently change which field each call sets.
        _uiState.update { currentState ->
            currentState.copy(currentState.isLoading, currentState.showError, currentState.title, currentState.npsType, currentState.ratingScore, currentState.postRatingFlowUIState, false, currentState.goalId)
        }
    }
    fun updateComment(comment: String) {
        // The first argument, false, also clears isLoading whenever the comment changes.
        _uiState.update { currentState ->
            currentState.copy(false, currentState.showError, currentState.title, currentState.npsType, currentState.ratingScore, currentState.postRatingFlowUIState.let { it.copy(it.formId, it.subtitle, it.suggestionChipData, comment) }, currentState.showSuccessPopup, currentState.goalId)
        }
    }

    fun toggleOption(id: String) {
        // Reads the chips from the current value and flips only the matching one; for example,
        // chips a (off) and b (on) with toggleOption("a") give a on and b on. An unknown id leaves
        // the list unchanged.
        val updatedList = _uiState.value.postRatingFlowUIState.suggestionChipData.toMutableList()
        val index = updatedList.indexOfFirst { it.id == id }
        if (index != -1) {
            updatedList[index] = SuggestionChipData(updatedList[index].id, updatedList[index].value, !updatedList[index].isSelected)
        }

        _uiState.update { currentState ->
            currentState.copy(false, currentState.showError, currentState.title, currentState.npsType, currentState.ratingScore, currentState.postRatingFlowUIState.let { it.copy(it.formId, it.subtitle, updatedList, it.extraComment) }, currentState.showSuccessPopup, currentState.goalId)
        }
    }

    fun updateRating(rating: Int) {
        _uiState.update { currentState ->
            currentState.copy(currentState.isLoading, currentState.showError, currentState.title, currentState.npsType, rating, currentState.postRatingFlowUIState, currentState.showSuccessPopup, currentState.goalId)
        }
    }

    fun showThankYou() {
        _uiState.update { currentState ->
            currentState.copy(currentState.isLoading, currentState.showError, currentState.title, currentState.npsType, currentState.ratingScore, currentState.postRatingFlowUIState, true, currentState.goalId)
        }
    }

    fun getGlobalNPSData(
        npsId: Int,
        type: String,
        goalId: String?
    ) {
        viewModelScope.launch{
            // A null goalId is sent as an empty string.
            val result = globalNPSUseCase.loadNpsState(npsId,type,goalId ?: "")
            if (result is RequestResult.Success) {
                // The cast throws if the use case returns anything other than an NPSUIState.
                _uiState.value = result.data as NPSUIState
            } else if (result is RequestResult.Error) {
                // A null error message becomes an empty string.
                _uiState.value = _uiState.value.let { state -> state.copy(false, result.error.message ?: "", state.title, state.npsType, state.ratingScore, state.postRatingFlowUIState, state.showSuccessPopup, state.goalId) }
            }
        }
    }
    fun postDismiss(
        type : String,
        goalId : String?
    ) {
        viewModelScope.launch {
            val result = postNPSUseCase.postDismiss(type,goalId ?: "")
            // Either outcome sets dismissed, so observers are notified even when the request
            // fails.
            if (result is RequestResult.Success || result is RequestResult.Error) {
                dismissed.value = true
            }
        }
    }


    fun submitNPS(uiState : NPSUIState,showThankYouOnDone: Boolean = false,goalId: String = "") {
        viewModelScope.launch{
            // Sends the caller's uiState snapshot, not _uiState.
            val result = postNPSUseCase.postNpsFeedback(uiState,showThankYouOnDone,goalId)
            // The thank-you popup follows success or error alike, but only when showThankYouOnDone
            // is true.
            if (result is RequestResult.Success || result is RequestResult.Error) {
                if (showThankYouOnDone)
                    showThankYou()
            }
        }
    }
}
