package mentorship.onboarding.model

/**
 * What the mentorship onboarding questionnaire hands to the shared view model
 * (MentorshipOnboardingRoute's handleAction).
 */
sealed class MentorshipAction {
    /** An option tapped; isSelected goes to the view model's single-choice flag, as the route passes it. */
    data class SelectOption(val isSelected: Boolean, val questionId: String, val optionId: String) : MentorshipAction()

    data class SubmitAnswer(val questionId: String, val options: List<String>?, val answer: String?, val isLast: Boolean) : MentorshipAction()

    data class Back(val fromSubtask: Boolean) : MentorshipAction()

    data class TextAnswer(val questionId: String, val text: String?) : MentorshipAction()
}
