package mentormodels

/**
 * What the know-your-mentor screen shows: loading, an error with its message, or the mentor (null
 * when none is assigned yet) with the booking flags.
 */
sealed class MentorshipKnowYourMentorUiState {

    object LoadingState : MentorshipKnowYourMentorUiState()

    data class ErrorState(val errorMessage: String?) : MentorshipKnowYourMentorUiState()

    data class SuccessState(
        val mentorData: MentorProfile2?,
        val isBookingEnabled: Boolean,
        val bookingInProcess: Boolean = false
    ) : MentorshipKnowYourMentorUiState()
}
