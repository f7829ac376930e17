package mentorship.onboarding.model

/** The onboarding clicks the route reports to analytics. */
sealed class MentorshipEventType {
    object NextClicked : MentorshipEventType()

    object VideoNextClicked : MentorshipEventType()
}
