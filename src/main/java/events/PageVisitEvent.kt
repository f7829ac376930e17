/*
 * Copies every entry of the attributes' info map into a new params map, key for key, so the event
 * carries whatever keys the caller put in. Only WebEngage tracks it, and getFirebaseParams returns
 * that same map.
 */
package events

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import eventattributes.PageVisitAttributes

/**
 * Event for a page shown in the app's web view.
 */
class PageVisitEvent(val attributes: PageVisitAttributes) : BaseEvent() {
    override fun isTrackedBy(provider: Analytics.AnalyticsProvider) = (provider == Analytics.AnalyticsProvider.WEB_ENGAGE)
    override fun getEventName() = "page_visited"

    override fun getProperties(): HashMap<*, *> {
        params = HashMap<String, Any>()
        attributes.info.forEach { (key, value) -> addParam(key, value) }
        return this.params
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return properties as HashMap<String?, Any?>
    }
}
