/*
 * Reports a tap on the quick action bar with its CTA, screen and user type, for WebEngage and
 * Firebase. The constructor argument is stored in a lateinit property and copied into a Bundle in
 * init. getProperties rebuilds params from the stored attributes on each call, and
 * getFirebaseParams reuses that map.
 */
package app.analytics.events

import android.os.Bundle
import analytics.events.QuickActionBarAttributes
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import java.util.HashMap

class QuickActionBarClickedEvent(attributes: QuickActionBarAttributes) : BaseEvent() {
    @JvmField internal val eventName = "quick_ action_bar_clicked"
    lateinit var attributes: QuickActionBarAttributes
    @JvmField internal var bundle: Bundle = Bundle()

    init {
        // The constructor parameter shadows the property, so this. is needed. init assigns the
        // property before any other code can read it.
        this.attributes = attributes

        bundle = Bundle().apply{
            putString("CTA", attributes.cta)
            putString("screen", attributes.screen)
            putString("userType", attributes.userType)

        }
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getProperties(): HashMap<*, *>? {
        params = hashMapOf()

        addParam("CTA", attributes.cta)
        addParam("screen", attributes.screen)
        addParam("userType", attributes.userType)

        return params
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return provider == AnalyticsProvider.WEB_ENGAGE || provider == AnalyticsProvider.FIREBASE
    }
}
