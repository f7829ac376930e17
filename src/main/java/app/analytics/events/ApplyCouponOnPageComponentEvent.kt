/*
 * Reports apply_coupon_on_page_component_clicked to WEB_ENGAGE only, with seven product and goal
 * fields from the attributes. The Bundle is filled once, when the bundle property initializer runs
 * during construction. getProperties builds a new map on each call by resetting the inherited map
 * field before the addParam calls, and getPlatformParams returns that rebuilt map through
 * getProperties.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import analytics.events.CouponComponentAttributes
import java.util.HashMap

class ApplyCouponOnPageComponentEvent(
    private val attributes: CouponComponentAttributes
) : BaseEvent() {

    @JvmField internal val bundle: Bundle = Bundle().apply {
        putString("goalID", attributes.goalID)
        putString("goalName", attributes.goalName)
        putString("screen", attributes.screen)
        putString("productType", attributes.productType)
        putString("productCost", attributes.productCost)
        putString("productID", attributes.productID)
        putString("productName", attributes.productName)
    }

    override fun getEventName(): String = "apply_coupon_on_page_component_clicked"

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getProperties(): HashMap<*, *>? {
        map = HashMap()
        addParam("goalID", attributes.goalID)
        addParam("goalName", attributes.goalName)
        addParam("screen", attributes.screen)
        addParam("productType", attributes.productType)
        addParam("productCost", attributes.productCost)
        addParam("productID", attributes.productID)
        addParam("productName", attributes.productName)
        return map
    }

    override fun getPlatformParams(): HashMap<String?, Any?> {
        // The cast is unchecked; it relies on getProperties handing back the HashMap it just
        // rebuilt, so callers get a fresh map on each call.
        return properties as HashMap<String?, Any?>
    }

    companion object
}
