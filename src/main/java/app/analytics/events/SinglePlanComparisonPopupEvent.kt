/*
 * Reports a visit to the single plan comparison popup as a map of five attribute values. The map
 * is rebuilt on each getProperties call and returned as the firebase parameters. No bundle is
 * built here, and isTrackedBy accepts only the WEB_ENGAGE provider.
 */
package app.analytics.events

import analytics.events.SinglePlanComparisonPopupEventAttributes
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

class SinglePlanComparisonPopupEvent(
    private val attributes: SinglePlanComparisonPopupEventAttributes
) : BaseEvent() {

    /**
     * Read-only, unlike the mutable name fields in some other events, so getEventName always
     * returns this value.
     */
    @JvmField internal val eventName = "single_plan_comparison_popup_visited"

    companion object {
        private const val PREVIOUS_SCREEN_KEY = "previousScreen"
        private const val REFERRER_KEY = "referrer"
        private const val USER_TYPE_KEY = "userType"
        private const val SCREEN_KEY = "screen"
        private const val PRODUCT_TYPE_KEY = "productType"
    }

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam(PREVIOUS_SCREEN_KEY, attributes.previousScreen)
        addParam(REFERRER_KEY, attributes.referrer)
        addParam(USER_TYPE_KEY, attributes.userType)
        addParam(SCREEN_KEY, attributes.screen)
        // productType is the one key added to the four keys that the pass tabbed screen event also
        // sends under the same names.
        addParam(PRODUCT_TYPE_KEY, attributes.productType)
        return params
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return provider === AnalyticsProvider.WEB_ENGAGE
    }
}
