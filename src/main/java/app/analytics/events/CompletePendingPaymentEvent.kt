/*
 * Describes the complete pending payment click event, sent to Firebase and WebEngage. The same
 * thirteen keys, from screen to emiPlanPrice, are written twice: getProperties puts them into the
 * inherited params map and buildBundle puts them into a Bundle. A key added to one should
 * therefore be added to the other. Unlike events that fill a Bundle in init, getBundle builds a
 * new Bundle on each call, so it reflects the attributes as they are at that moment.
 */
package app.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf
import attributes.CompletePendingPaymentAttributes
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

class CompletePendingPaymentEvent(private val attributes: CompletePendingPaymentAttributes) : BaseEvent() {

    companion object {
        const val EVENT_NAME = "complete_pending_payment_clicked"
    }

    override fun getEventName() = EVENT_NAME

    /**
     * Any other provider, including null, falls to the else branch and is not tracked.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?) = when (provider) {
        AnalyticsProvider.FIREBASE -> true
        AnalyticsProvider.WEB_ENGAGE -> true
        else -> false
    }

    override fun getProperties(): HashMap<*, *>? {
        params = HashMap<String, Any>()
        addParam("screen", attributes.screen)
        addParam("goalID", attributes.goalId)
        addParam("goalName", attributes.goalName)
        addParam("productID", attributes.productId)
        addParam("productName", attributes.productName)
        addParam("productCost", attributes.productCost)
        addParam("payableAmount", attributes.payableAmount)
        addParam("couponApplied", attributes.couponApplied)
        addParam("couponCode", attributes.couponCode)
        addParam("discountAmount", attributes.discountAmount)
        addParam("category", attributes.category)
        addParam("type", attributes.type)
        addParam("emiPlanPrice", attributes.emiPlanPrice)
        return params
    }

    /**
     * bundleOf picks the put method from each value's runtime type, so numeric and boolean fields
     * such as productCost or couponApplied keep their own types instead of becoming strings.
     */
    fun buildBundle(): Bundle {
        return bundleOf(
            "screen" to attributes.screen,
            "goalID" to attributes.goalId,
            "goalName" to attributes.goalName,
            "productID" to attributes.productId,
            "productName" to attributes.productName,
            "productCost" to attributes.productCost,
            "payableAmount" to attributes.payableAmount,
            "couponApplied" to attributes.couponApplied,
            "couponCode" to attributes.couponCode,
            "discountAmount" to attributes.discountAmount,
            "category" to attributes.category,
            "type" to attributes.type,
            "emiPlanPrice" to attributes.emiPlanPrice,
        )
    }

    override fun getBundle(): Bundle {
        return buildBundle()
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> = getProperties() as HashMap<String?, Any?>

}
