/*
 * Marks a completed mentorship questionnaire for WebEngage, carrying goalId and goalName.
 * getProperties resets the inherited map before adding them, and getFirebaseParams returns that
 * map cast to nullable keys.
 */
package analytics.events.mentorship

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes.MentorshipQuestionnaireSubmittedEventAttributes

class MentorshipQuestionnaireSubmittedEvent(
    private val attributes: MentorshipQuestionnaireSubmittedEventAttributes
) : BaseEvent() {
    /**
     * The name is fixed, unlike events that read eventName from their attributes.
     */
    override fun getEventName() = "mentorship_questionnaire_submitted"

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun getProperties(): HashMap<*, *> {
        map = HashMap()
        addParam("goalId", attributes.goalId)
        addParam("goalName", attributes.goalName)
        return map
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        // Only WEB_ENGAGE yields true; a null provider falls into the else branch.
        return when (provider) {
            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }

    companion object
}
