/*
 * Reports an NPS view under the event name the caller passes, with the five NPS attributes as
 * properties.
 */
package npsevents

import app.analytics2.NPSEventAttributes
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import java.util.HashMap

/**
 * An NPS prompt was shown; the action names where (e.g. "nps_bottomsheet_viewed") and is the event
 * name.
 */
class NPSViewedEvent(private val attributes: NPSEventAttributes, private val action: String) : BaseEvent() {

    override fun getEventName(): String = action

    override fun getProperties(): HashMap<*, *> {
        // A new map replaces params on each call, so repeated calls do not keep old entries.
        this.params = HashMap()
        addParam("productType", attributes.productType)
        addParam("type", attributes.type)
        addParam("goalID", attributes.goalId)
        addParam("goalName", attributes.goalName)
        addParam("category", attributes.category)
        return params
    }

    /**
     * A null provider is not tracked, like every provider other than WEB_ENGAGE.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return provider == AnalyticsProvider.WEB_ENGAGE
    }
}
