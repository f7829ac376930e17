/*
 * Turns LandingVisitedAttributes into the "masterclass_landing_visited" analytics event.
 * getProperties builds a map with three keys: group tag ID, group tag name and previous screen.
 * getFirebaseParams returns that same map cast to String keys. isTrackedBy limits the event to the
 * WEB_ENGAGE provider.
 */
package app.analytics

import android.os.Bundle
import analytics.events3.LandingVisitedAttributes
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import androidx.core.os.bundleOf
import kotlin.Pair

class MasterclassLandingVisitedEvent(val attributes: LandingVisitedAttributes) : BaseEvent() {
    private var bundle: Bundle = Bundle()
    @JvmField internal val eventName = "masterclass_landing_visited"

    init {
        bundle = bundleOf(
            Pair("groupTagID", attributes.groupTagId),
            Pair("groupTagName", attributes.groupTagName),
            Pair("previousScreen", attributes.previousScreen)
        )
    }

    override fun getProperties(): HashMap<*, *> {
        // The inherited map is replaced on every call, so the map returned holds only the three
        // params added below, however often this runs.
        map = HashMap()
        addParam("groupTagID", attributes.groupTagId)
        addParam("groupTagName", attributes.groupTagName)
        addParam("previousScreen", attributes.previousScreen)

        return map
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        return getProperties() as HashMap<String, Any>
    }

    override fun isTrackedBy(analyticsProvider: Analytics.AnalyticsProvider): Boolean {
        // Every provider other than WEB_ENGAGE gets false.
        return analyticsProvider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }
}
