/*
 * Builds global_masterclass_visited with a single value, the masterclass id, sent under
 * masterclassId in both the map and the Bundle.
 */
package analyticsevents

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.GlobalMasterclassVisitedEventAttributes

/**
 * The masterclass series screen was visited: the masterclass id it was opened with.
 */
class GlobalMasterclassVisitedEvent(private val attributes: GlobalMasterclassVisitedEventAttributes) : BaseEvent() {

    override fun getEventName(): String = "global_masterclass_visited"

    override fun getProperties(): HashMap<*, *> {
        // A fresh map per call means the result holds only masterclassId, whatever earlier calls
        // stored.
        params = HashMap()
        addParam("masterclassId", attributes.masterclassId)
        return params
    }

    override fun getBundle(): Bundle = Bundle().apply {
        putString("masterclassId", attributes.masterclassId)
    }

    /**
     * Returns true for FIREBASE and WEB_ENGAGE only; null and others give false.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = when (provider) {
        AnalyticsProvider.FIREBASE -> true
        AnalyticsProvider.WEB_ENGAGE -> true
        else -> false
    }
}
