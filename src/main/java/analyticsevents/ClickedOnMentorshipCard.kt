/*
 * Builds the mentorship card click event. getProperties replaces the map on each call and fills it
 * with both goal ids, and getFirebaseParams returns that same map. isTrackedBy returns true only
 * for WEB_ENGAGE, so no other provider receives the event.
 */
package analyticsevents

import analyticsattributes.MentorshipCardClickEventAttributes
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

class ClickedOnMentorshipCard(
    private val attributes: MentorshipCardClickEventAttributes
) : BaseEvent() {
    override fun getEventName() = "clicked_on_mentorship_card"

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun getProperties(): HashMap<*, *> {
        map = HashMap()
        addParam("goalId", attributes.goalId)
        addParam("cardGoalId", attributes.cardGoalId)
        return map
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return when (provider) {
            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }
}
