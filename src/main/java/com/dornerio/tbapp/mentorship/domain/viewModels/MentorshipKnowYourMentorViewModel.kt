/*
 * Drives a mentor-profile screen and its session-booking step. A private state holder is mapped
 * eagerly into a sealed UI state (loading, error or success). Two nested collectors turn
 * repository RequestResult emissions into updates of that holder. A page load stores the mentor
 * profile in a separate flow that booking reads, so getYourMentorPageData must succeed before
 * initBookSession does anything. Booking outcomes go to a confirmation StateFlow and a LiveData
 * error message, and only the in-progress flag reaches the screen state.
 */
package com.dornerio.tbapp.mentorship.domain.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import mentormodels.MentorProfile2
import mentormodels.MentorshipKnowYourMentorUiState
import mentormodels.MentorshipKnowYourMentorUiState.ErrorState
import mentormodels.MentorshipKnowYourMentorUiState.LoadingState
import mentormodels.MentorshipKnowYourMentorUiState.SuccessState
import com.dornerio.tbapp.mentorship.data.models.MentorInitSessionPayload
import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mentorship.usecase.InitBookMentorshipSessionUseCase
import mentorship.usecase.MentorPageUseCase
import booking.BookingConfirmation

class MentorshipKnowYourMentorViewModel(
    private val goalId: String,
    private val getMentorshipYourMentorPageUseCase: MentorPageUseCase,
    private val initBookSessionUseCase: InitBookMentorshipSessionUseCase
) : ViewModel() {

    companion object {
        /**
         * Builds both use cases over the one repo. It ignores modelClass and always returns this
         * view model cast to T.
         */
        fun createFactory(
            goalId: String,
            repo: MentorshipRepoImpl
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return MentorshipKnowYourMentorViewModel(
                        goalId,
                        MentorPageUseCase(repo),
                        InitBookMentorshipSessionUseCase(repo)
                    ) as T
                }
            }
        }
    }

    /**
     * Starts with isLoading true, so the screen shows LoadingState before any fetch has begun.
     */
    private val _stateFlow = MutableStateFlow(MentorshipYourMentorViewModelState(isLoading = true))

    /**
     * Eagerly started, with an initial value taken from the current holder, so uiState has a value
     * at once and stays collected for the life of viewModelScope.
     */
    val uiState = _stateFlow.map { it.toUiState() }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = _stateFlow.value.toUiState()
    )

    /**
     * Written only by the page collector on Success. While it is null, initBookSession returns
     * without doing anything.
     */
    private val _mentorProfile = MutableStateFlow<MentorProfile2?>(null)

    private val _bookingConfirmation = MutableStateFlow<BookingConfirmation?>(null)
    val bookingConfirmation: StateFlow<BookingConfirmation?> = _bookingConfirmation

    /**
     * Carries booking errors only, because page-load errors go into the screen state. A value
     * stays set until clearErrorMessage writes null.
     */
    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: MutableLiveData<String?> = _errorMessage

    fun clearErrorMessage() {
        _errorMessage.value = null
    }

    /**
     * Collects every emission of the fetched flow for goalId. If the flow throws, a generic error
     * is stored with isLoading false, which toUiState turns into ErrorState.
     */
    fun getYourMentorPageData() {
        viewModelScope.launch {
            try {
                val result = getMentorshipYourMentorPageUseCase.fetchMentorPage(goalId)
                result.collect(YourMentorPageCollector(this@MentorshipKnowYourMentorViewModel))
            } catch (e: Exception) {
                _stateFlow.update {
                    it.copy(isLoading = false, errorMessage = "Some Error Occurred")
                }
            }
        }
    }

    fun initBookSession() {
        viewModelScope.launch {
            try {
                if (_mentorProfile.value == null)
                    return@launch

                // goalId is passed as the session id. The profile was checked just above, so the
                // mentorId fallback is reached only if the profile is cleared between the two
                // reads.
                val result = initBookSessionUseCase.initSession(
                    sessionId = goalId,
                    mentorId = _mentorProfile.value?.mentorId ?: ""
                )
                result.collect(InitSessionCollector(this@MentorshipKnowYourMentorViewModel))

            } catch (e: Exception) {
                // The screen state's errorMessage is left unchanged, so the page stays in
                // SuccessState and the failure reaches the user only through the LiveData.
                _stateFlow.update { it.copy(bookingInProcess = false) }
                _bookingConfirmation.update { null }
                _errorMessage.value = e.message ?: "Some Error Occurred"
            }
        }
    }

    data class MentorshipYourMentorViewModelState(
        val isLoading: Boolean = false,
        val errorMessage: String? = null,

        val isBookingEnabled: Boolean = false,
        val bookingInProcess: Boolean = false,
        val mentorData: MentorProfile2? = null
    ) {
        /**
         * Order decides the state: loading wins over an error. For example, isLoading true with
         * errorMessage "x" gives LoadingState. A blank message such as " " counts as no error and
         * gives SuccessState.
         */
        fun toUiState(): MentorshipKnowYourMentorUiState {
            return when {
                this.isLoading -> LoadingState
                !this.errorMessage.isNullOrBlank() -> ErrorState(errorMessage = this.errorMessage)
                else -> SuccessState(
                    mentorData = this.mentorData,
                    isBookingEnabled = this.isBookingEnabled,
                    bookingInProcess = this.bookingInProcess
                )
            }
        }
    }

    private class YourMentorPageCollector(private val viewModel: MentorshipKnowYourMentorViewModel) :
        FlowCollector<RequestResult<*>> {
        override suspend fun emit(value: RequestResult<*>) {
            viewModel._stateFlow.update {
                when (value) {
                    is RequestResult.Error -> {
                        // An error keeps the earlier mentorData and booking flags in the holder,
                        // but toUiState hides them behind ErrorState.
                        it.copy(isLoading = false, errorMessage = value.error.message ?: "Some Error Occurred")
                    }
                    is RequestResult.Loading -> {
                        it.copy(isLoading = true, errorMessage = null)
                    }
                    is RequestResult.Success -> {
                        // If data is not a SuccessState, the profile, mentorData and
                        // isBookingEnabled end up null, null and false, yet the result still maps
                        // to SuccessState.
                        viewModel._mentorProfile.value = (value.data as? SuccessState)?.mentorData

                        it.copy(
                            isLoading = false, errorMessage = null,
                            isBookingEnabled = (value.data as? SuccessState)?.isBookingEnabled
                                ?: false,
                            mentorData = (value.data as? SuccessState)?.mentorData
                        )
                    }
                }
            }
        }
    }

    private class InitSessionCollector(private val viewModel: MentorshipKnowYourMentorViewModel) :
        FlowCollector<RequestResult<MentorInitSessionPayload>> {
        override suspend fun emit(value: RequestResult<MentorInitSessionPayload>) {
            viewModel._stateFlow.update {
                when (value) {
                    is RequestResult.Error -> {
                        // A failure drops any earlier confirmation, so an old booking is never
                        // shown after an error.
                        viewModel._bookingConfirmation.update { null }
                        viewModel._errorMessage.value = value.error.message ?: "Some Error Occurred"
                        it.copy(bookingInProcess = false)
                    }
                    is RequestResult.Loading -> {
                        it.copy(bookingInProcess = true)
                    }
                    is RequestResult.Success -> {
                        // A Success with null data creates no confirmation and only clears
                        // bookingInProcess. Missing profile fields default to an empty name and 0
                        // for both price and timestamp.
                        value.data?.let { initSessionResponse ->
                                val confirmation = BookingConfirmation(initSessionResponse, viewModel._mentorProfile.value?.mentorName?:"", viewModel._mentorProfile.value?.priceInPaise?:0L, viewModel._mentorProfile.value?.sessionTimestamp?:0L)
                                viewModel._bookingConfirmation.update { confirmation }
                        }
                        it.copy(bookingInProcess = false)
                    }
                }
            }
        }
    }
}
