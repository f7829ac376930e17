/*
 * Tests how the mentor screen's view-model state collapses into one UI state. Loading takes
 * precedence, then a non-blank error, then success carrying the mentor and both booking flags.
 */
package com.dornerio.tbapp.mentorship.domain.viewModels

import mentormodels.MentorProfile2
import mentormodels.MentorshipKnowYourMentorUiState
import org.junit.Assert.assertEquals
import org.junit.Test

class MentorshipYourMentorViewModelStateTest {

    private val mentor = MentorProfile2(
        mentorId = "7", mentorName = "Sam", baseUrl = "https://example.org/book",
        sessionId = 12L, creatorId = 7L, chatLink = null
    )

    @Test
    fun loadingWinsOverAnErrorAndABlankErrorCountsAsSuccess() {
        // Loading and an error message together still produce the loading state.
        val state = MentorshipKnowYourMentorViewModel.MentorshipYourMentorViewModelState(isLoading = true, errorMessage = "x")
        assertEquals(MentorshipKnowYourMentorUiState.LoadingState, state.toUiState())
        assertEquals(
            MentorshipKnowYourMentorUiState.ErrorState("failed"),
            state.copy(isLoading = false, errorMessage = "failed").toUiState()
        )
        // A whitespace-only error counts as no error, so the state yields success, with the mentor
        // and both booking flags passed through unchanged.
        assertEquals(
            MentorshipKnowYourMentorUiState.SuccessState(mentor, isBookingEnabled = true, bookingInProcess = true),
            state.copy(isLoading = false, errorMessage = " ", mentorData = mentor, isBookingEnabled = true, bookingInProcess = true).toUiState()
        )
    }
}
