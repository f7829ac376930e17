/*
 * Records a click on a goal suggestion as a WebEngage-only analytics event. The secondary
 * constructor swaps the default attributes object for the one passed in. getProperties then maps
 * eleven of its fields to event keys each time it is called, and getFirebaseParams returns that
 * same map.
 */
package app.analytics.events

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.GoalSuggestionClickedEventAttributes

class GoalSuggestionClickedEvent : BaseEvent {


    /**
     * This starts as a default instance and is replaced by the constructor argument, so the
     * getters below read the caller's attributes.
     */
    private var attributes = GoalSuggestionClickedEventAttributes()
    constructor(goalSuggestionClickedEventAttributes: GoalSuggestionClickedEventAttributes): super() {
        attributes = goalSuggestionClickedEventAttributes
    }

    override fun getProperties(): HashMap<*, *> {
        // Resetting params makes each call build the map from scratch.
        params = HashMap()

        addParam("isPaid", attributes.isPaid)
        addParam("purchasedGoals", attributes.purchasedGoals)
        addParam("screen", attributes.screen)
        addParam("goalID", attributes.goalId)
        addParam("goalName", attributes.goalName)
        addParam("courseID",attributes.courseId)
        addParam("courseName", attributes.courseName)
        addParam("category", attributes.category)
        addParam("type", attributes.type)
        addParam("label", attributes.label)
        // This key is written in snake_case, unlike the keys above, so anything reading it must
        // match that exact spelling.
        addParam("category_name",attributes.weCategoryName)

        return params
    }

    override fun getEventName(): String {
        return "zaltetia_goal_suggestions_clicked"
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        // Reading properties calls the getProperties override above, so both methods return the
        // same content.
        return properties as HashMap<String, Any>
    }

    /**
     * Null and any provider other than WEB_ENGAGE return false.
     */
    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return when (provider) {
            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }

    companion object
}
