/*
 * Reports a share. Each getProperties call fills a fresh params map with twelve attribute fields,
 * including the product and entity ids under the keys productID and entityID. WebEngage is the
 * only provider that tracks it.
 */
package events

import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.SharedEventAttributes
import java.util.HashMap

/** Analytics event "shared": something was shared, its properties taken from the attributes when it is sent. */
class SharedEvent(private val attributes: SharedEventAttributes) : BaseEvent() {
    override fun getEventName() = "shared"

    override fun getProperties(): HashMap<*, *> {
        // The map is reset before adding, so a second call does not start from the first call's
        // map.
        params = HashMap()
        addParam("productID", attributes.productId)
        addParam("productName", attributes.productName)
        addParam("screen", attributes.screen)
        addParam("target", attributes.target)
        addParam("type", attributes.type)
        addParam("entityID", attributes.entityID)
        addParam("entityName", attributes.entityName)
        addParam("id", attributes.id)
        addParam("title", attributes.title)
        addParam("action", attributes.action)
        addParam("method", attributes.method)
        addParam("label", attributes.label)
        return params
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = provider == AnalyticsProvider.WEB_ENGAGE
}
