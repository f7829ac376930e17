/*
 * Reports a screen view as screen_view, with the screen name as its only parameter, and routes it
 * to WebEngage, Mixpanel and FB. getPlatformParams and getFirebaseParams both delegate to
 * getProperties, so each call builds a new one-entry map. No Bundle is built here; getBundle
 * defers to the base class.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ScreenViewEventAttributes

class ScreenViewEvent2(screenViewEventAttributes: ScreenViewEventAttributes) : BaseEvent() {
    /**
     * Public and mutable, so callers can swap the attributes after construction; later
     * getProperties calls then read the new screen name.
     */
    var attributes: ScreenViewEventAttributes = ScreenViewEventAttributes()

    init {
        this.attributes = screenViewEventAttributes
    }

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()

        addParam("screen", attributes.screenName)
        return params
    }

    override fun getBundle(): Bundle {
        return super.getBundle()
    }

    override fun getEventName(): String {
        return "screen_view"
    }

    override fun getPlatformParams(): HashMap<String, Any> {
        return properties as HashMap<String, Any>
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        return properties as HashMap<String, Any>
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return (provider == Analytics.AnalyticsProvider.WEB_ENGAGE
                || provider == Analytics.AnalyticsProvider.MIX_PANEL
                || provider == Analytics.AnalyticsProvider.FB)
    }
}
