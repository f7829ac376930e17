/*
 * Reports the fixed-name close event with the five NPS attributes as properties, for the
 * WEB_ENGAGE provider only.
 */
package npsevents

import app.analytics2.NPSEventAttributes
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import java.util.HashMap

/**
 * The NPS bottom sheet was closed without rating; carries the NPS attributes.
 */
class NPSCloseEvent(private val attributes: NPSEventAttributes) : BaseEvent() {

    override fun getEventName(): String = "nps_closed"

    override fun getProperties(): HashMap<*, *> {
        // params is replaced with a new map on each call, so calling getProperties twice does not
        // stack entries; the key goalID keeps its capital D.
        this.params = HashMap()
        addParam("productType", attributes.productType)
        addParam("type", attributes.type)
        addParam("goalID", attributes.goalId)
        addParam("goalName", attributes.goalName)
        addParam("category", attributes.category)
        return params
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return provider == AnalyticsProvider.WEB_ENGAGE
    }
}
