/*
 * Reports a plan-page click as four string fields. They are copied into a Bundle at construction
 * and into a new map each time getProperties runs. getFirebaseParams reuses that map, and
 * isTrackedBy accepts only two providers.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import analytics.events.PlanPageExploreEventAttributes
import java.util.HashMap

class PlanPageExploreEvent(val attributes: PlanPageExploreEventAttributes) : BaseEvent() {

    /**
     * Filled once during construction; unlike the map from getProperties, it is not rebuilt on
     * later calls.
     */
    @JvmField internal var bundle: Bundle = Bundle().apply {
        putString("userType", attributes.userType)
        putString("screenName", attributes.screenName)
        putString("category", attributes.category)
        putString("clickText", attributes.clickText)
    }

    override fun getProperties(): HashMap<*, *> {
        params = HashMap<String, Any>()
        addParam("userType", attributes.userType)
        addParam("screenName", attributes.screenName)
        addParam("category", attributes.category)
        addParam("clickText", attributes.clickText)
        return params
    }

    override fun getBundle(): Bundle = bundle

    override fun getEventName(): String = PLAN_PAGE_EXPLORE

    /**
     * Reading properties calls getProperties, so a new map is built each time before the cast.
     */
    override fun getFirebaseParams(): HashMap<String?, Any?> = properties as HashMap<String?, Any?>

    override fun isTrackedBy(analyticsProvider: Analytics.AnalyticsProvider?): Boolean {
        // Null or any other provider gives false.
        return analyticsProvider == Analytics.AnalyticsProvider.FIREBASE ||
            analyticsProvider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }

    companion object {
        const val PLAN_PAGE_EXPLORE = "single_planPage_explore_activity"
    }
}
