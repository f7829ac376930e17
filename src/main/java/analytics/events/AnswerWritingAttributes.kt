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
) {
    var page: String? = null
    var questionDate: String? = null
    var questionId: String? = null
    var objectId: String? = null

    /** A question card's event: the page it was opened from and the question it names. */
    constructor(
        page: String?,
        goalId: String? = null,
        goalName: String? = null,
        category: String? = null,
        questionDate: String? = null,
        questionId: String? = null,
        objectId: String? = null
    ) : this(goalId = goalId, goalName = goalName, category = category) {
        this.page = page
        this.questionDate = questionDate
        this.questionId = questionId
        this.objectId = objectId
    }
}
