package events

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaProceededToPaymentEventAttributes

/**
 * Proceed-to-payment for a goal subscription, sent under the name the screen gives it. The
 * attributes carry the goal in paymentMethod/paymentStatus, the goal category in errorMessage and
 * the first EMI instalment in orderId, as AlnoLiaViewModel.trackProceedToPayment fills them.
 */
class ProceedToPaymentEvent(
    val attributes: ZalteTiaProceededToPaymentEventAttributes,
    private val eventName: String
) : BaseEvent() {
    override fun isTrackedBy(provider: Analytics.AnalyticsProvider) = (provider == Analytics.AnalyticsProvider.WEB_ENGAGE)
    override fun getEventName() = eventName

    override fun getProperties(): HashMap<*, *> {
        params = HashMap<String, Any>()
        addParam("goalID", attributes.paymentMethod)
        addParam("goalName", attributes.paymentStatus)
        addParam("productID", attributes.productId)
        addParam("productName", attributes.productName)
        addParam("productCost", attributes.discountAmount)
        addParam("finalAmount", attributes.finalAmount)
        addParam("discountValue", attributes.quantity)
        addParam("couponApplied", attributes.couponApplied)
        addParam("couponCode", attributes.couponCode)
        addParam("goalCategory", attributes.errorMessage)
        addParam("emiAmount", attributes.orderId)
        addParam("transactionID", attributes.transactionId)
        return this.params
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return properties as HashMap<String?, Any?>
    }
}
