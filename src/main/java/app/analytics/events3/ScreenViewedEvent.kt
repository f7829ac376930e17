/*
 * Wraps a screen name as an analytics event whose only property is screen. The map is rebuilt on
 * each getProperties call, and only the WEB_ENGAGE provider tracks the event.
 */
package app.analytics.events3

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import java.util.HashMap

class ScreenViewedEvent(val screen: String) : BaseEvent() {

    fun getPropertiesMap(): HashMap<*, *> {
        params = hashMapOf()
        addParam("screen", screen)
        return params!!
    }

    override fun getProperties(): HashMap<String, Any> {
        return getPropertiesMap() as HashMap<String, Any>
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        // A null provider falls through to else and returns false.
        return when (provider) {
            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }

    companion object
}
