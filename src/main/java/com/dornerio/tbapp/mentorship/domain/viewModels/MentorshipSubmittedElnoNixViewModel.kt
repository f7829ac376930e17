/*
 * Loads one subjective subtask through the use case and exposes it as a UI state flow. The private
 * mutable state holds loading, error and the loaded detail, and each change is mapped through
 * toUiState into uiState. fetchSubtaskData is the only writer; it shows a loading state only while
 * no detail has been loaded yet.
 */
package com.dornerio.tbapp.mentorship.domain.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import com.dornerio.tbapp.mentorship.domain.models.elnoNix.SubjectiveSubtaskData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mentorship.subtask.SubjectiveSubtaskResult
import mentorship.usecase.SubjectiveElnoNixUseCase

class MentorshipSubmittedElnoNixViewModel(
    private val taskId: String,
    private val subtaskId: String,
    private val getSubtaskDetailUseCase: SubjectiveElnoNixUseCase,
) : ViewModel() {
    data class MentorshipSubmittedSubtaskViewModelState(
        val isLoading: Boolean = false,
        val errorMessage: String? = null,
        val subtaskDetail: SubjectiveSubtaskData? = null
    ) {
        /**
         * Order matters: loading wins over an error, and Success may carry a null detail if
         * neither flag is set.
         */
        fun toUiState(): SubjectiveSubtaskResult{
            return when{
                isLoading -> SubjectiveSubtaskResult.Loading.instance
                errorMessage!=null -> SubjectiveSubtaskResult.ErrorOccurred(errorMessage)
                else -> SubjectiveSubtaskResult.Success(subtaskDetail)
            }
        }
    }

    /**
     * Starts as loading, so observers see Loading before fetchSubtaskData is first called.
     */
    private val state = MutableStateFlow(MentorshipSubmittedSubtaskViewModelState(isLoading = true))

    /**
     * Eager sharing with an initial value taken from the current state means uiState holds a value
     * from construction, without waiting for a collector.
     */
    val uiState = state.map { it.toUiState() }
        .stateIn(
            viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = state.value.toUiState()
        )

    companion object{
        // The factory ignores modelClass and always builds this view model, wrapping the given
        // repo in a new use case.
        fun createFactory(taskId: String, subtaskId: String, repo: MentorshipRepoImpl): ViewModelProvider.Factory = object : ViewModelProvider.Factory{
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return MentorshipSubmittedElnoNixViewModel(taskId, subtaskId, SubjectiveElnoNixUseCase(repo)) as T
            }
        }
    }

    fun fetchSubtaskData(goalId: String, stepId: String?){
        // Read before launching, so one call decides refresh-or-first-load once; for example,
        // after a successful load a second call emits no Loading.
        val isLoadingFirstTime = state.value.subtaskDetail == null
        viewModelScope.launch {
            if(isLoadingFirstTime)
                state.update { it.copy(isLoading = true, errorMessage = null) }
            try {
                val subtaskDetail = getSubtaskDetailUseCase.fetchElnoNix(goalId, taskId, subtaskId, stepId)
                if (subtaskDetail != null) {
                    state.update {
                        it.copy(
                            isLoading = false,
                            errorMessage = null,
                            subtaskDetail = subtaskDetail
                        )
                    }
                }
                else {
                    // A null result sets the error but keeps any earlier subtaskDetail, and since
                    // errorMessage is checked first the UI shows the error even on a refresh.
                    state.update {
                        it.copy(
                            isLoading = false,
                            errorMessage = "Some Error Occurred"
                        )
                    }
                }
            }catch (exception: Exception){
                exception.message
                // Only the first load surfaces an error; later refresh failures keep the shown data
                state.update {
                    if(isLoadingFirstTime) it.copy(isLoading = false, errorMessage = "Error Occurred") else it
                }
            }
        }
    }
}
