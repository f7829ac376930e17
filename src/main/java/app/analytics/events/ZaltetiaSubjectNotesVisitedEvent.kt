/*
 * Reports a visit to subject notes. Firebase always tracks it, and the event name comes from the
 * caller. The init block builds a Bundle of six entries once, and getProperties builds a map with
 * the same six keys on every call, which getFirebaseParams returns. The product ID and the product
 * name are each written twice, once under a product key and once under a goal key.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaSubjectNotesVisitedEventAttributes

/**
 * A null eventName falls back to "global_zaltetia_notes_visited" and also turns off WebEngage
 * tracking.
 */
class ZaltetiaSubjectNotesVisitedEvent(private val zaltetiaSubjectNotesVisitedEventAttributes: ZaltetiaSubjectNotesVisitedEventAttributes,
                                            @JvmField internal val eventName: String?) :
        BaseEvent() {

    /**
     * Holds the bundle built in init, and getBundle returns this same instance.
     */
    @JvmField internal var bundle = Bundle()

    init {
        val bundle = Bundle()
        bundle.putString("productID", zaltetiaSubjectNotesVisitedEventAttributes.productId)
        // goalID repeats productId, so both keys carry the same value in the bundle and in the
        // map.
        bundle.putString("goalID", zaltetiaSubjectNotesVisitedEventAttributes.productId)

        bundle.putString("screen", zaltetiaSubjectNotesVisitedEventAttributes.screen)

        bundle.putString("productName", zaltetiaSubjectNotesVisitedEventAttributes.productName)
        bundle.putString("goalName", zaltetiaSubjectNotesVisitedEventAttributes.productName)

        // isPaid is stored as a Boolean and is the only non-string entry in the bundle.
        bundle.putBoolean("isPaid", zaltetiaSubjectNotesVisitedEventAttributes.isPaid)
        this.bundle = bundle
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        return properties as HashMap<String, Any>
    }

    override fun getProperties(): HashMap<*, *> {
        // A fresh map on each call keeps keys from an earlier call out of the result.
        params = HashMap()
        addParam("productID", zaltetiaSubjectNotesVisitedEventAttributes.productId)
        addParam("goalID", zaltetiaSubjectNotesVisitedEventAttributes.productId)
        addParam("screen", zaltetiaSubjectNotesVisitedEventAttributes.screen)
        addParam("productName", zaltetiaSubjectNotesVisitedEventAttributes.productName)

        addParam("goalName", zaltetiaSubjectNotesVisitedEventAttributes.productName)
        addParam("isPaid", zaltetiaSubjectNotesVisitedEventAttributes.isPaid)
        return params
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        // For example, a null eventName gives "global_zaltetia_notes_visited", while a non-null
        // value such as "notes_opened" is returned unchanged.
        return eventName?: "global_zaltetia_notes_visited"
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return when (provider) {
            Analytics.AnalyticsProvider.FIREBASE -> true
            // FIREBASE does not depend on eventName. A null provider falls to the else branch and
            // returns false.
            Analytics.AnalyticsProvider.WEB_ENGAGE -> eventName != null
            else -> false
        }
    }

    companion object
}
