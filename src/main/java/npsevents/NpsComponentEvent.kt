/*
 * Reports an NPS component event under the caller's name, with the five NPS attributes under fixed
 * keys.
 */
package npsevents

import app.analytics2.NPSEventAttributes
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import java.util.HashMap

/**
 * An NPS component event under the name the caller gives (e.g. "nps_component_viewed"), carrying
 * the NPS attributes.
 */
class NpsComponentEvent(
    private val attributes: NPSEventAttributes,
    private val eventName: String
) : BaseEvent() {

    override fun getEventName(): String = eventName

    override fun getProperties(): HashMap<*, *> {
        // Each call starts from a fresh map, so the returned properties hold exactly these five
        // keys.
        this.params = HashMap()
        addParam("productType", attributes.productType)
        addParam("type", attributes.type)
        addParam("goalID", attributes.goalId)
        addParam("goalName", attributes.goalName)
        addParam("category", attributes.category)
        return params
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        // Only WEB_ENGAGE tracks the event; a null provider or any other provider gets false.
        return provider == AnalyticsProvider.WEB_ENGAGE
    }
}
