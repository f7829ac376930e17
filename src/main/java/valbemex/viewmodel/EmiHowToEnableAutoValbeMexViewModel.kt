/*
 * Drives the how-to-enable screen through two independent loads, both launched in viewModelScope.
 * fetchDigioSetupGuide fills the screen state from its use case. fetchMandateLinkByGoalId changes
 * only the mandate-link loading flag in that same state and reports the link through a separate
 * LiveData. Each writer copies whatever state is current, except a successful guide load, which
 * replaces it wholesale.
 */
package valbemex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.valbeMexHowToEnable.EmiHowItWorksScreenUiState
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch
import usecase.GetValbeMexDigioSetupInstructionGuideUseCase
import usecase.GetValbeMexLinkUseCase

class EmiHowToEnableAutoValbeMexViewModel(
    private val getEmiDigioSetupInstructionGuideUseCase: GetValbeMexDigioSetupInstructionGuideUseCase,
    private val getValbeMexLinkUseCase: GetValbeMexLinkUseCase
) : ViewModel() {

    private val uiState = MutableLiveData(
        EmiHowItWorksScreenUiState(true)
    )
    /**
     * Null both before any fetch and after a failed one; an empty string and a real link are the
     * two success outcomes.
     */
    private val mandateLinkState = MutableLiveData<String?>(null)

    fun fetchDigioSetupGuide() {
        viewModelScope.launch {
            uiState.value = uiState.value?.copy(isUiLoading = true)
            try {
                val result = getEmiDigioSetupInstructionGuideUseCase.invoke()
                if (result is RequestResult.Success) {
                    // The use case's state replaces the current one entirely, so a mandate-link
                    // loading flag set in the meantime is taken from this result rather than kept.
                    uiState.value = result.data?.copy(isUiLoading = false)
                } else {
                    uiState.value = uiState.value?.copy(
                        isUiLoading = false,
                        error = "Something went wrong"
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The previously loaded content is kept and only the error text is added, so
                // earlier content stays in the state alongside the error.
                uiState.value = uiState.value?.copy(
                    isUiLoading = false,
                    error = "Something went wrong"
                )
            }
        }
    }

    fun fetchMandateLinkByGoalId(goalId: String) {
        viewModelScope.launch {
            uiState.value = getUiState().value?.copy(isMandateLinkLoading = true)
            try {
                val result = getValbeMexLinkUseCase.invoke(goalId)
                if (result is RequestResult.Success) {
                    // An empty link marks a mandate whose link or customer details are incomplete
                    when {
                        // Example: a non-blank link with a blank customerMobile still falls to the
                        // else branch and yields an empty string.
                        result.data?.mandateLink.isNullOrBlank().not() &&
                                result.data?.customerFullName.isNullOrBlank().not() &&
                                result.data?.customerMobile.isNullOrBlank().not() ->
                            mandateLinkState.value = result.data?.mandateLink
                        else -> {
                            mandateLinkState.value = ""
                        }
                    }
                } else {
                    mandateLinkState.value = null
                }
                // The flag is cleared on both success and non-success, but only after
                // mandateLinkState is set, so link observers are notified before loading ends.
                uiState.value = getUiState().value?.copy(isMandateLinkLoading = false)
            } catch (ignore: Exception) {
                mandateLinkState.value = null
                uiState.value = getUiState().value?.copy(isMandateLinkLoading = false)
            }
        }
    }

    fun getMandateLink(): LiveData<String?> = mandateLinkState

    fun getUiState(): LiveData<EmiHowItWorksScreenUiState> = uiState
}
