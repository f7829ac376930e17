/*
 * Reports a mentorship notification click to WebEngage alone, with goalId as its only property and
 * the event name taken from the attributes.
 */
package analytics.events.mentorship

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes.MentorshipNotificationClickEventAttributes

class MentorshipNotificationClickEvent(
    private val attributes: MentorshipNotificationClickEventAttributes
) : BaseEvent() {
    override fun getEventName() = attributes.eventName

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        // Casts the map built by getProperties rather than building a second one, so both views
        // hold the same goalId entry.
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
