/*
 * Sends eight attribute values under keys spelled like the attributes and rebuilds params on each
 * getProperties call. Branch and WebEngage take the event; any other provider, or null, does not.
 */
package events

import attributes.PaymentIntentAttributes
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import java.util.HashMap

/** Analytics event "payment_intent" (a payment plan chosen before paying), its properties taken from the attributes. */
class PaymentIntentEvent(private val attributes: PaymentIntentAttributes) : BaseEvent() {
    override fun getEventName() = "payment_intent"

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("contentName", attributes.contentName)
        addParam("contentId", attributes.contentId)
        addParam("contentType", attributes.contentType)
        addParam("promotionName", attributes.promotionName)
        addParam("promotionCode", attributes.promotionCode)
        // discount and finalPrice pass through as the attributes hold them, with no formatting or
        // arithmetic here.
        addParam("discount", attributes.discount)
        addParam("finalPrice", attributes.finalPrice)
        addParam("paymentType", attributes.paymentType)
        return params
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = provider == AnalyticsProvider.BRANCH || provider == AnalyticsProvider.WEB_ENGAGE
}
