/*
 * Reports a change of subscription product as a map of screen, goal and product values. The map is
 * rebuilt on each getProperties call and returned as the firebase parameters. There is no bundle
 * or stored name field: getEventName returns a literal, and isTrackedBy accepts only WEB_ENGAGE.
 */
package app.analytics.events

import analytics.events.SubscriptionProductChangedEventAttributes
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

class SubscriptionProductChangedEvent(
    private val attributes: SubscriptionProductChangedEventAttributes
) : BaseEvent() {

    companion object {
        private const val ATTRIBUTE_SCREEN = "screen"
        private const val ATTRIBUTE_GOAL_ID = "goalID"
        private const val ATTRIBUTE_GOAL_NAME = "goalName"
        private const val ATTRIBUTE_PRODUCT_ID = "productID"
        private const val ATTRIBUTE_PRODUCT_NAME = "productName"
    }

    override fun getProperties(): HashMap<*, *> {
        // The map is replaced on each call, so nothing from an earlier call remains in it.
        params = HashMap()
        addParam(ATTRIBUTE_SCREEN, attributes.screen)
        addParam(ATTRIBUTE_GOAL_ID, attributes.goalId)
        addParam(ATTRIBUTE_GOAL_NAME, attributes.goalName)
        addParam(ATTRIBUTE_PRODUCT_ID, attributes.productId)
        addParam(ATTRIBUTE_PRODUCT_NAME, attributes.productName)
        return params
    }

    override fun getEventName(): String {
        return "subscription_product_changed"
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        // Any other provider, or null, gives false.
        return provider === AnalyticsProvider.WEB_ENGAGE
    }
}
