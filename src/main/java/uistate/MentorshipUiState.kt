package uistate

import com.dornerio.tbapp.mentorship.domain.models.onboarding.MentorshipOnboardingData
import com.dornerio.tbapp.models.feedback.FeedBackOptionDataClass

/**
 * What the mentorship questionnaire shows: a loader, the onboarding intro, one question with its
 * place in the flow, or an error message.
 */
sealed class MentorshipUiState {
    object Loading : MentorshipUiState()

    data class Onboarding(val onboardingData: MentorshipOnboardingData) : MentorshipUiState()

    data class Question(
        val isFirstQuestion: Boolean,
        val isLastQuestion: Boolean,
        val onboardingData: MentorshipOnboardingData,
        val question: FeedBackOptionDataClass,
        val isAnswered: Boolean,
        val progressPercent: Float = 0f,
    ) : MentorshipUiState()

    object Submitting : MentorshipUiState()

    object Completed : MentorshipUiState()

    data class Error(val message: String) : MentorshipUiState()
}
