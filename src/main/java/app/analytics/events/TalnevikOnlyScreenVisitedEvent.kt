/*
 * Turns a visit to the TalnevikOnly screen into an analytics event with the same four keys as the
 * popup event. No Bundle is built in this class. Values are read from the attributes each time
 * getProperties fills a new map, and getFirebaseParams returns that map.
 */
package app.analytics.events

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.TalnevikOnlyScreenVisitedEventAttributes

class TalnevikOnlyScreenVisitedEvent(
    private val attributes: TalnevikOnlyScreenVisitedEventAttributes
) : BaseEvent() {

    @JvmField internal var eventName: String = "talnevik_only_screen_visited"

    companion object {}

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("previousScreen", attributes.previousScreen)
        addParam("referrer", attributes.referrer)
        addParam("userType", attributes.userType)
        addParam("screen", attributes.screen)
        return params
    }

    override fun getEventName() = eventName

    override fun getFirebaseParams(): HashMap<String, Any> {
        return getProperties() as HashMap<String, Any>
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        // Only WebEngage returns true; any other provider, including null, is not tracked.
        return when (provider) {
            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }
}
