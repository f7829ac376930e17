package analytics.events

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class EmailMentorshipEnrolledAttributes(
    var screen: String? = null,
    var goalId: String? = null,
    var goalName: String? = null,
    var email: String? = null
)
