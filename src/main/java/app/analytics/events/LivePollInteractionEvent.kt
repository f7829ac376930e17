/*
 * Models the live_poll_interaction event, tracked only by WEB_ENGAGE, as a flat map of eight
 * product, module, target and category fields. It defines no Bundle override, and
 * getPlatformParams hands back the same map that getProperties builds.
 */
package app.analytics.events

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.LivePollInteractionEventAttributes
import java.util.HashMap

class LivePollInteractionEvent(
    private val attributes: LivePollInteractionEventAttributes
) : BaseEvent() {

    override fun getEventName(): String = "live_poll_interaction"

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }

    override fun getProperties(): HashMap<*, *>? {
        // Resetting the inherited map first means a repeated call starts from an empty map rather
        // than adding to the previous one.
        map = HashMap()
        addParam("productID", attributes.productID)
        addParam("productName", attributes.productName)
        addParam("moduleID", attributes.moduleID)
        addParam("moduleName", attributes.moduleName)
        addParam("superGroup", attributes.superGroup)
        addParam("target", attributes.target)
        addParam("targetID", attributes.targetID)
        addParam("category", attributes.category)
        return map
    }

    override fun getPlatformParams(): HashMap<String?, Any?> {
        return properties as HashMap<String?, Any?>
    }

    companion object
}
