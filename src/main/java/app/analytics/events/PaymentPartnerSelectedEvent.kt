/*
 * Records which payment partner a user picked for a product and goal, using nine string fields.
 * The constructor fixes both the attributes and a Bundle of those fields, so getBundle always
 * returns the same object. getProperties rebuilds the same nine keys into the inherited params map
 * on each call, and getFirebaseParams reuses that map. Firebase and WebEngage track it, and every
 * other provider, including null, gets false.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import analytics.events.PaymentPartnerSelectedEventAttributes
import java.util.HashMap

class PaymentPartnerSelectedEvent(attributes: PaymentPartnerSelectedEventAttributes) :
    BaseEvent() {
    /**
     * Declared without an initializer because init assigns it; being a val, it cannot change after
     * construction.
     */
    private val attributes: PaymentPartnerSelectedEventAttributes
    @JvmField internal val bundle: Bundle

    init {
        this.attributes = attributes
        val bundle = Bundle()
        bundle.putString("medium", attributes.paymentMedium)
        bundle.putString("ppId", attributes.ppId)
        bundle.putString("productId", attributes.productId)
        bundle.putString("productName", attributes.productName)
        bundle.putString("productType", attributes.productType)
        bundle.putString("type", attributes.type)
        // Several keys differ from the attribute names, as with position, medium and goalName, so
        // renaming an attribute does not change the keys that are sent.
        bundle.putString("position", attributes.paymentMediumPosition)
        bundle.putString("goalID", attributes.goalId)
        bundle.putString("goalName", attributes.goalTitle)
        this.bundle = bundle
    }

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("medium", attributes.paymentMedium)
        addParam("ppId", attributes.ppId)
        addParam("productId", attributes.productId)
        addParam("productName", attributes.productName)
        addParam("productType", attributes.productType)
        addParam("type", attributes.type)
        addParam("position", attributes.paymentMediumPosition)
        addParam("goalID", attributes.goalId)
        addParam("goalName", attributes.goalTitle)

        return params
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return "payment_partner_selected"
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.FIREBASE || provider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }

    override fun getFirebaseParams(): HashMap<String, Any>? {
        return getProperties() as HashMap<String, Any>
    }

    companion object
}
