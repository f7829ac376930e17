/*
 * Records a posted mentorship query for WebEngage with goal and query identifiers.
 * getFirebaseParams returns the map that getProperties has just rebuilt.
 */
package analytics.events.mentorship

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes.MentorshipQueryPostedEventAttributes

class MentorshipQueryPostedEvent(
    private val attributes: MentorshipQueryPostedEventAttributes
) : BaseEvent() {
    override fun getEventName() = "mentorship_query_posted"

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun getProperties(): HashMap<*, *> {
        map = HashMap()
        // Map keys are case-sensitive, so goalID here is a different key from the goalId used by
        // other mentorship events.
        addParam("goalID", attributes.goalId)
        // The goalTitle attribute is sent under the key goalName.
        addParam("goalName", attributes.goalTitle)
        addParam("query_id", attributes.queryId)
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
