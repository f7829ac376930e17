/*
 * Reports a demo start. Each getProperties call builds a fresh params map from eight attribute
 * fields, some under renamed keys (productId as productID, entityId as entityID, sessionId as
 * sessionID). Branch and WebEngage track it.
 */
package events

import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectDemoStartedEventAttributes
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import java.util.HashMap

/** Analytics event "select_demo_started", its properties taken from the attributes when it is sent. */
class SelectDemoStartedEvent(private val attributes: SelectDemoStartedEventAttributes) : BaseEvent() {
    override fun getEventName() = "select_demo_started"

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("productID", attributes.productId)
        addParam("productName", attributes.productName)
        addParam("screen", attributes.screen)
        addParam("target", attributes.target)
        addParam("productType", attributes.productType)
        addParam("entityID", attributes.entityId)
        addParam("sessionID", attributes.sessionId)
        addParam("clickText", attributes.clickText)
        return params
    }

    /**
     * Firebase, any other provider, and null give false.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = provider == AnalyticsProvider.BRANCH || provider == AnalyticsProvider.WEB_ENGAGE
}
