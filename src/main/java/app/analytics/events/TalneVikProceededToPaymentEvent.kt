/*
 * Captures the move to payment for a purchase: product, price, coupon and referral details under
 * thirteen keys, sent to Branch, Firebase and WebEngage. init copies the values once into a
 * Bundle. It uses putInt for productCost, payableAmount and discountAmount, and putBoolean for
 * couponApplied. getProperties rebuilds the same keys into a map on every call, and the event name
 * is fixed.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.TalneVikProceededToPaymentEventAttributes

class TalneVikProceededToPaymentEvent(
    talneVikProceededToPaymentEventAttributes: TalneVikProceededToPaymentEventAttributes
) : BaseEvent() {

    /**
     * Holds an empty default only until init swaps in the constructor argument. init then reads
     * this property rather than the parameter, so the assignment there must come first.
     */
    private var attributes: TalneVikProceededToPaymentEventAttributes = TalneVikProceededToPaymentEventAttributes()
    @JvmField internal var bundle: Bundle = Bundle()
    @JvmField internal val eventName: String = "talnevik_proceeded_to_payment"

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("previousScreen", attributes.previousScreen)
        addParam("productID", attributes.productId)
        addParam("productName", attributes.productName)
        addParam("productCost", attributes.productCost)
        addParam("payableAmount", attributes.payableAmount)
        addParam("couponApplied", attributes.isCouponApplied)
        // The key couponApplied comes from isCouponApplied; the key and property names differ.
        addParam("couponCode", attributes.couponCode)
        addParam("discountAmount", attributes.discountAmount)
        addParam("referrer", attributes.referrer)
        addParam("userType", attributes.userType)
        addParam("screen", attributes.screen)
        addParam("type", attributes.type)
        addParam("variant", attributes.variant)
        return params
    }

    override fun getBundle(): Bundle = bundle

    override fun getEventName(): String = eventName

    /**
     * Reading properties calls getProperties, so each call returns a newly built map.
     */
    override fun getFirebaseParams(): HashMap<String, Any> = properties as HashMap<String, Any>

    /**
     * Null and any provider not listed fall through to false.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = when (provider) {
        AnalyticsProvider.BRANCH -> true
        AnalyticsProvider.FIREBASE -> true
        AnalyticsProvider.WEB_ENGAGE -> true
        else -> false
    }

    /**
     * Although it appears after the methods, this block runs during construction after attributes
     * and bundle get their defaults, so it overwrites both defaults.
     */
    init {
        attributes = talneVikProceededToPaymentEventAttributes
        val bundle = Bundle()
        bundle.putString("previousScreen", attributes.previousScreen)
        bundle.putString("productID", attributes.productId)
        bundle.putString("productName", attributes.productName)
        bundle.putInt("productCost", attributes.productCost)
        bundle.putInt("payableAmount", attributes.payableAmount)
        bundle.putBoolean("couponApplied", attributes.isCouponApplied)
        bundle.putString("couponCode", attributes.couponCode)
        bundle.putInt("discountAmount", attributes.discountAmount)
        bundle.putString("referrer", attributes.referrer)
        bundle.putString("userType", attributes.userType)
        bundle.putString("screen", attributes.screen)
        bundle.putString("type", attributes.type)
        bundle.putString("variant", attributes.variant)
        this.bundle = bundle
    }

    companion object
}
