/*
 * Builds global_masterclass_explored from a masterclass's id and name. The two values go under the
 * same two keys in a map, rebuilt on each call, and in a Bundle.
 */
package analyticsevents

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.GlobalMasterclassExploredEventAttributes

/**
 * A masterclass was explored from a class card: its id and name.
 */
class GlobalMasterclassExploredEvent(private val attributes: GlobalMasterclassExploredEventAttributes) : BaseEvent() {

    override fun getEventName(): String = "global_masterclass_explored"

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        // The map and the Bundle share these key names, so a rename must be made in both methods.
        addParam("masterclassId", attributes.masterclassId)
        addParam("masterclassName", attributes.masterclassName)
        return params
    }

    override fun getBundle(): Bundle = Bundle().apply {
        putString("masterclassId", attributes.masterclassId)
        putString("masterclassName", attributes.masterclassName)
    }

    /**
     * A null or unlisted provider returns false through else.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = when (provider) {
        AnalyticsProvider.FIREBASE -> true
        AnalyticsProvider.WEB_ENGAGE -> true
        else -> false
    }
}
