/*
 * Reports the fixed-name click event with the five NPS attributes as properties, for WEB_ENGAGE
 * only.
 */
package npsevents

import app.analytics2.NPSEventAttributes
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import java.util.HashMap

/**
 * The NPS rating component was tapped; carries the NPS attributes.
 */
class NpsEvent(private val attributes: NPSEventAttributes) : BaseEvent() {

    override fun getEventName(): String = "nps_component_clicked"

    override fun getProperties(): HashMap<*, *> {
        // params is replaced on every call, so repeated calls return the same five entries, with
        // no build-up.
        this.params = HashMap()
        addParam("productType", attributes.productType)
        addParam("type", attributes.type)
        addParam("goalID", attributes.goalId)
        addParam("goalName", attributes.goalName)
        addParam("category", attributes.category)
        return params
    }

    /**
     * Any provider other than WEB_ENGAGE, null included, gets false.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return provider == AnalyticsProvider.WEB_ENGAGE
    }
}
