/*
 * Captures one answered questionnaire question for WebEngage, carrying goal details plus the
 * question number, question text and chosen answer. The same rebuilt map serves getFirebaseParams.
 */
package analytics.events.mentorship

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import analytics.mentorship.MentorshipQuestionnaireAnswerSubmittedEventAttributes

class MentorshipQuestionnaireAnswerSubmittedEvent(
    private val attributes: MentorshipQuestionnaireAnswerSubmittedEventAttributes
) : BaseEvent() {
    override fun getEventName() = "mentorship_questionnaire_answer_submitted"

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun getProperties(): HashMap<*, *> {
        // Starts from an empty map on every call, so only the keys added below appear, never ones
        // from a previous event.
        map = HashMap()
        addParam("goalId", attributes.goalId)
        addParam("goalName", attributes.goalName)
        addParam("question_number", attributes.questionNumber)
        addParam("question_text", attributes.questionText)
        // Property names mix camelCase and snake_case, and keys are matched exactly, so keep them
        // as written.
        addParam("answer_selected", attributes.answerSelected)
        return map
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return when (provider) {
            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }

    companion object
}
