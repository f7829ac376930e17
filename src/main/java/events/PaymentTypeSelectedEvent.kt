/*
 * Sends eight attribute values under keys spelled like the attributes and rebuilds params on each
 * getProperties call. Branch and WebEngage take the event; any other provider, or null, does not.
 */
package events

import analytics.events.PaymentTypeSelectedEventAttributes
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import java.util.HashMap

/** Analytics event "payment_type_selected", its properties taken from the attributes when it is sent. */
class PaymentTypeSelectedEvent(private val attributes: PaymentTypeSelectedEventAttributes) : BaseEvent() {
    override fun getEventName() = "payment_type_selected"

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("productName", attributes.productName)
        addParam("productID", attributes.productID)
        addParam("screen", attributes.screen)
        addParam("category", attributes.category)
        addParam("coupon", attributes.coupon)
        addParam("discountValue", attributes.discountValue)
        // amount and discountValue are passed on as the attributes hold them; nothing is derived
        // from them here.
        addParam("amount", attributes.amount)
        addParam("type", attributes.type)
        return params
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = provider == AnalyticsProvider.BRANCH || provider == AnalyticsProvider.WEB_ENGAGE
}
