package analytics.events

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class AnswerWritingAttributes(
    var screenName: String? = null,
    var answerWritingCategory: String? = null,
    var goalId: String? = null,
    var goalName: String? = null,
    var category: String? = null,
    var doubtId: String? = null
)
