/*
 * Turns the opening of the TalnevikOnly popup into an analytics event with four values:
 * previousScreen, referrer, userType and screen. No Bundle is built in this class. Each
 * getProperties call creates a new map from the attributes, and getFirebaseParams returns that
 * map.
 */
package app.analytics.events

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.TalnevikOnlyPopupOpenEventAttributes

class TalnevikOnlyPopupOpenEvent(private val attributes: TalnevikOnlyPopupOpenEventAttributes
) : BaseEvent() {

    @JvmField internal var eventName: String = "talnevik_only_popup_open"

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
        // Tracked only by WebEngage; null and every other provider give false.
        return when (provider) {
            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }
}
