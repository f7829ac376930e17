/*
 * Builds an analytics event for a goal page visit. getPropertiesMap copies five attribute values
 * into the inherited params map, getProperties returns that map under the event name, and
 * isTrackedBy accepts only the WEB_ENGAGE provider.
 */
package app.analytics.events3

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import elite.analytics.EliteFreeTestsVisitedEventAttributes
import java.util.HashMap

class GoalPageVisitedEvent(val attributes: EliteFreeTestsVisitedEventAttributes) : BaseEvent() {

    fun getPropertiesMap(): HashMap<*, *> {
        // A new map is assigned on every call, so a repeated call starts from an empty map.
        params = hashMapOf()
        addParam("goalId", attributes.goalId)
        addParam("goalName", attributes.goalName)
        addParam("isPaid", attributes.isPaid)
        addParam("primaryTarget", attributes.primaryTarget)
        addParam("userType", attributes.userType)

        return params!!
    }

    override fun getEventName(): String = "elite_goal_page_visited"

    override fun getProperties(): HashMap<String, Any> {
        return getPropertiesMap() as HashMap<String, Any>
    }

    /**
     * A null provider and every provider other than WEB_ENGAGE yield false.
     */
    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return when (provider) {

            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            else -> false

        }
    }

    companion object
}
