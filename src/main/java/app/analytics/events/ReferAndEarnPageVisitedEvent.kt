/*
 * Logs a visit to the referral page with two values, isPaid and previousScreen, built into a
 * Bundle once at construction and into a new map whenever getFirebaseParams runs. Only WebEngage
 * is reported as tracking it.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ReferAndEarnPageVisitEventAttributes
import java.util.HashMap

class ReferAndEarnPageVisitedEvent(private val attributes: ReferAndEarnPageVisitEventAttributes) : BaseEvent() {

    override fun getEventName(): String = "referrals_page_visited"

    /**
     * isPaid is stored with putBoolean, so readers of the bundle get a boolean, not a string.
     */
    @JvmField internal var bundle: Bundle = Bundle().apply {
        putBoolean("isPaid", attributes.isPaid)
        putString("previousScreen", attributes.previousScreen)
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        // Reset before addParam so repeated calls don't keep entries from an earlier build.
        map = HashMap<String, Any?>()
        addParam("isPaid", attributes.isPaid)
        addParam("previousScreen", attributes.previousScreen)
        return map as HashMap<String, Any>
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return when (provider) {
            // Null and all providers other than WEB_ENGAGE yield false.
            AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }

    companion object
}
