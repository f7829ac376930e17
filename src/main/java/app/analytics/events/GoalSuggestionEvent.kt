/*
 * Reports that goal suggestions were viewed, as a five-key map of paid status, purchased goals,
 * screen, goal id and goal name. The event goes out under a fixed event name and only to the
 * WEB_ENGAGE provider.
 */
package app.analytics.events

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.GoalSuggestionEventAttributes

class GoalSuggestionEvent(goalSuggestionEventAttributes: GoalSuggestionEventAttributes) :
    BaseEvent() {
    /**
     * Starts as a default instance that init swaps for the constructor argument, so every method
     * reads the caller's attributes.
     */
    private var attributes: GoalSuggestionEventAttributes = GoalSuggestionEventAttributes()

    init {
        attributes = goalSuggestionEventAttributes
    }

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("isPaid", attributes.isPaid)
        addParam("purchasedGoals", attributes.purchasedGoals)
        addParam("screen", attributes.screen)
        addParam("goalID", attributes.goalId)
        addParam("goalName", attributes.goalName)


        return params
    }

    override fun getEventName(): String = "zaltetia_goal_suggestions_viewed"

    override fun getFirebaseParams(): HashMap<String, Any> = getProperties() as HashMap<String, Any>

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean =
        provider == Analytics.AnalyticsProvider.WEB_ENGAGE
}
