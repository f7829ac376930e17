/*
 * Describes an onboarding questionnaire event for WebEngage whose name is supplied by the
 * attributes. getProperties rebuilds the inherited map with goalId and goalName, and
 * getFirebaseParams hands back that map.
 */
package analytics.events.mentorship

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes.MentorshipOnboardingQuestionnaireEventAttributes

class MentorshipOnboardingQuestionnaireEvent(
    private val attributes: MentorshipOnboardingQuestionnaireEventAttributes
) : BaseEvent() {
    override fun getEventName() = attributes.eventName

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun getProperties(): HashMap<*, *> {
        // Replacing map here means each call starts empty, so calling getProperties twice yields
        // the same two entries.
        map = HashMap()
        addParam("goalId", attributes.goalId)
        addParam("goalName", attributes.goalName)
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
