/*
 * Builds the goal visit analytics event from goal page attributes. getPropertiesMap copies goalId,
 * goalName, isPaid, primaryTarget and userType into params, and getProperties returns that map
 * under the name elite_goal_page_visited.
 */
package app.analytics.events3

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import elite.analytics.EliteGoalPageVisitedEventAttributes
import java.util.HashMap

class GoalVisitedEvent(val attributes: EliteGoalPageVisitedEventAttributes) : BaseEvent() {

    fun getPropertiesMap(): HashMap<*, *> {
        // params is replaced first, so each call starts from an empty map.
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
        // The cast is unchecked because of type erasure, and it succeeds whenever params holds a
        // HashMap.
        return getPropertiesMap() as HashMap<String, Any>
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return when (provider) {

            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            else -> false

        }
    }

    companion object
}
