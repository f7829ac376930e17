/*
 * Builds a practice analytics event named "zaltetia_practice_complete" unless a custom name is
 * given. getFirebaseParams reuses getProperties, so Firebase and the properties map both carry
 * nine keys, while the Bundle carries eight and omits category_name. WebEngage tracking depends on
 * whether a custom name was supplied.
 */
package app.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaPracticeStartedEventAttributes

import java.util.HashMap

class ZaltetiaPracticeStartedEvent(
    val attributes: ZaltetiaPracticeStartedEventAttributes,
    val customEventName: String?
) : BaseEvent() {
    override fun getEventName(): String = customEventName ?: "zaltetia_practice_complete"

    override fun getBundle(): Bundle = bundleOf(
        "entityID" to attributes.entityId,
        "type" to attributes.type,
        "screen" to attributes.screen,
        "clickText" to attributes.clickText,
        "entityName" to attributes.entityName,
        "lable" to attributes.label,
        "goalID" to attributes.goalId,
        "goalName" to attributes.goalTitle
    )

    override fun getProperties(): HashMap<*, *> {
            map = HashMap()
            addParam("entityID", attributes.entityId)
            addParam("type", attributes.type)
            addParam("screen", attributes.screen)
            addParam("clickText", attributes.clickText)
            addParam("entityName", attributes.entityName)
            // The key is spelled "lable" here and in the Bundle, so both outputs agree on it.
            addParam("lable", attributes.label)
            addParam("goalID", attributes.goalId)
            addParam("goalName", attributes.goalTitle)
            addParam("category_name", attributes.weGoalCategory)
            return map
        }

    /**
     * properties is Kotlin's accessor syntax for getProperties(), so each Firebase call rebuilds
     * the map and returns the same nine entries typed with String keys.
     */
    override fun getFirebaseParams(): HashMap<String, Any> = properties as HashMap<String, Any>

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?) = when (provider) {
        Analytics.AnalyticsProvider.FIREBASE -> true
        // With the default name the event goes to Firebase alone; any non-null customEventName
        // also sends it to WebEngage.
        Analytics.AnalyticsProvider.WEB_ENGAGE -> customEventName != null
        else -> false
    }
}
