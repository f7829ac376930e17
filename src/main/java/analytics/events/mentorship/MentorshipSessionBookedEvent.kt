/*
 * Signals a booked mentorship session to WebEngage, with the goal as its only property.
 */
package analytics.events.mentorship

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes.MentorshipSessionBookedEventAttributes

class MentorshipSessionBookedEvent(
    private val attributes: MentorshipSessionBookedEventAttributes
) : BaseEvent() {
    override fun getEventName() = "mentorship_session_booked"

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        // Returns the map that getProperties builds, cast to nullable key and value types.
        return getProperties() as HashMap<String?, Any?>
    }

    override fun getProperties(): HashMap<*, *> {
        map = HashMap()
        // The key is goalID with a capital D, unlike the goalId key in several sibling events; the
        // map stores this exact spelling.
        addParam("goalID", attributes.goalId)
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
