/*
 * Reports a visit to the tabbed screen, by default as talnevik_tabbed_screen_visited and only to
 * WebEngage. Its four attributes go into the params map that getProperties rebuilds on each call
 * and getFirebaseParams returns after a cast; no Bundle is built here.
 */
package app.analytics.events

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.TalneVikTabbedScreenVisitedEventAttributes

class TalneVikTabbedScreenVisitedEvent(private val attributes: TalneVikTabbedScreenVisitedEventAttributes) :
    BaseEvent() {

    /**
     * An internal var, so code in the same module can rename the event before it is sent.
     */
    @JvmField internal var eventName: String = "talnevik_tabbed_screen_visited"

    override fun getEventName(): String = eventName

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean = (provider === Analytics.AnalyticsProvider.WEB_ENGAGE)

    override fun getProperties(): HashMap<*, *> {
        params = HashMap<String, Any>()
        addParam("previousScreen", attributes.previousScreen)
        addParam("referrer", attributes.referrer)
        addParam("userType", attributes.userType)
        addParam("screen", attributes.screen)

        return params
    }

    override fun getFirebaseParams(): HashMap<String, Any> = properties as HashMap<String, Any>
}
