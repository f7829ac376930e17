/*
 * Builds the apply_coupon_clicked event from coupon attributes and offers it in two shapes: a
 * Bundle built once at construction, and a HashMap that getProperties rebuilds on every call.
 * getPlatformParams goes through getProperties, so both share the inherited map field, which each
 * call resets. Only WEB_ENGAGE and FIREBASE report tracking this event; a null provider matches
 * neither and yields false.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ApplyCouponEventAttributes
import java.util.HashMap

class ApplyCouponClickedEvent(
    attributes: ApplyCouponEventAttributes
) : BaseEvent() {

    private var attributes: ApplyCouponEventAttributes = ApplyCouponEventAttributes()
    @JvmField internal var bundle: Bundle = Bundle()
    @JvmField internal val eventName: String = "apply_coupon_clicked"

    init {
        this.attributes = attributes
        bundle = Bundle().apply {
            // Keys pair with attribute fields in a fixed order that does not follow their names:
            // goalID carries screen, goalName carries status, productID carries cartId, and so on
            // through category carrying source. getProperties repeats the same pairing, so change
            // both places together.
            putString("goalID", attributes.screen)
            putString("goalName", attributes.status)
            putString("productID", attributes.cartId)
            putString("productName", attributes.couponCode)
            putString("screen", attributes.discountAmount)
            putString("productType", attributes.orderId)
            putString("productCost", attributes.couponType)
            putString("category", attributes.source)
        }
    }

    override fun getEventName(): String = eventName

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.WEB_ENGAGE || provider == Analytics.AnalyticsProvider.FIREBASE
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getProperties(): HashMap<*, *>? {
        map = HashMap()
        addParam("goalID", attributes.screen)
        addParam("goalName", attributes.status)
        addParam("productID", attributes.cartId)
        addParam("productName", attributes.couponCode)
        addParam("screen", attributes.discountAmount)
        addParam("productType", attributes.orderId)
        addParam("productCost", attributes.couponType)
        addParam("category", attributes.source)
        return map
    }

    override fun getPlatformParams(): HashMap<String?, Any?> {
        return properties as HashMap<String?, Any?>
    }

    companion object
}
