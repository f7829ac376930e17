/*
 * Records that the user moved on from a pass screen to payment, as the pass_proceed_to_payment
 * event for Firebase and WebEngage. init copies fifteen attributes into a Bundle once, and
 * getProperties builds a map with the same fifteen keys on each call; getFirebaseParams returns
 * that map. Some keys differ from the attribute names: discountPrice is sent as discountAmount and
 * amount as payableAmount, in both the Bundle and the map, so renaming a key in one needs the same
 * change in the other.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.PassProceedToPaymentAttributes

class PassProceedToPaymentEvent(
    val attributes: PassProceedToPaymentAttributes
) : BaseEvent() {
    @JvmField internal var bundle : Bundle = Bundle()
    /**
     * Mutable field read by getEventName, so changing it after construction changes the reported
     * name.
     */
    @JvmField internal var eventName = "pass_proceed_to_payment"

    init {
        bundle.putString("previousScreen", attributes.previousScreen)
        bundle.putString("referrer", attributes.referrer)
        bundle.putString("userType", attributes.userType)
        bundle.putString("screen", attributes.screen)
        // couponApplied is the only Boolean; every other value, prices included, is written with
        // putString, so the amounts reach the providers as text.
        bundle.putBoolean("couponApplied", attributes.couponApplied)
        bundle.putString("couponCode", attributes.couponCode)
        bundle.putString("discountAmount", attributes.discountPrice)
        bundle.putString("payableAmount", attributes.amount)
        bundle.putString("productCost", attributes.productCost)
        bundle.putString("productID", attributes.productID)
        bundle.putString("productName", attributes.productName)
        bundle.putString("duration", attributes.duration)
        bundle.putString("userStage", attributes.userStage)
        bundle.putString("medium", attributes.medium)
        bundle.putString("variant", attributes.variant)

    }


    override fun getFirebaseParams(): HashMap<String, Any> {
        // Returns the getProperties map rather than building its own, keeping the Firebase
        // parameters in step with the properties.
        return this.properties as HashMap<String, Any>
    }


    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getProperties(): HashMap<*, *> {
        // A new map per call stops values from an earlier call from carrying into this one.
        map = HashMap()
        addParam("previousScreen", attributes.previousScreen)
        addParam("referrer", attributes.referrer)
        addParam("userType", attributes.userType)
        addParam("screen", attributes.screen)
        addParam("couponApplied", attributes.couponApplied)
        addParam("couponCode", attributes.couponCode)
        addParam("discountAmount", attributes.discountPrice)
        addParam("payableAmount", attributes.amount)
        addParam("productCost", attributes.productCost)
        addParam("productID", attributes.productID)
        addParam("productName", attributes.productName)
        addParam("duration", attributes.duration)
        addParam("userStage", attributes.userStage)
        addParam("medium", attributes.medium)
        addParam("variant", attributes.variant)
        return map
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.FIREBASE ||
                provider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }

    companion object

}
