/*
 * Builds goal_meta from goal attributes. It sends one boolean and five strings under the same keys
 * in a map and in a Bundle.
 */
package analyticsevents

import analyticsattributes.GoalMetaEventAttributes
import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

/** A goal's curriculum was downloaded from a goal page: the goal, the entity, the screen and whether the goal is bought. */
class GoalMetaEvent(private val attributes: GoalMetaEventAttributes) : BaseEvent() {

    override fun getEventName(): String = "goal_meta"

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        // isSuper comes first and is the only non-string value. The map receives it as it is.
        addParam("isSuper", attributes.isSuper)
        addParam("screen", attributes.screen)
        // The keys use capital ID (goalID, entityID), unlike the goalId and entityId properties.
        addParam("goalID", attributes.goalId)
        addParam("goalName", attributes.goalName)
        addParam("entityID", attributes.entityId)
        addParam("entityName", attributes.entityName)
        return params
    }

    override fun getBundle(): Bundle = Bundle().apply {
        // putBoolean accepts no null, so isSuper is a non-null Boolean, and the Bundle keeps it as
        // a boolean rather than text.
        putBoolean("isSuper", attributes.isSuper)
        putString("screen", attributes.screen)
        putString("goalID", attributes.goalId)
        putString("goalName", attributes.goalName)
        putString("entityID", attributes.entityId)
        putString("entityName", attributes.entityName)
    }

    /**
     * Null and any provider besides the two named fall to else and return false.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = when (provider) {
        AnalyticsProvider.FIREBASE -> true
        AnalyticsProvider.WEB_ENGAGE -> true
        else -> false
    }
}
