/*
 * Tracks a plans page visit as talnevik_plans_page_visited, carrying referrer, userType and
 * pageType, and sends it to Firebase, WebEngage and Branch. The constructor writes the three
 * values into the Bundle created with the object. getProperties writes the same keys into a newly
 * made params map on each call. The attributes are a private constructor val and cannot be
 * replaced.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.TalneVikPlansPageVisitedEventAttributes

class TalneVikPlansPageVisitedEvent(private val attributes: TalneVikPlansPageVisitedEventAttributes) : BaseEvent() {
    @JvmField internal val bundle = Bundle()

    init {
        // apply fills the Bundle created at declaration in place rather than assigning a new one,
        // which the val field requires.
        bundle.apply {
            putString("referrer", attributes.referrer)
            putString("userType", attributes.userType)
            putString("pageType", attributes.pageType)
        }
    }

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("referrer", attributes.referrer)
        addParam("userType", attributes.userType)
        addParam("pageType", attributes.pageType)
        return params
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return "talnevik_plans_page_visited"
    }

    /**
     * Delegates to getProperties, so Firebase gets the same keys as the Bundle.
     */
    override fun getFirebaseParams(): HashMap<String, Any> {
        return properties as HashMap<String, Any>
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return (provider == Analytics.AnalyticsProvider.FIREBASE
                || provider == Analytics.AnalyticsProvider.WEB_ENGAGE
                || provider == Analytics.AnalyticsProvider.BRANCH)
    }
}
