/*
 * Builds the mentorship hub click event for WebEngage from its attributes. getProperties fills the
 * inherited map with goal, type and user fields, and getFirebaseParams returns that same map.
 */
package analytics.events.mentorship

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes.MentorshipHubClickedEventAttributes

class MentorshipHubClickedEvent(
    private val attributes: MentorshipHubClickedEventAttributes
) : BaseEvent() {

    override fun getEventName() = "mentorship_hub_clicked"

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun getProperties(): HashMap<*, *> {
        // A fresh map on each call keeps params from an earlier call from leaking into this one.
        map = HashMap()
        addParam("goalId", attributes.goalId)
        addParam("goalName", attributes.goalName)
        addParam("type", attributes.type)
        addParam("userType", attributes.userType)
        return map
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        // Null and every other provider fall through to false.
        return when (provider) {
            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }

    companion object
}
