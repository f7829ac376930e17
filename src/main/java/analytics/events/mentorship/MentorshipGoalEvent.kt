/*
 * Wraps goal attributes as an analytics event sent only to WebEngage, with a single goalId
 * property. getFirebaseParams reuses the map that getProperties rebuilds.
 */
package analytics.events.mentorship

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import analytics.mentorship.MentorshipDashboardEventAttributes

class MentorshipGoalEvent(
    private val attributes: MentorshipDashboardEventAttributes
) : BaseEvent() {
    /**
     * The name comes from the attributes, so one class can report whichever goal event the caller
     * chose.
     */
    override fun getEventName() = attributes.eventName

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun getProperties(): HashMap<*, *> {
        map = HashMap()
        addParam("goalId", attributes.goalId)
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
