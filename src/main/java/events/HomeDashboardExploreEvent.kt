/*
 * Builds the home dashboard explore analytics event from an attributes object, exposing the same
 * four values as a Bundle and as a map. The bundle is filled once in the constructor, while
 * getProperties rebuilds the map on each call. Only the WebEngage and Firebase providers track it.
 */
package events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.HomeDashboardExploreActivityEventAttributes

class HomeDashboardExploreEvent(private val attributes: HomeDashboardExploreActivityEventAttributes) : BaseEvent() {

    companion object {}

    private var bundle: Bundle = Bundle()

    private var attributesState: HomeDashboardExploreActivityEventAttributes =
        HomeDashboardExploreActivityEventAttributes()

    init {
        attributesState = attributes
        bundle.run {
            putString("category", attributes.source)
            // Keys differ from the field names: isEnabled goes out as isPaid, title as screen and
            // subtitle as productId, and getProperties uses the same mapping.
            putBoolean("isPaid", attributesState.isEnabled)
            putString("screen", attributesState.title)
            putString("productId", attributesState.subtitle)
        }
    }

    override fun getProperties(): HashMap<*, *> {
        // A new map is assigned on each call before the four values are added.
        map = HashMap()
        addParam("category", attributesState.source)
        addParam("isPaid", attributesState.isEnabled)
        addParam("screen", attributesState.title)
        addParam("productId", attributesState.subtitle)

        return map
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName() = "home_dashboard_explore_activity"

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.WEB_ENGAGE ||
                provider == Analytics.AnalyticsProvider.FIREBASE
    }
}
