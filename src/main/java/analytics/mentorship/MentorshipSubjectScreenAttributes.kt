package analytics.mentorship

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class MentorshipSubjectScreenAttributes(
    var goalId: String? = null,
    var subjectId: String? = null,
    var subjectName: String? = null
)
