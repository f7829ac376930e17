/*
 * Holds the workshop landing screen state as a flow. getWorkshopLandingData streams use-case
 * results into it. enrollWorkshop registers the user through the repository, disables the button
 * during the call, then sets the registration status from the response. A null or unsuccessful
 * response also sets an error message.
 */
package workshop.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.common.UIState
import com.dornerio.tbapp.models.scholarshipTest.workshop.WorkshopLandingUiModel
import com.dornerio.tbapp.repo.repositories.workshops.WorkshopsRepo
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.scholarship.workshop.WorkshopLandingUseCase

class WorkshopInfoViewModel(
    private val workshopLandingUseCase: WorkshopLandingUseCase
) : ViewModel() {

    val workshopLandingState =
        MutableStateFlow<UIState<WorkshopLandingUiModel>>(UIState.Loading)
    private val repository by lazy { WorkshopsRepo() }
    val errorMessage = MutableStateFlow<String?>(null)

    fun enrollWorkshop(masterClassId: String, lessonId: String, addReminder: Boolean) {
        viewModelScope.launch {
            // Requires the state to already be a loaded Success; any other state makes this cast
            // throw.
            workshopLandingState.update { state ->
                (state as UIState.Success).copy(data = state.data.copy(disableButton = true))
            }
            val serverResponse =
                repository.registerUserForWorkshop(lessonId, masterClassId, addReminder)
            if (serverResponse == null || !serverResponse.success) {
                errorMessage.value = "Something went wrong."
            }
            // Re-enables the button whatever the outcome. The user counts as registered only when
            // the response's details carry reminderFlag true, so a null response or null details
            // shows the register-now label.
            workshopLandingState.update { state ->
                (state as UIState.Success).copy(
                    data = state.data.copy(
                        disableButton = false,
                        isRegistered = serverResponse != null && serverResponse.details?.reminderFlag == true,
                        registerCtaStringRes = if (serverResponse != null && serverResponse.details?.reminderFlag == true) R.string.registered else R.string.register_now,
                    )
                )
            }
        }
    }

    fun getWorkshopLandingData(lessonId: String, masterClassId: String) {
        viewModelScope.launch {
            // Each emitted state replaces the current one; collectLatest drops an earlier
            // emission's handling when a newer one arrives.
            workshopLandingUseCase.invoke(lessonId, masterClassId).collectLatest { state ->
                workshopLandingState.update { state }
            }
        }
    }
}
