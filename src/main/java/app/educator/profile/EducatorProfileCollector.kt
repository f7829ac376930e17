package app.educator.profile

import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.uiStates.EducatorProfileUiState
import kotlinx.coroutines.flow.FlowCollector

class EducatorProfileCollector(private val viewModel: EducatorProfileViewModel) :
    FlowCollector<RequestResult<*>> {
    override suspend fun emit(value: RequestResult<*>) {
        if (value is RequestResult.Success) {
            // Success data must be an EducatorProfileUiState, or the cast throws. It replaces the
            // state wholesale, ending the loading state.
            viewModel.uiState.value = value.data as EducatorProfileUiState
        } else if (value is RequestResult.Error) {
            // Keeps current fields, adds the message and ends the loading state. Results other
            // than Success or Error are ignored.
            viewModel.uiState.value = viewModel.uiStateFlow.value.copy(
                error = value.error.message,
                showLoading = false
            )
        }
    }
}
