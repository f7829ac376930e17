/*
 * Builds a pass-card event whose name comes from the attributes. Nine pass, price, coupon and
 * screen values are sent in a map and in a Bundle under the same keys.
 */
package analyticsevents

import analyticsattributes.PassEventAttributes
import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

/**
 * A pass card was viewed or clicked (PassEventAttributes.clickType).
 */
class PassEvent(private val attributes: PassEventAttributes) : BaseEvent() {

    /**
     * The name is the prefix plus clickType, so clickType "clicked" gives pass_card_clicked, and
     * each distinct clickType becomes its own event name. A null clickType would give
     * pass_card_null through Kotlin's string concatenation.
     */
    override fun getEventName(): String = "pass_card_" + attributes.clickType

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("passId", attributes.passId)
        addParam("passName", attributes.passName)
        addParam("passType", attributes.passType)
        addParam("componentType", attributes.componentType)
        addParam("price", attributes.price)
        addParam("couponCode", attributes.couponCode)
        addParam("couponAmount", attributes.couponAmount)
        // clickType is also sent as a property, so the value used in the name can be read back
        // from the payload.
        addParam("clickType", attributes.clickType)
        addParam("screen", attributes.screen)
        return params
    }

    override fun getBundle(): Bundle = Bundle().apply {
        putString("passId", attributes.passId)
        putString("passName", attributes.passName)
        putString("passType", attributes.passType)
        putString("componentType", attributes.componentType)
        // price and couponAmount are non-null Ints, since putInt takes no null, and the Bundle
        // keeps them numeric.
        putInt("price", attributes.price)
        putString("couponCode", attributes.couponCode)
        putInt("couponAmount", attributes.couponAmount)
        putString("clickType", attributes.clickType)
        putString("screen", attributes.screen)
    }

    /**
     * Tracked only by FIREBASE and WEB_ENGAGE; null gives false.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = when (provider) {
        AnalyticsProvider.FIREBASE -> true
        AnalyticsProvider.WEB_ENGAGE -> true
        else -> false
    }
}
