/*
 * Turns a visit to the single-plan comparison screen into an analytics event carrying five values
 * from the attributes. No Bundle is built here. The values exist only in the map that
 * getProperties rebuilds on every call, and getFirebaseParams returns that same map.
 */
package app.analytics.events

import analytics.events.SinglePlanComparisonAttributes
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

class SinglePlanComparisonScreenEvent(
    private val attributes: SinglePlanComparisonAttributes
) : BaseEvent() {

    @JvmField internal val eventName: String = "single_plan_comparison_screen_visited"

    companion object {}

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("previousScreen", attributes.previousScreen)
        addParam("referrer", attributes.referrer)
        addParam("userType", attributes.userType)
        addParam("screen", attributes.screen)
        addParam("productType", attributes.productType)

        return params
    }

    override fun getEventName() = eventName

    override fun getFirebaseParams() = getProperties() as HashMap<String, Any>

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        // WebEngage is the only provider that gets true; Firebase, Branch and null all get false,
        // even though getFirebaseParams is defined.
        return when (provider) {
            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }
}
