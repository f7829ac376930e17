/*
 * Logs the choice of an explore activity, carrying its id and name. The Bundle is filled once in
 * init, and getProperties rebuilds the map on each call. The name goes under "category" in the
 * Bundle but under "module" in the map. Only the FIREBASE provider takes the event.
 */
package app.analytics.events

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectExploreActivityEventAttributes

class SelectExploreActivityEvent(selectExploreActivityEventAttributes: SelectExploreActivityEventAttributes):
    BaseEvent() {

    @JvmField internal val bundle: Bundle = Bundle()

    private var attributes: SelectExploreActivityEventAttributes = SelectExploreActivityEventAttributes()

    init{
        attributes = selectExploreActivityEventAttributes
        bundle.putString("clickText", selectExploreActivityEventAttributes.activityId)
        bundle.putString("category", selectExploreActivityEventAttributes.activityName)
    }

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("clickText", attributes.activityId)
        addParam("module", attributes.activityName)
        return params
    }

    /**
     * The return type is nullable, but this returns the bundle made at construction, which is
     * never null here.
     */
    override fun getBundle(): Bundle? {
        return bundle
    }

    override fun getEventName(): String = "select_explore_activity"

    override fun getFirebaseParams() = getProperties() as HashMap<String, Any>

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean =
        provider == Analytics.AnalyticsProvider.FIREBASE
}
