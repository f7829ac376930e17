/*
 * Builds the bottom-curtain explored event under a fixed name, sent to Firebase and WebEngage. The
 * Bundle is built once in init and held in a non-null val, so getBundle() never returns null for
 * this event. getProperties() makes a fresh map with the same nine keys, with only couponCode and
 * category in swapped order. getFirebaseParams() returns that map through properties.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import analytics.events.PassTalneVikBottomCurtainExploredEventAttributes

class TalneVikBottomCurtainExploredEvent(
    attributes: PassTalneVikBottomCurtainExploredEventAttributes
) : BaseEvent() {

    val attributes: PassTalneVikBottomCurtainExploredEventAttributes
    @JvmField internal val bundle: Bundle

    init {
        this.attributes = attributes
        bundle = Bundle().apply {
            // The key is productId with a lower-case d, unlike productID in the other events here,
            // and consumers must match it exactly.
            putString("productId", attributes.productID)
            putString("productName", attributes.productName)
            putString("productType", attributes.productType)
            putString("type", attributes.type)
            putString("screen", attributes.screen)
            // Both amounts go in through putInt, so readers must use getInt. For example, a
            // payableAmount of 450 and a productCost of 500 are stored as ints, not strings.
            putInt("payableAmount", attributes.payableAmount)
            putInt("productCost", attributes.productCost)
            putString("couponCode", attributes.couponCode)
            putString("category", attributes.category)
        }
    }

    override fun isTrackedBy(analyticsProvider: AnalyticsProvider?): Boolean {
        return analyticsProvider == AnalyticsProvider.FIREBASE || analyticsProvider == AnalyticsProvider.WEB_ENGAGE
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        return properties as HashMap<String, Any>
    }

    override fun getProperties(): HashMap<*, *> {
        map = HashMap()
        addParam("productId", attributes.productID)
        addParam("productName", attributes.productName)
        addParam("productType", attributes.productType)
        addParam("type", attributes.type)
        addParam("screen", attributes.screen)
        // The map gets the same ints through addParam; only the bundle is typed by its put call.
        addParam("payableAmount", attributes.payableAmount)
        addParam("productCost", attributes.productCost)
        addParam("category", attributes.category)
        addParam("couponCode", attributes.couponCode)
        return map
    }

    override fun getBundle(): Bundle? {
        return bundle
    }

    override fun getEventName(): String? {
        return "pass_talnevik_bottom_curtain_explored"
    }

    companion object
}
